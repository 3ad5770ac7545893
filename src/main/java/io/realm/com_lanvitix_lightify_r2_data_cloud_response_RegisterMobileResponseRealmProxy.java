/*
 * Backs RegisterMobileResponse objects with a Realm table row that has two required integer
 * columns, retCode and phoneId. Column keys are looked up once per schema into
 * RegisterMobileResponseColumnInfo. The accessors read them through ProxyState, which
 * realm$injectObjectContext fills from the thread-local object context. newProxyInstance sets that
 * context just before construction and clears it after. The static helpers turn JSON, single
 * objects or iterators into rows. copy goes through OsObjectBuilder and caches the new proxy in
 * the caller's map, while the insert variants write columns straight through Table.nativeSetLong
 * and record object keys. createDetachedCopy goes the other way and fills a plain object from a
 * managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy extends RegisterMobileResponse implements com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface, RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so reading or writing before injection throws NullPointerException.
     */
    private RegisterMobileResponseColumnInfo columnInfo;
    private ProxyState<RegisterMobileResponse> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RegisterMobileResponse";
    }

    /**
     * Holds the column keys for the two fields, resolved by name from the schema of the
     * RegisterMobileResponse class.
     */
    static final class RegisterMobileResponseColumnInfo extends ColumnInfo {
        long phoneIdColKey;
        long retCodeColKey;

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            RegisterMobileResponseColumnInfo sourceInfo = (RegisterMobileResponseColumnInfo) source;
            RegisterMobileResponseColumnInfo targetInfo = (RegisterMobileResponseColumnInfo) target;
            targetInfo.retCodeColKey = sourceInfo.retCodeColKey;
            targetInfo.phoneIdColKey = sourceInfo.phoneIdColKey;
        }

        RegisterMobileResponseColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Reserves room for exactly two columns, matching the two addColumnDetails calls
            // below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RegisterMobileResponse");
            // The Java field name and the column name are the same string for both columns.
            this.retCodeColKey = addColumnDetails("retCode", "retCode", objectSchemaInfo);
            this.phoneIdColKey = addColumnDetails("phoneId", "phoneId", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info, either mutable or frozen as the flag says. The base
         * constructor copies the shared state and copy fills in the two keys.
         */
        RegisterMobileResponseColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new RegisterMobileResponseColumnInfo(this, mutable);
        }
    }

    /**
     * The body dereferences proxyState, so proxyState must already be set by the time this runs,
     * or construction throws NullPointerException. After this call the setters write to the row
     * instead of taking the construction path.
     */
    com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it holds what newProxyInstance stored only when this
        // runs on the same thread inside that set/clear window.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RegisterMobileResponseColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<RegisterMobileResponse> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse, io.realm.com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface
    public int realmGet$retCode() {
        // Throws if the Realm is closed or used from the wrong thread before the row is touched.
        // The column holds a long, which is narrowed to int here.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.retCodeColKey);
    }

    @Override // com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse, io.realm.com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface
    public void realmSet$retCode(int value) {
        // There are two paths. A finished object checks validity and writes through the row.
        // During construction the value is written only when default values are accepted, through
        // the table setter with the default flag true. Otherwise the assignment is silently
        // dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.retCodeColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.retCodeColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse, io.realm.com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface
    public int realmGet$phoneId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.phoneIdColKey);
    }

    @Override // com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse, io.realm.com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface
    public void realmSet$phoneId(int value) {
        // Same two-path rule as realmSet$retCode: a normal write after construction, and a write
        // during construction only if defaults are accepted.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.phoneIdColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.phoneIdColKey, row.getObjectKey(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, not embedded, two persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(ClassNameHelper.INTERNAL_CLASS_NAME, false, 2, 0);
        // The flags mark the property as not a primary key, not indexed and required, so null can
        // never be stored.
        builder.addPersistedProperty("retCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("phoneId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given live schema rather than the expected one above.
     */
    public static RegisterMobileResponseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RegisterMobileResponseColumnInfo(osSchemaInfo);
    }

    /**
     * Creates the managed row first, accepting default values, and then sets only the keys present
     * in the JSON; an absent key keeps the column's default. An explicit null throws
     * IllegalArgumentException after the row already exists, so the caller's transaction decides
     * what happens to it. For example, {"retCode":1} sets retCode and leaves phoneId untouched.
     */
    public static RegisterMobileResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RegisterMobileResponse registerMobileResponse = (RegisterMobileResponse) realm.createObjectInternal(RegisterMobileResponse.class, true, Collections.emptyList());
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        if (json.has("retCode")) {
            if (json.isNull("retCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retCode' to null.");
            }
            // org.json getInt also accepts a numeric string such as "5". It throws JSONException
            // for a value that is not a number.
            proxyInterface.realmSet$retCode(json.getInt("retCode"));
        }
        if (json.has("phoneId")) {
            if (json.isNull("phoneId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneId' to null.");
            }
            proxyInterface.realmSet$phoneId(json.getInt("phoneId"));
        }
        return registerMobileResponse;
    }

    /**
     * Reads into an unmanaged object and copies it into the Realm only after endObject. Unlike the
     * JSONObject path, no row is created if parsing fails partway. Unknown keys are skipped, and a
     * repeated key overwrites the earlier value.
     */
    public static RegisterMobileResponse createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        RegisterMobileResponse registerMobileResponse = new RegisterMobileResponse();
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("retCode")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$retCode(jsonReader.nextInt());
                } else {
                    // Consumes the null token before throwing, so the reader is left past the bad
                    // value.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retCode' to null.");
                }
            } else if (nextName.equals("phoneId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$phoneId(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phoneId' to null.");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // copyToRealm turns the filled plain object into a managed proxy, which is what the method
        // returns.
        return (RegisterMobileResponse) realm.copyToRealm(registerMobileResponse);
    }

    static com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads row, realm
        // and column info from it. Default values are not accepted here.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RegisterMobileResponse.class), false, Collections.emptyList());
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy proxy = new com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy();
        // Cleared at once so a later construction on this thread cannot pick up this row.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Objects that are frozen or not attached to any Realm skip the thread check and are copied. A
     * live object from a Realm on another thread is rejected. The map lookup returns an object
     * already copied in this operation instead of making a second row.
     */
    public static RegisterMobileResponse copyOrUpdate(Realm realm, RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo, RegisterMobileResponse registerMobileResponse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((registerMobileResponse instanceof RealmObjectProxy) && !RealmObject.isFrozen(registerMobileResponse) && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm: nothing to copy
            if (otherRealm.getPath().equals(realm.getPath())) {
                return registerMobileResponse;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(registerMobileResponse);
        if (realmObjectProxy != null) {
            return (RegisterMobileResponse) realmObjectProxy;
        }
        return copy(realm, registerMobileResponseColumnInfo, registerMobileResponse, update, map, set);
    }

    /**
     * Values are read through the interface, so this works for plain objects and for managed
     * objects from another Realm file alike. Both values go into OsObjectBuilder and one new row
     * is created from them.
     */
    public static RegisterMobileResponse copy(Realm realm, RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo, RegisterMobileResponse registerMobileResponse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(registerMobileResponse);
        if (realmObjectProxy != null) {
            return (RegisterMobileResponse) realmObjectProxy;
        }
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(RegisterMobileResponse.class), set);
        osObjectBuilder.addInteger(registerMobileResponseColumnInfo.retCodeColKey, Integer.valueOf(proxyInterface.realmGet$retCode()));
        osObjectBuilder.addInteger(registerMobileResponseColumnInfo.phoneIdColKey, Integer.valueOf(proxyInterface.realmGet$phoneId()));
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the new proxy lets later references to the same source object in this
        // operation reuse it.
        map.put(registerMobileResponse, newProxyInstance);
        return newProxyInstance;
    }

    public static long insert(Realm realm, RegisterMobileResponse registerMobileResponse, Map<RealmModel, Long> map) {
        // An object already living in a Realm with the same path keeps its row, and its existing
        // key is returned. Anything else gets a new row.
        if ((registerMobileResponse instanceof RealmObjectProxy) && !RealmObject.isFrozen(registerMobileResponse) && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RegisterMobileResponse.class);
        long nativePtr = table.getNativePtr();
        RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo = (RegisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(RegisterMobileResponse.class);
        long createRow = OsObject.createRow(table);
        // The key goes into the map before the columns are written. The false flag writes the
        // values as ordinary, not default, values.
        map.put(registerMobileResponse, Long.valueOf(createRow));
        long retCodeColKey = registerMobileResponseColumnInfo.retCodeColKey;
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        Table.nativeSetLong(nativePtr, retCodeColKey, createRow, proxyInterface.realmGet$retCode(), false);
        Table.nativeSetLong(nativePtr, registerMobileResponseColumnInfo.phoneIdColKey, createRow, proxyInterface.realmGet$phoneId(), false);
        // Returns the row's object key. For example, an unmanaged object with retCode 3 and
        // phoneId 7 gets a new row holding 3 and 7, and that row's key comes back here and sits in
        // map under the object.
        return createRow;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // The table, native pointer and column info are looked up once for the whole batch.
        Table table = realm.getTable(RegisterMobileResponse.class);
        long nativePtr = table.getNativePtr();
        RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo = (RegisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(RegisterMobileResponse.class);
        while (it.hasNext()) {
            RegisterMobileResponse registerMobileResponse = (RegisterMobileResponse) it.next();
            // Objects already in the map are skipped, so an object appearing twice in the iterator
            // produces only one row.
            if (!map.containsKey(registerMobileResponse)) {
                if ((registerMobileResponse instanceof RealmObjectProxy) && !RealmObject.isFrozen(registerMobileResponse) && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object from this same Realm file is recorded under its existing key and
                    // no row is written.
                    map.put(registerMobileResponse, Long.valueOf(((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    map.put(registerMobileResponse, Long.valueOf(createRow));
                    long retCodeColKey = registerMobileResponseColumnInfo.retCodeColKey;
                    com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
                    Table.nativeSetLong(nativePtr, retCodeColKey, createRow, proxyInterface.realmGet$retCode(), false);
                    Table.nativeSetLong(nativePtr, registerMobileResponseColumnInfo.phoneIdColKey, createRow, proxyInterface.realmGet$phoneId(), false);
                }
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert: same-path objects return their key, and
     * anything else gets a new row that is recorded in the map.
     */
    public static long insertOrUpdate(Realm realm, RegisterMobileResponse registerMobileResponse, Map<RealmModel, Long> map) {
        if ((registerMobileResponse instanceof RealmObjectProxy) && !RealmObject.isFrozen(registerMobileResponse) && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RegisterMobileResponse.class);
        long nativePtr = table.getNativePtr();
        RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo = (RegisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(RegisterMobileResponse.class);
        long createRow = OsObject.createRow(table);
        map.put(registerMobileResponse, Long.valueOf(createRow));
        long retCodeColKey = registerMobileResponseColumnInfo.retCodeColKey;
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        Table.nativeSetLong(nativePtr, retCodeColKey, createRow, proxyInterface.realmGet$retCode(), false);
        Table.nativeSetLong(nativePtr, registerMobileResponseColumnInfo.phoneIdColKey, createRow, proxyInterface.realmGet$phoneId(), false);
        return createRow;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // Same loop as the iterator insert, with the same map-based skipping of objects seen
        // before.
        Table table = realm.getTable(RegisterMobileResponse.class);
        long nativePtr = table.getNativePtr();
        RegisterMobileResponseColumnInfo registerMobileResponseColumnInfo = (RegisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(RegisterMobileResponse.class);
        while (it.hasNext()) {
            RegisterMobileResponse registerMobileResponse = (RegisterMobileResponse) it.next();
            if (!map.containsKey(registerMobileResponse)) {
                if ((registerMobileResponse instanceof RealmObjectProxy) && !RealmObject.isFrozen(registerMobileResponse) && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(registerMobileResponse, Long.valueOf(((RealmObjectProxy) registerMobileResponse).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    map.put(registerMobileResponse, Long.valueOf(createRow));
                    long retCodeColKey = registerMobileResponseColumnInfo.retCodeColKey;
                    com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface proxyInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
                    Table.nativeSetLong(nativePtr, retCodeColKey, createRow, proxyInterface.realmGet$retCode(), false);
                    Table.nativeSetLong(nativePtr, registerMobileResponseColumnInfo.phoneIdColKey, createRow, proxyInterface.realmGet$phoneId(), false);
                }
            }
        }
    }

    public static RegisterMobileResponse createDetachedCopy(RegisterMobileResponse registerMobileResponse, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RegisterMobileResponse detachedCopy;
        // Returns null past maxDepth or for a null source.
        if (currentDepth > maxDepth || registerMobileResponse == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(registerMobileResponse);
        // A first visit creates the copy and records the depth it was seen at. A later visit at
        // the same or a deeper depth returns the cached copy unchanged. A shallower visit refills
        // the fields and lowers minDepth. For example, seen at depth 2 then at depth 1, the copy
        // is refilled and minDepth becomes 1; a visit at depth 3 then returns it as is.
        if (cacheData == null) {
            detachedCopy = new RegisterMobileResponse();
            map.put(registerMobileResponse, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (RegisterMobileResponse) cacheData.object;
        } else {
            detachedCopy = (RegisterMobileResponse) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // The target is a plain object, so its setters just store fields, while the source getters
        // read the row.
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface targetInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) detachedCopy;
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface sourceInterface = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxyInterface) registerMobileResponse;
        targetInterface.realmSet$retCode(sourceInterface.realmGet$retCode());
        targetInterface.realmSet$phoneId(sourceInterface.realmGet$phoneId());
        return detachedCopy;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
        // throwing from the getters. A valid one prints, for example, "RegisterMobileResponse =
        // proxy[{retCode:0},{phoneId:5}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterMobileResponse = proxy[");
        sb.append("{retCode:");
        sb.append(realmGet$retCode());
        sb.append("}");
        sb.append(",");
        sb.append("{phoneId:");
        sb.append(realmGet$phoneId());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the object lives (Realm path, table name and object key),
        // never from field values, so it stays the same when retCode or phoneId changes. 527 is
        // the seed 17 times 31. The long key is folded to int by XOR-ing its upper and lower
        // halves.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return (((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy other = (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }
}
