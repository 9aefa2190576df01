package pro.zensatro.zensatro.support.filters.base;

/**
 * Decides which items a list shows.
 */
public interface Filter<T> {
    /** Whether the item passes. */
    boolean check(T item);

    /** Whether the filter is off, passing every item. */
    boolean isEmpty();
}
