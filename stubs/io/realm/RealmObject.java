/*
 * Stand-in for io.realm.RealmObject, the base class of the app's Realm models. A managed object
 * is the row itself in the in-memory store (RealmStore); its fields are the stored values.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that holds this object as a row; null while it is unmanaged. */
    transient RealmStore store;
    transient boolean deleted;

    public final boolean isManaged() {
        return store != null;
    }

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }

    /** The open instance of this thread that reads the object's store. */
    public Realm getRealm() {
        return store == null ? null : Realm.openInstance(store);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listenerRealm().addObjectListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        // An unmanaged object is ignored here and a null listener is passed on unchecked, whereas
        // Realm throws IllegalArgumentException for either.
        Realm realm = store == null ? null : Realm.openInstance(store);
        if (realm != null) {
            realm.removeObjectListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        // An unmanaged object is ignored here; Realm throws IllegalArgumentException for it.
        Realm realm = store == null ? null : Realm.openInstance(store);
        if (realm != null) {
            realm.removeObjectListener(this, null);
        }
    }

    private Realm listenerRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        }
        Realm realm = Realm.openInstance(store);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }
}
