/*
 * Stand-in for io.realm.RealmResults: the live result of a query. It runs the query again
 * whenever the store has been written since its last read; iterators walk a snapshot, as
 * Realm's do. Its listeners run on the looper of its instance's thread after a commit that
 * changed which rows it holds or one of those rows.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery.Predicate filter;
    private final List<String> sortFields;
    private volatile boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long rowsVersion = -1;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private List<E> notified;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery.Predicate filter, List<String> sortFields, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.sortFields = sortFields;
        this.loaded = !async;
        if (async) {
            realm.handler.post(this::onLoaded);
        }
    }

    private synchronized List<E> rows() {
        if (!loaded) {
            return Collections.emptyList();
        }
        long version = realm.store.version;
        if (version != rowsVersion) {
            List<E> found = realm.store.select(clazz, filter);
            RealmStore.ModelInfo info = RealmStore.ModelInfo.of(clazz);
            for (String name : sortFields) {
                java.lang.reflect.Field f = info.field(name);
                found.sort(Comparator.comparing(row -> comparable(info.get(f, row)), Comparator.nullsFirst(Comparator.naturalOrder())));
            }
            rows = found;
            rowsVersion = version;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> comparable(Object value) {
        return value == null ? null : (Comparable<Object>) value;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public E first() {
        List<E> all = rows();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    /** A fixed copy of the rows held now: it keeps them while the store changes. */
    public List<E> createSnapshot() {
        return new ArrayList<>(rows());
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** New results ordered by the field; an earlier order breaks ties. */
    public RealmResults<E> sort(String fieldName) {
        RealmStore.ModelInfo.of(clazz).field(fieldName);
        List<String> fields = new ArrayList<>(sortFields);
        fields.add(fieldName);
        return new RealmResults<>(realm, clazz, filter, fields, !loaded);
    }

    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            ((RealmObject) row).deleteFromRealm();
        }
        return !all.isEmpty();
    }

    // ---- change listeners ----

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // There is no check here that this thread can deliver notifications; Realm throws
        // IllegalStateException when listeners are added on a thread without a Looper.
        realm.observe(this);
        if (listeners.isEmpty()) {
            notified = new ArrayList<>(rows());
        }
        listeners.add(listener);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is ignored here; Realm throws IllegalArgumentException for it.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.unobserve(this);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // As above, null is ignored here, where Realm throws IllegalArgumentException.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.unobserve(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.unobserve(this);
    }

    /** The async query has run: the listeners get the first rows. */
    private void onLoaded() {
        if (realm.isClosed()) {
            return;
        }
        loaded = true;
        notified = new ArrayList<>(rows());
        call(OrderedCollectionChangeSet.initial());
    }

    /** After a commit: calls the listeners if the rows, or one of them, changed. */
    void notifyListeners(RealmStore.Changes changes) {
        if (!loaded || listeners.isEmpty()) {
            return;
        }
        List<E> before = notified;
        List<E> now = new ArrayList<>(rows());
        boolean changed = before.size() != now.size();
        for (int i = 0; !changed && i < now.size(); i++) {
            changed = before.get(i) != now.get(i) || changes.changed.contains(now.get(i));
        }
        notified = now;
        if (changed) {
            call(OrderedCollectionChangeSet.between(before, now));
        }
    }

    @SuppressWarnings("unchecked")
    private void call(OrderedCollectionChangeSet changeSet) {
        for (Object listener : listeners) {
            if (realm.isClosed()) {
                return;
            }
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changeSet);
            }
        }
    }
}
