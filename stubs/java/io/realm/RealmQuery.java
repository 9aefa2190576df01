// Stand-in for Realm's RealmQuery: conditions on the in-memory objects of one model class, checked
// by reflection when the query runs. A field may be a dotted path through links and lists.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The conditions, all of which an object meets. */
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return where(field, v -> same(v, value, casing == Case.INSENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> same(v, value, false));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> same(v, value, false));
    }

    /**
     * An empty array matches nothing here and a null one fails only when the query runs; Realm's
     * in() rejects both at once with IllegalArgumentException.
     */
    public RealmQuery<E> in(String field, Integer[] values) {
        return where(field, v -> sameAny(v, values));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        boolean fold = casing == Case.INSENSITIVE;
        String part = fold ? value.toLowerCase(Locale.ROOT) : value;
        return where(field, v -> v instanceof String
                && (fold ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(part));
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        order = comparator(clazz, field, sortOrder);
        return this;
    }

    /** A snapshot of the matches, in insertion order unless sorted. */
    public RealmResults<E> findAll() {
        // Only openness is checked; Realm also throws when a query runs on a thread other than the
        // one that opened its Realm.
        realm.checkOpen();
        List<E> hits = new ArrayList<>();
        synchronized (RealmStore.LOCK) {
            for (E object : realm.store.all(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    hits.add(object);
                }
            }
            if (order != null) {
                hits.sort(order);
            }
        }
        return new RealmResults<>(realm, hits);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Adds a condition met when any value the path reaches passes the test. */
    private RealmQuery<E> where(String field, Predicate<Object> test) {
        // A value whose type does not fit the field just fails the test here, and an Integer can
        // match a Boolean field by being non-zero; Realm instead throws IllegalArgumentException
        // when a condition's type does not match the field's type.
        Field[] path = path(clazz, field);
        conditions.add(o -> {
            List<Object> values = new ArrayList<>();
            collect(o, path, 0, values);
            return values.stream().anyMatch(test);
        });
        return this;
    }

    /** The fields along a dotted path; all but the last must be links or lists of models. */
    static Field[] path(Class<?> type, String dotted) {
        String[] names = dotted.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> owner = type;
        for (int i = 0; i < names.length; i++) {
            Field field = owner == null ? null : ProxyHelper.model(owner).byName.get(names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + dotted + "' in " + type.getSimpleName());
            }
            path[i] = field;
            owner = target(field);
        }
        return path;
    }

    /** The model a field links to, directly or as the elements of its RealmList; else null. */
    private static Class<?> target(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType && List.class.isAssignableFrom(field.getType())) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) {
                return (Class<?>) item;
            }
        }
        return null;
    }

    /** The values at the end of the path; a null link adds none, a list adds its elements' values. */
    private static void collect(Object object, Field[] path, int index, List<Object> values) {
        Object value = ProxyHelper.get(path[index], object);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    collect(item, path, index + 1, values);
                }
            }
        } else if (value != null) {
            collect(value, path, index + 1, values);
        }
    }

    private static Comparator<Object> comparator(Class<?> type, String field, Sort sortOrder) {
        Field[] path = path(type, field);
        Comparator<Object> byField = (a, b) -> order(first(a, path), first(b, path));
        return sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
    }

    private static Object first(Object object, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Numbers compare by value, an int flag equals a Boolean by being non-zero. */
    private static boolean same(Object a, Object b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof String && b instanceof String) {
            return ignoreCase ? ((String) a).equalsIgnoreCase((String) b) : a.equals(b);
        }
        if (a instanceof Boolean && b instanceof Number) {
            return (Boolean) a == (((Number) b).doubleValue() != 0);
        }
        if (a instanceof Number && b instanceof Boolean) {
            return same(b, a, false);
        }
        return comparable(a, b) ? order(a, b) == 0 : a.equals(b);
    }

    private static boolean sameAny(Object value, Object[] candidates) {
        for (Object candidate : candidates) {
            if (same(value, candidate, false)) {
                return true;
            }
        }
        return false;
    }

    private static boolean comparable(Object a, Object b) {
        return a instanceof Number && b instanceof Number || a instanceof Date && b instanceof Date;
    }

    /** Nulls first, numbers by value, then the values' own order (dates, strings, booleans). */
    @SuppressWarnings("unchecked")
    static int order(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            boolean whole = !(x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float);
            return whole ? Long.compare(x.longValue(), y.longValue())
                    : Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
