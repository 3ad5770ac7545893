/*
 * Stand-in for io.realm.DynamicRealmObject: a row read and written by field name.
 */
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {

    private final RealmObject row;
    private final RealmStore.ModelInfo info;

    DynamicRealmObject(RealmObject row) {
        this.row = row;
        this.info = RealmStore.ModelInfo.of(row.getClass());
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) info.get(info.field(fieldName), row);
    }

    public void setString(String fieldName, String value) {
        Field f = info.field(fieldName);
        if (f.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        info.set(f, row, value);
    }
}
