/*
 * Stand-in for io.realm.RealmList: a plain list while unmanaged; in a managed object it is the
 * stored list, and an unmanaged object added to it is copied into the store first.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    private final RealmStore store;

    public RealmList() {
        this.store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this.store = null;
        items.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    boolean isManaged() {
        return store != null;
    }

    /**
     * Changes to a managed list are made here with no check for a write transaction; Realm throws
     * IllegalStateException when a managed list is changed outside one.
     */
    private E managed(E element) {
        if (store != null && element instanceof RealmModel && !store.owns(element)) {
            return store.copyIn(element, true, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public synchronized E get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public synchronized void add(int index, E element) {
        items.add(index, managed(element));
        modCount++;
    }

    @Override
    public synchronized E remove(int index) {
        modCount++;
        return items.remove(index);
    }
    /** Used by the store: the list takes these elements (already managed). */
    synchronized void resetTo(List<? extends E> elements) {
        List<E> copy = new ArrayList<>(elements);
        items.clear();
        items.addAll(copy);
        modCount++;
    }

    synchronized void removeIdentical(Object element) {
        items.removeIf(e -> e == element);
    }
}
