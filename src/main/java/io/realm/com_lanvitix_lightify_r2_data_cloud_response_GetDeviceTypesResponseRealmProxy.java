/*
 * Maps one GetDeviceTypesResponse object onto a database row whose only persisted property is an
 * ordered list of links to DeviceType rows. GetDeviceTypesResponseColumnInfo resolves that list's
 * column key from the schema. newProxyInstance fills a per-thread object context, and the
 * constructor's proxyState is then populated from it by realm$injectObjectContext. After that, the
 * list getter and setter read and write the row's native list directly instead of a Java field.
 * The static helpers import from JSON, copy, bulk-insert and detach objects, recursing into the
 * matching DeviceType helpers. They pass one identity cache down so a source object that occurs
 * more than once maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose realmGet$ and realmSet$ accessors go through proxyState and the row it
 * holds, so reads and writes hit the stored object rather than the inherited fields.
 */
public class com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy extends com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse
        implements RealmObjectProxy, com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface {

    /**
     * Holds the resolved column key for the one list property; super(1) sizes the base for exactly
     * that one column.
     */
    static final class GetDeviceTypesResponseColumnInfo extends ColumnInfo {
        /**
         * Key of the link-list column, looked up by name in the schema and used by every read and
         * write of the list on a row.
         */
        long realmTypeNameListColKey;

        GetDeviceTypesResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GetDeviceTypesResponse");
            // addColumnDetails registers the Java field name against the stored column name, which
            // are identical here, and returns the key for that column in the
            // "GetDeviceTypesResponse" schema.
            this.realmTypeNameListColKey = this.addColumnDetails("realmTypeNameList", "realmTypeNameList", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies the shared state with the requested mutability, then
         * copy(src, this) carries over the column key.
         */
        GetDeviceTypesResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new GetDeviceTypesResponseColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Both arguments are cast to this subclass, so passing ColumnInfo of another model type
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GetDeviceTypesResponseColumnInfo src = (GetDeviceTypesResponseColumnInfo) rawSrc;
            final GetDeviceTypesResponseColumnInfo dst = (GetDeviceTypesResponseColumnInfo) rawDst;
            dst.realmTypeNameListColKey = src.realmTypeNameListColKey;
        }
    }

    /**
     * Built once when the class is loaded and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GetDeviceTypesResponseColumnInfo columnInfo;
    /**
     * The constructor body dereferences this field, so it must already be set by
     * realm$injectObjectContext, which reads the context newProxyInstance puts on the current
     * thread.
     */
    private ProxyState<com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse> proxyState;
    /**
     * Lazily created wrapper around the row's native list; once built, the getter returns this
     * same instance on every later call.
     */
    private RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListRealmList;

    com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy() {
        // Ends the construction phase so later realmSet$ calls skip the default-value and
        // exclude-field checks and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists it returns at once, so a second call cannot replace the
     * row or realm. Otherwise it copies realm, row, column info, the accept-default flag and the
     * excluded field names from the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GetDeviceTypesResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmGet$realmTypeNameList() {
        // Validates the realm before touching the row, including when the cached list would be
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmTypeNameListRealmList != null) {
            return realmTypeNameListRealmList;
        } else {
            // Wraps the native list stored in the row's column; the RealmList built around it
            // reads and writes the stored list live rather than a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTypeNameListColKey);
            realmTypeNameListRealmList = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType>(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class, osList, proxyState.getRealm$realm());
            return realmTypeNameListRealmList;
        }
    }

    /**
     * While under construction the assignment is dropped if defaults are not accepted or the field
     * is excluded. An unmanaged list first has its elements brought into the realm. The row's list
     * is then replaced by the given contents.
     */
    @Override
    public void realmSet$realmTypeNameList(RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields excluded at creation, such as a key present in JSON, keep their default from
            // overwriting the value that will be assigned next.
            if (proxyState.getExcludeFields$realm().contains("realmTypeNameList")) {
                return;
            }
            // Builds a new list in the same order: null and already-managed items are kept,
            // unmanaged ones are replaced by their copyToRealm result; e.g. [managed A, unmanaged
            // B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> original = value;
                value = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType>();
                for (com.lanvitix.lightify.r2.data.cloud.response.DeviceType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTypeNameListColKey);
        // Lists of equal size are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType linkedObject = value.get(i);
                // Each item is passed to checkValidObject before its row key is read, and the cast
                // that follows requires every item to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so assigning null leaves an empty stored list
            // rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected shape of the "GetDeviceTypesResponse" class, with one link-list
        // property targeting the "DeviceType" class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GetDeviceTypesResponse", false, 1, 0);
        builder.addPersistedLinkProperty("realmTypeNameList", RealmFieldType.LIST, "DeviceType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GetDeviceTypesResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GetDeviceTypesResponseColumnInfo(schemaInfo);
    }

    /**
     * When the key is present, the field is excluded at creation so the default does not run.
     * Afterwards a JSON null clears the list, while an array clears it and appends one DeviceType
     * per element, created with the same update flag. When the key is absent, the list is left as
     * creation produced it.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("realmTypeNameList")) {
            excludeFields.add("realmTypeNameList");
        }
        com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse obj = realm.createObjectInternal(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class, true, excludeFields);

        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) obj;
        if (json.has("realmTypeNameList")) {
            if (json.isNull("realmTypeNameList")) {
                objProxy.realmSet$realmTypeNameList(null);
            } else {
                // Clearing first makes the array replace the list's contents instead of appending
                // to whatever creation left there.
                objProxy.realmGet$realmTypeNameList().clear();
                // getJSONArray throws JSONException when the value is present but is not an array.
                JSONArray array = json.getJSONArray("realmTypeNameList");
                for (int i = 0; i < array.length(); i++) {
                    com.lanvitix.lightify.r2.data.cloud.response.DeviceType item = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmTypeNameList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the object token by token into an unmanaged instance, keeping only "realmTypeNameList"
     * and skipping every other name with skipValue. It copies the whole result into the realm once
     * the object has been read.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse obj = new com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse();
        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmTypeNameList")) {
                // A JSON null has to be consumed with skipValue before moving on, otherwise the
                // next nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmTypeNameList(null);
                } else {
                    // A fresh empty list is assigned first so that each parsed DeviceType is
                    // appended in the order the array gives.
                    objProxy.realmSet$realmTypeNameList(new RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.lanvitix.lightify.r2.data.cloud.response.DeviceType item = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmTypeNameList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this final copyToRealm writes to the realm; until then the parsed graph is
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts realm, row and column info on the current thread with defaults not accepted and no
        // excluded fields, so the constructor below injects exactly this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class), false, Collections.<String> emptyList());
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy obj = new com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy();
        // Clears the context right after construction so a later proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse copyOrUpdate(Realm realm, GetDeviceTypesResponseColumnInfo columnInfo, com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected. A live proxy from the same realm path is
        // returned unchanged. Frozen objects skip both checks and are copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)newObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier copy, so shared
        // or repeated references keep mapping to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Creates a new row, registers it in the cache, then rebuilds the link list in source order.
     * Each item is either resolved from the cache or passed through DeviceType's copyOrUpdate with
     * the same update flag and flags. A null source list leaves the new row's list empty.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse copy(Realm realm, GetDeviceTypesResponseColumnInfo columnInfo, com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) cachedRealmObject;
        }

        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy realmObjectCopy = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());
        // Registering before the list is walked means that if this source object is reached again
        // during the recursive copy, the existing copy is reused instead of a second row being
        // made.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListList = realmObjectSource.realmGet$realmTypeNameList();
        if (realmTypeNameListList != null) {
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListRealmList = realmObjectCopy.realmGet$realmTypeNameList();
            realmTypeNameListRealmList.clear();
            for (int i = 0; i < realmTypeNameListList.size(); i++) {
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem = realmTypeNameListList.get(i);
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType cacheRealmTypeNameList = (com.lanvitix.lightify.r2.data.cloud.response.DeviceType) cache.get(realmTypeNameListItem);
                if (cacheRealmTypeNameList != null) {
                    realmTypeNameListRealmList.add(cacheRealmTypeNameList);
                } else {
                    realmTypeNameListRealmList.add(com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.DeviceTypeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class), realmTypeNameListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key when the object is a live proxy of the same realm path.
     * Otherwise it creates a row, records its key in the cache, and appends a link for every list
     * item. Items not yet in the cache are inserted through DeviceType's insert.
     */
    public static long insert(Realm realm, com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        table.getNativePtr();
        GetDeviceTypesResponseColumnInfo columnInfo = (GetDeviceTypesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) object).realmGet$realmTypeNameList();
        if (realmTypeNameListList != null) {
            OsList realmTypeNameListOsList = new OsList(table.getUncheckedRow(key), columnInfo.realmTypeNameListColKey);
            for (com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem : realmTypeNameListList) {
                // The cache is keyed by item identity, so a list [X, X] inserts X once and yields
                // two links to the same row.
                Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                if (cacheItemIndexrealmTypeNameList == null) {
                    cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, realmTypeNameListItem, cache);
                }
                realmTypeNameListOsList.addRow(cacheItemIndexrealmTypeNameList);
            }
        }
        return key;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so a repeated object in the
     * iterator is written once. Live proxies of the same realm path are recorded with their
     * existing key instead of getting a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        table.getNativePtr();
        GetDeviceTypesResponseColumnInfo columnInfo = (GetDeviceTypesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) object).realmGet$realmTypeNameList();
            if (realmTypeNameListList != null) {
                OsList realmTypeNameListOsList = new OsList(table.getUncheckedRow(key), columnInfo.realmTypeNameListColKey);
                for (com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem : realmTypeNameListList) {
                    Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                    if (cacheItemIndexrealmTypeNameList == null) {
                        cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, realmTypeNameListItem, cache);
                    }
                    realmTypeNameListOsList.addRow(cacheItemIndexrealmTypeNameList);
                }
            }
        }
    }

    /**
     * Like insert, but list items go through DeviceType's insertOrUpdate. The list is overwritten
     * by index when sizes match and cleared then refilled otherwise. A null source list leaves it
     * empty.
     */
    public static long insertOrUpdate(Realm realm, com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        table.getNativePtr();
        GetDeviceTypesResponseColumnInfo columnInfo = (GetDeviceTypesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        OsList realmTypeNameListOsList = new OsList(table.getUncheckedRow(key), columnInfo.realmTypeNameListColKey);
        RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) object).realmGet$realmTypeNameList();
        // For a two-item source and a two-entry stored list, indices 0 and 1 are set with setRow;
        // for two items against zero entries, the else branch appends both.
        if (realmTypeNameListList != null && realmTypeNameListList.size() == realmTypeNameListOsList.size()) {
            // Lists of equal size are updated element by element.
            int objects = realmTypeNameListList.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem = realmTypeNameListList.get(i);
                Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                if (cacheItemIndexrealmTypeNameList == null) {
                    cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, realmTypeNameListItem, cache);
                }
                realmTypeNameListOsList.setRow(i, cacheItemIndexrealmTypeNameList);
            }
        } else {
            // Clearing before the null check means a null source list ends with an empty stored
            // list.
            realmTypeNameListOsList.removeAll();
            if (realmTypeNameListList != null) {
                for (com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem : realmTypeNameListList) {
                    Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                    if (cacheItemIndexrealmTypeNameList == null) {
                        cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, realmTypeNameListItem, cache);
                    }
                    realmTypeNameListOsList.addRow(cacheItemIndexrealmTypeNameList);
                }
            }
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping and same-path shortcut as the bulk
     * insert, and the same size-based overwrite or rebuild of each new row's list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        table.getNativePtr();
        GetDeviceTypesResponseColumnInfo columnInfo = (GetDeviceTypesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            OsList realmTypeNameListOsList = new OsList(table.getUncheckedRow(key), columnInfo.realmTypeNameListColKey);
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> realmTypeNameListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) object).realmGet$realmTypeNameList();
            if (realmTypeNameListList != null && realmTypeNameListList.size() == realmTypeNameListOsList.size()) {
                // Lists of equal size are updated element by element.
                int realmTypeNameListItemIndex = realmTypeNameListList.size();
                for (int i = 0; i < realmTypeNameListItemIndex; i++) {
                    com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem = realmTypeNameListList.get(i);
                    Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                    if (cacheItemIndexrealmTypeNameList == null) {
                        cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, realmTypeNameListItem, cache);
                    }
                    realmTypeNameListOsList.setRow(i, cacheItemIndexrealmTypeNameList);
                }
            } else {
                realmTypeNameListOsList.removeAll();
                if (realmTypeNameListList != null) {
                    for (com.lanvitix.lightify.r2.data.cloud.response.DeviceType realmTypeNameListItem : realmTypeNameListList) {
                        Long cacheItemIndexrealmTypeNameList = cache.get(realmTypeNameListItem);
                        if (cacheItemIndexrealmTypeNameList == null) {
                            cacheItemIndexrealmTypeNameList = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, realmTypeNameListItem, cache);
                        }
                        realmTypeNameListOsList.addRow(cacheItemIndexrealmTypeNameList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null for a null input or when
     * currentDepth exceeds maxDepth. The cache records, per managed object, the shallowest depth
     * it was copied at, so shared objects stay shared in the copy.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse createDetachedCopy(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse)cachedObject.object;
            }
            unmanagedObject = (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than empty, marking that it was not
        // copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmTypeNameList(null);
        } else {
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> managedrealmTypeNameListList = realmSource.realmGet$realmTypeNameList();
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType> unmanagedrealmTypeNameListList = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.DeviceType>();
            unmanagedCopy.realmSet$realmTypeNameList(unmanagedrealmTypeNameListList);
            // Since currentDepth is below maxDepth here, nextDepth never exceeds maxDepth, so each
            // item call returns a copy for every non-null element.
            int nextDepth = currentDepth + 1;
            int size = managedrealmTypeNameListList.size();
            for (int i = 0; i < size; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.DeviceType item = com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createDetachedCopy(managedrealmTypeNameListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmTypeNameListList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GetDeviceTypesResponse = proxy[");
        stringBuilder.append("{realmTypeNameList:");
        // Only the list's size is printed, not its elements; three links give
        // "GetDeviceTypesResponse = proxy[{realmTypeNameList:RealmList<DeviceType>[3]}]".
        stringBuilder.append("RealmList<DeviceType>[").append(realmGet$realmTypeNameList().size()).append("]");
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
        // Hashes the realm path, table name and row key with the usual 17/31 scheme. The long key
        // is folded to an int by XOR-ing its high and low 32 bits.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal; an unmanaged
        // GetDeviceTypesResponse never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy aGetDeviceTypesResponse = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGetDeviceTypesResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond path, the realms must also match in frozen state and in version, so the same row
        // seen from two versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGetDeviceTypesResponse.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Rows are compared by object key, so two proxies of one stored row in the same realm,
        // version and table are equal.
        if (proxyState.getRow$realm().getObjectKey() != aGetDeviceTypesResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema class name used for this model's table, matching the name in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "GetDeviceTypesResponse";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GetDeviceTypesResponse";
    }
}
