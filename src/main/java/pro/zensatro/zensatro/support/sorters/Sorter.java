/*
 * Base for list orders: a subclass supplies compare, usually through compareTexts, and toString
 * hands the title to whatever shows the choices.
 */
package pro.zensatro.zensatro.support.sorters;

import java.text.Collator;
import java.util.Comparator;

import pro.zensatro.zensatro.managers.LanguageManager;

/**
 * An order for a list, named by its title in the sort dialog. Texts compare by the app
 * language's collator; a missing text comes first.
 */
public abstract class Sorter<T> implements Comparator<T> {

    private final String title;
    /**
     * The collator is taken once, when the sorter is built, so a sorter made before a language
     * change keeps comparing with the old one.
     */
    private final Collator collator = LanguageManager.getInstance().getCollator();

    protected Sorter(String title) {
        this.title = title;
    }

    protected int compareTexts(String first, String second) {
        // A null text becomes "", so two missing texts compare equal and no comparison reaches the
        // collator with null.
        return collator.compare(first == null ? "" : first, second == null ? "" : second);
    }

    @Override
    public String toString() {
        return title;
    }
}
