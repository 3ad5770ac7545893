/*
 * Maps the Device model onto a Realm table with six columns: four required integer columns and two
 * nullable string columns. A managed instance holds a ProxyState (its Realm and row) and a
 * DeviceColumnInfo (column keys), and every getter and setter goes through them to reach the row
 * after checking that the Realm is usable. Static helpers move data in: from JSON objects and
 * streams, through copy/copyOrUpdate with OsObjectBuilder, and through insert/insertOrUpdate
 * writing straight to the native table, the last four taking a per-call cache so an object already
 * handled is not written twice. createDetachedCopy moves data out into plain Device instances, and
 * equals/hashCode identify a proxy by the row it points to.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.cloud.response.Device;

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
 * Subclass of Device whose accessors are overridden to read and write a row of the "Device" table
 * instead of Java fields; instances come from newProxyInstance, which binds them to a Realm and a
 * row.
 */
public class com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy extends Device
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface {

    /**
     * Holds the native column key for each of the six properties, resolved by name from the given
     * schema; the keys are valid only for the schema they were read from.
     */
    static final class DeviceColumnInfo extends ColumnInfo {
        long devIdColKey;
        long typeIdColKey;
        long appIDColKey;
        long userIDColKey;
        long devNameColKey;
        long sleepModeColKey;

        /**
         * super(6) reserves room for six column entries, and each addColumnDetails call looks up a
         * column in objectSchemaInfo and returns its key.
         */
        DeviceColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Device");
            // First argument is the field name, second the column name in the stored schema; they
            // are the same for every property here.
            this.devIdColKey = addColumnDetails("devId", "devId", objectSchemaInfo);
            this.typeIdColKey = addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.appIDColKey = addColumnDetails("appID", "appID", objectSchemaInfo);
            this.userIDColKey = addColumnDetails("userID", "userID", objectSchemaInfo);
            this.devNameColKey = addColumnDetails("devName", "devName", objectSchemaInfo);
            this.sleepModeColKey = addColumnDetails("sleepMode", "sleepMode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) copies the six key fields, which the base class does not know about.
         */
        DeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new DeviceColumnInfo holding the same keys; mutable is passed on to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeviceColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DeviceColumnInfo instances or the casts throw ClassCastException.
         * Every key field has to be listed here; a key field left out would stay 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceColumnInfo src = (DeviceColumnInfo) rawSrc;
            final DeviceColumnInfo dst = (DeviceColumnInfo) rawDst;
            dst.devIdColKey = src.devIdColKey;
            dst.typeIdColKey = src.typeIdColKey;
            dst.appIDColKey = src.appIDColKey;
            dst.userIDColKey = src.userIDColKey;
            dst.devNameColKey = src.devNameColKey;
            dst.sleepModeColKey = src.sleepModeColKey;
        }
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo, so all
     * callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them; every
     * accessor below dereferences them, so they must be set before any accessor runs.
     */
    private DeviceColumnInfo columnInfo;
    private ProxyState<Device> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be set when
     * it runs; newProxyInstance fills the shared object context before construction so
     * realm$injectObjectContext can take the Realm, row and settings from it. Setter calls made
     * before this point take the under-construction branch in each realmSet$ method.
     */
    com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check on proxyState turns later calls into no-ops.
     * It copies the Realm, row, acceptDefaultValue flag and exclude list from the current object
     * context, and its cast fails if the context holds column info for another class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Device>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so an unusable Realm raises an error instead of the row
     * being read. The column stores a long and the (int) cast keeps only the low 32 bits, so a
     * stored 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$devId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.devIdColKey);
    }

    /**
     * Two paths: while the proxy is under construction the value is written through the table by
     * object key, and only if the context accepted default values, otherwise it is dropped; after
     * construction the Realm is validated and the value goes to the row directly. The int widens
     * to long without loss.
     */
    public void realmSet$devId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // The trailing true sets this write apart from the post-construction path, which
                // uses the row setter without that flag.
                row.getTable().setLong(columnInfo.devIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validation comes first so a write to an unusable Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.devIdColKey, value);
    }

    /**
     * Same read path as realmGet$devId, on the typeId column, with the same truncation for values
     * outside the int range.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdColKey);
    }

    /**
     * Same two-path write as realmSet$devId, on the typeId column.
     */
    public void realmSet$typeId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIdColKey, value);
    }

    /**
     * Same read path as realmGet$devId, on the appID column.
     */
    @SuppressWarnings("cast")
    public int realmGet$appID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appIDColKey);
    }

    /**
     * Same two-path write as realmSet$devId, on the appID column.
     */
    public void realmSet$appID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.appIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.appIDColKey, value);
    }

    /**
     * Same read path as realmGet$devId, on the userID column.
     */
    @SuppressWarnings("cast")
    public int realmGet$userID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIDColKey);
    }

    /**
     * Same two-path write as realmSet$devId, on the userID column.
     */
    public void realmSet$userID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.userIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIDColKey, value);
    }

    /**
     * Returns null when the column holds null, which the schema allows because devName is not
     * marked required.
     */
    @SuppressWarnings("cast")
    public String realmGet$devName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.devNameColKey);
    }

    /**
     * Follows the integer setters, but in both branches a null value goes through setNull instead
     * of setString.
     */
    public void realmSet$devName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.devNameColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.devNameColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.devNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.devNameColKey, value);
        }
    }

    /**
     * Returns null when the column holds null; sleepMode is not marked required in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$sleepMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sleepModeColKey);
    }

    /**
     * Same two-path, null-aware write as realmSet$devName, on the sleepMode column.
     */
    public void realmSet$sleepMode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.sleepModeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.sleepModeColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sleepModeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sleepModeColKey, value);
        }
    }

    /**
     * Declares the shape the stored table must have: "Device" with six persisted properties and no
     * computed ones, matching the 6 and 0 passed to the builder. The three booleans after each
     * type are primary key, indexed and required: no property is a key or indexed, the four
     * integers are required and the two strings may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Device", false, 6, 0);
        builder.addPersistedProperty("devId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("typeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("appID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("devName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sleepMode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm; the result holds the column keys every accessor
     * uses.
     */
    public static DeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row first, then sets only the keys present in json, so absent keys
     * leave the new row's values as created. A JSON null for any of the four integer fields throws
     * IllegalArgumentException, while a null for devName or sleepMode stores null.
     */
    public static Device createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Setters on the returned proxy run after construction, so each one below writes straight
        // to the row.
        Device obj = realm.createObjectInternal(Device.class, true, excludeFields);
        final com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) obj;
        if (json.has("devId")) {
            if (json.isNull("devId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'devId' to null.");
            } else {
                // getInt from org.json truncates fractional numbers, so a value of 7.9 stores 7.
                objProxy.realmSet$devId((int) json.getInt("devId"));
            }
        }
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
            } else {
                objProxy.realmSet$typeId((int) json.getInt("typeId"));
            }
        }
        if (json.has("appID")) {
            if (json.isNull("appID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appID' to null.");
            } else {
                objProxy.realmSet$appID((int) json.getInt("appID"));
            }
        }
        if (json.has("userID")) {
            if (json.isNull("userID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userID' to null.");
            } else {
                objProxy.realmSet$userID((int) json.getInt("userID"));
            }
        }
        if (json.has("devName")) {
            if (json.isNull("devName")) {
                objProxy.realmSet$devName(null);
            } else {
                objProxy.realmSet$devName((String) json.getString("devName"));
            }
        }
        if (json.has("sleepMode")) {
            if (json.isNull("sleepMode")) {
                objProxy.realmSet$sleepMode(null);
            } else {
                objProxy.realmSet$sleepMode((String) json.getString("sleepMode"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged Device first and copies it into the Realm only after the closing
     * brace, so a stream that fails midway leaves nothing added by this method. A key repeated in
     * the object overwrites its earlier value.
     */
    @SuppressWarnings("cast")
    public static Device createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Device obj = new Device();
        final com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("devId")) {
                // The null is consumed before throwing so the reader is positioned past it; the
                // exception still ends parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'devId' to null.");
                } else {
                    objProxy.realmSet$devId((int) reader.nextInt());
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
                } else {
                    objProxy.realmSet$typeId((int) reader.nextInt());
                }
            } else if (name.equals("appID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appID' to null.");
                } else {
                    objProxy.realmSet$appID((int) reader.nextInt());
                }
            } else if (name.equals("userID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userID' to null.");
                } else {
                    objProxy.realmSet$userID((int) reader.nextInt());
                }
            } else if (name.equals("devName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devName(null);
                } else {
                    objProxy.realmSet$devName((String) reader.nextString());
                }
            } else if (name.equals("sleepMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sleepMode(null);
                } else {
                    objProxy.realmSet$sleepMode((String) reader.nextString());
                }
            } else {
                // Unrecognized names are skipped whole, nested objects or arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy made by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the shared object context, constructs the proxy, whose setup reads that context, then
     * clears it so a later construction cannot pick up this Realm and row. Default values are not
     * accepted and no fields are excluded.
     */
    static com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Device.class), false, Collections.<String> emptyList());
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy obj = new com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy in a Realm with the same path, throws when
     * it belongs to a Realm on another thread, returns the cached copy if this operation already
     * copied it, and otherwise delegates to copy. Frozen proxies skip the first check and are
     * copied like unmanaged objects.
     */
    public static Device copyOrUpdate(Realm realm, DeviceColumnInfo columnInfo, Device object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Only reached for objects that need copying, so a cache hit here is a copy made earlier
        // in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values from newObject through its accessors, collects them in an
     * OsObjectBuilder, creates the row and wraps it in a new proxy. The cache entry maps the
     * source to its copy, so the same source met again in one operation yields the same managed
     * object instead of a second row.
     */
    public static Device copy(Realm realm, DeviceColumnInfo columnInfo, Device newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) newObject;

        Table table = realm.getTable(Device.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.devIdColKey, realmObjectSource.realmGet$devId());
        // The builder only records values at this stage; no row exists until createNewObject.
        builder.addInteger(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());
        builder.addInteger(columnInfo.appIDColKey, realmObjectSource.realmGet$appID());
        builder.addInteger(columnInfo.userIDColKey, realmObjectSource.realmGet$userID());
        builder.addString(columnInfo.devNameColKey, realmObjectSource.realmGet$devName());
        builder.addString(columnInfo.sleepModeColKey, realmObjectSource.realmGet$sleepMode());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation so later lookups in copy and copyOrUpdate return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native table calls without creating a proxy and returns
     * the new row's object key. A live proxy already in a Realm with this path is not written
     * again; its existing key is returned. Null strings are skipped, so those columns keep
     * whatever the new row was created with.
     */
    public static long insert(Realm realm, Device object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long rowKey = OsObject.createRow(table);
        // Recording source to row key lets the bulk insert skip this object if it appears again.
        cache.put(object, rowKey);
        // The last argument is false here where the under-construction setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.devIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$typeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$appID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$userID(), false);
        String realmGet$devName = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devName();
        if (realmGet$devName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devNameColKey, rowKey, realmGet$devName, false);
        }
        String realmGet$sleepMode = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$sleepMode();
        if (realmGet$sleepMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepModeColKey, rowKey, realmGet$sleepMode, false);
        }
        return rowKey;
    }

    /**
     * Applies the single-object insert writes to each object from the iterator. Objects already in
     * cache are skipped, so an object appearing twice produces one row, and live proxies in a
     * Realm with this path only have their existing key recorded. Table, pointer and column info
     * are fetched once and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        Device object = null;
        while (objects.hasNext()) {
            object = (Device) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.devIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$typeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.appIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$appID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$userID(), false);
            String realmGet$devName = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devName();
            if (realmGet$devName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devNameColKey, rowKey, realmGet$devName, false);
            }
            String realmGet$sleepMode = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$sleepMode();
            if (realmGet$sleepMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sleepModeColKey, rowKey, realmGet$sleepMode, false);
            }
        }
    }

    /**
     * Same as the single insert except that a null devName or sleepMode is written explicitly with
     * nativeSetNull instead of skipped, so both columns end up holding exactly the source value.
     * The schema declares no primary key, and each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Device object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.devIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$typeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$appID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$userID(), false);
        String realmGet$devName = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devName();
        if (realmGet$devName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devNameColKey, rowKey, realmGet$devName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devNameColKey, rowKey, false);
        }
        String realmGet$sleepMode = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$sleepMode();
        if (realmGet$sleepMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepModeColKey, rowKey, realmGet$sleepMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepModeColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-path check as the bulk insert
     * and explicit null writes for the two string columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        Device object = null;
        while (objects.hasNext()) {
            object = (Device) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.devIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIdColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$typeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.appIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$appID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIDColKey, rowKey, ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$userID(), false);
            String realmGet$devName = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$devName();
            if (realmGet$devName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devNameColKey, rowKey, realmGet$devName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.devNameColKey, rowKey, false);
            }
            String realmGet$sleepMode = ((com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) object).realmGet$sleepMode();
            if (realmGet$sleepMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sleepModeColKey, rowKey, realmGet$sleepMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sleepModeColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed Device into a plain Device, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and the smallest depth
     * it was seen at: a source met again at the same or greater depth returns the existing copy,
     * and one met at a smaller depth refreshes that copy's fields and records the new depth.
     * Example: seen first at depth 2 and then at depth 1, the second call copies again and sets
     * minDepth to 1; a third call at depth 3 returns the copy at once.
     */
    public static Device createDetachedCopy(Device realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Device unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Device();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Device) cachedObject.object;
            }
            unmanagedObject = (Device) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxyInterface) realmObject;
        // Each read goes through the source's accessors, so for a proxy source checkIfValid runs
        // on every field.
        unmanagedCopy.realmSet$devId(realmSource.realmGet$devId());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());
        unmanagedCopy.realmSet$appID(realmSource.realmGet$appID());
        unmanagedCopy.realmSet$userID(realmSource.realmGet$userID());
        unmanagedCopy.realmSet$devName(realmSource.realmGet$devName());
        unmanagedCopy.realmSet$sleepMode(realmSource.realmGet$sleepMode());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is not valid instead of letting the getters fail.
     * Otherwise the result looks like Device =
     * proxy[{devId:1},{typeId:2},{appID:3},{userID:4},{devName:null},{sleepMode:x}], with null
     * strings printed as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Device = proxy[");
        stringBuilder.append("{devId:");
        stringBuilder.append(realmGet$devId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appID:");
        stringBuilder.append(realmGet$appID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devName:");
        stringBuilder.append(realmGet$devName() != null ? realmGet$devName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepMode:");
        stringBuilder.append(realmGet$sleepMode() != null ? realmGet$sleepMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Can return null if realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, all of which
     * equals also compares, so equal proxies hash alike. The long key is folded to int by XOR-ing
     * its high and low halves: key 5 contributes 5 and key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share Realm path, frozen
     * state, Realm version, table name and object key. A live proxy and a frozen proxy of the same
     * row, or two proxies read at different versions, are therefore unequal.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain Device instances, so an unmanaged Device never
        // equals a proxy even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy aDevice = (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDevice.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, whether two proxies of one row are equal can change when
        // either Realm moves to a new version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDevice.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aDevice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name the schema code in createExpectedObjectSchemaInfo and DeviceColumnInfo
     * uses.
     */
    public static String getSimpleClassName() {
        return "Device";
    }

    /**
     * Exposes the internal class name as a constant; it matches the "Device" strings used in the
     * schema code above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Device";
    }
}
