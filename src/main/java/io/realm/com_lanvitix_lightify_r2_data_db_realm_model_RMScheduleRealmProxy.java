/*
 * Maps the RMSchedule model onto a Realm table whose rows have twelve columns, one of them the
 * string primary key id. Each managed instance wraps a single row, and its getter and setter pairs
 * read or write that row through column keys that the column-info holder resolves once from the
 * schema. Static helpers bring data into the table from a JSONObject, a JsonReader stream or
 * unmanaged instances, using the copy, update, insert and insertOrUpdate paths. createDetachedCopy
 * turns rows back into unmanaged objects. A proxy is attached to its row through the thread's
 * object context: a caller sets the realm, row and column info, constructs the proxy, then clears
 * the context. Both RMScheduleStateStatus links are handled by that type's proxy helpers, and each
 * operation shares one identity cache so an object that is reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of RMSchedule whose accessors go through proxyState and columnInfo to the backing row
 * instead of to Java fields. Every getter and every setter outside construction first calls
 * checkIfValid on the owning realm, so a closed realm or a deleted row is reported before any
 * column is touched.
 */
@SuppressWarnings("all")
public class com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy extends com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface {

    /**
     * Holds the table column key of each persisted property. Accessors and bulk writers use these
     * keys to address cells instead of looking columns up by name on every call.
     */
    static final class RMScheduleColumnInfo extends ColumnInfo {
        long idColKey;
        long associatedDeviceIdColKey;
        long scheduleIndexColKey;
        long startScheduleSlotNumberColKey;
        long startScheduleColKey;
        long stopScheduleColKey;
        long associatedCurveIndexColKey;
        long scheduleConfigColKey;
        long isShortcutColKey;
        long scheduleNameColKey;
        long scheduleStateStatusActualColKey;
        long scheduleStateStatusCachedColKey;

        RMScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to ColumnInfo is 12, the number of addColumnDetails calls below;
            // adding or removing a persisted field means changing both together.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMSchedule");
            // addColumnDetails receives the Java field name and the stored column name, which are
            // the same for every property here, and returns the key that the matching ...ColKey
            // field keeps for the accessors.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.associatedDeviceIdColKey = addColumnDetails("associatedDeviceId", "associatedDeviceId", objectSchemaInfo);
            this.scheduleIndexColKey = addColumnDetails("scheduleIndex", "scheduleIndex", objectSchemaInfo);
            this.startScheduleSlotNumberColKey = addColumnDetails("startScheduleSlotNumber", "startScheduleSlotNumber", objectSchemaInfo);
            this.startScheduleColKey = addColumnDetails("startSchedule", "startSchedule", objectSchemaInfo);
            this.stopScheduleColKey = addColumnDetails("stopSchedule", "stopSchedule", objectSchemaInfo);
            this.associatedCurveIndexColKey = addColumnDetails("associatedCurveIndex", "associatedCurveIndex", objectSchemaInfo);
            this.scheduleConfigColKey = addColumnDetails("scheduleConfig", "scheduleConfig", objectSchemaInfo);
            this.isShortcutColKey = addColumnDetails("isShortcut", "isShortcut", objectSchemaInfo);
            this.scheduleNameColKey = addColumnDetails("scheduleName", "scheduleName", objectSchemaInfo);
            this.scheduleStateStatusActualColKey = addColumnDetails("scheduleStateStatusActual", "scheduleStateStatusActual", objectSchemaInfo);
            this.scheduleStateStatusCachedColKey = addColumnDetails("scheduleStateStatusCached", "scheduleStateStatusCached", objectSchemaInfo);
        }

