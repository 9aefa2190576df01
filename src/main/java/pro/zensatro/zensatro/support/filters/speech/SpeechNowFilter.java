/*
 * Off by default (false); when on, it keeps speeches whose time span contains the current moment.
 */
package pro.zensatro.zensatro.support.filters.speech;

import java.util.Date;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * When on, the speeches running at this moment.
 */
public class SpeechNowFilter extends ValueFilter<Speech, Boolean> {

    public SpeechNowFilter() {
        super(false);
    }

    @Override
    public boolean check(Speech speech) {
        Date now = new Date();
        // The start is inclusive and the end exclusive, so a 10:00 to 11:00 speech passes at 10:00
        // and 10:59 but not at 11:00; now is read on each check.
        return isEmpty() || (!now.before(speech.getStartDate()) && now.before(speech.getEndDate()));
    }
}
