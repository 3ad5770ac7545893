/*
 * Maps the GetDeviceAttributesWithValuesResponse model onto a Realm table row with five columns:
 * an int, a boolean, a nullable string, and two link lists to Configuration and DeviceAttr
 * objects. Instance accessors read and write the row through a ProxyState and a ColumnInfo that
 * holds the column keys. realm$injectObjectContext must fill both of these before the constructor
 * body runs, because the constructor already dereferences proxyState. The static methods describe
 * the expected schema, build managed objects from a JSONObject or a JsonReader, copy or insert
 * unmanaged object graphs into a Realm, and make detached copies. Each of these passes an identity
 * cache into the matching Configuration and DeviceAttr proxy methods, so an item that is shared or
 * reached again maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.cloud.response.Configuration;
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr;
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse;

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

@SuppressWarnings("all")
public class com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy extends GetDeviceAttributesWithValuesResponse
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface {

    /**
     * Resolves and holds the native column keys for the five persisted properties, so accessors do
     * not look up columns by name on every read or write. One instance is built per schema and
     * shared by every proxy of this type in that Realm.
     */
    static final class GetDeviceAttributesWithValuesResponseColumnInfo extends ColumnInfo {
        long typeIdFieldColKey;
        long presenceInfoFieldColKey;
        long typeNameFieldColKey;
        long realmConfigurationsColKey;
        long realmAttrListColKey;

        /**
         * The capacity of 5 passed to super matches the five addColumnDetails calls below. Each
         * call maps a Java field name to a column name in the
         * "GetDeviceAttributesWithValuesResponse" object schema and returns that column's key.
         * Here the Java and column names are identical.
         */
        GetDeviceAttributesWithValuesResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GetDeviceAttributesWithValuesResponse");
            this.typeIdFieldColKey = addColumnDetails("typeIdField", "typeIdField", objectSchemaInfo);
            this.presenceInfoFieldColKey = addColumnDetails("presenceInfoField", "presenceInfoField", objectSchemaInfo);
            this.typeNameFieldColKey = addColumnDetails("typeNameField", "typeNameField", objectSchemaInfo);
            this.realmConfigurationsColKey = addColumnDetails("realmConfigurations", "realmConfigurations", objectSchemaInfo);
            this.realmAttrListColKey = addColumnDetails("realmAttrList", "realmAttrList", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing ColumnInfo, used by copy(boolean). The base constructor
         * takes the mutable flag, and the overridden copy(src, dst) then transfers the five keys,
         * because the base class does not know this subclass's fields.
         */
        GetDeviceAttributesWithValuesResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GetDeviceAttributesWithValuesResponseColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so src and dst must be
         * GetDeviceAttributesWithValuesResponseColumnInfo instances or a ClassCastException is
         * thrown. When adding a column, add its key here as well, or copies will keep a zero key
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GetDeviceAttributesWithValuesResponseColumnInfo src = (GetDeviceAttributesWithValuesResponseColumnInfo) rawSrc;
            final GetDeviceAttributesWithValuesResponseColumnInfo dst = (GetDeviceAttributesWithValuesResponseColumnInfo) rawDst;
            dst.typeIdFieldColKey = src.typeIdFieldColKey;
            dst.presenceInfoFieldColKey = src.presenceInfoFieldColKey;
            dst.typeNameFieldColKey = src.typeNameFieldColKey;
            dst.realmConfigurationsColKey = src.realmConfigurationsColKey;
            dst.realmAttrListColKey = src.realmAttrListColKey;
        }
    }

    /**
     * Holds the internal class name, which is also the table and object schema name used
     * throughout this class. getSimpleClassName returns it.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GetDeviceAttributesWithValuesResponse";
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. Changes to the field layout must be made in
     * createExpectedObjectSchemaInfo so that this value stays in step with the ColumnInfo
     * constructor.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    @SuppressWarnings("unused")
    private GetDeviceAttributesWithValuesResponseColumnInfo columnInfo;
    @SuppressWarnings("unused")
    private ProxyState<GetDeviceAttributesWithValuesResponse> proxyState;
    @SuppressWarnings("unused")
    private RealmList<Configuration> realmConfigurationsRealmList;
    @SuppressWarnings("unused")
    private RealmList<DeviceAttr> realmAttrListRealmList;

    /**
     * Package-private and used through newProxyInstance. setConstructionFinished ends the
     * under-construction phase, after which the setters write through the row directly instead of
     * taking the default-value path. This call would throw a NullPointerException if the object
     * context had not been injected first.
     */
    com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes the injection run at most once per proxy. A later call cannot swap
     * the Realm, row or column info of an object that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills just before construction. The
        // cast assumes the context's column info belongs to this model type. The
        // accept-default-value flag and the excluded field names copied here control the
        // construction-time behaviour of every setter.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GetDeviceAttributesWithValuesResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GetDeviceAttributesWithValuesResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a long, and the getter narrows it to int. A stored value outside the int
     * range would be truncated by the cast; for example, 4294967297 would come back as 1.
     * checkIfValid throws if the Realm is closed or is used from the wrong thread.
     */
    @SuppressWarnings("cast")
    public int realmGet$typeIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdFieldColKey);
    }

    public void realmSet$typeIdField(int value) {
        // While the proxy is under construction, a setter is only honoured if the context accepts
        // default values. newProxyInstance passes false, so field initializers in the model cannot
        // overwrite data already in the row. When defaults are accepted, the write goes through
        // the Table with the final flag set to true, marking it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIdFieldColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the write goes straight to the row after the Realm validity check.
        // The Realm's usual rules on write transactions then apply to the write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIdFieldColKey, value);
    }

    /**
     * The boolean column is required in the schema, so the getter always yields a concrete true or
     * false, never a null.
     */
    public boolean realmGet$presenceInfoField() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.presenceInfoFieldColKey);
    }

    public void realmSet$presenceInfoField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.presenceInfoFieldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.presenceInfoFieldColKey, value);
    }

    /**
     * May return null, since typeNameField is the only scalar column declared as not required in
     * createExpectedObjectSchemaInfo.
     */
    public String realmGet$typeNameField() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameFieldColKey);
    }

    /**
     * A null value is routed to setNull in both the construction branch and the normal branch,
     * because setString is only used for non-null strings. Both branches return before reaching
     * setString.
     */
    public void realmSet$typeNameField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameFieldColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameFieldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameFieldColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameFieldColKey, value);
    }

    /**
     * The first call wraps the row's native model list in a RealmList bound to this Realm and
     * caches it. Later calls return the cached list, whose contents follow the native list, so
     * adding to the returned list changes the stored links.
     */
    @SuppressWarnings("cast")
    public RealmList<Configuration> realmGet$realmConfigurations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmConfigurationsRealmList != null) {
            return realmConfigurationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmConfigurationsColKey);
            realmConfigurationsRealmList = new RealmList<Configuration>(Configuration.class, osList, proxyState.getRealm$realm());
            return realmConfigurationsRealmList;
        }
    }

    /**
     * Replaces the contents of the Configuration link list. A null value clears the list, a
     * same-length value is written position by position, and any other value causes the list to be
     * cleared and rebuilt in order.
     */
    public void realmSet$realmConfigurations(RealmList<Configuration> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded list when the JSON
            // carries the key. This skips a default list from the model's initializer, which the
            // JSON value would replace anyway, so no throwaway objects are created for it.
            if (proxyState.getExcludeFields$realm().contains("realmConfigurations")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt item by item. Items that are
            // null or already managed are kept as they are, and unmanaged items are copied into
            // the Realm with copyToRealm, so that every element has an object key by the time the
            // loop below links it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Configuration> original = value;
                value = new RealmList<Configuration>();
                for (Configuration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach the shared write below. The
        // construction path gets there only after the conversion above, and the normal path after
        // the validity check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmConfigurationsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Configuration linkedObject = value.get(i);
                // checkValidObject vets each element before the cast to RealmObjectProxy and the
                // read of its object key. Both of these require a managed object that belongs to
                // this Realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value the list is emptied and the method returns. Null therefore means
            // "clear", not "leave unchanged".
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Configuration linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Works like the Configuration getter, but caches a separate wrapper over the DeviceAttr link
     * list column.
     */
    @SuppressWarnings("cast")
    public RealmList<DeviceAttr> realmGet$realmAttrList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmAttrListRealmList != null) {
            return realmAttrListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmAttrListColKey);
            realmAttrListRealmList = new RealmList<DeviceAttr>(DeviceAttr.class, osList, proxyState.getRealm$realm());
            return realmAttrListRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$realmConfigurations: it converts unmanaged items during
     * construction, updates equal-length lists in place, clears the list on null, and otherwise
     * rebuilds it. Any change to one list setter should be mirrored in the other.
     */
    public void realmSet$realmAttrList(RealmList<DeviceAttr> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realmAttrList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeviceAttr> original = value;
                value = new RealmList<DeviceAttr>();
                for (DeviceAttr item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmAttrListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeviceAttr linkedObject = value.get(i);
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
                DeviceAttr linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The builder is sized for five persisted properties and no computed ones. The three boolean
     * flags on each scalar property mark primary key, indexed and required. typeIdField and
     * presenceInfoField are required and typeNameField is nullable, which is what the null
     * handling in the JSON readers and setters relies on. Neither scalar is a primary key, so rows
     * are never matched by key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GetDeviceAttributesWithValuesResponse", false, 5, 0);
        builder.addPersistedProperty("typeIdField", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("presenceInfoField", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("typeNameField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("realmConfigurations", RealmFieldType.LIST, "Configuration");
        builder.addPersistedLinkProperty("realmAttrList", RealmFieldType.LIST, "DeviceAttr");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys from the schema that is actually open. A table missing one of the
     * five named properties would show up here, when addColumnDetails looks it up.
     */
    public static GetDeviceAttributesWithValuesResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GetDeviceAttributesWithValuesResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Always creates a new managed object through createObjectInternal. The update flag is only
     * passed down to the nested Configuration and DeviceAttr creation. A key that is missing from
     * the JSON leaves that column as object creation set it, while an explicit null for a required
     * field throws an IllegalArgumentException.
     */
    public static GetDeviceAttributesWithValuesResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The capacity of 2 covers the two list fields, which are the only names that can be
        // excluded. Listing them stops the new object from accepting default lists that the JSON
        // arrays or nulls will replace just afterwards.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("realmConfigurations")) {
            excludeFields.add("realmConfigurations");
        }
        if (json.has("realmAttrList")) {
            excludeFields.add("realmAttrList");
        }
        // The true argument lets the new proxy accept default values for every field that is not
        // excluded, so that scalar defaults from the model still apply. Lists named in
        // excludeFields are then filled only from the JSON below.
        GetDeviceAttributesWithValuesResponse obj = realm.createObjectInternal(GetDeviceAttributesWithValuesResponse.class, true, excludeFields);

        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) obj;
        if (json.has("typeIdField")) {
            if (json.isNull("typeIdField")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeIdField' to null.");
            } else {
                // getInt converts the JSON value to an int and throws a JSONException when it
                // cannot. For example, "7" or 7.9 are accepted by JSONObject and stored as 7,
                // while "abc" fails.
                objProxy.realmSet$typeIdField((int) json.getInt("typeIdField"));
            }
        }
        if (json.has("presenceInfoField")) {
            if (json.isNull("presenceInfoField")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'presenceInfoField' to null.");
            } else {
                objProxy.realmSet$presenceInfoField((boolean) json.getBoolean("presenceInfoField"));
            }
        }
        if (json.has("typeNameField")) {
            if (json.isNull("typeNameField")) {
                objProxy.realmSet$typeNameField(null);
            } else {
                objProxy.realmSet$typeNameField((String) json.getString("typeNameField"));
            }
        }
        // A JSON null goes through the setter and clears the list. An array first clears the list,
        // then adds one item per element, each created by the Configuration proxy from a JSON
        // object. An element that is not an object makes getJSONObject throw, leaving the items
        // added so far in place.
        if (json.has("realmConfigurations")) {
            if (json.isNull("realmConfigurations")) {
                objProxy.realmSet$realmConfigurations(null);
            } else {
                objProxy.realmGet$realmConfigurations().clear();
                JSONArray array = json.getJSONArray("realmConfigurations");
                for (int i = 0; i < array.length(); i++) {
                    Configuration item = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmConfigurations().add(item);
                }
            }
        }
        // Handles DeviceAttr items exactly as the block above handles Configuration items,
        // creating each element through the DeviceAttr proxy with the same update flag.
        if (json.has("realmAttrList")) {
            if (json.isNull("realmAttrList")) {
                objProxy.realmSet$realmAttrList(null);
            } else {
                objProxy.realmGet$realmAttrList().clear();
                JSONArray array = json.getJSONArray("realmAttrList");
                for (int i = 0; i < array.length(); i++) {
                    DeviceAttr item = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmAttrList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged instance while streaming through the JSON, and copies it into the
     * Realm only at the end. A parse error or a null for a required field therefore throws before
     * the top-level object is stored, although nested items may already have been stored by the
     * nested stream readers.
     */
    public static GetDeviceAttributesWithValuesResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final GetDeviceAttributesWithValuesResponse obj = new GetDeviceAttributesWithValuesResponse();
        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("typeIdField")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // positioned after the value if a caller catches the exception and keeps
                    // reading.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeIdField' to null.");
                } else {
                    objProxy.realmSet$typeIdField((int) reader.nextInt());
                }
            } else if (name.equals("presenceInfoField")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'presenceInfoField' to null.");
                } else {
                    objProxy.realmSet$presenceInfoField((boolean) reader.nextBoolean());
                }
            } else if (name.equals("typeNameField")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typeNameField(null);
                } else {
                    objProxy.realmSet$typeNameField((String) reader.nextString());
                }
            } else if (name.equals("realmConfigurations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmConfigurations(null);
                } else {
                    // obj is an unmanaged model, so these setters act on its plain fields. A fresh
                    // RealmList is installed first so that the getter below returns a list that
                    // can take the items that the Configuration proxy reads from the stream.
                    objProxy.realmSet$realmConfigurations(new RealmList<Configuration>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Configuration item = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmConfigurations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("realmAttrList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmAttrList(null);
                } else {
                    objProxy.realmSet$realmAttrList(new RealmList<DeviceAttr>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeviceAttr item = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmAttrList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the fully populated unmanaged graph into managed rows. The nested
        // items were already managed by this Realm, so they are linked rather than copied again,
        // and the returned object is the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread-local context has to be filled before
     * the constructor runs, because realm$injectObjectContext reads it. It is cleared afterwards
     * so that the next proxy built on this thread cannot pick up this row.
     */
    static com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GetDeviceAttributesWithValuesResponse.class), false, Collections.<String> emptyList());
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy obj = new com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Objects already managed by a Realm on the same file are returned unchanged. An object from a
     * Realm on another thread is rejected with an IllegalArgumentException. Frozen objects skip
     * this check and are always copied. Otherwise the cache is consulted first, so an object
     * reached twice in one copy maps to the same new row.
     */
    public static GetDeviceAttributesWithValuesResponse copyOrUpdate(Realm realm, GetDeviceAttributesWithValuesResponseColumnInfo columnInfo, GetDeviceAttributesWithValuesResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (GetDeviceAttributesWithValuesResponse) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static GetDeviceAttributesWithValuesResponse copy(Realm realm, GetDeviceAttributesWithValuesResponseColumnInfo columnInfo, GetDeviceAttributesWithValuesResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This second cache lookup lets copy be called directly, or reached again through a nested
        // list, without creating a duplicate row for an object that has already been copied.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (GetDeviceAttributesWithValuesResponse) realmObject;
        }

        final com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(GetDeviceAttributesWithValuesResponse.class);
        // The builder collects the scalar values, and createNewObject then writes them into a new
        // row in one step, applying the import flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.typeIdFieldColKey, realmObjectSource.realmGet$typeIdField());
        builder.addBoolean(columnInfo.presenceInfoFieldColKey, realmObjectSource.realmGet$presenceInfoField());
        builder.addString(columnInfo.typeNameFieldColKey, realmObjectSource.realmGet$typeNameField());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy for the new row is created and cached before any list is walked. An item that
        // links back to this object, directly or indirectly, then finds it in the cache instead of
        // recursing forever.
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Configuration> realmConfigurationsList = realmObjectSource.realmGet$realmConfigurations();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order. Example: the same Configuration appearing twice is copied
        // on its first occurrence and found in the cache on its second, so both entries link to
        // one row.
        if (realmConfigurationsList != null) {
            RealmList<Configuration> realmConfigurationsRealmList = realmObjectCopy.realmGet$realmConfigurations();
            realmConfigurationsRealmList.clear();
            for (int i = 0; i < realmConfigurationsList.size(); i++) {
                Configuration realmConfigurationsItem = realmConfigurationsList.get(i);
                Configuration cachedrealmConfigurations = (Configuration) cache.get(realmConfigurationsItem);
                if (cachedrealmConfigurations != null) {
                    realmConfigurationsRealmList.add(cachedrealmConfigurations);
                } else {
                    // Uncached items are passed to the Configuration proxy's copyOrUpdate with the
                    // column info from this Realm's schema, and with the same update flag, cache
                    // and flags. Items already managed by this file are therefore linked as they
                    // are.
                    realmConfigurationsRealmList.add(com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(Configuration.class), realmConfigurationsItem, update, cache, flags));
                }
            }
        }

        // Handles the DeviceAttr list with the same clear-then-append loop and cache rules as the
        // Configuration list above.
        RealmList<DeviceAttr> realmAttrListList = realmObjectSource.realmGet$realmAttrList();
        if (realmAttrListList != null) {
            RealmList<DeviceAttr> realmAttrListRealmList = realmObjectCopy.realmGet$realmAttrList();
            realmAttrListRealmList.clear();
            for (int i = 0; i < realmAttrListList.size(); i++) {
                DeviceAttr realmAttrListItem = realmAttrListList.get(i);
                DeviceAttr cachedrealmAttrList = (DeviceAttr) cache.get(realmAttrListItem);
                if (cachedrealmAttrList != null) {
                    realmAttrListRealmList.add(cachedrealmAttrList);
                } else {
                    realmAttrListRealmList.add(com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.DeviceAttrColumnInfo) realm.getSchema().getColumnInfo(DeviceAttr.class), realmAttrListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the object key. An object already managed by a
     * Realm with the same path just returns its existing key. Every other object gets a new row,
     * because the type has no primary key to match against.
     */
    public static long insert(Realm realm, GetDeviceAttributesWithValuesResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GetDeviceAttributesWithValuesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDeviceAttributesWithValuesResponseColumnInfo columnInfo = (GetDeviceAttributesWithValuesResponseColumnInfo) realm.getSchema().getColumnInfo(GetDeviceAttributesWithValuesResponse.class);
        long objKey = OsObject.createRow(table);
        // The object's key is cached before its lists are written. A nested item that links back
        // to this object then reuses the key instead of inserting a second row.
        cache.put(object, objKey);
        long typeIdFieldColKey = columnInfo.typeIdFieldColKey;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) object;
        // The final false marks these native writes as ordinary values rather than defaults. Both
        // scalars are always written, since Java primitives cannot be null.
        Table.nativeSetLong(tableNativePtr, typeIdFieldColKey, objKey, objProxy.realmGet$typeIdField(), false);
        long presenceInfoFieldColKey = columnInfo.presenceInfoFieldColKey;
        Table.nativeSetBoolean(tableNativePtr, presenceInfoFieldColKey, objKey, objProxy.realmGet$presenceInfoField(), false);
        // A null typeNameField is simply not written here, whereas insertOrUpdate writes an
        // explicit null. Keep this difference in mind when changing either method.
        String realmGet$typeNameField = objProxy.realmGet$typeNameField();
        if (realmGet$typeNameField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, realmGet$typeNameField, false);
        }

        RealmList<Configuration> realmConfigurationsList = objProxy.realmGet$realmConfigurations();
        if (realmConfigurationsList != null) {
            // Opens the link list of the new row by column key. For each item, it uses the key
            // cached for that item if there is one, or otherwise inserts the item through the
            // Configuration proxy, which adds it to the cache. Duplicate items therefore link to
            // one row.
            OsList realmConfigurationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmConfigurationsColKey);
            for (Configuration realmConfigurationsItem : realmConfigurationsList) {
                Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                if (cacheItemIndexrealmConfigurations == null) {
                    cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insert(realm, realmConfigurationsItem, cache);
                }
                realmConfigurationsOsList.addRow(cacheItemIndexrealmConfigurations);
            }
        }

        RealmList<DeviceAttr> realmAttrListList = objProxy.realmGet$realmAttrList();
        if (realmAttrListList != null) {
            OsList realmAttrListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmAttrListColKey);
            for (DeviceAttr realmAttrListItem : realmAttrListList) {
                Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                if (cacheItemIndexrealmAttrList == null) {
                    cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insert(realm, realmAttrListItem, cache);
                }
                realmAttrListOsList.addRow(cacheItemIndexrealmAttrList);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. Each element must be a GetDeviceAttributesWithValuesResponse, or the cast
     * throws a ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GetDeviceAttributesWithValuesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDeviceAttributesWithValuesResponseColumnInfo columnInfo = (GetDeviceAttributesWithValuesResponseColumnInfo) realm.getSchema().getColumnInfo(GetDeviceAttributesWithValuesResponse.class);
        GetDeviceAttributesWithValuesResponse object = null;
        while (objects.hasNext()) {
            object = (GetDeviceAttributesWithValuesResponse) objects.next();
            // An object that is already in the cache was handled earlier in this batch or by a
            // nested insert, so it is skipped. If the same instance appears twice in the iterator,
            // only one row is created.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // A managed object from a Realm with the same path only has its existing key
                // recorded. That is enough for later items in the batch that link to it.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long typeIdFieldColKey = columnInfo.typeIdFieldColKey;
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, typeIdFieldColKey, objKey, objProxy.realmGet$typeIdField(), false);
            long presenceInfoFieldColKey = columnInfo.presenceInfoFieldColKey;
            Table.nativeSetBoolean(tableNativePtr, presenceInfoFieldColKey, objKey, objProxy.realmGet$presenceInfoField(), false);
            String realmGet$typeNameField = objProxy.realmGet$typeNameField();
            if (realmGet$typeNameField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, realmGet$typeNameField, false);
            }

            // The list handling matches the single insert: cached keys are reused, and uncached
            // items are inserted through the nested Configuration and DeviceAttr proxies with the
            // same cache.
            RealmList<Configuration> realmConfigurationsList = objProxy.realmGet$realmConfigurations();
            if (realmConfigurationsList != null) {
                OsList realmConfigurationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmConfigurationsColKey);
                for (Configuration realmConfigurationsItem : realmConfigurationsList) {
                    Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                    if (cacheItemIndexrealmConfigurations == null) {
                        cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insert(realm, realmConfigurationsItem, cache);
                    }
                    realmConfigurationsOsList.addRow(cacheItemIndexrealmConfigurations);
                }
            }

            RealmList<DeviceAttr> realmAttrListList = objProxy.realmGet$realmAttrList();
            if (realmAttrListList != null) {
                OsList realmAttrListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmAttrListColKey);
                for (DeviceAttr realmAttrListItem : realmAttrListList) {
                    Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                    if (cacheItemIndexrealmAttrList == null) {
                        cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insert(realm, realmAttrListItem, cache);
                    }
                    realmAttrListOsList.addRow(cacheItemIndexrealmAttrList);
                }
            }

        }
    }

    /**
     * Like insert, it creates a new row for any object that is not already managed by a Realm with
     * the same path. It differs in three ways: a null name is written explicitly, nested items go
     * through insertOrUpdate, and each link list is reconciled against the row's current contents
     * rather than only appended to.
     */
    public static long insertOrUpdate(Realm realm, GetDeviceAttributesWithValuesResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GetDeviceAttributesWithValuesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDeviceAttributesWithValuesResponseColumnInfo columnInfo = (GetDeviceAttributesWithValuesResponseColumnInfo) realm.getSchema().getColumnInfo(GetDeviceAttributesWithValuesResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long typeIdFieldColKey = columnInfo.typeIdFieldColKey;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, typeIdFieldColKey, objKey, objProxy.realmGet$typeIdField(), false);
        long presenceInfoFieldColKey = columnInfo.presenceInfoFieldColKey;
        Table.nativeSetBoolean(tableNativePtr, presenceInfoFieldColKey, objKey, objProxy.realmGet$presenceInfoField(), false);
        String realmGet$typeNameField = objProxy.realmGet$typeNameField();
        if (realmGet$typeNameField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, realmGet$typeNameField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, false);
        }

        // Both link lists are handled the same way. If the source has the same length as the
        // stored list, items are written over it position by position with setRow. Otherwise the
        // stored list is emptied with removeAll and then refilled with addRow, and a null source
        // leaves it empty.
        OsList realmConfigurationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmConfigurationsColKey);
        RealmList<Configuration> realmConfigurationsList = objProxy.realmGet$realmConfigurations();
        if (realmConfigurationsList != null && realmConfigurationsList.size() == realmConfigurationsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = realmConfigurationsList.size();
            for (int i = 0; i < objectCount; i++) {
                Configuration realmConfigurationsItem = realmConfigurationsList.get(i);
                Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                if (cacheItemIndexrealmConfigurations == null) {
                    cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, realmConfigurationsItem, cache);
                }
                // setRow writes the item's key at index i in place, so no stored entry is removed
                // before every source item has been read.
                realmConfigurationsOsList.setRow(i, cacheItemIndexrealmConfigurations);
            }
        } else {
            // A null source list ends with an empty stored list, because removeAll runs before the
            // null check.
            realmConfigurationsOsList.removeAll();
            if (realmConfigurationsList != null) {
                for (Configuration realmConfigurationsItem : realmConfigurationsList) {
                    Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                    if (cacheItemIndexrealmConfigurations == null) {
                        cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, realmConfigurationsItem, cache);
                    }
                    realmConfigurationsOsList.addRow(cacheItemIndexrealmConfigurations);
                }
            }
        }

        OsList realmAttrListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmAttrListColKey);
        RealmList<DeviceAttr> realmAttrListList = objProxy.realmGet$realmAttrList();
        if (realmAttrListList != null && realmAttrListList.size() == realmAttrListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = realmAttrListList.size();
            for (int i = 0; i < objectCount; i++) {
                DeviceAttr realmAttrListItem = realmAttrListList.get(i);
                Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                if (cacheItemIndexrealmAttrList == null) {
                    cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, realmAttrListItem, cache);
                }
                realmAttrListOsList.setRow(i, cacheItemIndexrealmAttrList);
            }
        } else {
            realmAttrListOsList.removeAll();
            if (realmAttrListList != null) {
                for (DeviceAttr realmAttrListItem : realmAttrListList) {
                    Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                    if (cacheItemIndexrealmAttrList == null) {
                        cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, realmAttrListItem, cache);
                    }
                    realmAttrListOsList.addRow(cacheItemIndexrealmAttrList);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Batch duplicates are skipped through the cache, and managed
     * objects from the same path only have their key recorded, as in bulk insert. The other
     * objects are written with explicit nulls and reconciled lists, as in the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GetDeviceAttributesWithValuesResponse.class);
        long tableNativePtr = table.getNativePtr();
        GetDeviceAttributesWithValuesResponseColumnInfo columnInfo = (GetDeviceAttributesWithValuesResponseColumnInfo) realm.getSchema().getColumnInfo(GetDeviceAttributesWithValuesResponse.class);
        GetDeviceAttributesWithValuesResponse object = null;
        while (objects.hasNext()) {
            object = (GetDeviceAttributesWithValuesResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long typeIdFieldColKey = columnInfo.typeIdFieldColKey;
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, typeIdFieldColKey, objKey, objProxy.realmGet$typeIdField(), false);
            long presenceInfoFieldColKey = columnInfo.presenceInfoFieldColKey;
            Table.nativeSetBoolean(tableNativePtr, presenceInfoFieldColKey, objKey, objProxy.realmGet$presenceInfoField(), false);
            String realmGet$typeNameField = objProxy.realmGet$typeNameField();
            if (realmGet$typeNameField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, realmGet$typeNameField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameFieldColKey, objKey, false);
            }

            // Reconciles the Configuration and DeviceAttr lists by the same equal-length and
            // remove-then-add rules as the single-object insertOrUpdate, calling the nested
            // insertOrUpdate for uncached items.
            OsList realmConfigurationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmConfigurationsColKey);
            RealmList<Configuration> realmConfigurationsList = objProxy.realmGet$realmConfigurations();
            if (realmConfigurationsList != null && realmConfigurationsList.size() == realmConfigurationsOsList.size()) {
                final int objectCount = realmConfigurationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Configuration realmConfigurationsItem = realmConfigurationsList.get(i);
                    Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                    if (cacheItemIndexrealmConfigurations == null) {
                        cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, realmConfigurationsItem, cache);
                    }
                    realmConfigurationsOsList.setRow(i, cacheItemIndexrealmConfigurations);
                }
            } else {
                realmConfigurationsOsList.removeAll();
                if (realmConfigurationsList != null) {
                    for (Configuration realmConfigurationsItem : realmConfigurationsList) {
                        Long cacheItemIndexrealmConfigurations = cache.get(realmConfigurationsItem);
                        if (cacheItemIndexrealmConfigurations == null) {
                            cacheItemIndexrealmConfigurations = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, realmConfigurationsItem, cache);
                        }
                        realmConfigurationsOsList.addRow(cacheItemIndexrealmConfigurations);
                    }
                }
            }

            OsList realmAttrListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.realmAttrListColKey);
            RealmList<DeviceAttr> realmAttrListList = objProxy.realmGet$realmAttrList();
            if (realmAttrListList != null && realmAttrListList.size() == realmAttrListOsList.size()) {
                final int objectCount = realmAttrListList.size();
                for (int i = 0; i < objectCount; i++) {
                    DeviceAttr realmAttrListItem = realmAttrListList.get(i);
                    Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                    if (cacheItemIndexrealmAttrList == null) {
                        cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, realmAttrListItem, cache);
                    }
                    realmAttrListOsList.setRow(i, cacheItemIndexrealmAttrList);
                }
            } else {
                realmAttrListOsList.removeAll();
                if (realmAttrListList != null) {
                    for (DeviceAttr realmAttrListItem : realmAttrListList) {
                        Long cacheItemIndexrealmAttrList = cache.get(realmAttrListItem);
                        if (cacheItemIndexrealmAttrList == null) {
                            cacheItemIndexrealmAttrList = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, realmAttrListItem, cache);
                        }
                        realmAttrListOsList.addRow(cacheItemIndexrealmAttrList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy whose links are followed down to maxDepth. The method returns null
     * when the object is null or lies deeper than maxDepth. Example: with maxDepth 0 the result
     * holds only the three scalars, and both lists are set to null. With maxDepth 1 both lists are
     * filled, and each item is detached at depth 1.
     */
    public static GetDeviceAttributesWithValuesResponse createDetachedCopy(GetDeviceAttributesWithValuesResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GetDeviceAttributesWithValuesResponse unmanagedObject;
        // A new object is registered in the cache before its lists are filled. A reference that
        // leads back to it during the deep copy then returns this same instance, which ends the
        // recursion.
        if (cachedObject == null) {
            unmanagedObject = new GetDeviceAttributesWithValuesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth. 
            if (currentDepth >= cachedObject.minDepth) {
                return (GetDeviceAttributesWithValuesResponse) cachedObject.object;
            }
            unmanagedObject = (GetDeviceAttributesWithValuesResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$typeIdField(realmSource.realmGet$typeIdField());
        unmanagedCopy.realmSet$presenceInfoField(realmSource.realmGet$presenceInfoField());
        unmanagedCopy.realmSet$typeNameField(realmSource.realmGet$typeNameField());

        // Deep copy of realmConfigurations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmConfigurations(null);
        } else {
            RealmList<Configuration> managedrealmConfigurationsList = realmSource.realmGet$realmConfigurations();
            RealmList<Configuration> unmanagedrealmConfigurationsList = new RealmList<Configuration>();
            // The empty unmanaged list is attached before the items are detached, and the items
            // are then added to it in source order. An item that detaches to null is still added
            // at its position.
            unmanagedCopy.realmSet$realmConfigurations(unmanagedrealmConfigurationsList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmConfigurationsList.size();
            for (int i = 0; i < size; i++) {
                Configuration item = com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createDetachedCopy(managedrealmConfigurationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmConfigurationsList.add(item);
            }
        }

        // Deep copy of realmAttrList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmAttrList(null);
        } else {
            RealmList<DeviceAttr> managedrealmAttrListList = realmSource.realmGet$realmAttrList();
            RealmList<DeviceAttr> unmanagedrealmAttrListList = new RealmList<DeviceAttr>();
            unmanagedCopy.realmSet$realmAttrList(unmanagedrealmAttrListList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmAttrListList.size();
            for (int i = 0; i < size; i++) {
                DeviceAttr item = com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createDetachedCopy(managedrealmAttrListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmAttrListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of reading columns. Lists are
     * shown only by size. For example: GetDeviceAttributesWithValuesResponse =
     * proxy[{typeIdField:3},{presenceInfoField:true},{typeNameField:null},{realmConfigurations:RealmList<Configuration>[2]},{realmAttrList:RealmList<DeviceAttr>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GetDeviceAttributesWithValuesResponse = proxy[");
        stringBuilder.append("{typeIdField:");
        stringBuilder.append(realmGet$typeIdField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presenceInfoField:");
        stringBuilder.append(realmGet$presenceInfoField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeNameField:");
        stringBuilder.append(realmGet$typeNameField() != null ? realmGet$typeNameField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmConfigurations:");
        stringBuilder.append("RealmList<Configuration>[").append(realmGet$realmConfigurations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmAttrList:");
        stringBuilder.append("RealmList<DeviceAttr>[").append(realmGet$realmAttrList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key, which are the same identity
     * parts that equals compares, so equal proxies get equal hashes. The key is folded from 64 to
     * 32 bits. For example, key 5 contributes 5, and key 4294967297 gives (4294967297 ^ 1) =
     * 4294967296, which is cast to 0.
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
     * Proxies are equal only if they are of the same class, come from Realms with the same path,
     * the same frozen state and the same version, and point at the same table and object key. The
     * same row seen through two frozen snapshots of different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy aGetDeviceAttributesWithValuesResponse = (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aGetDeviceAttributesWithValuesResponse.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // The version comparison makes equality depend on the snapshot as well as the row. A live
        // object and a frozen copy of it already differ at the frozen check above.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGetDeviceAttributesWithValuesResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGetDeviceAttributesWithValuesResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