        /**
         * Builds a copy of another holder for the given mutability; the copy step that follows
         * fills in each column key from src.
         */
        RMScheduleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMScheduleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMScheduleColumnInfo src = (RMScheduleColumnInfo) rawSrc;
            final RMScheduleColumnInfo dst = (RMScheduleColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.associatedDeviceIdColKey = src.associatedDeviceIdColKey;
            dst.scheduleIndexColKey = src.scheduleIndexColKey;
            dst.startScheduleSlotNumberColKey = src.startScheduleSlotNumberColKey;
            dst.startScheduleColKey = src.startScheduleColKey;
            dst.stopScheduleColKey = src.stopScheduleColKey;
            dst.associatedCurveIndexColKey = src.associatedCurveIndexColKey;
            dst.scheduleConfigColKey = src.scheduleConfigColKey;
            dst.isShortcutColKey = src.isShortcutColKey;
            dst.scheduleNameColKey = src.scheduleNameColKey;
            dst.scheduleStateStatusActualColKey = src.scheduleStateStatusActualColKey;
            dst.scheduleStateStatusCachedColKey = src.scheduleStateStatusCachedColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo; it
     * describes the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; the accessors
     * dereference it without a null check.
     */
    private RMScheduleColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * field names that every accessor consults; it stays null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule> proxyState;

    /**
     * The field proxyState has no initializer, so this body relies on realm$injectObjectContext
     * having filled it before this line runs. Marking construction finished switches the setters
     * from their construction branch, which obeys the default-value and exclude rules, to direct
     * row writes.
     */
    com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMScheduleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is being built, the call does nothing, because the row already received its
     * primary key when it was created. Once construction has finished, any call checks the realm
     * and then throws RealmException, whatever value is passed, so a managed object's id cannot
     * change.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();

            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$associatedDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.associatedDeviceIdColKey);
    }

    /**
     * While the object is being built, the value is written only when the context accepts default
     * values. It then goes through Table.setLong with the row's object key and a final true that
     * marks it as a default write. Once construction has finished, the realm is validated and the
     * row is updated directly, with the int widened to long.
     */
    public void realmSet$associatedDeviceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.associatedDeviceIdColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.associatedDeviceIdColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$scheduleIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scheduleIndexColKey);
    }

    /**
     * Same write rules as realmSet$associatedDeviceId: default writes only while building and the
     * context allows them, direct row writes once construction has finished.
     */
    public void realmSet$scheduleIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scheduleIndexColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.scheduleIndexColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$startScheduleSlotNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startScheduleSlotNumberColKey);
    }

    /**
     * Same write rules as the other integer setters, applied to the startScheduleSlotNumber
     * column.
     */
    public void realmSet$startScheduleSlotNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startScheduleSlotNumberColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.startScheduleSlotNumberColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startSchedule() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startScheduleColKey);
    }

    /**
     * startSchedule is nullable, so null is stored with setNull instead of being rejected. While
     * the object is being built, both the null and the string branches return at once, so the
     * direct row writes below run only after construction has finished.
     */
    public void realmSet$startSchedule(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startScheduleColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.startScheduleColKey, row.getObjectKey(), value, true);
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startScheduleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startScheduleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stopSchedule() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stopScheduleColKey);
    }

    /**
     * Same nullable-string handling as realmSet$startSchedule, applied to the stopSchedule column.
     */
    public void realmSet$stopSchedule(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopScheduleColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.stopScheduleColKey, row.getObjectKey(), value, true);
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopScheduleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopScheduleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$associatedCurveIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.associatedCurveIndexColKey);
    }

    /**
     * Same integer write rules as the other int setters, applied to the associatedCurveIndex
     * column.
     */
    public void realmSet$associatedCurveIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.associatedCurveIndexColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.associatedCurveIndexColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduleConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleConfigColKey);
    }

    /**
     * scheduleConfig is a required column, so null throws IllegalArgumentException both during and
     * after construction. While building, though, the check runs only when defaults are accepted:
     * if the context rejects defaults, the method returns earlier and the null is ignored.
     */
    public void realmSet$scheduleConfig(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleConfig' to null.");
            }
            row.getTable().setString(columnInfo.scheduleConfigColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleConfig' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleConfigColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isShortcut() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShortcutColKey);
    }

    /**
     * Follows the same construction and default rules as the integer setters, but writes the value
     * through setBoolean.
     */
    public void realmSet$isShortcut(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShortcutColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isShortcutColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduleName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleNameColKey);
    }

    /**
     * Required string column with the same null rejection as realmSet$scheduleConfig, including
     * the early return that skips the check while building when defaults are not accepted.
     */
    public void realmSet$scheduleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleName' to null.");
            }
            row.getTable().setString(columnInfo.scheduleNameColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus realmGet$scheduleStateStatusActual() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleStateStatusActualColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class, proxyState.getRow$realm().getLink(columnInfo.scheduleStateStatusActualColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm throws ClassCastException if this proxy belongs to another kind of
     * BaseRealm. While building, the write is skipped when defaults are off or when the field is
     * in the exclude list; the JSON import excludes a link it is about to set from the JSON
     * itself. After construction, null removes the link, and any other value must pass
     * checkValidObject before its row key is stored.
     */
    public void realmSet$scheduleStateStatusActual(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scheduleStateStatusActual")) {
                return;
            }
            // An unmanaged default is first copied into the realm with copyToRealm, because a link
            // can only point at an existing row key; the copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleStateStatusActualColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The cast to RealmObjectProxy needs a managed value; by this point an unmanaged
            // default has already been replaced by its managed copy.
            row.getTable().setLink(columnInfo.scheduleStateStatusActualColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleStateStatusActualColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scheduleStateStatusActualColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus realmGet$scheduleStateStatusCached() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleStateStatusCachedColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class, proxyState.getRow$realm().getLink(columnInfo.scheduleStateStatusCachedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$scheduleStateStatusActual: exclude-list skip and copy of unmanaged
     * values while building, then null removes the link or the value is checked and its row key
     * stored.
     */
    public void realmSet$scheduleStateStatusCached(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scheduleStateStatusCached")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleStateStatusCachedColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scheduleStateStatusCachedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleStateStatusCachedColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scheduleStateStatusCachedColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table for schema checks: 12 persisted properties and 0 computed ones. In
     * addPersistedProperty, the three booleans mark primary key, indexed and required. So id is
     * the nullable primary key; the integer and boolean columns, scheduleConfig and scheduleName
     * are required; startSchedule and stopSchedule may be null. Both links are OBJECT links to
     * RMScheduleStateStatus. Property names here must match those used in RMScheduleColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMSchedule", false, 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("associatedDeviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startScheduleSlotNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startSchedule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stopSchedule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("associatedCurveIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scheduleConfig", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isShortcut", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("scheduleName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("scheduleStateStatusActual", RealmFieldType.OBJECT, "RMScheduleStateStatus");
        builder.addPersistedLinkProperty("scheduleStateStatusCached", RealmFieldType.OBJECT, "RMScheduleStateStatus");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves every column key against the given schema; the schema must contain an RMSchedule
     * object schema.
     */
    public static RMScheduleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMScheduleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RMSchedule";
    }

    /**
     * The internal table name, the same string that getSimpleClassName returns and that the schema
     * builder and column info use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMSchedule";
    }

    /**
     * Turns one JSONObject into a managed RMSchedule. With update true, an existing row with the
     * same id is reused; otherwise, or when no row matches, a new object is created. Only keys
     * present in the JSON are then written: a missing key leaves the column as it was, and an
     * explicit null on a primitive field throws. Nested link objects are created or updated
     * recursively with the same update flag. Example: {"id":"a","isShortcut":true} with update
     * true and an existing row "a" changes only isShortcut.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields that appear in the JSON are excluded from default handling when a new object
        // is created, so its default links are not copied into the realm only to be replaced a few
        // lines later.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("scheduleStateStatusActual")) {
            excludeFields.add("scheduleStateStatusActual");
        }
        if (json.has("scheduleStateStatusCached")) {
            excludeFields.add("scheduleStateStatusCached");
        }
        com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule obj = null;
        if (update) {
            Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class);
            RMScheduleColumnInfo columnInfo = (RMScheduleColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update on, a JSON
            // object without id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row to the thread's context just long enough for the proxy
                    // constructor to pick it up. Default values are off, so setters run during
                    // construction leave the existing row unchanged. The finally block clears the
                    // context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating a new object requires the id key to be present, even when its value is
            // null; without it, no row can be keyed.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // createObjectInternal creates the row with a null primary key, with default
                // values accepted and the collected link names excluded.
                obj = (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class, null, true, excludeFields);
            } else {
                obj = (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class, json.getString("id"), true, excludeFields);
            }
        }
        final com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) obj;
        // Integer and boolean keys are applied only when present. An explicit JSON null for a
        // primitive throws, because the column is required.
        if (json.has("associatedDeviceId")) {
            if (json.isNull("associatedDeviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
            } else {
                objProxy.realmSet$associatedDeviceId((int) json.getInt("associatedDeviceId"));
            }
        }
        if (json.has("scheduleIndex")) {
            if (json.isNull("scheduleIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleIndex' to null.");
            } else {
                objProxy.realmSet$scheduleIndex((int) json.getInt("scheduleIndex"));
            }
        }
        if (json.has("startScheduleSlotNumber")) {
            if (json.isNull("startScheduleSlotNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startScheduleSlotNumber' to null.");
            } else {
                objProxy.realmSet$startScheduleSlotNumber((int) json.getInt("startScheduleSlotNumber"));
            }
        }
        // Nullable string columns take a JSON null as a stored null.
        if (json.has("startSchedule")) {
            if (json.isNull("startSchedule")) {
                objProxy.realmSet$startSchedule(null);
            } else {
                objProxy.realmSet$startSchedule((String) json.getString("startSchedule"));
            }
        }
        if (json.has("stopSchedule")) {
            if (json.isNull("stopSchedule")) {
                objProxy.realmSet$stopSchedule(null);
            } else {
                objProxy.realmSet$stopSchedule((String) json.getString("stopSchedule"));
            }
        }
        if (json.has("associatedCurveIndex")) {
            if (json.isNull("associatedCurveIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedCurveIndex' to null.");
            } else {
                objProxy.realmSet$associatedCurveIndex((int) json.getInt("associatedCurveIndex"));
            }
        }
        // A JSON null is passed on to the setter. Because scheduleConfig is required, that setter
        // throws IllegalArgumentException for it, so only string values are stored.
        if (json.has("scheduleConfig")) {
            if (json.isNull("scheduleConfig")) {
                objProxy.realmSet$scheduleConfig(null);
            } else {
                objProxy.realmSet$scheduleConfig((String) json.getString("scheduleConfig"));
            }
        }
        if (json.has("isShortcut")) {
            if (json.isNull("isShortcut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShortcut' to null.");
            } else {
                objProxy.realmSet$isShortcut((boolean) json.getBoolean("isShortcut"));
            }
        }
        // As with scheduleConfig, a JSON null reaches a setter that rejects it, because
        // scheduleName is required.
        if (json.has("scheduleName")) {
            if (json.isNull("scheduleName")) {
                objProxy.realmSet$scheduleName(null);
            } else {
                objProxy.realmSet$scheduleName((String) json.getString("scheduleName"));
            }
        }
        // The nested object is created or updated first, using the same update flag and realm, and
        // its managed result is then linked. A JSON null clears the link.
        if (json.has("scheduleStateStatusActual")) {
            if (json.isNull("scheduleStateStatusActual")) {
                objProxy.realmSet$scheduleStateStatusActual(null);
            } else {
                com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scheduleStateStatusActual"), update);
                objProxy.realmSet$scheduleStateStatusActual(scheduleStateStatusActualObj);
            }
        }
        if (json.has("scheduleStateStatusCached")) {
            if (json.isNull("scheduleStateStatusCached")) {
                objProxy.realmSet$scheduleStateStatusCached(null);
            } else {
                com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scheduleStateStatusCached"), update);
                objProxy.realmSet$scheduleStateStatusCached(scheduleStateStatusCachedObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged RMSchedule, then copies it into the realm.
     * Because obj is a plain RMSchedule and not this proxy, the realmSet$ calls here run the
     * model's own setters, so this file's construction and null rules do not apply until the copy.
     * Keys not listed below are skipped. A missing id is noticed only after the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule obj = new com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule();
        final com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek lets a JSON null be consumed with skipValue; calling nextString on a null
                // token would fail instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("associatedDeviceId")) {
                // The null token is consumed before the exception is thrown, leaving the reader
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
                } else {
                    objProxy.realmSet$associatedDeviceId((int) reader.nextInt());
                }
            } else if (name.equals("scheduleIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scheduleIndex' to null.");
                } else {
                    objProxy.realmSet$scheduleIndex((int) reader.nextInt());
                }
            } else if (name.equals("startScheduleSlotNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startScheduleSlotNumber' to null.");
                } else {
                    objProxy.realmSet$startScheduleSlotNumber((int) reader.nextInt());
                }
            } else if (name.equals("startSchedule")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startSchedule((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startSchedule(null);
                }
            } else if (name.equals("stopSchedule")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stopSchedule((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stopSchedule(null);
                }
            } else if (name.equals("associatedCurveIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'associatedCurveIndex' to null.");
                } else {
                    objProxy.realmSet$associatedCurveIndex((int) reader.nextInt());
                }
            } else if (name.equals("scheduleConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleConfig((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheduleConfig(null);
                }
            } else if (name.equals("isShortcut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShortcut' to null.");
                } else {
                    objProxy.realmSet$isShortcut((boolean) reader.nextBoolean());
                }
            } else if (name.equals("scheduleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheduleName(null);
                }
            } else if (name.equals("scheduleStateStatusActual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleStateStatusActual(null);
                } else {
                    // The reader sits at the start of the nested object, which the
                    // RMScheduleStateStatus proxy consumes completely and stores in its own realm
                    // before returning it for linking.
                    com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scheduleStateStatusActual(scheduleStateStatusActualObj);
                }
            } else if (name.equals("scheduleStateStatusCached")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scheduleStateStatusCached(null);
                } else {
                    com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scheduleStateStatusCached(scheduleStateStatusCachedObj);
                }
            } else {
                // Any unknown name has its whole value skipped, including nested objects or
                // arrays, so the loop stays on this object's field names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check covers only presence: "id":null counts as present and is stored as a null id.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object and its nested objects into managed rows; the
        // caller gets the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    static com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up the row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off, so any setter that runs while the proxy is being constructed
        // returns without writing, and the row keeps exactly the values it already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMSchedule.class), false, Collections.<String>emptyList());
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an RMSchedule into this realm. A managed object from another thread
     * is rejected. A managed, unfrozen object whose realm has this realm's path is returned as it
     * is. An object already handled in this operation returns its cached copy. Otherwise, with
     * update on and a row matching the id, that row is overwritten through update; in every other
     * case a new row is made through copy.
     */
    public static RMSchedule copyOrUpdate(Realm realm, RMScheduleColumnInfo columnInfo, RMSchedule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects fail this test on purpose, so they are copied like unmanaged values
        // instead of being returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice in one operation,
        // for example linked from two places, gives the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMSchedule) cachedRealmObject;
        }

        RMSchedule realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMSchedule.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull, because a string search cannot match a
            // null primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped and cached before update runs, so a cycle that
                    // comes back to this object during the nested updates finds the target proxy
                    // instead of looking it up again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists;
        // otherwise the object is copied as a new row, with the update flag still passed on to
        // nested links.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from an unmanaged-style source. Scalar columns, including the primary
     * key, are staged in an OsObjectBuilder and written in one step; links are set afterwards
     * through the new proxy's setters. The flags given to the builder come from the caller's
     * import flags.
     */
    public static RMSchedule copy(Realm realm, RMScheduleColumnInfo columnInfo, RMSchedule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMSchedule) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) newObject;

        Table table = realm.getTable(RMSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
        builder.addInteger(columnInfo.scheduleIndexColKey, realmObjectSource.realmGet$scheduleIndex());
        builder.addInteger(columnInfo.startScheduleSlotNumberColKey, realmObjectSource.realmGet$startScheduleSlotNumber());
        builder.addString(columnInfo.startScheduleColKey, realmObjectSource.realmGet$startSchedule());
        builder.addString(columnInfo.stopScheduleColKey, realmObjectSource.realmGet$stopSchedule());
        builder.addInteger(columnInfo.associatedCurveIndexColKey, realmObjectSource.realmGet$associatedCurveIndex());
        builder.addString(columnInfo.scheduleConfigColKey, realmObjectSource.realmGet$scheduleConfig());
        builder.addBoolean(columnInfo.isShortcutColKey, realmObjectSource.realmGet$isShortcut());
        builder.addString(columnInfo.scheduleNameColKey, realmObjectSource.realmGet$scheduleName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to work.
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before any link is followed, so a link path that comes back to
        // newObject gets realmObjectCopy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = realmObjectSource.realmGet$scheduleStateStatusActual();
        // A null link is still set to null explicitly. A cached target is reused; otherwise the
        // target goes through the RMScheduleStateStatus copyOrUpdate with this call's update flag
        // and the shared cache.
        if (scheduleStateStatusActualObj == null) {
            realmObjectCopy.realmSet$scheduleStateStatusActual(null);
        } else {
            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus cachedscheduleStateStatusActual = (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) cache.get(scheduleStateStatusActualObj);
            if (cachedscheduleStateStatusActual != null) {
                realmObjectCopy.realmSet$scheduleStateStatusActual(cachedscheduleStateStatusActual);
            } else {
                realmObjectCopy.realmSet$scheduleStateStatusActual(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.RMScheduleStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class), scheduleStateStatusActualObj, update, cache, flags));
            }
        }

        // Same three-way handling as the Actual link: null, cached managed copy, or recursive
        // copyOrUpdate.
        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = realmObjectSource.realmGet$scheduleStateStatusCached();
        if (scheduleStateStatusCachedObj == null) {
            realmObjectCopy.realmSet$scheduleStateStatusCached(null);
        } else {
            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus cachedscheduleStateStatusCached = (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) cache.get(scheduleStateStatusCachedObj);
            if (cachedscheduleStateStatusCached != null) {
                realmObjectCopy.realmSet$scheduleStateStatusCached(cachedscheduleStateStatusCached);
            } else {
                realmObjectCopy.realmSet$scheduleStateStatusCached(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.RMScheduleStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class), scheduleStateStatusCachedObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building proxies, and returns
     * its object key. A managed, unfrozen object of the same realm path is not written again; its
     * existing key is returned. If a row with the same id already exists, this goes to
     * throwDuplicatePrimaryKeyException instead of overwriting. Null strings and null links are
     * skipped, so those columns keep the values the row had when it was created.
     */
    public static long insert(Realm realm, RMSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RMSchedule.class);
        long tableNativePtr = table.getNativePtr();
        RMScheduleColumnInfo columnInfo = (RMScheduleColumnInfo) realm.getSchema().getColumnInfo(RMSchedule.class);
        long pkColumnKey = columnInfo.idColKey;

        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with only its id set; the following native
            // calls fill the other columns by object key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a nested insert that leads back to this
        // object reuses this row instead of trying to insert the same id twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startScheduleSlotNumberColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startScheduleSlotNumber(), false);
        String realmGet$startSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startSchedule();
        if (realmGet$startSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, realmGet$startSchedule, false);
        }
        String realmGet$stopSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$stopSchedule();
        if (realmGet$stopSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, realmGet$stopSchedule, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedCurveIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedCurveIndex(), false);
        String realmGet$scheduleConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleConfig();
        if (realmGet$scheduleConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, realmGet$scheduleConfig, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$isShortcut(), false);
        String realmGet$scheduleName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleName();
        if (realmGet$scheduleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, realmGet$scheduleName, false);
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusActual();
        // Reuses the row key already cached for the linked object, or inserts it first through the
        // RMScheduleStateStatus insert with the same cache, then stores that key as the link.
        if (scheduleStateStatusActualObj != null) {
            Long cacherscheduleStateStatusActual = cache.get(scheduleStateStatusActualObj);
            if (cacherscheduleStateStatusActual == null) {
                cacherscheduleStateStatusActual = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, scheduleStateStatusActualObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusActualColKey, rowIndex, cacherscheduleStateStatusActual, false);
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusCached();
        if (scheduleStateStatusCachedObj != null) {
            Long cacherscheduleStateStatusCached = cache.get(scheduleStateStatusCachedObj);
            if (cacherscheduleStateStatusCached == null) {
                cacherscheduleStateStatusCached = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, scheduleStateStatusCachedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusCachedColKey, rowIndex, cacherscheduleStateStatusCached, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * for the whole iterator. Objects already in the cache are skipped, and a managed object of
     * the same realm is only recorded under its existing key. Every other object gets a new row,
     * and an id that already exists goes to the duplicate-key exception, after the rows written
     * earlier in the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMSchedule.class);
        long tableNativePtr = table.getNativePtr();
        RMScheduleColumnInfo columnInfo = (RMScheduleColumnInfo) realm.getSchema().getColumnInfo(RMSchedule.class);
        long pkColumnKey = columnInfo.idColKey;
        RMSchedule object = null;
        while (objects.hasNext()) {
            object = (RMSchedule) objects.next();
            // Objects may repeat in the iterator or may already have been inserted as a link
            // target; the cache check writes each one only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startScheduleSlotNumberColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startScheduleSlotNumber(), false);
            String realmGet$startSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startSchedule();
            if (realmGet$startSchedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, realmGet$startSchedule, false);
            }
            String realmGet$stopSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$stopSchedule();
            if (realmGet$stopSchedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, realmGet$stopSchedule, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.associatedCurveIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedCurveIndex(), false);
            String realmGet$scheduleConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleConfig();
            if (realmGet$scheduleConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, realmGet$scheduleConfig, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$isShortcut(), false);
            String realmGet$scheduleName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleName();
            if (realmGet$scheduleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, realmGet$scheduleName, false);
            }

            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusActual();
            if (scheduleStateStatusActualObj != null) {
                Long cacherscheduleStateStatusActual = cache.get(scheduleStateStatusActualObj);
                if (cacherscheduleStateStatusActual == null) {
                    cacherscheduleStateStatusActual = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, scheduleStateStatusActualObj, cache);
                }
                // Link is set through the Table instance with the same column, row and target keys
                // that the native setter would take.
                table.setLink(columnInfo.scheduleStateStatusActualColKey, rowIndex, cacherscheduleStateStatusActual, false);
            }

            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusCached();
            if (scheduleStateStatusCachedObj != null) {
                Long cacherscheduleStateStatusCached = cache.get(scheduleStateStatusCachedObj);
                if (cacherscheduleStateStatusCached == null) {
                    cacherscheduleStateStatusCached = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, scheduleStateStatusCachedObj, cache);
                }
                table.setLink(columnInfo.scheduleStateStatusCachedColKey, rowIndex, cacherscheduleStateStatusCached, false);
            }
        }
    }

    /**
     * Like insert, except that a matching id reuses the existing row instead of failing. Every
     * column is then overwritten: null strings are stored as nulls and null links are removed.
     * Example: an existing row with stopSchedule "x", given an object whose stopSchedule is null,
     * ends with a null stopSchedule, where insert would have refused the duplicate id.
     */
    public static long insertOrUpdate(Realm realm, RMSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RMSchedule.class);
        long tableNativePtr = table.getNativePtr();
        RMScheduleColumnInfo columnInfo = (RMScheduleColumnInfo) realm.getSchema().getColumnInfo(RMSchedule.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A row is created only when no row has this id; otherwise the loop of writes below
        // overwrites the found row in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startScheduleSlotNumberColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startScheduleSlotNumber(), false);
        String realmGet$startSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startSchedule();
        if (realmGet$startSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, realmGet$startSchedule, false);
        } else {
            // Unlike insert, a null value is written out explicitly, so an old value left from an
            // earlier row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, false);
        }
        String realmGet$stopSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$stopSchedule();
        if (realmGet$stopSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, realmGet$stopSchedule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedCurveIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedCurveIndex(), false);
        String realmGet$scheduleConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleConfig();
        if (realmGet$scheduleConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, realmGet$scheduleConfig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$isShortcut(), false);
        String realmGet$scheduleName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleName();
        if (realmGet$scheduleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, realmGet$scheduleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, false);
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusActual();
        if (scheduleStateStatusActualObj != null) {
            Long cacherscheduleStateStatusActual = cache.get(scheduleStateStatusActualObj);
            if (cacherscheduleStateStatusActual == null) {
                // A linked object not yet seen in this operation is itself inserted or updated,
                // which may overwrite an existing RMScheduleStateStatus row with the same key.
                cacherscheduleStateStatusActual = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, scheduleStateStatusActualObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusActualColKey, rowIndex, cacherscheduleStateStatusActual, false);
        } else {
            // Removing the link when the source has none keeps the stored row matching the object,
            // not the previous link target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleStateStatusActualColKey, rowIndex);
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusCached();
        if (scheduleStateStatusCachedObj != null) {
            Long cacherscheduleStateStatusCached = cache.get(scheduleStateStatusCachedObj);
            if (cacherscheduleStateStatusCached == null) {
                cacherscheduleStateStatusCached = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, scheduleStateStatusCachedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusCachedColKey, rowIndex, cacherscheduleStateStatusCached, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleStateStatusCachedColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same column and link rules per object. Table data is
     * resolved once, objects already in the cache are skipped, and managed objects of the same
     * realm are only recorded by their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMSchedule.class);
        long tableNativePtr = table.getNativePtr();
        RMScheduleColumnInfo columnInfo = (RMScheduleColumnInfo) realm.getSchema().getColumnInfo(RMSchedule.class);
        long pkColumnKey = columnInfo.idColKey;
        RMSchedule object = null;
        while (objects.hasNext()) {
            object = (RMSchedule) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.scheduleIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startScheduleSlotNumberColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startScheduleSlotNumber(), false);
            String realmGet$startSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$startSchedule();
            if (realmGet$startSchedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, realmGet$startSchedule, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startScheduleColKey, rowIndex, false);
            }
            String realmGet$stopSchedule = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$stopSchedule();
            if (realmGet$stopSchedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, realmGet$stopSchedule, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stopScheduleColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.associatedCurveIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$associatedCurveIndex(), false);
            String realmGet$scheduleConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleConfig();
            if (realmGet$scheduleConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, realmGet$scheduleConfig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleConfigColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$isShortcut(), false);
            String realmGet$scheduleName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleName();
            if (realmGet$scheduleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, realmGet$scheduleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleNameColKey, rowIndex, false);
            }

            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusActual();
            if (scheduleStateStatusActualObj != null) {
                Long cacherscheduleStateStatusActual = cache.get(scheduleStateStatusActualObj);
                if (cacherscheduleStateStatusActual == null) {
                    cacherscheduleStateStatusActual = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, scheduleStateStatusActualObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusActualColKey, rowIndex, cacherscheduleStateStatusActual, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleStateStatusActualColKey, rowIndex);
            }

            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) object).realmGet$scheduleStateStatusCached();
            if (scheduleStateStatusCachedObj != null) {
                Long cacherscheduleStateStatusCached = cache.get(scheduleStateStatusCachedObj);
                if (cacherscheduleStateStatusCached == null) {
                    cacherscheduleStateStatusCached = com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, scheduleStateStatusCachedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scheduleStateStatusCachedColKey, rowIndex, cacherscheduleStateStatusCached, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleStateStatusCachedColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links go at most maxDepth levels deep; a link followed past
     * that depth comes back as null. Example: with maxDepth 0, the top-level fields are copied,
     * but each link is requested at depth 1, which is greater than 0, so both links are null. The
     * cache stores each copy with the smallest depth at which it was built, so shared or cyclic
     * references give the same unmanaged instance.
     */
    public static RMSchedule createDetachedCopy(RMSchedule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule)cachedObject.object;
            }
            unmanagedObject = (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) realmObject;
        // These are the model's own setters on an unmanaged object, so the proxy's construction
        // and primary-key rules do not apply and the id can be copied.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$associatedDeviceId(realmSource.realmGet$associatedDeviceId());
        unmanagedCopy.realmSet$scheduleIndex(realmSource.realmGet$scheduleIndex());
        unmanagedCopy.realmSet$startScheduleSlotNumber(realmSource.realmGet$startScheduleSlotNumber());
        unmanagedCopy.realmSet$startSchedule(realmSource.realmGet$startSchedule());
        unmanagedCopy.realmSet$stopSchedule(realmSource.realmGet$stopSchedule());
        unmanagedCopy.realmSet$associatedCurveIndex(realmSource.realmGet$associatedCurveIndex());
        unmanagedCopy.realmSet$scheduleConfig(realmSource.realmGet$scheduleConfig());
        unmanagedCopy.realmSet$isShortcut(realmSource.realmGet$isShortcut());
        unmanagedCopy.realmSet$scheduleName(realmSource.realmGet$scheduleName());

        // Deep copy of scheduleStateStatusActual
        unmanagedCopy.realmSet$scheduleStateStatusActual(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createDetachedCopy(realmSource.realmGet$scheduleStateStatusActual(), currentDepth + 1, maxDepth, cache));

        // Deep copy of scheduleStateStatusCached
        unmanagedCopy.realmSet$scheduleStateStatusCached(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createDetachedCopy(realmSource.realmGet$scheduleStateStatusCached(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the id
     * included, through one OsObjectBuilder. Null links are staged as nulls, so they remove the
     * stored link. Non-null targets come from the cache or from a recursive copyOrUpdate with
     * update forced to true. Returns the same managed proxy that was passed in, now showing the
     * new values.
     */
    static com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule update(Realm realm, RMScheduleColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule realmObject, com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
        builder.addInteger(columnInfo.scheduleIndexColKey, realmObjectSource.realmGet$scheduleIndex());
        builder.addInteger(columnInfo.startScheduleSlotNumberColKey, realmObjectSource.realmGet$startScheduleSlotNumber());
        builder.addString(columnInfo.startScheduleColKey, realmObjectSource.realmGet$startSchedule());
        builder.addString(columnInfo.stopScheduleColKey, realmObjectSource.realmGet$stopSchedule());
        builder.addInteger(columnInfo.associatedCurveIndexColKey, realmObjectSource.realmGet$associatedCurveIndex());
        builder.addString(columnInfo.scheduleConfigColKey, realmObjectSource.realmGet$scheduleConfig());
        builder.addBoolean(columnInfo.isShortcutColKey, realmObjectSource.realmGet$isShortcut());
        builder.addString(columnInfo.scheduleNameColKey, realmObjectSource.realmGet$scheduleName());

        // Links are staged on the builder too, rather than set through setters, so all columns,
        // links included, are written in the single updateExistingTopLevelObject call.
        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusActualObj = realmObjectSource.realmGet$scheduleStateStatusActual();
        if (scheduleStateStatusActualObj == null) {
            builder.addNull(columnInfo.scheduleStateStatusActualColKey);
        } else {
            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus cachescheduleStateStatusActual = (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) cache.get(scheduleStateStatusActualObj);
            if (cachescheduleStateStatusActual != null) {
                builder.addObject(columnInfo.scheduleStateStatusActualColKey, cachescheduleStateStatusActual);
            } else {
                builder.addObject(columnInfo.scheduleStateStatusActualColKey, com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.RMScheduleStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class), scheduleStateStatusActualObj, true, cache, flags));
            }
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus scheduleStateStatusCachedObj = realmObjectSource.realmGet$scheduleStateStatusCached();
        if (scheduleStateStatusCachedObj == null) {
            builder.addNull(columnInfo.scheduleStateStatusCachedColKey);
        } else {
            com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus cachescheduleStateStatusCached = (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) cache.get(scheduleStateStatusCachedObj);
            if (cachescheduleStateStatusCached != null) {
                builder.addObject(columnInfo.scheduleStateStatusCachedColKey, cachescheduleStateStatusCached);
            } else {
                builder.addObject(columnInfo.scheduleStateStatusCachedColKey, com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.RMScheduleStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class), scheduleStateStatusCachedObj, true, cache, flags));
            }
        }

        // Writes the staged values into the row found by the primary key staged above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMSchedule = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{associatedDeviceId:");
            stringBuilder.append(realmGet$associatedDeviceId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scheduleIndex:");
            stringBuilder.append(realmGet$scheduleIndex());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startScheduleSlotNumber:");
            stringBuilder.append(realmGet$startScheduleSlotNumber());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{startSchedule:");
            stringBuilder.append(realmGet$startSchedule() != null ? realmGet$startSchedule() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{stopSchedule:");
            stringBuilder.append(realmGet$stopSchedule() != null ? realmGet$stopSchedule() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{associatedCurveIndex:");
            stringBuilder.append(realmGet$associatedCurveIndex());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scheduleConfig:");
            stringBuilder.append(realmGet$scheduleConfig());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isShortcut:");
            stringBuilder.append(realmGet$isShortcut());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scheduleName:");
            stringBuilder.append(realmGet$scheduleName());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scheduleStateStatusActual:");
            stringBuilder.append(realmGet$scheduleStateStatusActual() != null ? "RMScheduleStateStatus" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scheduleStateStatusCached:");
            stringBuilder.append(realmGet$scheduleStateStatusCached() != null ? "RMScheduleStateStatus" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: a key of 4294967298,
        // that is 2^32 + 2, gives 2 XOR 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy aRMSchedule = (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy)o;

        BaseRealm otherRealm = aRMSchedule.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // The version check runs before the row comparison, so proxies of the same row opened at
        // different transaction versions are not treated as the same object.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMSchedule.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRMSchedule.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
