/*
 * Base class for filters held by a single value. Subclasses read value in check, update replaces
 * it, and isEmpty compares it with the value given to the constructor.
 */
package pro.zensatro.zensatro.support.filters.base;

/**
 * A filter set by one value; it is off while the value is its empty one.
 */
public abstract class ValueFilter<T, V> implements Filter<T> {

    private final V emptyValue;
    protected V value;

    protected ValueFilter(V emptyValue) {
        this.emptyValue = emptyValue;
        this.value = emptyValue;
    }

    public V getValue() {
        return value;
    }

    public void update(V value) {
        this.value = value;
    }

    @Override
    public boolean isEmpty() {
        // Null also counts as off, so subclasses that test isEmpty first never touch a null value.
        return value == null || value.equals(emptyValue);
    }
}
