// Part of the in-memory Realm stand-in (Realm has no class of this name): the tables of one
// configuration name, kept for the life of the process, with a write lock and an undo journal.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /** Guards every table and SLOTS; each read or write takes it briefly. */
    static final Object LOCK = new Object();
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Live managed objects, by identity, to their rows; a deleted object has no entry. */
    private static final Map<RealmModel, Slot> SLOTS = new IdentityHashMap<>();

    /** Held by the thread with the open write transaction, from begin to commit or cancel. */
    private final ReentrantLock writer = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private List<Runnable> undo;

    /** The row of one managed object; the mediator hands it to newInstance. */
    static final class Slot extends Row {
        final RealmStore store;
        final Table table;
        final long key;
        Object primaryKey;
        RealmModel object;

        Slot(RealmStore store, Table table, long key) {
            this.store = store;
            this.table = table;
            this.key = key;
        }
    }

    /** The objects of one model class in insertion order, and the same by primary key. */
    static final class Table {
        final Class<?> type;
        final LinkedHashMap<Long, Slot> rows = new LinkedHashMap<>();
        final Map<Object, Slot> byPrimaryKey = new HashMap<>();
        long nextKey;

        Table(Class<?> type) {
            this.type = type;
        }
    }

    static RealmStore named(String name) {
        synchronized (LOCK) {
            return STORES.computeIfAbsent(name, n -> new RealmStore());
        }
    }

    static Slot slotOf(Object object) {
        synchronized (LOCK) {
            return SLOTS.get(object);
        }
    }

    void begin() {
        if (writer.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writer.lock();
        undo = new ArrayList<>();
    }

    void commit() {
        requireWrite();
        // Nothing is notified here, while Realm's commitTransaction notifies registered change
        // listeners of the committed changes.
        undo = null;
        writer.unlock();
    }

    void cancel() {
        requireWrite();
        synchronized (LOCK) {
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        }
        undo = null;
        writer.unlock();
    }

    boolean inWrite() {
        return writer.isHeldByCurrentThread();
    }

    void requireWrite() {
        if (!inWrite()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Records how to undo a change made in the open transaction. */
    void journal(Runnable restore) {
        undo.add(restore);
    }

    /** A row for a new object of the type; it stays invisible until attach. Call under LOCK. */
    Slot newSlot(Class<?> type) {
        Table table = tables.computeIfAbsent(type, Table::new);
        return new Slot(this, table, table.nextKey++);
    }

    /** Makes a new object visible; primaryKey is null for a model without one. Call under LOCK. */
    void attach(Slot slot, Object primaryKey) {
        slot.primaryKey = primaryKey;
        link(slot);
        journal(() -> unlink(slot));
    }

    Slot find(Class<?> type, Object primaryKey) {
        synchronized (LOCK) {
            Table table = tables.get(type);
            return table == null ? null : table.byPrimaryKey.get(primaryKey);
        }
    }

    RealmModel object(Class<?> type, long key) {
        synchronized (LOCK) {
            Table table = tables.get(type);
            Slot slot = table == null ? null : table.rows.get(key);
            return slot == null ? null : slot.object;
        }
    }

    /** The live objects of a type, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> all(Class<E> type) {
        synchronized (LOCK) {
            Table table = tables.get(type);
            List<E> objects = new ArrayList<>();
            if (table != null) {
                for (Slot slot : table.rows.values()) {
                    objects.add((E) slot.object);
                }
            }
            return objects;
        }
    }

    void deleteType(Class<?> type) {
        synchronized (LOCK) {
            Table table = tables.get(type);
            if (table != null) {
                delete(new ArrayList<>(table.rows.values()));
            }
        }
    }

    void deleteAll() {
        synchronized (LOCK) {
            List<Slot> slots = new ArrayList<>();
            for (Table table : tables.values()) {
                slots.addAll(table.rows.values());
            }
            delete(slots);
        }
    }

    /** Deletes the still-live managed objects among these; needs their Realm's transaction. */
    static boolean remove(Collection<?> objects) {
        synchronized (LOCK) {
            List<Slot> slots = new ArrayList<>();
            for (Object object : objects) {
                Slot slot = SLOTS.get(object);
                if (slot != null) {
                    slot.store.requireWrite();
                    slots.add(slot);
                }
            }
            if (!slots.isEmpty()) {
                slots.get(0).store.delete(slots);
            }
            return !slots.isEmpty();
        }
    }

    /** As in Realm, links to deleted objects become null and they leave every list. */
    private void delete(List<Slot> slots) {
        for (Slot slot : slots) {
            unlink(slot);
            journal(() -> link(slot));
        }
        for (Table table : tables.values()) {
            List<Field> links = ProxyHelper.model(table.type).links;
            if (links.isEmpty()) {
                continue;
            }
            for (Slot slot : table.rows.values()) {
                for (Field field : links) {
                    purge(slot.object, field);
                }
            }
        }
    }

    private void purge(Object object, Field field) {
        Object value = ProxyHelper.get(field, object);
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            List<Object> before = new ArrayList<>(list);
            if (list.removeIf(RealmStore::deleted)) {
                journal(() -> refill(list, before));
            }
        } else if (deleted(value)) {
            ProxyHelper.set(field, object, null);
            journal(() -> ProxyHelper.set(field, object, value));
        }
    }

    @SuppressWarnings("unchecked")
    static void refill(List<?> list, List<?> items) {
        list.clear();
        ((List<Object>) list).addAll(items);
    }

    private static boolean deleted(Object value) {
        return value instanceof RealmObjectProxy && !SLOTS.containsKey(value);
    }

    private static void link(Slot slot) {
        slot.table.rows.put(slot.key, slot);
        if (slot.primaryKey != null) {
            slot.table.byPrimaryKey.put(slot.primaryKey, slot);
        }
        SLOTS.put(slot.object, slot);
    }

    private static void unlink(Slot slot) {
        slot.table.rows.remove(slot.key);
        if (slot.primaryKey != null) {
            slot.table.byPrimaryKey.remove(slot.primaryKey);
        }
        SLOTS.remove(slot.object);
    }
}
