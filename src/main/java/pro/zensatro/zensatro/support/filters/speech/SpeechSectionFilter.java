/*
 * Off at section id 0; when set, it keeps only speeches whose section id equals the value,
 * comparing each speech on every check.
 */
package pro.zensatro.zensatro.support.filters.speech;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * The speeches of one section; 0 means all.
 */
public class SpeechSectionFilter extends ValueFilter<Speech, Integer> {

    public SpeechSectionFilter() {
        super(0);
    }

    @Override
    public boolean check(Speech speech) {
        return isEmpty() || speech.getSectionId() == value;
    }
}
