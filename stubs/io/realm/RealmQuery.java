/*
 * Stand-in for io.realm.RealmQuery: conditions on the fields of one model class, evaluated by
 * reflection over the rows of the in-memory store (RealmStore).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    /** One condition on a row. */
    interface Predicate {
        boolean test(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmStore.ModelInfo info;
    private final List<Predicate> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = RealmStore.ModelInfo.of(clazz);
    }

    private RealmQuery<E> add(Predicate condition) {
        if (negateNext) {
            negateNext = false;
            conditions.add(row -> !condition.test(row));
        } else {
            conditions.add(condition);
        }
        return this;
    }

    /** The value at a field name, or at a path of link fields ("link.field"). */
    private Predicate onField(String fieldName, ValueTest test) {
        String[] path = fieldName.split("\\.");
        List<Field> fields = new ArrayList<>();
        RealmStore.ModelInfo at = info;
        for (int i = 0; i < path.length; i++) {
            Field f = at.field(path[i]);
            fields.add(f);
            if (i < path.length - 1) {
                at = RealmStore.ModelInfo.of(f.getType());
            }
        }
        test.check(fields.get(fields.size() - 1));
        return row -> {
            Object value = row;
            for (Field f : fields) {
                if (value == null) {
                    return test.test(null);
                }
                try {
                    value = f.get(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return test.test(value);
        };
    }

    private interface ValueTest {
        boolean test(Object value);

        default void check(Field field) {
        }
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == double.class || type == float.class) return Double.class;
        return Long.class;
    }

    /** Equality as Realm compares: integers with integers, decimals with decimals. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }

    private ValueTest equal(Object expected) {
        return new ValueTest() {
            @Override
            public boolean test(Object value) {
                return same(value, expected);
            }

            @Override
            public void check(Field field) {
                if (expected == null) {
                    if (field.getType().isPrimitive()) {
                        throw new IllegalArgumentException("Non-nullable field '" + field.getName() + "' can't be compared with null.");
                    }
                    return;
                }
                Class<?> type = boxed(field.getType());
                boolean ok = Number.class.isAssignableFrom(type) ? expected instanceof Number : type.isInstance(expected);
                if (!ok) {
                    throw new IllegalArgumentException("Field '" + field.getName() + "' of type " + field.getType().getSimpleName()
                            + " can't be compared with a " + expected.getClass().getSimpleName() + ".");
                }
            }
        };
    }

    /** Conditions are joined by AND already; this only reads as such. */
    public RealmQuery<E> and() {
        return this;
    }

    private RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(onField(fieldName, equal(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(onField(fieldName, equal(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(onField(fieldName, equal(value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(onField(fieldName, equal(value)));
    }



    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    /** A string or list field that holds at least one character or element. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(onField(fieldName, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value instanceof String ? !((String) value).isEmpty()
                        : value instanceof List && !((List<?>) value).isEmpty();
            }

            @Override
            public void check(Field field) {
                // byte[] fields are rejected here, while Realm's isNotEmpty also accepts them.
                if (field.getType() != String.class && !RealmList.class.isAssignableFrom(field.getType())) {
                    throw new IllegalArgumentException("isNotEmpty() is only for String and list fields: '" + field.getName() + "'.");
                }
            }
        }));
    }

    private Predicate filter() {
        List<Predicate> all = new ArrayList<>(conditions);
        return row -> {
            for (Predicate p : all) {
                if (!p.test(row)) {
                    return false;
                }
            }
            return true;
        };
    }

    /** Orders the results by the field, ascending; a later sort takes precedence over an earlier one. */
    public RealmQuery<E> sort(String fieldName) {
        info.field(fieldName);
        sortFields.add(fieldName);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, filter(), new ArrayList<>(sortFields), false);
    }

    /** Results that stay empty until the query has run on this thread's looper, then call their listeners. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        // With a null handler the results come back already loaded and no listener gets a first
        // call, whereas Realm throws IllegalStateException for an async query on a thread without
        // a Looper.
        return new RealmResults<>(realm, clazz, filter(), new ArrayList<>(sortFields), realm.handler != null);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = sortFields.isEmpty() ? realm.store.select(clazz, filter()) : findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The first row, whose listeners are called once the query has run on this thread's looper.
     * With no row, an object that is not valid.
     */
    public E findFirstAsync() {
        // A found row is returned loaded and valid at once; in Realm the object stays unloaded and
        // not valid until the query has run.
        E row = findFirst();
        if (row == null) {
            row = info.newInstance();
            ((RealmObject) row).store = realm.store;
            ((RealmObject) row).deleted = true;
        }
        realm.loaded((RealmObject) row);
        return row;
    }

}
