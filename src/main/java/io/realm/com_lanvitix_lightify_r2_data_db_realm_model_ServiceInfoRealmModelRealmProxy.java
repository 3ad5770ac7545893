/*
 * Backs ServiceInfoRealmModel objects with rows of a Realm table that has two string columns:
 * serviceName, the primary key, and ipAddress, both marked required in the expected schema. Column
 * keys are resolved once into ServiceInfoRealmModelColumnInfo, and accessors read cells by those
 * keys. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which the static factory paths fill just before constructing it and
 * clear right after. The static entry points import from JSON objects or streams, copy or upsert
 * plain objects into a realm, write rows directly through native table calls, and build unmanaged
 * detached copies. The update paths find existing rows by searching the primary key column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel;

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

@SuppressWarnings("all")
public class com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy extends ServiceInfoRealmModel
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted fields, so accessors can read cells by
     * key instead of by name. super(2) sizes the base class for exactly these two columns.
     */
    static final class ServiceInfoRealmModelColumnInfo extends ColumnInfo {
        long serviceNameColKey;
        long ipAddressColKey;

        /**
         * Looks up both columns in the schema entry named ServiceInfoRealmModel. For each field
         * the Java name and the internal column name are the same string.
         */
        ServiceInfoRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceInfoRealmModel");
            this.serviceNameColKey = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.ipAddressColKey = addColumnDetails("ipAddress", "ipAddress", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base class takes the mutability flag, then copy(src, this)
         * moves the two keys across.
         */
        ServiceInfoRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceInfoRealmModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceInfoRealmModelColumnInfo src = (ServiceInfoRealmModelColumnInfo) rawSrc;
            final ServiceInfoRealmModelColumnInfo dst = (ServiceInfoRealmModelColumnInfo) rawDst;
            dst.serviceNameColKey = src.serviceNameColKey;
            dst.ipAddressColKey = src.ipAddressColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext. Both are null until then, and
     * every accessor dereferences them.
     */
    private ServiceInfoRealmModelColumnInfo columnInfo;
    private ProxyState<ServiceInfoRealmModel> proxyState;

    /**
     * Reads proxyState, so the object context must already be injected. Marking construction
     * finished moves both setters off their under-construction branch.
     */
    com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early and keeps the state from the first injection, instead of
        // reading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. Callers fill it immediately before creating the proxy and
        // clear it afterwards, so it has to be read while still populated.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceInfoRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceInfoRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceName() {
        // checkIfValid runs before the native row is touched, so an unusable realm fails with a
        // realm error instead of a read on the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNameColKey);
    }

    @Override
    public void realmSet$serviceName(String value) {
        // While the object is being built, the call does nothing. Once built, any call throws
        // after the realm check, because serviceName is the primary key and the row was created
        // with it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'serviceName' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ipAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ipAddressColKey);
    }

    @Override
    public void realmSet$ipAddress(String value) {
        // Under construction, the value is written only if default values are accepted, and the
        // trailing true passes it to setString as a default value. After construction it is an
        // ordinary row write. Null is rejected on both paths because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
            }
            row.getTable().setString(columnInfo.ipAddressColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ipAddress' to null.");
            }
            this.proxyState.getRow$realm().setString(columnInfo.ipAddressColKey, value);
        }
    }

    /**
     * Builder arguments: class name, false for not embedded, two persisted properties and zero
     * computed ones. The three flags after each type are primary key, indexed and required. That
     * makes serviceName the required primary key and ipAddress a required, non-indexed string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceInfoRealmModel", false, 2, 0);
        builder.addPersistedProperty("serviceName", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("ipAddress", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ServiceInfoRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceInfoRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Must match ClassNameHelper.INTERNAL_CLASS_NAME and the schema name used in
     * createExpectedObjectSchemaInfo and the column lookup.
     */
    public static String getSimpleClassName() {
        return "ServiceInfoRealmModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceInfoRealmModel";
    }

    @SuppressWarnings("cast")
    public static ServiceInfoRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ServiceInfoRealmModel.class);
            ServiceInfoRealmModelColumnInfo columnInfo = (ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class);
            long pkColumnKey = columnInfo.serviceNameColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for an absent key. A missing serviceName therefore skips the
            // search and is rejected by the has check below.
            if (!json.isNull("serviceName")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("serviceName"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if constructing the proxy
                // throws, so a later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class), false, Collections.<String> emptyList());
                    obj = new com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("serviceName")) {
                if (json.isNull("serviceName")) {
                    obj = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy) realm.createObjectInternal(ServiceInfoRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy) realm.createObjectInternal(ServiceInfoRealmModel.class, json.getString("serviceName"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceName'.");
            }
        }
        // ipAddress is the only non-key field, so this is all that changes on a matched row.
        if (json.has("ipAddress")) {
            if (json.isNull("ipAddress")) {
                ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$ipAddress(null);
            } else {
                ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$ipAddress((String) json.getString("ipAddress"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ServiceInfoRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ServiceInfoRealmModel obj = new ServiceInfoRealmModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$serviceName((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader is left positioned on the
                    // next name.
                    reader.skipValue();
                    ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$serviceName(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ipAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$ipAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) obj).realmSet$ipAddress(null);
                }
            } else {
                // An unknown name is dropped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceName'.");
        }
        // The key and ipAddress are only validated against the realm here, when the filled object
        // is copied in.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. The context is set with default values not accepted and no excluded
     * fields, the constructor consumes it, and it is cleared before the proxy is returned.
     */
    static com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class), false, Collections.<String> emptyList());
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy obj = new com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from the same realm file is returned as it is. One whose realm belongs
     * to another thread throws. Frozen objects skip both checks and are copied. Next, the cache,
     * keyed by source object, returns any proxy already produced during this operation. With
     * update set, the source's serviceName is searched: a hit wraps and caches that row and goes
     * to update, and a miss goes to copy, which creates a new row.
     */
    public static ServiceInfoRealmModel copyOrUpdate(Realm realm, ServiceInfoRealmModelColumnInfo columnInfo, ServiceInfoRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects are compared by thread id first, so the same path opened on another
                // thread still throws rather than being returned.
                if ((otherRealm.threadId != realm.threadId)) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets several references to the same source object within one copy resolve to a
        // single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceInfoRealmModel) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ServiceInfoRealmModel.class);
            long pkColumnKey = columnInfo.serviceNameColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) object).realmGet$serviceName());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy();
                    // Cached before update runs, so a repeated reference to this source object
                    // resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers both field values into an OsObjectBuilder and creates the row in one step, so the
     * primary key is set at creation. The new proxy is cached under the source object, and a
     * repeat call for that object returns it without making a second row.
     */
    public static ServiceInfoRealmModel copy(Realm realm, ServiceInfoRealmModelColumnInfo columnInfo, ServiceInfoRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceInfoRealmModel) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ServiceInfoRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceNameColKey, realmObjectSource.realmGet$serviceName());
        builder.addString(columnInfo.ipAddressColKey, realmObjectSource.realmGet$ipAddress());

        // The row exists only after this call. newProxyInstance then binds a fresh proxy to it
        // through the object context.
        Row row = builder.createNewObject();
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key. A live managed object
     * from the same realm file just returns its existing key. A non-null serviceName is searched,
     * and finding it leads to throwDuplicatePrimaryKeyException, so insert never overwrites a row.
     * A null key skips the search and is passed to createRowWithPrimaryKey as null. ipAddress is
     * written only when non-null.
     */
    public static long insert(Realm realm, ServiceInfoRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceInfoRealmModelColumnInfo columnInfo = (ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class);
        long pkColumnKey = columnInfo.serviceNameColKey;
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface object_inspectServiceInfoRealmModel = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object_inspectServiceInfoRealmModel.realmGet$serviceName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when a row with this key already exists in the table.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the ipAddress write, so the cache holds the row key even though the
        // object's remaining fields are still being written.
        cache.put(object, rowIndex);
        String realmGet$ipAddress = ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface)object).realmGet$ipAddress();
        if (realmGet$ipAddress != null) {
            // The trailing false writes the value as a normal value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, realmGet$ipAddress, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single-object insert, but resolves the table, column info and key
     * column once before the loop. Objects already in the cache are skipped, so a repeated
     * reference in the iterator is written once. Live managed objects from this realm are recorded
     * with their existing key and not rewritten. Nothing is returned, and callers read row keys
     * from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceInfoRealmModelColumnInfo columnInfo = (ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class);
        long pkColumnKey = columnInfo.serviceNameColKey;
        ServiceInfoRealmModel object = null;
        while (objects.hasNext()) {
            object = (ServiceInfoRealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface object_inspectServiceInfoRealmModel = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object_inspectServiceInfoRealmModel.realmGet$serviceName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ipAddress = ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface)object).realmGet$ipAddress();
                if (realmGet$ipAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, realmGet$ipAddress, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a found key reuses that row instead of throwing. ipAddress is always written:
     * a null value goes to nativeSetNull rather than leaving the cell as it was. Live managed
     * objects from the same realm file return their key with no write.
     */
    public static long insertOrUpdate(Realm realm, ServiceInfoRealmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceInfoRealmModelColumnInfo columnInfo = (ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class);
        long pkColumnKey = columnInfo.serviceNameColKey;
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface object_inspectServiceInfoRealmModel = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object_inspectServiceInfoRealmModel.realmGet$serviceName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Either a new row is created here or the found row is kept. Both branches continue to the
        // same field writes.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ipAddress = ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface)object).realmGet$ipAddress();
        if (realmGet$ipAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, realmGet$ipAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column lookups resolved once. Cached objects
     * are skipped, and same-realm managed objects are only recorded. Every other object creates or
     * reuses the row for its key and has ipAddress set or nulled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceInfoRealmModelColumnInfo columnInfo = (ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(ServiceInfoRealmModel.class);
        long pkColumnKey = columnInfo.serviceNameColKey;
        ServiceInfoRealmModel object = null;
        while (objects.hasNext()) {
            object = (ServiceInfoRealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface object_inspectServiceInfoRealmModel = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object_inspectServiceInfoRealmModel.realmGet$serviceName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ipAddress = ((com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface)object).realmGet$ipAddress();
                if (realmGet$ipAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, realmGet$ipAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ipAddressColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache maps each managed object to its
     * unmanaged copy and the smallest depth it was reached at. A copy reached again at the same or
     * a greater depth is reused as it is. Reaching it at a smaller depth refills its fields and
     * lowers minDepth. Example: first seen at depth 2 and later at depth 1, it is refilled and
     * minDepth becomes 1. A later visit at depth 3 returns the cached copy.
     */
    public static ServiceInfoRealmModel createDetachedCopy(ServiceInfoRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceInfoRealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceInfoRealmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceInfoRealmModel)cachedObject.object;
            }
            unmanagedObject = (ServiceInfoRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) realmObject;
        // Both values are read from the managed source and set on the unmanaged object, so the
        // copy no longer depends on the realm.
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$ipAddress(realmSource.realmGet$ipAddress());
        return unmanagedObject;
    }

    /**
     * Rewrites both columns of the existing row from newObject through
     * updateExistingTopLevelObject. This includes the primary key, which carries the same value
     * the row was found by. Returns the managed proxy passed in, not newObject.
     */
    static ServiceInfoRealmModel update(Realm realm, ServiceInfoRealmModelColumnInfo columnInfo, ServiceInfoRealmModel realmObject, ServiceInfoRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ServiceInfoRealmModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.serviceNameColKey, realmObjectSource.realmGet$serviceName());
        builder.addString(columnInfo.ipAddressColKey, realmObjectSource.realmGet$ipAddress());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text instead of reading fields, which would fail the
        // realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceInfoRealmModel = proxy[");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ipAddress:");
        stringBuilder.append(realmGet$ipAddress());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, table name and row key, not field values, so proxies of the
        // same row hash alike. The key is folded to an int by XORing its high and low halves.
        // Example: key 1 gives 1, and key 2^32 also gives 1 after the cast.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, frozen state, realm version, table name and
     * object key. A frozen and a live proxy of one row differ, as do snapshots at different
     * versions. hashCode leaves out frozen state and version, which stays consistent because equal
     * objects still share path, table and key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy aServiceInfoRealmModel = (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy)o;

        BaseRealm otherRealm = aServiceInfoRealmModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, and one null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceInfoRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aServiceInfoRealmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
