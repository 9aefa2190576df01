/*
 * Combines filters with AND: check stops at the first filter that rejects, and isEmpty stops at
 * the first filter that is on. Accepting Filter<? super T> lets a composite hold filters written
 * for a supertype of T.
 */
package pro.zensatro.zensatro.support.filters.specific;

import pro.zensatro.zensatro.support.filters.base.Filter;

/**
 * Passes an item that every one of its filters passes; empty when all of them are.
 */
public class CompositeFilter<T> implements Filter<T> {

    /**
     * The varargs array is stored as passed. With no filters, check passes everything and isEmpty
     * is true.
     */
    private final Filter<? super T>[] filters;

    @SafeVarargs
    public CompositeFilter(Filter<? super T>... filters) {
        this.filters = filters;
    }

    @Override
    public boolean check(T item) {
        for (Filter<? super T> filter : filters) {
            if (!filter.check(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        for (Filter<? super T> filter : filters) {
            if (!filter.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
