/*
 * Maps RMDynamicSystemPreset objects onto rows of the Realm table of the same name, keyed by the
 * string column presetName. Instance accessors read and write columns through the Row held in
 * proxyState, using column keys resolved once per schema in RMDynamicSystemPresetColumnInfo. A
 * proxy can only work after its context is injected: callers put a Realm, row and column info into
 * the thread-local BaseRealm.objectContext, construct the proxy, then clear the context. The
 * static helpers move data the other way, building or updating rows from JSON, from unmanaged
 * objects (copyOrUpdate hands off to update or copy), from bulk native inserts, and back out as
 * detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RMDynamicSystemPreset row; every getter and setter goes to the database row
 * rather than to fields in the superclass, so values are only readable while the owning Realm is
 * open and valid.
 */
public class com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy extends RMDynamicSystemPreset
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface {

    /**
     * Holds the table column keys for the seven persisted properties, looked up by name in the
     * live schema so accessors never search columns by name at run time.
     */
    static final class RMDynamicSystemPresetColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor or copied from another
         * instance; a key left unfilled would make the matching accessor address the wrong column.
         */
        long presetNameColKey;
        long associatedDeviceIdColKey;
        long agilityColKey;
        long brightnessColKey;
        long cctValueColKey;
        long isAvgCCTCheckColKey;
        long isAvgBrightnessCheckColKey;

        /**
         * The 7 passed to super must equal the number of addColumnDetails calls below; adding a
         * persisted property means raising it and adding a key field, a lookup and a line in copy.
         */
        RMDynamicSystemPresetColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The lookup name has to match the name used in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the schema entry cannot be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMDynamicSystemPreset");
            this.presetNameColKey = this.addColumnDetails("presetName", "presetName", objectSchemaInfo);
            this.associatedDeviceIdColKey = this.addColumnDetails("associatedDeviceId", "associatedDeviceId", objectSchemaInfo);
            this.agilityColKey = this.addColumnDetails("agility", "agility", objectSchemaInfo);
            this.brightnessColKey = this.addColumnDetails("brightness", "brightness", objectSchemaInfo);
            this.cctValueColKey = this.addColumnDetails("cctValue", "cctValue", objectSchemaInfo);
            this.isAvgCCTCheckColKey = this.addColumnDetails("isAvgCCTCheck", "isAvgCCTCheck", objectSchemaInfo);
            this.isAvgBrightnessCheckColKey = this.addColumnDetails("isAvgBrightnessCheck", "isAvgBrightnessCheck", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state, then
         * copy(src, this) duplicates the seven column keys.
         */
        RMDynamicSystemPresetColumnInfo(ColumnInfo src, boolean mutate) {
            super(src, mutate);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object carrying the same keys, with the mutate flag passed
         * through to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutate) {
            return new RMDynamicSystemPresetColumnInfo(this, mutate);
        }

        /**
         * Both arguments are cast to this subclass, so only instances of
         * RMDynamicSystemPresetColumnInfo can be passed; every key field must be listed here or a
         * copy would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMDynamicSystemPresetColumnInfo src = (RMDynamicSystemPresetColumnInfo) rawSrc;
            final RMDynamicSystemPresetColumnInfo dst = (RMDynamicSystemPresetColumnInfo) rawDst;
            dst.presetNameColKey = src.presetNameColKey;
            dst.associatedDeviceIdColKey = src.associatedDeviceIdColKey;
            dst.agilityColKey = src.agilityColKey;
            dst.brightnessColKey = src.brightnessColKey;
            dst.cctValueColKey = src.cctValueColKey;
            dst.isAvgCCTCheckColKey = src.isAvgCCTCheckColKey;
            dst.isAvgBrightnessCheckColKey = src.isAvgBrightnessCheckColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the schema this proxy was bound to; set together with proxyState in
     * realm$injectObjectContext.
     */
    private RMDynamicSystemPresetColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; null until
     * context injection runs.
     */
    private ProxyState<RMDynamicSystemPreset> proxyState;

    /**
     * proxyState must already be set when this body runs, which realm$injectObjectContext does
     * from the thread-local context; ending construction here is what turns the setters from the
     * construction path to the normal write path.
     */
    com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; the early return keeps a second call
     * from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller (as newProxyInstance and the update
        // branches do) before the proxy is constructed, otherwise the column info and row taken
        // here are not the ones meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMDynamicSystemPresetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMDynamicSystemPreset>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks the Realm is still valid, then reads the column through the bound
     * row by its key.
     */
    @SuppressWarnings("cast")
    public String realmGet$presetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.presetNameColKey);
    }

    /**
     * presetName is the primary key: during construction the call is ignored so the key given at
     * row creation stays, and afterwards any call ends in an exception.
     */
    public void realmSet$presetName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

       // Reached only after construction, once the validity check has passed; the row is never
       // touched by this setter.
       throw new io.realm.exceptions.RealmException("Primary key field 'presetName' cannot be changed after object was created.");
    }

    /**
     * The column is stored as a long and narrowed to int, so a stored value outside the int range
     * would wrap.
     */
    public int realmGet$associatedDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.associatedDeviceIdColKey);
    }

    /**
     * Integer and boolean setters share one pattern: during construction the value is written only
     * when the context accepts default values, going through the table with the row's object key;
     * otherwise the write goes straight to the row after a validity check.
     */
    public void realmSet$associatedDeviceId(int value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction without accepted defaults the value is dropped, so the
            // column keeps whatever the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is addressed through its table and object key here, passing true as the last
            // argument, unlike the direct row write used after construction.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.associatedDeviceIdColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.associatedDeviceIdColKey, value);
    }

    /**
     * Reads agility the same way as the other integer columns, narrowing the stored long to int.
     */
    public int realmGet$agility() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.agilityColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$associatedDeviceId.
     */
    public void realmSet$agility(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.agilityColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agilityColKey, value);
    }

    /**
     * Reads brightness through the bound row after the validity check.
     */
    public int realmGet$brightness() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.brightnessColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$associatedDeviceId.
     */
    public void realmSet$brightness(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.brightnessColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.brightnessColKey, value);
    }

    /**
     * Reads cctValue through the bound row after the validity check.
     */
    public int realmGet$cctValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cctValueColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$associatedDeviceId.
     */
    public void realmSet$cctValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cctValueColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cctValueColKey, value);
    }

    /**
     * Boolean columns are read directly from the row with no narrowing.
     */
    public boolean realmGet$isAvgCCTCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAvgCCTCheckColKey);
    }

    /**
     * Same construction-time and normal write paths as the integer setters, using the boolean
     * table and row calls.
     */
    public void realmSet$isAvgCCTCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAvgCCTCheckColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAvgCCTCheckColKey, value);
    }

    /**
     * Reads isAvgBrightnessCheck through the bound row after the validity check.
     */
    public boolean realmGet$isAvgBrightnessCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAvgBrightnessCheckColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$isAvgCCTCheck.
     */
    public void realmSet$isAvgBrightnessCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAvgBrightnessCheckColKey, row.getObjectKey(), value, true);
             return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAvgBrightnessCheckColKey, value);
    }

    /**
     * Describes the table this class expects; the property order and names here have to agree with
     * the column-info lookups and with the JSON field names used below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 is the number of persisted properties added below and the 0 is the count of the
        // other property kind, of which this class adds none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMDynamicSystemPreset", false, 7, 0);
        // Only presetName has the third argument set, matching its role as the primary key
        // elsewhere in this class; every property has the last argument set, and the JSON readers
        // reject null for each non-key field.
        builder.addPersistedProperty("presetName", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("associatedDeviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("agility", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("brightness", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cctValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isAvgCCTCheck", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAvgBrightnessCheck", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; the same instance is handed to every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new set of column keys against the given schema, so each schema gets its own key
     * set.
     */
    public static RMDynamicSystemPresetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMDynamicSystemPresetColumnInfo(schemaInfo);
    }

    /**
     * The table and class name used by this proxy; it must equal the name in the schema builder
     * and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "RMDynamicSystemPreset";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMDynamicSystemPreset";
    }

      /**
       * With update true an existing row whose presetName matches the JSON is reused; otherwise,
       * or when no row matches, a new row is created with the JSON presetName as its key. Only
       * fields present in the JSON are then written, so absent fields keep their stored or default
       * values, and an explicit null for any non-key field throws.
       */
      public static RMDynamicSystemPreset createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
                throws JSONException {
        final List<String> emptyList = Collections.<String> emptyList();
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy obj = null;
        // The lookup runs only in update mode, so with update false a presetName already in the
        // table is never matched here.
        if (update) {
            Table table = realm.getTable(RMDynamicSystemPreset.class);
            long pkColumnKey = ((RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class)).presetNameColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON object without
            // presetName skips the lookup and then fails the check below.
            if (!json.isNull("presetName")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("presetName"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the span of the constructor call and cleared in
                    // finally, so a failure while constructing cannot leave this thread's context
                    // pointing at the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no matching row was found; either way a new
        // row is needed.
        if (obj == null) {
            // Creating a row needs a primary key, so a JSON object lacking presetName throws
            // before anything is written.
            if (!json.has("presetName")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'presetName'.");
            }
            // An explicit JSON null is passed on as a null primary key; whether the table accepts
            // it is decided by createObjectInternal.
            if (json.isNull("presetName")) {
                obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy) realm.createObjectInternal(RMDynamicSystemPreset.class, null, true, emptyList);
            } else {
                obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy) realm.createObjectInternal(RMDynamicSystemPreset.class, json.getString("presetName"), true, emptyList);
            }
        }

        // From here on each field is written through the proxy setters, so the row has already
        // been created or found by the time any value is set.
        final com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) obj;

        // Each non-key field follows the same rule: a missing key is skipped, a null throws,
        // anything else is read with org.json's getInt or getBoolean, which throw JSONException
        // for values they cannot convert.
        if (json.has("associatedDeviceId")) {
            if (json.isNull("associatedDeviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
            } else {
                objProxy.realmSet$associatedDeviceId((int) json.getInt("associatedDeviceId"));
            }
        }
        if (json.has("agility")) {
            if (json.isNull("agility")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agility' to null.");
            } else {
                objProxy.realmSet$agility((int) json.getInt("agility"));
            }
        }
        if (json.has("brightness")) {
            if (json.isNull("brightness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brightness' to null.");
            } else {
                objProxy.realmSet$brightness((int) json.getInt("brightness"));
            }
        }
        if (json.has("cctValue")) {
            if (json.isNull("cctValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cctValue' to null.");
            } else {
                objProxy.realmSet$cctValue((int) json.getInt("cctValue"));
            }
        }
        if (json.has("isAvgCCTCheck")) {
            if (json.isNull("isAvgCCTCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAvgCCTCheck' to null.");
            } else {
                objProxy.realmSet$isAvgCCTCheck((boolean) json.getBoolean("isAvgCCTCheck"));
            }
        }
        if (json.has("isAvgBrightnessCheck")) {
            if (json.isNull("isAvgBrightnessCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAvgBrightnessCheck' to null.");
            } else {
                objProxy.realmSet$isAvgBrightnessCheck((boolean) json.getBoolean("isAvgBrightnessCheck"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RMDynamicSystemPreset and then
     * copies it into the Realm, so nothing is written until the whole object has been read and
     * checked.
     */
    @SuppressWarnings("cast")
    public static RMDynamicSystemPreset createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created with new and is not managed, so the setters below fill the plain
        // object, not a database row.
        final RMDynamicSystemPreset obj = new RMDynamicSystemPreset();
        final com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) obj;
        // Records whether presetName appeared at all; the check after the loop depends on it,
        // since a null presetName still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("presetName")) {
                // The token is peeked first because nextString cannot be used to consume a null; a
                // null is skipped and stored as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$presetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$presetName(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("associatedDeviceId")) {
                // For every non-key field the null token is consumed before throwing, and
                // otherwise nextInt or nextBoolean reads the value; these calls throw if the token
                // has another type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
                } else {
                    objProxy.realmSet$associatedDeviceId((int) reader.nextInt());
                }
            } else if (name.equals("agility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'agility' to null.");
                } else {
                    objProxy.realmSet$agility((int) reader.nextInt());
                }
            } else if (name.equals("brightness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'brightness' to null.");
                } else {
                    objProxy.realmSet$brightness((int) reader.nextInt());
                }
            } else if (name.equals("cctValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cctValue' to null.");
                } else {
                    objProxy.realmSet$cctValue((int) reader.nextInt());
                }
            } else if (name.equals("isAvgCCTCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAvgCCTCheck' to null.");
                } else {
                    objProxy.realmSet$isAvgCCTCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAvgBrightnessCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAvgBrightnessCheck' to null.");
                } else {
                    objProxy.realmSet$isAvgBrightnessCheck((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no property are skipped along with their whole value, so extra
                // fields in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without presetName is read to the end of the
        // object before failing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'presetName'.");
        }
        // copyToRealm creates the managed row from the unmanaged object and returns the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row by setting the thread-local context around the
     * constructor call.
     */
    static com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is looked up from the given Realm's schema on every call, and the last
        // two arguments mean no default values are accepted and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class), false, Collections.<String>emptyList());
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row; unlike the update paths this clear is not in a finally block.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to this Realm file, otherwise copies it
     * in, either updating the row that has the same presetName (update true and a match found) or
     * creating a new row. The cache maps source objects to their managed results so repeated
     * references resolve to one row.
     */
    public static RMDynamicSystemPreset copyOrUpdate(Realm realm, RMDynamicSystemPresetColumnInfo columnInfo, RMDynamicSystemPreset object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks entirely and are always copied, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread cannot be read here, so
                // the copy is refused before any access.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means it is already managed by this Realm, so it
                // is returned as-is with nothing written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this copy operation returns its earlier result, so it is
        // not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMDynamicSystemPreset) cachedRealmObject;
        }

        RMDynamicSystemPreset realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has this
        // presetName, which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMDynamicSystemPreset.class);
            long pkColumnKey = columnInfo.presetNameColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$presetName());
            // Table.NO_MATCH is the not-found result of findFirstString.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with the same set-construct-clear pattern as
                    // newProxyInstance, but with the clear in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy();
                    // The found row is cached before update runs, so a later reference to the same
                    // source object during this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and presetName "A" already stored, update overwrites that
        // row's columns; with update false, or "A" absent, copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and returns a proxy bound to it; no
     * existing row is looked up here.
     */
    public static RMDynamicSystemPreset copy(Realm realm, RMDynamicSystemPresetColumnInfo columnInfo, RMDynamicSystemPreset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Lets copy also be called directly while still returning one row per source object within
        // an operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMDynamicSystemPreset) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) newObject;

        Table table = realm.getTable(RMDynamicSystemPreset.class);
        // The builder collects every column value first and creates the object in one step, so the
        // primary key is present at the moment the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.presetNameColKey, realmObjectSource.realmGet$presetName());
        builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
        builder.addInteger(columnInfo.agilityColKey, realmObjectSource.realmGet$agility());
        builder.addInteger(columnInfo.brightnessColKey, realmObjectSource.realmGet$brightness());
        builder.addInteger(columnInfo.cctValueColKey, realmObjectSource.realmGet$cctValue());
        builder.addBoolean(columnInfo.isAvgCCTCheckColKey, realmObjectSource.realmGet$isAvgCCTCheck());
        builder.addBoolean(columnInfo.isAvgBrightnessCheckColKey, realmObjectSource.realmGet$isAvgBrightnessCheck());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row is created before the proxy is bound, so the proxy never sees a half-filled row.
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source object now maps to its new managed copy for the rest of this operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy, and returns
     * the row's object key. It throws if a row with the same presetName already exists, and
     * records the key in the cache.
     */
    public static long insert(Realm realm, RMDynamicSystemPreset object, Map<RealmModel, Long> cache) {
        // A managed object from the same file is not written again; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMDynamicSystemPreset.class);
        long tableNativePtr = table.getNativePtr();
        RMDynamicSystemPresetColumnInfo columnInfo = (RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class);
        long pkColumnKey = columnInfo.presetNameColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$presetName();
        long rowIndex = Table.NO_MATCH;
        // A null presetName skips the search, so rowIndex stays NO_MATCH and a row is created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey sets the key at creation, which is why presetName is not
            // among the column writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when presetName is already in the table; insert never overwrites an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so the object maps to its row even if a
        // later write fails.
        cache.put(object, rowIndex);
        // The remaining six columns are written by key on the native table pointer, reading each
        // value from the object's getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.agilityColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$agility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brightnessColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$brightness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cctValueColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$cctValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgCCTCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgCCTCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgBrightnessCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgBrightnessCheck(), false);
        return rowIndex;
    }

    /**
     * Batch version of insert: table, pointer and column info are fetched once for the whole
     * iterator, and each object follows the same rules as the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMDynamicSystemPreset.class);
        long tableNativePtr = table.getNativePtr();
        RMDynamicSystemPresetColumnInfo columnInfo = (RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class);
        long pkColumnKey = columnInfo.presetNameColKey;
        RealmModel object = null;
        // Every element is cast to RMDynamicSystemPreset, so an iterator holding other model types
        // fails with a ClassCastException.
        while (objects.hasNext()) {
            object = (RMDynamicSystemPreset) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator is written once; two distinct objects with the same presetName still
            // hit the duplicate check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects from this file are cached with their existing object key and
                    // not written; continue moves to the next element.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same null-key and duplicate-key handling as the single-object insert.
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$presetName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate presetName ends the whole batch here; objects already processed
                    // stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.agilityColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$agility(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.brightnessColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$brightness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cctValueColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$cctValue(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgCCTCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgCCTCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgBrightnessCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgBrightnessCheck(), false);
            }
        }
    }

    /**
     * Like insert but never throws on a duplicate key: the row with the same presetName is reused
     * and all six non-key columns are overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, RMDynamicSystemPreset object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMDynamicSystemPreset.class);
        long tableNativePtr = table.getNativePtr();
        RMDynamicSystemPresetColumnInfo columnInfo = (RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class);
        long pkColumnKey = columnInfo.presetNameColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$presetName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing presetName creates a row; a found row falls through to the column writes,
        // which replace its stored values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every non-key column is written on each call, so the row always ends up holding all of
        // the object's values, not just the ones that differ.
        Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.agilityColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$agility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brightnessColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$brightness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cctValueColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$cctValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgCCTCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgCCTCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgBrightnessCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgBrightnessCheck(), false);
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same cache skip and same-file shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMDynamicSystemPreset.class);
        long tableNativePtr = table.getNativePtr();
        RMDynamicSystemPresetColumnInfo columnInfo = (RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(RMDynamicSystemPreset.class);
        long pkColumnKey = columnInfo.presetNameColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RMDynamicSystemPreset) objects.next();
            // Skips instances already handled; if two distinct objects share a presetName, the
            // later one's values end up in the row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$presetName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A found row is reused; there is no duplicate check in this path.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.agilityColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$agility(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.brightnessColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$brightness(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cctValueColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$cctValue(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgCCTCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgCCTCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvgBrightnessCheckColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) object).realmGet$isAvgBrightnessCheck(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy holding all seven values of a managed object. The cache stores, per
     * source object, the shallowest depth it was copied at, so an object reached more than once
     * yields a single copy instance.
     */
    public static RMDynamicSystemPreset createDetachedCopy(RMDynamicSystemPreset realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or with a null source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMDynamicSystemPreset unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new RMDynamicSystemPreset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 3 returns the
            // cached copy as is; met again at depth 1, it is refilled and its recorded depth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMDynamicSystemPreset) cachedObject.object;
            }
            // A shallower visit reuses the same unmanaged instance, so earlier references to it
            // see the refilled values.
            unmanagedObject = (RMDynamicSystemPreset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) realmObject;
        // presetName is copied like the others; on the unmanaged object this setter call goes to
        // the model class rather than to the primary-key guard in this proxy.
        unmanagedCopy.realmSet$presetName(realmSource.realmGet$presetName());
        unmanagedCopy.realmSet$associatedDeviceId(realmSource.realmGet$associatedDeviceId());
        unmanagedCopy.realmSet$agility(realmSource.realmGet$agility());
        unmanagedCopy.realmSet$brightness(realmSource.realmGet$brightness());
        unmanagedCopy.realmSet$cctValue(realmSource.realmGet$cctValue());
        unmanagedCopy.realmSet$isAvgCCTCheck(realmSource.realmGet$isAvgCCTCheck());
        unmanagedCopy.realmSet$isAvgBrightnessCheck(realmSource.realmGet$isAvgBrightnessCheck());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject into the existing managed row that copyOrUpdate found for
     * realmObject, and returns that same managed object.
     */
    static RMDynamicSystemPreset update(Realm realm, RMDynamicSystemPresetColumnInfo columnInfo, RMDynamicSystemPreset realmObject, RMDynamicSystemPreset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface realmObjectCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxyInterface) newObject;
        Table table = realm.getTable(RMDynamicSystemPreset.class);
        // The flags from the caller are handed to the builder together with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.presetNameColKey, realmObjectSource.realmGet$presetName());
        builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
        builder.addInteger(columnInfo.agilityColKey, realmObjectSource.realmGet$agility());
        builder.addInteger(columnInfo.brightnessColKey, realmObjectSource.realmGet$brightness());
        builder.addInteger(columnInfo.cctValueColKey, realmObjectSource.realmGet$cctValue());
        builder.addBoolean(columnInfo.isAvgCCTCheckColKey, realmObjectSource.realmGet$isAvgCCTCheck());
        builder.addBoolean(columnInfo.isAvgBrightnessCheckColKey, realmObjectSource.realmGet$isAvgBrightnessCheck());
        // Applies the collected values to the existing object instead of creating a new one;
        // presetName is included among them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints each field as {name:value} inside "RMDynamicSystemPreset = proxy[...]", reading
     * through the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted object or closed Realm yields "Invalid object" instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RMDynamicSystemPreset =
        // proxy[{presetName:A},{associatedDeviceId:3},...,{isAvgBrightnessCheck:false}].
        StringBuilder stringBuilder = new StringBuilder("RMDynamicSystemPreset = proxy[");
        stringBuilder.append("{presetName:");
        stringBuilder.append(realmGet$presetName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedDeviceId:");
        stringBuilder.append(realmGet$associatedDeviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agility:");
        stringBuilder.append(realmGet$agility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brightness:");
        stringBuilder.append(realmGet$brightness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cctValue:");
        stringBuilder.append(realmGet$cctValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvgCCTCheck:");
        stringBuilder.append(realmGet$isAvgCCTCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvgBrightnessCheck:");
        stringBuilder.append(realmGet$isAvgBrightnessCheck());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's Realm and row, as in the same-file checks of
     * copyOrUpdate, insert and insertOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity hash of the row: combines the Realm path, table name and object key, matching the
     * fields equals compares, and does not depend on any column value.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the 17 and 31 scheme; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example a key of 0x1_0000_0002 becomes
        // 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, whose low 32 bits give 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen at the same frozen state and the same version; column values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a proxy never equals an unmanaged RMDynamicSystemPreset with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy aRMDynamicSystemPreset = (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMDynamicSystemPreset.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null on both sides counting as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row taken at different versions are not equal, even when the data read
        // is the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMDynamicSystemPreset.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, table and version plus the same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRMDynamicSystemPreset.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
