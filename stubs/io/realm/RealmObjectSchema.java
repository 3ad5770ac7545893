/*
 * Stand-in for io.realm.RealmObjectSchema: the fields of one class as a migration sees and
 * changes them; transform runs a function over the class's rows.
 */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;
    private final Map<String, Set<FieldAttribute>> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    void describe(String name) {
        fields.put(name, EnumSet.noneOf(FieldAttribute.class));
    }

    private void checkNew(String name) {
        if (fields.containsKey(name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
    }

    private Set<FieldAttribute> existing(String name) {
        Set<FieldAttribute> attributes = fields.get(name);
        if (attributes == null) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + name);
        }
        return attributes;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        describe(fieldName);
        // fieldType is ignored here, while Realm throws IllegalArgumentException for a type it
        // can't store.
        fields.get(fieldName).addAll(Arrays.asList(attributes));
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        describe(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        describe(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        existing(fieldName);
        // Only this field map changes; the rows keep their values, while Realm drops the column
        // and its data.
        fields.remove(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        for (Set<FieldAttribute> attributes : fields.values()) {
            if (attributes.contains(FieldAttribute.PRIMARY_KEY)) {
                throw new IllegalStateException(className + " already has a primary key.");
            }
        }
        existing(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        // A field that is already indexed is accepted again here; Realm throws
        // IllegalStateException for it.
        existing(fieldName).add(FieldAttribute.INDEXED);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            existing(fieldName).add(FieldAttribute.REQUIRED);
        } else {
            existing(fieldName).remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject row : store.rowsOf(className)) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }
}
