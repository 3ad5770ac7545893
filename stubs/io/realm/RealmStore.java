/*
 * Stand-in for Realm's native object store (io.realm:realm-android-library has no JVM build, so
 * it can't run under Robolectric). One in-memory store per file name, shared by every Realm
 * instance opened with a configuration of that name. Rows are the managed model objects
 * themselves (plain instances of the model classes, read and written through their fields by
 * reflection); a write transaction holds the store's write lock, and a commit compares each row
 * with its copy of the last committed values to tell which objects changed, so that listeners of
 * those objects and of the results that hold them are called.
 */
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String name;
    long schemaVersion;
    /** Bumped by every write, so that results know when to query again. */
    volatile long version;
    final ReentrantLock writeLock = new ReentrantLock();
    final List<Realm> instances = new CopyOnWriteArrayList<>();
    final RealmSchema schema = new RealmSchema(this);

    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    /** Field values of every row as of the last commit (for change detection and rollback). */
    private final Map<RealmObject, Object[]> committed = new IdentityHashMap<>();
    private final Set<RealmObject> deletedInTransaction = Collections.newSetFromMap(new IdentityHashMap<>());
    private Map<Class<?>, List<RealmObject>> rowsAtBegin;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /** The store of the configuration's file name; an existing one at a lower version is migrated. */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getRealmFileName(), configuration.getSchemaVersion());
                STORES.put(store.name, store);
                return store;
            }
        }
        long newVersion = configuration.getSchemaVersion();
        if (newVersion < store.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + newVersion
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        if (newVersion > store.schemaVersion) {
            // Realm throws RealmMigrationNeededException when a needed migration is missing, but
            // this stub throws IllegalStateException instead, and it decides from the schema
            // version alone without ever comparing the model fields.
            if (configuration.getMigration() == null) {
                throw new IllegalStateException("Migration is required for " + store.name
                        + " (schema version " + store.schemaVersion + " -> " + newVersion + ")");
            }
            store.beginTransaction();
            try {
                configuration.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, newVersion);
                store.schemaVersion = newVersion;
            } catch (RuntimeException e) {
                store.cancelTransaction();
                throw e;
            }
            store.commitTransaction();
        }
        return store;
    }

    // ---- model classes ----

    /** The persisted fields of one model class. */
    static final class ModelInfo {
        private static final Map<Class<?>, ModelInfo> INFOS = new HashMap<>();

        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        private ModelInfo(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(io.realm.annotations.Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                        primaryKey = f;
                    }
                }
            }
        }

        static ModelInfo of(Class<?> type) {
            synchronized (INFOS) {
                ModelInfo info = INFOS.get(type);
                if (info == null) {
                    // Realm also accepts classes that implement RealmModel and carry @RealmClass,
                    // but this stub only accepts subclasses of RealmObject and rejects every other
                    // class here.
                    if (!RealmObject.class.isAssignableFrom(type)) {
                        throw new IllegalArgumentException(type.getName() + " is not a RealmObject model class");
                    }
                    info = new ModelInfo(type);
                    INFOS.put(type, info);
                }
                return info;
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return f;
        }

        static boolean isLink(Field f) {
            return RealmModel.class.isAssignableFrom(f.getType());
        }

        static boolean isList(Field f) {
            return RealmList.class.isAssignableFrom(f.getType());
        }

        static Class<?> listElementType(Field f) {
            Type t = f.getGenericType();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
            return Object.class;
        }

        Object get(Field f, Object row) {
            try {
                return f.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Field f, Object row, Object value) {
            try {
                if (value == null && f.getType().isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + f.getName() + "' to null.");
                }
                f.set(row, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @SuppressWarnings("unchecked")
        <E> E newInstance() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return (E) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an object of " + type.getName(), e);
            }
        }
    }

    /** The rows of one model class, with the index on its primary key. */
    private static final class Table {
        final ModelInfo info;
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();

        Table(ModelInfo info) {
            this.info = info;
        }

        void reindex() {
            byKey.clear();
            if (info.primaryKey != null) {
                for (RealmObject row : rows) {
                    byKey.put(info.get(info.primaryKey, row), row);
                }
            }
        }
    }

    private Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t == null) {
            t = new Table(ModelInfo.of(type));
            tables.put(type, t);
        }
        return t;
    }

    Set<Class<?>> tableClasses() {
        synchronized (this) {
            return new java.util.LinkedHashSet<>(tables.keySet());
        }
    }

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this && !((RealmObject) object).deleted;
    }

    // ---- transactions ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        synchronized (this) {
            rowsAtBegin = new HashMap<>();
            for (Map.Entry<Class<?>, Table> e : tables.entrySet()) {
                rowsAtBegin.put(e.getKey(), new ArrayList<>(e.getValue().rows));
            }
            deletedInTransaction.clear();
        }
    }

    /** Ends the transaction and tells every open instance which objects it changed. */
    void commitTransaction() {
        checkInTransaction();
        Changes changes = new Changes();
        synchronized (this) {
            adoptUnmanagedLinks();
            for (Table t : tables.values()) {
                for (RealmObject row : t.rows) {
                    Object[] now = valuesOf(t.info, row);
                    Object[] before = committed.put(row, now);
                    if (before == null) {
                        changes.inserted.add(row);
                    } else if (!sameValues(t.info, before, now)) {
                        changes.changed.add(row);
                    }
                }
                t.reindex();
            }
            for (RealmObject row : deletedInTransaction) {
                if (committed.remove(row) != null) {
                    changes.deleted.add(row);
                }
            }
            // As in Realm, a change of a linked object (up to four links away) changes its holder.
            for (int depth = 0; depth < 4; depth++) {
                Set<Object> holders = Collections.newSetFromMap(new IdentityHashMap<>());
                for (Table t : tables.values()) {
                    for (RealmObject row : t.rows) {
                        if (!changes.changed.contains(row) && !changes.inserted.contains(row) && linksTo(t.info, row, changes.changed)) {
                            holders.add(row);
                        }
                    }
                }
                if (holders.isEmpty()) {
                    break;
                }
                changes.changed.addAll(holders);
            }
            deletedInTransaction.clear();
            rowsAtBegin = null;
            version++;
        }
        writeLock.unlock();
        if (!changes.isEmpty()) {
            for (Realm realm : instances) {
                realm.post(changes);
            }
        }
    }

    /** Puts every row and every value back as it was at the last commit. */
    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (Table t : tables.values()) {
                List<RealmObject> before = rowsAtBegin.get(t.info.type);
                for (RealmObject row : t.rows) {
                    row.deleted = true;
                }
                t.rows.clear();
                if (before != null) {
                    t.rows.addAll(before);
                }
                for (RealmObject row : t.rows) {
                    row.deleted = false;
                    Object[] values = committed.get(row);
                    if (values != null) {
                        restore(t.info, row, values);
                    }
                }
                t.reindex();
            }
            deletedInTransaction.clear();
            rowsAtBegin = null;
            version++;
        }
        writeLock.unlock();
    }

    private Object[] valuesOf(ModelInfo info, RealmObject row) {
        Object[] values = new Object[info.fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object v = info.get(info.fields.get(i), row);
            values[i] = v instanceof RealmList ? new ArrayList<>((RealmList<?>) v) : v;
        }
        return values;
    }

    /**
     * Realm's setters copy an unmanaged object that is set on a managed one into the store; here
     * fields are plain, so the commit does it for every link and list that holds one.
     */
    @SuppressWarnings("unchecked")
    private void adoptUnmanagedLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(tables.values())) {
            for (RealmObject row : new ArrayList<>(t.rows)) {
                for (Field f : t.info.fields) {
                    Object v = t.info.get(f, row);
                    if (ModelInfo.isLink(f) && v != null && !owns(v)) {
                        t.info.set(f, row, copyIn(v, true, done));
                    } else if (ModelInfo.isList(f)) {
                        RealmList<Object> list = (RealmList<Object>) v;
                        boolean foreign = list == null || !list.isManaged();
                        List<Object> elements = new ArrayList<>();
                        for (Object element : list == null ? Collections.emptyList() : list) {
                            boolean adopt = element instanceof RealmModel && !owns(element);
                            foreign |= adopt;
                            elements.add(adopt ? copyIn(element, true, done) : element);
                        }
                        if (foreign) {
                            RealmList<Object> managed = list != null && list.isManaged() ? list : new RealmList<>(this);
                            managed.resetTo(elements);
                            t.info.set(f, row, managed);
                        }
                    }
                }
            }
        }
    }

    private static boolean linksTo(ModelInfo info, RealmObject row, Set<Object> targets) {
        for (Field f : info.fields) {
            Object v = info.get(f, row);
            if (ModelInfo.isLink(f) && v != null && targets.contains(v)) {
                return true;
            }
            if (ModelInfo.isList(f) && v != null) {
                for (Object element : (List<?>) v) {
                    if (targets.contains(element)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean sameValues(ModelInfo info, Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i++) {
            Field f = info.fields.get(i);
            if (ModelInfo.isLink(f)) {
                if (a[i] != b[i]) {
                    return false;
                }
            } else if (a[i] instanceof List && b[i] instanceof List) {
                List<?> x = (List<?>) a[i];
                List<?> y = (List<?>) b[i];
                if (x.size() != y.size()) {
                    return false;
                }
                for (int j = 0; j < x.size(); j++) {
                    Object p = x.get(j);
                    Object q = y.get(j);
                    if (p instanceof RealmModel ? p != q : !Objects.equals(p, q)) {
                        return false;
                    }
                }
            } else if (!Objects.deepEquals(a[i], b[i])) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void restore(ModelInfo info, RealmObject row, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Field f = info.fields.get(i);
            if (ModelInfo.isList(f)) {
                RealmList list = (RealmList) info.get(f, row);
                list.resetTo((List) values[i]);
            } else {
                info.set(f, row, values[i]);
            }
        }
    }

    /** What one commit did, handed to the listeners of every open instance. */
    static final class Changes {
        final Set<Object> inserted = Collections.newSetFromMap(new IdentityHashMap<>());
        final Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());

        boolean isEmpty() {
            return inserted.isEmpty() && changed.isEmpty() && deleted.isEmpty();
        }
    }

    // ---- writes ----

    /**
     * Copies an object (and the objects it links to) into the store. With update, an existing row
     * of the same primary key takes the object's values; without, such a row is an error.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (owns(object)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        synchronized (this) {
            Table t = table(object.getClass());
            ModelInfo info = t.info;
            RealmObject target = null;
            if (info.primaryKey != null) {
                Object key = info.get(info.primaryKey, object);
                target = t.byKey.get(key);
                // For a duplicate primary key in copyToRealm, Realm throws
                // RealmPrimaryKeyConstraintException, but this stub throws
                // IllegalArgumentException.
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " ('" + info.type.getSimpleName() + "')");
                }
            }
            boolean isNew = target == null;
            if (isNew) {
                target = info.newInstance();
            }
            done.put(object, target);
            for (Field f : info.fields) {
                Object value = info.get(f, object);
                if (ModelInfo.isLink(f)) {
                    value = value == null ? null : copyIn(value, update, done);
                } else if (ModelInfo.isList(f)) {
                    RealmList<Object> list = isNew ? null : (RealmList<Object>) info.get(f, target);
                    if (list == null || !list.isManaged()) {
                        list = new RealmList<>(this);
                    }
                    List<Object> elements = new ArrayList<>();
                    if (value != null) {
                        for (Object element : (List<Object>) value) {
                            elements.add(element instanceof RealmModel ? copyIn(element, update, done) : element);
                        }
                    }
                    list.resetTo(elements);
                    value = list;
                }
                info.set(f, target, value);
            }
            if (isNew) {
                add(t, target);
            }
            version++;
            return (E) target;
        }
    }

    private void add(Table t, RealmObject row) {
        row.store = this;
        row.deleted = false;
        t.rows.add(row);
        if (t.info.primaryKey != null) {
            t.byKey.put(t.info.get(t.info.primaryKey, row), row);
        }
    }

    <E> E createObject(Class<E> type) {
        checkInTransaction();
        synchronized (this) {
            Table t = table(type);
            if (t.info.primaryKey != null) {
                // Realm throws RealmException for this case, but this stub throws
                // IllegalArgumentException with the same message.
                throw new IllegalArgumentException("'" + type.getSimpleName()
                        + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
            }
            E object = t.info.newInstance();
            RealmObject row = (RealmObject) object;
            for (Field f : t.info.fields) {
                if (ModelInfo.isList(f)) {
                    t.info.set(f, row, new RealmList<>(this));
                }
            }
            add(t, row);
            version++;
            return object;
        }
    }

    /** Removes a row; links to it become null and lists drop it. */
    void delete(RealmObject row) {
        checkInTransaction();
        synchronized (this) {
            if (!owns(row)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            Table t = table(row.getClass());
            t.rows.remove(row);
            t.reindex();
            row.deleted = true;
            deletedInTransaction.add(row);
            for (Table other : tables.values()) {
                for (Field f : other.info.fields) {
                    boolean link = ModelInfo.isLink(f);
                    if (!link && !ModelInfo.isList(f)) {
                        continue;
                    }
                    for (RealmObject r : other.rows) {
                        Object v = other.info.get(f, r);
                        if (link && v == row) {
                            other.info.set(f, r, null);
                        } else if (!link && v != null) {
                            ((RealmList<?>) v).removeIdentical(row);
                        }
                    }
                }
            }
            version++;
        }
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        synchronized (this) {
            for (Object row : new ArrayList<>(table(type).rows)) {
                delete((RealmObject) row);
            }
        }
    }

    // ---- reads ----

    /** The rows of a class that pass the filter, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> select(Class<E> type, RealmQuery.Predicate filter) {
        synchronized (this) {
            List<E> out = new ArrayList<>();
            for (RealmObject row : table(type).rows) {
                if (filter == null || filter.test(row)) {
                    out.add((E) row);
                }
            }
            return out;
        }
    }

    /** A detached deep copy of a row: the links and lists are copied too. */
    @SuppressWarnings("unchecked")
    <E> E copyOut(E row, Map<Object, Object> done) {
        if (!(row instanceof RealmObject) || !((RealmObject) row).isManaged()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (!((RealmObject) row).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        Object copy = done.get(row);
        if (copy != null) {
            return (E) copy;
        }
        synchronized (this) {
            ModelInfo info = ModelInfo.of(row.getClass());
            E out = info.newInstance();
            done.put(row, out);
            for (Field f : info.fields) {
                Object value = info.get(f, row);
                if (value != null && ModelInfo.isLink(f)) {
                    value = copyOut(value, done);
                } else if (value != null && ModelInfo.isList(f)) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (List<Object>) value) {
                        list.add(element instanceof RealmModel ? copyOut(element, done) : element);
                    }
                    value = list;
                }
                info.set(f, out, value);
            }
            return out;
        }
    }

    // ---- JSON import ----

    /** Creates or updates one object of the class per JSON object of the array. */
    void createOrUpdateAllFromJson(Class<?> type, String json) {
        // Realm rejects a class without a primary key here with IllegalArgumentException, but this
        // stub accepts it, and fromJson then inserts a new row for every JSON object of the array.
        checkInTransaction();
        try {
            JSONArray array = new JSONArray(json);
            synchronized (this) {
                for (int i = 0; i < array.length(); i++) {
                    fromJson(type, array.getJSONObject(i));
                }
                version++;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map Json", e);
        }
    }

    /** Only the fields that the JSON object names are written; the others keep their values. */
    private RealmObject fromJson(Class<?> type, JSONObject json) throws JSONException {
        Table t = table(type);
        ModelInfo info = t.info;
        RealmObject target = null;
        if (info.primaryKey != null) {
            if (!json.has(info.primaryKey.getName())) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + info.primaryKey.getName() + "'.");
            }
            Object key = fromJsonValue(info.primaryKey.getType(), json.get(info.primaryKey.getName()));
            target = t.byKey.get(key);
            if (target == null) {
                target = info.newInstance();
                info.set(info.primaryKey, target, key);
                initLists(info, target);
                add(t, target);
            }
        } else {
            target = info.newInstance();
            initLists(info, target);
            add(t, target);
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String name = keys.next();
            Field f = info.byName.get(name);
            if (f == null || f == info.primaryKey) {
                continue;
            }
            Object value = json.get(name);
            if (ModelInfo.isLink(f)) {
                info.set(f, target, value == JSONObject.NULL ? null : fromJson(f.getType(), (JSONObject) value));
            } else if (ModelInfo.isList(f)) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) info.get(f, target);
                List<Object> elements = new ArrayList<>();
                if (value != JSONObject.NULL) {
                    JSONArray array = (JSONArray) value;
                    Class<?> elementType = ModelInfo.listElementType(f);
                    for (int i = 0; i < array.length(); i++) {
                        elements.add(RealmModel.class.isAssignableFrom(elementType)
                                ? fromJson(elementType, array.getJSONObject(i))
                                : fromJsonValue(elementType, array.get(i)));
                    }
                }
                list.resetTo(elements);
            } else {
                info.set(f, target, fromJsonValue(f.getType(), value));
            }
        }
        return target;
    }

    private void initLists(ModelInfo info, RealmObject row) {
        for (Field f : info.fields) {
            if (ModelInfo.isList(f)) {
                info.set(f, row, new RealmList<>(this));
            }
        }
    }

    private static Object fromJsonValue(Class<?> type, Object value) {
        if (value == JSONObject.NULL || value == null) {
            return null;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == short.class || type == Short.class) {
            return ((Number) value).shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return ((Number) value).byteValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        }
        if (type == java.util.Date.class) {
            // Realm reads a Date from a number of milliseconds or from a date string, but this
            // stub only takes a number, so a string value fails with ClassCastException.
            return new java.util.Date(((Number) value).longValue());
        }
        return value;
    }

    // ---- migration support (RealmSchema / DynamicRealmObject) ----

    List<RealmObject> rowsOf(String className) {
        synchronized (this) {
            for (Table t : tables.values()) {
                if (t.info.type.getSimpleName().equals(className)) {
                    return new ArrayList<>(t.rows);
                }
            }
            return Collections.emptyList();
        }
    }

    void dropTable(String className) {
        synchronized (this) {
            for (Iterator<Table> it = tables.values().iterator(); it.hasNext(); ) {
                Table t = it.next();
                if (t.info.type.getSimpleName().equals(className)) {
                    for (RealmObject row : t.rows) {
                        row.deleted = true;
                        committed.remove(row);
                    }
                    it.remove();
                }
            }
            version++;
        }
    }

    @Override
    public String toString() {
        return "RealmStore[" + name + ", tables=" + Arrays.toString(tables.keySet().toArray()) + "]";
    }
}
