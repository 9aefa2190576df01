/*
 * Holds the orders of one list, which one is picked and its direction. A screen lists getSorters,
 * calls selectSorter and setAscending or setDescending, then sort applies that state to a list.
 */
package pro.zensatro.zensatro.support.sorters;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The orders a list offers, the selected one (the first at the start) and its direction.
 */
public class SorterCollection<T> {

    private final List<Sorter<? super T>> sorters;
    private int selectedIndex;
    private boolean descending;

    @SafeVarargs
    public SorterCollection(Sorter<? super T>... sorters) {
        // Arrays.asList gives a fixed-size list backed by the given array, so orders cannot be
        // added or removed later.
        this.sorters = Arrays.asList(sorters);
    }

    public List<Sorter<? super T>> getSorters() {
        return sorters;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectSorter(int index) {
        // The index is not checked here; one outside the list fails only when sort calls
        // sorters.get.
        selectedIndex = index;
    }

    public void setAscending() {
        descending = false;
    }

    public void setDescending() {
        descending = true;
    }

    /** Sorts the list in place by the selected order. */
    public <E extends T> void sort(List<E> items) {
        // The selected sorter is looked up inside each comparison, which also adapts a Sorter of a
        // supertype of T to a comparator of E.
        Comparator<E> comparator = (first, second) -> sorters.get(selectedIndex).compare(first, second);
        // Collections.sort is stable, so items the sorter holds equal keep their earlier relative
        // order in either direction.
        Collections.sort(items, descending ? Collections.reverseOrder(comparator) : comparator);
    }
}
