/*
 * Off at hall id 0; when set, it keeps only speeches whose hall id equals the value, testing each
 * speech with ==.
 */
package pro.zensatro.zensatro.support.filters.speech;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * The speeches of one hall; 0 means all.
 */
public class SpeechHallFilter extends ValueFilter<Speech, Integer> {

    public SpeechHallFilter() {
        super(0);
    }

    @Override
    public boolean check(Speech speech) {
        return isEmpty() || speech.getHallId() == value;
    }
}
