/*
 * Stand-in for io.realm.RealmSchema: the classes of a store by name. A class is in the schema
 * once the store holds its table or a migration created it.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();
    private final Map<String, Boolean> removed = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null && !removed.containsKey(className)) {
            for (Class<?> type : store.tableClasses()) {
                if (type.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(store, className);
                    for (java.lang.reflect.Field f : RealmStore.ModelInfo.of(type).fields) {
                        schema.describe(f.getName());
                    }
                    classes.put(className, schema);
                }
            }
        }
        return schema;
    }

    public synchronized RealmObjectSchema create(String className) {
        if (get(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        removed.remove(className);
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    /** Removes the class and all of its rows. */
    public synchronized void remove(String className) {
        if (get(className) == null) {
            throw new IllegalArgumentException("Cannot remove non-existing class: " + className);
        }
        classes.remove(className);
        removed.put(className, true);
        store.dropTable(className);
    }
}
