/*
 * Binds a GetDevicesResponse model, whose only persisted property is a list of links to Device
 * objects, to a row in a Realm table. A proxy instance gets its Realm, row and column keys from
 * the thread-local object context that newProxyInstance fills just before construction. The getter
 * and setter then read and write the row's native link list through those keys. The static helpers
 * declare the schema, import from JSON, copy object graphs into a Realm, bulk-insert rows by
 * object key and make detached copies. Each helper delegates every Device element to the matching
 * static method of the Device proxy, and most pass one identity cache along so that an object
 * reached twice maps to one row or one copy.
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

public class com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy extends com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface {

    /**
     * Holds the column key of realmDevList as resolved against the opened Realm's schema, so the
     * accessors and insert helpers never look the column up by name.
     */
    static final class GetDevicesResponseColumnInfo extends ColumnInfo {
        long realmDevListColKey;

        /**
         * Resolves the key from the live schema entry named "GetDevicesResponse", so it reflects
         * the file that is actually open.
         */
        GetDevicesResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for the single column this class registers.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GetDevicesResponse");
            this.realmDevListColKey = addColumnDetails("realmDevList", "realmDevList", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then pulls the column key across through
         * copy(src, this).
         */
        GetDevicesResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GetDevicesResponseColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GetDevicesResponseColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GetDevicesResponseColumnInfo src = (GetDevicesResponseColumnInfo) rawSrc;
            final GetDevicesResponseColumnInfo dst = (GetDevicesResponseColumnInfo) rawDst;
            dst.realmDevListColKey = src.realmDevListColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GetDevicesResponseColumnInfo columnInfo;
    private ProxyState<com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse> proxyState;
    /**
     * Lazily created wrapper over the row's native list. It is kept for the proxy's lifetime
     * because the setter writes into that same native list, so the cached wrapper stays current.
     */
    private RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListRealmList;

    /**
     * proxyState must already be set when this body runs. newProxyInstance fills the thread-local
     * context first so that realm$injectObjectContext can build it.
     */
    com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local context. The early return keeps a second call from replacing state that was
     * already injected.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GetDevicesResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmGet$realmDevList() {
        // Fails before touching the row if the Realm can no longer be used from here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmDevListRealmList != null) {
            return realmDevListRealmList;
        } else {
            // Only the first call reaches the native list. Later calls return the cached wrapper
            // built here.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmDevListColKey);
            realmDevListRealmList = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device>(com.lanvitix.lightify.r2.data.cloud.response.Device.class, osList, proxyState.getRealm$realm());
            return realmDevListRealmList;
        }
    }

    @Override
    public void realmSet$realmDevList(RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> value) {
        // While the proxy is still under construction, the assignment may come from the model's
        // own field initialisers. Such a value is dropped when defaults are not accepted, or when
        // the caller listed realmDevList as excluded because it will set the field itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realmDevList")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Each unmanaged Device is copied into
            // this Realm with copyToRealm, while nulls and already managed items are kept as they
            // are, so only object keys reach the native list below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> original = value;
                value = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device>();
                for (com.lanvitix.lightify.r2.data.cloud.response.Device item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmDevListColKey);
        // With equal lengths each slot is overwritten in place. For example, a stored list of 3
        // and a value of 3 gives setRow at 0, 1 and 2. A value of 2 instead clears the list and
        // appends two keys, and a null value just clears it.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.Device linkedObject = value.get(i);
                // Each element must be a managed proxy, because the native list stores the object
                // key of that element's row, read through the cast below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.Device linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the expected shape: a class named "GetDevicesResponse" whose one persisted property
     * is a LIST of links to the "Device" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GetDevicesResponse", false, 1, 0);
        builder.addPersistedLinkProperty("realmDevList", RealmFieldType.LIST, "Device");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is known, so that column keys come from the real file rather than
     * from the expected schema.
     */
    public static GetDevicesResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GetDevicesResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GetDevicesResponse";
    }

    /**
     * The internal table name, which matches the string used by the schema and the column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GetDevicesResponse";
    }

    /**
     * Always creates a new GetDevicesResponse row. The update flag is only passed on to each
     * Device import. A missing key leaves the list as created, a JSON null clears it through the
     * setter, and an array replaces its contents. For example, {"realmDevList":[{...},{...}]}
     * appends two imported Devices in array order. An array element that is not an object makes
     * getJSONObject throw JSONException.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing realmDevList as excluded stops any default list from being written during
        // creation when the JSON will supply the field anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("realmDevList")) {
            excludeFields.add("realmDevList");
        }
        com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse obj = realm.createObjectInternal(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class, true, excludeFields);

        final com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) obj;
        if (json.has("realmDevList")) {
            if (json.isNull("realmDevList")) {
                objProxy.realmSet$realmDevList(null);
            } else {
                // Clears first so the array becomes the whole list, not an addition to a default.
                objProxy.realmGet$realmDevList().clear();
                JSONArray array = json.getJSONArray("realmDevList");
                for (int i = 0; i < array.length(); i++) {
                    com.lanvitix.lightify.r2.data.cloud.response.Device item = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmDevList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance while streaming and copies it into the Realm only after
     * endObject, so a malformed stream throws before the GetDevicesResponse row is written.
     * Unknown names are skipped. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse obj = new com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse();
        final com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmDevList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmDevList(null);
                } else {
                    // Starts from a fresh empty list, so repeated realmDevList keys keep only the
                    // last array.
                    objProxy.realmSet$realmDevList(new RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.lanvitix.lightify.r2.data.cloud.response.Device item = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmDevList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context is shared per thread. It is set just for the constructor call and cleared right
     * after, so a later construction on this thread cannot pick up this row.
     */
    static com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class), false, Collections.<String> emptyList());
        io.realm.com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object that already belongs to this Realm (same path) is returned unchanged.
     * One owned by a Realm on another thread is rejected. Frozen objects skip these checks and are
     * copied. Otherwise an object already copied in this pass comes from the cache, and anything
     * else goes to copy.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse copyOrUpdate(Realm realm, GetDevicesResponseColumnInfo columnInfo, com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row and caches its proxy before following any links. A reference back to
     * newObject that is reached while copying Devices then resolves to realmObjectCopy instead of
     * recursing without end.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse copy(Realm realm, GetDevicesResponseColumnInfo columnInfo, com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) cachedRealmObject;
        }

        final com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty. Otherwise each Device is taken from
        // the cache if it was already copied, or copied through the Device proxy with the same
        // cache, update flag and import flags.
        RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListList = realmObjectSource.realmGet$realmDevList();
        if (realmDevListList != null) {
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListRealmList = realmObjectCopy.realmGet$realmDevList();
            realmDevListRealmList.clear();
            for (int i = 0; i < realmDevListList.size(); i++) {
                com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem = realmDevListList.get(i);
                com.lanvitix.lightify.r2.data.cloud.response.Device cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = (com.lanvitix.lightify.r2.data.cloud.response.Device) cache.get(realmDevListItem);
                if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy != null) {
                    realmDevListRealmList.add(cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
                } else {
                    realmDevListRealmList.add(com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.Device.class), realmDevListItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing key, without writing, for a live object already in this Realm.
     * Otherwise it creates a row and records its key in the cache before walking the list, so
     * other references to this object reuse the key. Devices not yet in the cache are inserted
     * through the Device proxy, and their keys are appended in list order.
     */
    public static long insert(Realm realm, com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDevicesResponseColumnInfo columnInfo = (GetDevicesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) object).realmGet$realmDevList();
        if (realmDevListList != null) {
            OsList realmDevListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmDevListColKey);
            for (com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem : realmDevListList) {
                Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                    cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insert(realm, realmDevListItem, cache);
                }
                realmDevListOsList.addRow(cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
            }
        }

        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * gets one row. Live objects of this Realm only have their existing key recorded. Every other
     * object gets a new row, filled like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDevicesResponseColumnInfo columnInfo = (GetDevicesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) object).realmGet$realmDevList();
                if (realmDevListList != null) {
                    OsList realmDevListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmDevListColKey);
                    for (com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem : realmDevListList) {
                        Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                        if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                            cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insert(realm, realmDevListItem, cache);
                        }
                        realmDevListOsList.addRow(cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but each Device goes through the Device proxy's insertOrUpdate. The
     * GetDevicesResponse row itself is always newly created.
     */
    public static long insertOrUpdate(Realm realm, com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDevicesResponseColumnInfo columnInfo = (GetDevicesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        // The row was just created, so this list starts empty. A source list of 2 Devices gives
        // sizes 2 and 0, which takes the else branch: removeAll, then append 2 keys.
        OsList realmDevListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmDevListColKey);
        RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) object).realmGet$realmDevList();
        if (realmDevListList != null && realmDevListList.size() == realmDevListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = realmDevListList.size();
            for (int i = 0; i < objects; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem = realmDevListList.get(i);
                Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                    cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, realmDevListItem, cache);
                }
                realmDevListOsList.setRow(i, cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
            }
        } else {
            realmDevListOsList.removeAll();
            if (realmDevListList != null) {
                for (com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem : realmDevListList) {
                    Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                    if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                        cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, realmDevListItem, cache);
                    }
                    realmDevListOsList.addRow(cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and same-Realm shortcut as the bulk
     * insert, and writes each new row's list the same way as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDevicesResponseColumnInfo columnInfo = (GetDevicesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList realmDevListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmDevListColKey);
                RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> realmDevListList = ((com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) object).realmGet$realmDevList();
                if (realmDevListList != null && realmDevListList.size() == realmDevListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = realmDevListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem = realmDevListList.get(i);
                        Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                        if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                            cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, realmDevListItem, cache);
                        }
                        realmDevListOsList.setRow(i, cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
                    }
                } else {
                    realmDevListOsList.removeAll();
                    if (realmDevListList != null) {
                        for (com.lanvitix.lightify.r2.data.cloud.response.Device realmDevListItem : realmDevListList) {
                            Long cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = cache.get(realmDevListItem);
                            if (cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy == null) {
                                cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, realmDevListItem, cache);
                            }
                            realmDevListOsList.addRow(cachecom_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Past that depth, or for null input, it returns
     * null. At exactly maxDepth the list is set to null rather than followed. For example,
     * maxDepth 0 gives a copy with a null list, and maxDepth 1 copies the list with each Device
     * detached at depth 1.
     */
    public static com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse createDetachedCopy(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse unmanagedObject;
        // An object seen for the first time is cached with its depth before recursing, so cycles
        // end at the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) cachedObject.object;
            }
            unmanagedObject = (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxyInterface) realmObject;

        // Deep copy of realmDevList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmDevList(null);
        } else {
            // Reads the managed list from the source proxy, so the source must still be valid
            // here.
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> managedrealmDevListList = realmSource.realmGet$realmDevList();
            RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device> unmanagedrealmDevListList = new RealmList<com.lanvitix.lightify.r2.data.cloud.response.Device>();
            unmanagedCopy.realmSet$realmDevList(unmanagedrealmDevListList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmDevListList.size();
            for (int i = 0; i < size; i++) {
                com.lanvitix.lightify.r2.data.cloud.response.Device item = com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createDetachedCopy(managedrealmDevListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmDevListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid (for example deleted) object prints a fixed marker instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GetDevicesResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("realmDevList:");
        // Only the list length is printed, for example "GetDevicesResponse =
        // proxy[{realmDevList:RealmList<Device>[3]}]".
        stringBuilder.append("RealmList<Device>[").append(realmGet$realmDevList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets static helpers reach another proxy's Realm and row when they read object keys or
     * compare paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes only the Realm path, table name and object key. Every field compared by equals but
     * left out here (frozen state, version) can only make equals stricter, so equal proxies always
     * hash alike. The XOR with objKey >>> 32 folds the 64-bit key into the int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same proxy class and point to the same object key
     * in the same table. Their Realms must also share a path, frozen state and version. Two
     * proxies of one row read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy aGetDevicesResponse = (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy)o;

        BaseRealm otherRealm = aGetDevicesResponse.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGetDevicesResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGetDevicesResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
