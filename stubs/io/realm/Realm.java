/*
 * Stand-in for io.realm.Realm (the native library of realm-android-library can't load on a JVM).
 * An instance reads and writes the in-memory store (RealmStore) of its configuration's file name.
 * As in Realm, getInstance returns one counted instance per thread and configuration, write
 * transactions are serialized by the store, and change listeners run on the looper of the thread
 * that registered them, after a commit that touched what they observe.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static final Map<Thread, Map<String, Realm>> OPEN = new HashMap<>();

    final RealmStore store;
    private final Thread thread;
    final Handler handler;
    private int references = 1;
    private volatile boolean closed;

    private final List<RealmResults<?>> observedResults = new CopyOnWriteArrayList<>();
    private final List<ObjectListener> objectListeners = new CopyOnWriteArrayList<>();

    private Realm(RealmStore store) {
        this.store = store;
        this.thread = Thread.currentThread();
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // The context is replaced on every call here, while Realm keeps the first context, ignores
        // later init calls and also sets a default configuration.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.open(configuration);
        synchronized (OPEN) {
            Map<String, Realm> mine = OPEN.get(Thread.currentThread());
            if (mine == null) {
                mine = new HashMap<>();
                OPEN.put(Thread.currentThread(), mine);
            }
            Realm realm = mine.get(store.name);
            if (realm != null) {
                realm.references++;
                return realm;
            }
            realm = new Realm(store);
            mine.put(store.name, realm);
            store.instances.add(realm);
            return realm;
        }
    }

    /** This thread's open instance of a store, or null. */
    static Realm openInstance(RealmStore store) {
        synchronized (OPEN) {
            Map<String, Realm> mine = OPEN.get(Thread.currentThread());
            return mine == null ? null : mine.get(store.name);
        }
    }

    /**
     * This checks only that the instance is open, while Realm also throws IllegalStateException
     * when an instance is used from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    void beginTransaction() {
        // This method and the three below it are package-private here, so code outside io.realm
        // can write only through executeTransaction, while Realm makes beginTransaction,
        // commitTransaction, cancelTransaction and isInTransaction public.
        checkOpen();
        store.beginTransaction();
    }

    void commitTransaction() {
        checkOpen();
        store.commitTransaction();
    }

    void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
    }

    boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- writes ----

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : new ArrayList<>(objects)) {
            store.copyIn(object, true, done);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (RealmStore.ModelInfo.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.createObject(clazz);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkOpen();
        if (RealmStore.ModelInfo.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        store.createOrUpdateAllFromJson(clazz, json);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    // ---- reads ----

    /** A detached deep copy: later changes of the row don't show in it, and it can leave the thread. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return store.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            out.add(store.copyOut(object, done));
        }
        return out;
    }

    /** The store holds one version of the data, so every read is already up to date. */
    public void refresh() {
        // Realm's refresh also runs the instance's change listeners at once, while this one calls
        // none; here they run only from the looper after a commit.
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    // ---- life cycle ----

    /** Gives back one reference from getInstance; the last one closes the instance. */
    @Override
    public void close() {
        // Any thread may close the instance here, while Realm throws IllegalStateException when
        // close is called on a thread other than the one that opened it.
        synchronized (OPEN) {
            if (closed || --references > 0) {
                return;
            }
            closed = true;
            Map<String, Realm> mine = OPEN.get(thread);
            if (mine != null && mine.get(store.name) == this) {
                mine.remove(store.name);
                if (mine.isEmpty()) {
                    OPEN.remove(thread);
                }
            }
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            store.cancelTransaction();
        }
        store.instances.remove(this);
        observedResults.clear();
        objectListeners.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- change listeners ----

    void checkCanListen() {
        checkOpen();
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    void observe(RealmResults<?> results) {
        checkCanListen();
        if (!observedResults.contains(results)) {
            observedResults.add(results);
        }
    }

    void unobserve(RealmResults<?> results) {
        observedResults.remove(results);
    }

    private static final class ObjectListener {
        final RealmObject object;
        final RealmChangeListener<RealmModel> listener;

        ObjectListener(RealmObject object, RealmChangeListener<RealmModel> listener) {
            this.object = object;
            this.listener = listener;
        }
    }

    @SuppressWarnings("unchecked")
    void addObjectListener(RealmObject object, RealmChangeListener<? extends RealmModel> listener) {
        checkCanListen();
        objectListeners.add(new ObjectListener(object, (RealmChangeListener<RealmModel>) listener));
    }

    /** Removes the object's given listener, or all of its listeners when listener is null. */
    void removeObjectListener(RealmObject object, RealmChangeListener<?> listener) {
        for (ObjectListener l : objectListeners) {
            if (l.object == object && (listener == null || l.listener.equals(listener))) {
                objectListeners.remove(l);
            }
        }
    }

    /** Called by the store after a commit: the listeners run on this instance's looper. */
    void post(RealmStore.Changes changes) {
        if (!closed && handler != null) {
            handler.post(() -> deliver(changes));
        }
    }

    /** An async findFirst has run: the object's listeners are called once. */
    void loaded(RealmObject object) {
        if (handler != null) {
            handler.post(() -> {
                for (ObjectListener l : objectListeners) {
                    if (!closed && l.object == object) {
                        l.listener.onChange(object);
                    }
                }
            });
        }
    }

    private void deliver(RealmStore.Changes changes) {
        if (closed) {
            return;
        }
        for (RealmResults<?> results : observedResults) {
            results.notifyListeners(changes);
        }
        for (ObjectListener l : objectListeners) {
            if (!closed && (changes.changed.contains(l.object) || changes.deleted.contains(l.object))) {
                l.listener.onChange(l.object);
            }
        }
    }

    @Override
    public String toString() {
        return "Realm[" + store.name + (closed ? ", closed" : "") + "]";
    }
}
