/*
 * Stores AuthResponse objects in a Realm table with an int primary key column, userIdField, and an
 * optional string column, securityTokenField. A managed instance reads and writes its row through
 * proxyState and the column keys in columnInfo, which realm$injectObjectContext takes from the
 * thread-local object context. Static helpers bring data into the Realm: JSON parsing,
 * copyOrUpdate (which picks update on an existing row with the same key, or copy into a new row),
 * and insert/insertOrUpdate, which write straight to the native table and record object keys in
 * the caller's cache. createDetachedCopy goes the other way and builds an unmanaged AuthResponse.
 * Each place here that builds a proxy first loads the object context with the target row and
 * clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.cloud.response.AuthResponse;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
public class com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy extends AuthResponse
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface {

    /**
     * Caches the native column keys of the two persisted fields, so accessors can index the row
     * directly instead of looking columns up by name.
     */
    static final class AuthResponseColumnInfo extends ColumnInfo {
        long userIdFieldColKey;
        long securityTokenFieldColKey;

        AuthResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for two columns, matching the two addColumnDetails calls below; adding a
            // persisted field means changing this count as well.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthResponse");
            // The Java field name and the internal column name are the same here, and the key is
            // resolved from the "AuthResponse" object schema.
            this.userIdFieldColKey = this.addColumnDetails("userIdField", "userIdField", objectSchemaInfo);
            this.securityTokenFieldColKey = this.addColumnDetails("securityTokenField", "securityTokenField", objectSchemaInfo);
        }

        /**
         * The super constructor handles the mutability flag, and copy(src, this) then transfers
         * the two column keys.
         */
        AuthResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuthResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthResponseColumnInfo src = (AuthResponseColumnInfo) rawSrc;
            final AuthResponseColumnInfo dst = (AuthResponseColumnInfo) rawDst;
            dst.userIdFieldColKey = src.userIdFieldColKey;
            dst.securityTokenFieldColKey = src.securityTokenFieldColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the schema
     * this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext and null before that; every
     * accessor depends on both.
     */
    private AuthResponseColumnInfo columnInfo;
    private ProxyState<AuthResponse> proxyState;

    /**
     * Expects proxyState to be populated already from the thread's object context, which is why
     * the callers below set that context before they construct a proxy.
     */
    com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AuthResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setter calls made during construction are written to the row or
        // dropped; see realmSet$securityTokenField.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$userIdField() {
        // Fails early if the Realm instance can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers. The cast keeps the low 32 bits, which round-trips the
        // int values written by the insert paths and the builders.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdFieldColKey);
    }

    public void realmSet$userIdField(int value) {
        // While the proxy is under construction the call is ignored, so the key the row was
        // created with stays in place; after construction every call throws, because the primary
        // key is fixed.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'userIdField' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$securityTokenField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityTokenFieldColKey);
    }

    public void realmSet$securityTokenField(String value) {
        if (proxyState.isUnderConstruction()) {
            // If default values are not accepted, assignments made while the object is being built
            // are dropped and cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The proxy is not fully built yet, so the value is written through the table with the
            // row's object key rather than through the row accessor.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.securityTokenFieldColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.securityTokenFieldColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is allowed because the schema does not mark securityTokenField as required; null
        // clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.securityTokenFieldColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.securityTokenFieldColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AuthResponse", false, 2, 0);
        // The primary key is required, so it cannot hold null; securityTokenField is declared
        // optional on the next line.
        builder.addPersistedProperty("userIdField", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("securityTokenField", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AuthResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthResponseColumnInfo(schemaInfo);
    }

    /**
     * With update set, this looks for a row whose key matches the JSON and wraps it. Otherwise it
     * creates an object with the JSON's key. The token is then applied only if the JSON names it.
     * Example: update=true, {"userIdField":7}, row 7 exists: row 7 is reused and its token is left
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static AuthResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AuthResponse.class);
            long pkColumnKey = ((AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class)).userIdFieldColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an absent key as well as for an explicit null, so in
            // both cases no lookup is made and rowIndex stays NO_MATCH.
            if (!json.isNull("userIdField")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("userIdField"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failure in the constructor does not
                    // leave a stale row behind for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AuthResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A JSON object without the key field
            // is rejected rather than given a default key.
            if (json.has("userIdField")) {
                if (json.isNull("userIdField")) {
                    // An explicit JSON null is passed on as a null primary key value.
                    obj = (io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy) realm.createObjectInternal(AuthResponse.class, null, true, excludeFields);
                } else {
                    // getInt throws JSONException if the value cannot be read as an int.
                    obj = (io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy) realm.createObjectInternal(AuthResponse.class, json.getInt("userIdField"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userIdField'.");
            }
        }

        final com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) obj;
        // An absent field leaves the column as it is, while an explicit null clears it, so a
        // partial JSON update keeps the existing token.
        if (json.has("securityTokenField")) {
            if (json.isNull("securityTokenField")) {
                objProxy.realmSet$securityTokenField(null);
            } else {
                objProxy.realmSet$securityTokenField((String) json.getString("securityTokenField"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged AuthResponse and only then copies it into the Realm, so
     * nothing is written if parsing fails partway. Unknown names are skipped. The key must be
     * present and non-null.
     */
    @SuppressWarnings("cast")
    public static AuthResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AuthResponse obj = new AuthResponse();
        final com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userIdField")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, which keeps the reader positioned
                    // consistently.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userIdField' to null.");
                } else {
                    objProxy.realmSet$userIdField((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("securityTokenField")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$securityTokenField(null);
                } else {
                    objProxy.realmSet$securityTokenField((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the whole object has been read, because the key field may appear
        // in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userIdField'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. The context is set just before construction so the constructor's
     * injection binds to this row, and it is cleared straight afterwards.
     */
    static com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AuthResponse.class), false, Collections.<String> emptyList());
        io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns unchanged any live proxy that already belongs to this Realm file, and rejects
     * proxies owned by another thread. On a cache hit it returns the earlier result, so one source
     * object maps to one managed object. Example: update=true, key 42, no row 42 gives
     * canUpdate=false, so copy creates a new row.
     */
    public static AuthResponse copyOrUpdate(Realm realm, AuthResponseColumnInfo columnInfo,
            AuthResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object is already managed here, so there is
                // nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AuthResponse) cachedRealmObject;
        }

        AuthResponse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AuthResponse.class);
            long pkColumnKey = columnInfo.userIdFieldColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy();
                    // The result is cached before update runs, so later lookups of the same source
                    // object within this call resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row in one step through OsObjectBuilder with both field values and wraps it in a
     * proxy. The cache entry makes repeated calls with the same source object return this same
     * copy.
     */
    public static AuthResponse copy(Realm realm, AuthResponseColumnInfo columnInfo,
            AuthResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AuthResponse) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(AuthResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdFieldColKey, realmObjectSource.realmGet$userIdField());
        builder.addString(columnInfo.securityTokenFieldColKey, realmObjectSource.realmGet$securityTokenField());

        // The row is created with the primary key value added to the builder above.
        Row row = builder.createNewObject();
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without creating proxies and returns the row's object
     * key. A managed object of the same Realm file returns its own key. An existing row with the
     * same key raises a duplicate primary key exception.
     */
    public static long insert(Realm realm, AuthResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnKey = columnInfo.userIdFieldColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
        } else {
            // A matching key is an error for insert. insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded once the row exists and before the token column is filled.
        cache.put(object, rowIndex);
        String realmGet$securityTokenField = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$securityTokenField();
        // A null token is not written, so the new row keeps its initial column value.
        if (realmGet$securityTokenField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, realmGet$securityTokenField, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column keys once, then writes each object. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnKey = columnInfo.userIdFieldColKey;
        AuthResponse object = null;
        while (objects.hasNext()) {
            object = (AuthResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same file only records its existing key; no row
                        // is written for it.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
                } else {
                    // As in single-object insert, any key that already exists aborts the batch,
                    // including one inserted earlier in this loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$securityTokenField = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$securityTokenField();
                if (realmGet$securityTokenField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, realmGet$securityTokenField, false);
                }
            }
        }
    }

    /**
     * Same lookup as insert, but a matching row is reused instead of raising an exception. The
     * token is always written, so null clears it. Example: row 7 has token "a"; an object with key
     * 7 and a null token leaves row 7 with a null token.
     */
    public static long insertOrUpdate(Realm realm, AuthResponse object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnKey = columnInfo.userIdFieldColKey;
        Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
        }
        cache.put(object, rowIndex);
        String realmGet$securityTokenField = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$securityTokenField();
        if (realmGet$securityTokenField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, realmGet$securityTokenField, false);
        } else {
            // Unlike insert, the null is written explicitly, because the row may already hold an
            // older token.
            Table.nativeSetNull(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The cache check and the same-file shortcut work as in batch
     * insert, and existing keys are overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnKey = columnInfo.userIdFieldColKey;
        AuthResponse object = null;
        while (objects.hasNext()) {
            object = (AuthResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy)object;
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$userIdField());
                }
                cache.put(object, rowIndex);
                String realmGet$securityTokenField = ((com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) object).realmGet$securityTokenField();
                if (realmGet$securityTokenField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, realmGet$securityTokenField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityTokenFieldColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to one
     * unmanaged instance and the lowest depth it was seen at. Example: cached at depth 2 and now
     * reached at depth 1: the same instance is reused, minDepth becomes 1, and its fields are
     * copied again.
     */
    public static AuthResponse createDetachedCopy(AuthResponse realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AuthResponse unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen already at this depth or shallower, so the cached copy is already complete.
                return (AuthResponse)cachedObject.object;
            }
            unmanagedObject = (AuthResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AuthResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) realmObject;

        // Deep copy of userIdField
        unmanagedCopy.realmSet$userIdField(realmSource.realmGet$userIdField());

        // Deep copy of securityTokenField
        unmanagedCopy.realmSet$securityTokenField(realmSource.realmGet$securityTokenField());

        return unmanagedObject;
    }

    /**
     * Writes both source values onto the row found by the primary key lookup and returns the
     * managed realmObject, not the source. The key is written back unchanged, since the row was
     * found by that value.
     */
    static AuthResponse update(Realm realm, AuthResponseColumnInfo columnInfo,
            AuthResponse realmObject, AuthResponse newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(AuthResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.userIdFieldColKey, realmObjectSource.realmGet$userIdField());
        builder.addString(columnInfo.securityTokenFieldColKey, realmObjectSource.realmGet$securityTokenField());
        // Applies the collected values to the existing row identified by the primary key value
        // added above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns early for a deleted or closed object without reading the row. Otherwise the
        // output looks like AuthResponse = proxy[{userIdField:7},{securityTokenField:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AuthResponse = proxy[");
        stringBuilder.append("{userIdField:");
        stringBuilder.append(realmGet$userIdField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityTokenField:");
        stringBuilder.append(realmGet$securityTokenField() != null ? realmGet$securityTokenField() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so two proxies for the same row hash alike
     * whatever their field values. Folding rowIndex ^ (rowIndex >>> 32) fits a 64-bit key into an
     * int; for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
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
     * Proxies are equal only when they are the same class in the same Realm file, have the same
     * frozen state, the same version, the same table and the same object key. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy aAuthResponse = (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy)o;

        BaseRealm otherRealm = aAuthResponse.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live object, or two snapshots at different versions, are unequal
        // even when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuthResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAuthResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    /**
     * Returns the same name that the schema and the column info use for this class.
     */
    public static String getSimpleClassName() {
        return "AuthResponse";
    }

    /**
     * Holds the internal class name as a constant, matching the name used to look up the object
     * schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AuthResponse";
    }
}
