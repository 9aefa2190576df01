/*
 * Case-insensitive substring match of the speech name against the value, with both lowercased in
 * the default locale; the empty string is off and passes everything.
 */
package pro.zensatro.zensatro.support.filters.speech;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * The speeches whose name contains the text, in any case.
 */
public class SpeechNameFilter extends ValueFilter<Speech, String> {

    public SpeechNameFilter() {
        super("");
    }

    @Override
    public boolean check(Speech speech) {
        return isEmpty() || speech.getName().toLowerCase().contains(value.toLowerCase());
    }
}
