/*
 * Maps an RMGroup onto one row of the "RMGroup" table of a Realm database, so each field read or
 * write goes straight to a column of that row. A per-thread object context carries the Realm, row,
 * column keys and construction flags. The caller sets it just before constructing a proxy, and
 * realm$injectObjectContext copies it into proxyState. Static helpers turn JSON objects, JSON
 * streams and unmanaged RMGroup instances into rows and back into unmanaged copies. Each helper
 * shares an identity cache so that one nested RMNodeStateStatus reached twice, or a cycle of
 * links, maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus;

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
 * Each instance is bound to exactly one row through proxyState, and uses columnInfo to turn a
 * field into a column key. Neither field has an initializer, so values assigned before the
 * constructor body runs are kept rather than reset.
 */
@SuppressWarnings("all")
public class com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy extends RMGroup
        implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface {

    /**
     * Holds one column key per persisted RMGroup field, resolved by column name from the live
     * schema, so accessors never look columns up by string at run time.
     */
    static final class RMGroupColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate, insert and the JSON import all search this
         * column to find an existing group.
         */
        long idColKey;
        long associatedDeviceIdColKey;
        long groupIndexColKey;
        long nameColKey;
        long nodeCountColKey;
        long groupResourceNameColKey;
        long createGroupTimeStampColKey;
        long updateGroupTimeStampColKey;
        long isShortcutColKey;
        /**
         * Key of a link column pointing at an RMNodeStateStatus row rather than a plain value
         * column.
         */
        long cachedStatusColKey;

        RMGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 10 matches the ten addColumnDetails calls below; a new field needs
            // both a key field here and a matching count.
            super(10);
            // Looks the class up by its internal name "RMGroup", the same string the schema
            // builder and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMGroup");
            // The first argument is the Java field name and the second the stored column name;
            // every pair here is identical.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.associatedDeviceIdColKey = addColumnDetails("associatedDeviceId", "associatedDeviceId", objectSchemaInfo);
            this.groupIndexColKey = addColumnDetails("groupIndex", "groupIndex", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.nodeCountColKey = addColumnDetails("nodeCount", "nodeCount", objectSchemaInfo);
            this.groupResourceNameColKey = addColumnDetails("groupResourceName", "groupResourceName", objectSchemaInfo);
            this.createGroupTimeStampColKey = addColumnDetails("createGroupTimeStamp", "createGroupTimeStamp", objectSchemaInfo);
            this.updateGroupTimeStampColKey = addColumnDetails("updateGroupTimeStamp", "updateGroupTimeStamp", objectSchemaInfo);
            this.isShortcutColKey = addColumnDetails("isShortcut", "isShortcut", objectSchemaInfo);
            this.cachedStatusColKey = addColumnDetails("cachedStatus", "cachedStatus", objectSchemaInfo);
        }

        /**
         * Creates a copy with the given mutability, then pulls every key across through copy(src,
         * this).
         */
        RMGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives the base class a fresh, independent instance whenever it needs a mutable or
            // immutable snapshot of these keys.
            return new RMGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMGroupColumnInfo src = (RMGroupColumnInfo) rawSrc;
            final RMGroupColumnInfo dst = (RMGroupColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.associatedDeviceIdColKey = src.associatedDeviceIdColKey;
            dst.groupIndexColKey = src.groupIndexColKey;
            dst.nameColKey = src.nameColKey;
            dst.nodeCountColKey = src.nodeCountColKey;
            dst.groupResourceNameColKey = src.groupResourceNameColKey;
            dst.createGroupTimeStampColKey = src.createGroupTimeStampColKey;
            dst.updateGroupTimeStampColKey = src.updateGroupTimeStampColKey;
            dst.isShortcutColKey = src.isShortcutColKey;
            dst.cachedStatusColKey = src.cachedStatusColKey;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RMGroupColumnInfo columnInfo;
    private ProxyState<RMGroup> proxyState;

    com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it by the
        // time this body runs. Marking construction finished switches every setter from its
        // default-value branch to its normal write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so a second call cannot rebind the proxy to
     * another row. Otherwise it takes every value from the context the caller filled in with
     * set(...).
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers such as newProxyInstance fill this context immediately before the constructor
        // and clear it right after, so it only ever describes the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction write nothing, so field initializers
        // cannot overwrite values already stored in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names whose setter must do nothing during construction; only the cachedStatus
        // setter consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter checks that the Realm can still be used before touching the row, so reads
        // on a closed Realm fail here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is declared nullable in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The stored key is never changed through this setter. During construction the value is
     * ignored, because the row was already created with its key; afterwards any call throws.
     */
    @Override
    public void realmSet$id(String value) {
        // This is the primary key. Setting it again to the same value is OK.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Primary key cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs first, so a closed Realm reports that problem instead of
            // this exception.
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$associatedDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored 64-bit value to int, keeping only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.associatedDeviceIdColKey);
    }

    /**
     * Shared pattern for scalar setters. During construction, write only if default values are
     * accepted, through the table and flagged as a default. Otherwise, check validity and write
     * through the row.
     */
    @Override
    public void realmSet$associatedDeviceId(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update paths pass false here, so an existing row keeps its
            // stored value while the object is being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit
            // assignment.
            row.getTable().setLong(columnInfo.associatedDeviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.associatedDeviceIdColKey, value);
    }

    @Override
    public int realmGet$groupIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIndexColKey);
    }

    @Override
    public void realmSet$groupIndex(int value) {
        // Same construction and default-value handling as realmSet$associatedDeviceId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIndexColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The name column is nullable, so null is written as setNull in both branches instead of being
     * rejected.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public int realmGet$nodeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nodeCountColKey);
    }

    @Override
    public void realmSet$nodeCount(int value) {
        // Same construction and default-value handling as the other int setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nodeCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nodeCountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupResourceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupResourceNameColKey);
    }

    /**
     * This field is required, so null throws IllegalArgumentException in both branches. During
     * construction with defaults disabled, the method returns before the null check, and null
     * passes silently.
     */
    @Override
    public void realmSet$groupResourceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupResourceName' to null.");
            }
            row.getTable().setString(columnInfo.groupResourceNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'groupResourceName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.groupResourceNameColKey, value);
    }

    @Override
    public long realmGet$createGroupTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // Timestamps are stored and returned as full 64-bit values with no narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createGroupTimeStampColKey);
    }

    @Override
    public void realmSet$createGroupTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createGroupTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createGroupTimeStampColKey, value);
    }

    @Override
    public long realmGet$updateGroupTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateGroupTimeStampColKey);
    }

    @Override
    public void realmSet$updateGroupTimeStamp(long value) {
        // Same construction and default-value handling as realmSet$createGroupTimeStamp.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateGroupTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateGroupTimeStampColKey, value);
    }

    @Override
    public boolean realmGet$isShortcut() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShortcutColKey);
    }

    @Override
    public void realmSet$isShortcut(boolean value) {
        // Same construction and default-value handling as the other scalar setters, using boolean
        // writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShortcutColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShortcutColKey, value);
    }

    /**
     * Follows the link column. An empty link returns null, otherwise a managed RMNodeStateStatus
     * for the linked object key.
     */
    @Override
    public RMNodeStateStatus realmGet$cachedStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cachedStatusColKey)) {
            return null;
        }
        // The false and empty list ask for default values to be ignored, as in newProxyInstance,
        // and no fields to be excluded.
        return proxyState.getRealm$realm().get(RMNodeStateStatus.class, proxyState.getRow$realm().getLink(columnInfo.cachedStatusColKey), false, Collections.<String>emptyList());
    }

    /**
     * Casts the Realm to Realm before any branch runs, so this proxy must belong to a Realm
     * instance.
     */
    @Override
    public void realmSet$cachedStatus(RMNodeStateStatus value) {
        // Link setter. Only the construction branch copies an unmanaged value into the Realm;
        // afterwards the value must already be managed.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "cachedStatus" here when the JSON carries it, so
            // the field initializer's value is skipped and the JSON value is set once construction
            // ends.
            if (proxyState.getExcludeFields$realm().contains("cachedStatus")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged status object is first
            // copied in with copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cachedStatusColKey);
            } else {
                // Rejects a value that is not a valid managed object of this proxy's Realm before
                // its row key is used.
                proxyState.checkValidObject(value);
                // Reads the target's row key through its own proxyState, which every managed
                // RealmObjectProxy exposes.
                row.getTable().setLink(columnInfo.cachedStatusColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Unlike the construction branch, nothing is copied here, so an unmanaged value is
        // rejected by checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cachedStatusColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cachedStatusColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The builder takes the class name, an embedded flag (false), 10 persisted properties and 0
     * computed ones. Each addPersistedProperty flag triple is primary key, indexed, required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMGroup", false, 10, 0);
        // Primary key and not required, which is why the lookups below search with findFirstNull
        // when the id is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("associatedDeviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("groupIndex", RealmFieldType.INTEGER, false, false, true);
        // name is the only non-key value column left optional; every other value column is
        // required.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nodeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("groupResourceName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createGroupTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updateGroupTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isShortcut", RealmFieldType.BOOLEAN, false, false, true);
        // Link column to the "RMNodeStateStatus" table; it is empty when no status is linked.
        builder.addPersistedLinkProperty("cachedStatus", RealmFieldType.OBJECT, "RMNodeStateStatus");
        return builder.build();
    }

    /**
     * Returns the schema built once in expectedObjectSchemaInfo rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RMGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given live schema; the result is only valid for
        // that schema.
        return new RMGroupColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the internal name used by the schema builder and the column lookup.
        return "RMGroup";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMGroup";
    }

    /**
     * Without update, or when no row has the JSON id, a new object is created. With update and a
     * match, the existing row is reused without applying defaults. Only keys present in the JSON
     * are then written; absent keys keep their current or default values.
     */
    public static RMGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most "cachedStatus", so that field's initializer value is not written while the
        // new object is constructed.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.lanvitix.lightify.r2.data.db.realm.model.RMGroup obj = null;
        if (update) {
            Table table = realm.getTable(RMGroup.class);
            RMGroupColumnInfo columnInfo = (RMGroupColumnInfo) realm.getSchema().getColumnInfo(RMGroup.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false stops field initializers from overwriting the stored values of the
                    // matched row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMGroup.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // context for the next object built.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // cachedStatus is set from JSON further down; excluding it here keeps construction
            // from copying a default status object first.
            if (json.has("cachedStatus")) {
                excludeFields.add("cachedStatus");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the object with a null primary key. The true applies
                    // field initializers as defaults, except for excluded fields.
                    obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy) realm.createObjectInternal(RMGroup.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy) realm.createObjectInternal(RMGroup.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every branch above either produced obj or threw, so from here each present key
        // overwrites a column through the proxy's setters.
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) obj;
        // A JSON null for a required field throws, but any object already created above is not
        // removed by this method.
        if (json.has("associatedDeviceId")) {
            if (json.isNull("associatedDeviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
            } else {
                objProxy.realmSet$associatedDeviceId((int) json.getInt("associatedDeviceId"));
            }
        }
        if (json.has("groupIndex")) {
            if (json.isNull("groupIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
            } else {
                objProxy.realmSet$groupIndex((int) json.getInt("groupIndex"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nodeCount")) {
            if (json.isNull("nodeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nodeCount' to null.");
            } else {
                objProxy.realmSet$nodeCount((int) json.getInt("nodeCount"));
            }
        }
        // A JSON null reaches the setter, which throws because groupResourceName is required.
        if (json.has("groupResourceName")) {
            if (json.isNull("groupResourceName")) {
                objProxy.realmSet$groupResourceName(null);
            } else {
                objProxy.realmSet$groupResourceName((String) json.getString("groupResourceName"));
            }
        }
        if (json.has("createGroupTimeStamp")) {
            if (json.isNull("createGroupTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createGroupTimeStamp' to null.");
            } else {
                objProxy.realmSet$createGroupTimeStamp((long) json.getLong("createGroupTimeStamp"));
            }
        }
        if (json.has("updateGroupTimeStamp")) {
            if (json.isNull("updateGroupTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateGroupTimeStamp' to null.");
            } else {
                objProxy.realmSet$updateGroupTimeStamp((long) json.getLong("updateGroupTimeStamp"));
            }
        }
        if (json.has("isShortcut")) {
            if (json.isNull("isShortcut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShortcut' to null.");
            } else {
                objProxy.realmSet$isShortcut((boolean) json.getBoolean("isShortcut"));
            }
        }
        // A nested object is created or updated through the RMNodeStateStatus proxy with the same
        // update flag, then linked. A JSON null clears the link.
        if (json.has("cachedStatus")) {
            if (json.isNull("cachedStatus")) {
                objProxy.realmSet$cachedStatus(null);
            } else {
                RMNodeStateStatus cachedStatusObj = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cachedStatus"), update);
                objProxy.realmSet$cachedStatus(cachedStatusObj);
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged RMGroup while reading the stream, then copies the finished object in
     * with copyToRealm. Unlike the JSONObject path, this never looks for an existing row.
     */
    public static RMGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an "id" key is seen even with a null value; the missing-key check runs only
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        final com.lanvitix.lightify.r2.data.db.realm.model.RMGroup obj = new com.lanvitix.lightify.r2.data.db.realm.model.RMGroup();
        final com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays in step with the
                    // stream.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("associatedDeviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the reader is left inside the
                    // unfinished object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'associatedDeviceId' to null.");
                } else {
                    objProxy.realmSet$associatedDeviceId((int) reader.nextInt());
                }
            } else if (name.equals("groupIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
                } else {
                    objProxy.realmSet$groupIndex((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nodeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nodeCount' to null.");
                } else {
                    objProxy.realmSet$nodeCount((int) reader.nextInt());
                }
            } else if (name.equals("groupResourceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupResourceName((String) reader.nextString());
                } else {
                    // A null is passed on to the unmanaged object here; the required-field check
                    // happens only when it is copied into the Realm.
                    reader.skipValue();
                    objProxy.realmSet$groupResourceName(null);
                }
            } else if (name.equals("createGroupTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createGroupTimeStamp' to null.");
                } else {
                    objProxy.realmSet$createGroupTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("updateGroupTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateGroupTimeStamp' to null.");
                } else {
                    objProxy.realmSet$updateGroupTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("isShortcut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShortcut' to null.");
                } else {
                    objProxy.realmSet$isShortcut((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cachedStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cachedStatus(null);
                } else {
                    // Reads the nested object from the same reader, so the stream moves past it
                    // before the next key is read.
                    RMNodeStateStatus cachedStatusObj = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cachedStatus(cachedStatusObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON members, nested
                // ones included, do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only this final call touches the database; up to here the object was unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a fresh proxy. The context is filled just for this one constructor
     * call and cleared right after.
     */
    static com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMGroup.class), false, Collections.<String> emptyList());
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given group. A live proxy from the same Realm file comes
     * back as-is; one from another thread throws. Otherwise the cache is consulted, then an
     * existing row is updated when update is set and the id matches, else a new row is copied.
     */
    public static RMGroup copyOrUpdate(Realm realm, RMGroupColumnInfo columnInfo, RMGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // Checked before the path comparison, so a proxy from another thread throws even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file on the same thread: the object is already managed here, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one call, through links or cycles, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMGroup) cachedRealmObject;
        } else {
            RMGroup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMGroup.class);
                long pkColumnKey = columnInfo.idColKey;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this key, so the call falls through to copy, which creates a new
                    // row.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy();
                        // Cached before update runs, so a link cycle leading back to this object
                        // resolves to the same managed row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and a stored id "g1", a source with id "g1" is merged into
            // that row; a source with id "g2" creates a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source. Scalar fields go into the builder, the row and proxy are
     * created and cached, and the link is set last, so the returned object is fully managed.
     */
    public static RMGroup copy(Realm realm, RMGroupColumnInfo columnInfo, RMGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMGroup) cachedRealmObject;
        } else {
            com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) newObject;
            Table table = realm.getTable(RMGroup.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
            builder.addInteger(columnInfo.groupIndexColKey, realmObjectSource.realmGet$groupIndex());
            builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
            builder.addInteger(columnInfo.nodeCountColKey, realmObjectSource.realmGet$nodeCount());
            builder.addString(columnInfo.groupResourceNameColKey, realmObjectSource.realmGet$groupResourceName());
            builder.addInteger(columnInfo.createGroupTimeStampColKey, realmObjectSource.realmGet$createGroupTimeStamp());
            builder.addInteger(columnInfo.updateGroupTimeStampColKey, realmObjectSource.realmGet$updateGroupTimeStamp());
            builder.addBoolean(columnInfo.isShortcutColKey, realmObjectSource.realmGet$isShortcut());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Construction is finished once this returns, so the setters used below take their
            // normal, non-default branch.
            io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RMNodeStateStatus cachedStatusObj = realmObjectSource.realmGet$cachedStatus();
            // An explicit null clears the link on the new row.
            if (cachedStatusObj == null) {
                realmObjectCopy.realmSet$cachedStatus(null);
            } else {
                RMNodeStateStatus cachecachedStatus = (RMNodeStateStatus) cache.get(cachedStatusObj);
                if (cachecachedStatus != null) {
                    realmObjectCopy.realmSet$cachedStatus(cachecachedStatus);
                } else {
                    // The post-construction setter only accepts managed objects, so the status is
                    // copied or updated into the Realm first, passing the same update flag on.
                    realmObjectCopy.realmSet$cachedStatus(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.RMNodeStateStatusColumnInfo) realm.getSchema().getColumnInfo(RMNodeStateStatus.class), cachedStatusObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes a new row straight through native table calls and returns its object key. A managed
     * live object from the same Realm file returns its existing key without writing. An existing
     * row with the same id throws rather than being overwritten.
     */
    public static long insert(Realm realm, RMGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                // No row is created or changed in this case, and the object is not put in the
                // cache.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMGroup.class);
        long nativePtr = table.getNativePtr();
        RMGroupColumnInfo columnInfo = (RMGroupColumnInfo) realm.getSchema().getColumnInfo(RMGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null id looks for a row whose id is null, so only one group with a null key can
            // exist.
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws a duplicate-key exception, so insert never touches a row that already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is resolved, so a nested status that links back to this group
        // reuses this row key.
        cache.put(object, rowIndex);
        // Kept aside because rowIndex is the key returned to the caller.
        long rowKey = rowIndex;
        Table.nativeSetLong(nativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupIndex(), false);
        String realmGet$name = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$name();
        // A null name is simply not written, so the freshly created row keeps its initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.nodeCountColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$nodeCount(), false);
        String realmGet$groupResourceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupResourceName();
        if (realmGet$groupResourceName != null) {
            Table.nativeSetString(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, realmGet$groupResourceName, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.createGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$createGroupTimeStamp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.updateGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$updateGroupTimeStamp(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$isShortcut(), false);

        RMNodeStateStatus cachedStatusObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$cachedStatus();
        // A null status leaves the new row's link empty; nothing is written.
        if (cachedStatusObj != null) {
            Long cachecachedStatus = cache.get(cachedStatusObj);
            if (cachecachedStatus == null) {
                // A status not yet seen in this call is inserted first, and its returned key is
                // what gets linked.
                cachecachedStatus = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insert(realm, cachedStatusObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.cachedStatusColKey, rowIndex, cachecachedStatus, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped. Managed live objects of the
     * same file only have their key cached. Each of the rest gets a new row, and a duplicate id
     * throws part way through the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMGroup.class);
        long nativePtr = table.getNativePtr();
        RMGroupColumnInfo columnInfo = (RMGroupColumnInfo) realm.getSchema().getColumnInfo(RMGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to RMGroup, so a different model type in the iterator throws
            // ClassCastException.
            object = (RMGroup) objects.next();
            if(!cache.containsKey(object)) { if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                // Skips to the next element without creating a row for an object that already
                // lives in this file.
                continue;
            }
        }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Rows already written for earlier elements are not removed when this throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
                Table.nativeSetLong(nativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupIndex(), false);
                String realmGet$name = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.nodeCountColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$nodeCount(), false);
                String realmGet$groupResourceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupResourceName();
                if (realmGet$groupResourceName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, realmGet$groupResourceName, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.createGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$createGroupTimeStamp(), false);
                Table.nativeSetLong(nativePtr, columnInfo.updateGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$updateGroupTimeStamp(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$isShortcut(), false);

                RMNodeStateStatus cachedStatusObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$cachedStatus();
                if (cachedStatusObj != null) {
                    Long cachecachedStatus = cache.get(cachedStatusObj);
                    if (cachecachedStatus == null) {
                        cachecachedStatus = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insert(realm, cachedStatusObj, cache);
                    }
                    // Links through the Table wrapper rather than the static native call used by
                    // the single-object insert.
                    table.setLink(columnInfo.cachedStatusColKey, rowIndex, cachecachedStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising an error. Every column
     * is then rewritten, with nulls and empty links written explicitly, so the stored row ends up
     * matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RMGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RMGroup.class);
        long nativePtr = table.getNativePtr();
        RMGroupColumnInfo columnInfo = (RMGroupColumnInfo) realm.getSchema().getColumnInfo(RMGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; an existing row is overwritten in place below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long rowKey = rowIndex;
        Table.nativeSetLong(nativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupIndex(), false);
        String realmGet$name = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null is written explicitly so that a stale stored name is cleared.
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.nodeCountColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$nodeCount(), false);
        String realmGet$groupResourceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupResourceName();
        if (realmGet$groupResourceName != null) {
            Table.nativeSetString(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, realmGet$groupResourceName, false);
        } else {
            // Writes null into a required column when the source field is null; the native layer
            // decides whether that is accepted.
            Table.nativeSetNull(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.createGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$createGroupTimeStamp(), false);
        Table.nativeSetLong(nativePtr, columnInfo.updateGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$updateGroupTimeStamp(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$isShortcut(), false);

        RMNodeStateStatus cachedStatusObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$cachedStatus();
        if (cachedStatusObj != null) {
            Long cachecachedStatus = cache.get(cachedStatusObj);
            if (cachecachedStatus == null) {
                // Uses insertOrUpdate for the nested status too, so an existing status row with
                // the same key is refreshed rather than rejected.
                cachecachedStatus = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insertOrUpdate(realm, cachedStatusObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.cachedStatusColKey, rowIndex, cachecachedStatus, false);
        } else {
            // Clears any link the reused row had, so a null status on the object also removes the
            // stored link.
            Table.nativeNullifyLink(nativePtr, columnInfo.cachedStatusColKey, rowIndex);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached elements and caches the keys of same-file
     * managed objects without writing. Every other element has its row found by id or created,
     * then fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMGroup.class);
        long nativePtr = table.getNativePtr();
        RMGroupColumnInfo columnInfo = (RMGroupColumnInfo) realm.getSchema().getColumnInfo(RMGroup.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // The same RMGroup cast as the bulk insert, with the same ClassCastException for other
            // types.
            object = (RMGroup) objects.next();
            if(!cache.containsKey(object)) { if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
        }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check: an element whose id matches an earlier one overwrites
                    // that row again.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.associatedDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$associatedDeviceId(), false);
                Table.nativeSetLong(nativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupIndex(), false);
                String realmGet$name = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.nodeCountColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$nodeCount(), false);
                String realmGet$groupResourceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$groupResourceName();
                if (realmGet$groupResourceName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, realmGet$groupResourceName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.groupResourceNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.createGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$createGroupTimeStamp(), false);
                Table.nativeSetLong(nativePtr, columnInfo.updateGroupTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$updateGroupTimeStamp(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.isShortcutColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$isShortcut(), false);

                RMNodeStateStatus cachedStatusObj = ((com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) object).realmGet$cachedStatus();
                if (cachedStatusObj != null) {
                    Long cachecachedStatus = cache.get(cachedStatusObj);
                    if (cachecachedStatus == null) {
                        // A status not yet seen in this call is written with insertOrUpdate first,
                        // and its returned key is linked.
                        cachecachedStatus = com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insertOrUpdate(realm, cachedStatusObj, cache);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.cachedStatusColKey, rowIndex, cachecachedStatus, false);
                } else {
                    // A null status clears the link, even if the row had one before.
                    Table.nativeNullifyLink(nativePtr, columnInfo.cachedStatusColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Example: with maxDepth 0, the
     * group is copied, but the nested call at depth 1 returns null, so cachedStatus is null. The
     * cache keeps one copy per managed object along with the shallowest depth it was reached at.
     */
    public static RMGroup createDetachedCopy(RMGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            // Also ends recursion for a null link, so an empty cachedStatus yields a null field.
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMGroup();
            // Cached before the fields are filled, so a link cycle back to this group returns this
            // same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMGroup) cachedObject.object;
            }
            unmanagedObject = (RMGroup) cachedObject.object;
            // Example: first reached at depth 2, then at depth 1. The copy is refilled and
            // minDepth becomes 1, so its status is copied one level deeper than before.
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) realmObject;
        // The getters read the managed row and the setters fill plain fields of the unmanaged
        // copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$associatedDeviceId(realmSource.realmGet$associatedDeviceId());
        unmanagedCopy.realmSet$groupIndex(realmSource.realmGet$groupIndex());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nodeCount(realmSource.realmGet$nodeCount());
        unmanagedCopy.realmSet$groupResourceName(realmSource.realmGet$groupResourceName());
        unmanagedCopy.realmSet$createGroupTimeStamp(realmSource.realmGet$createGroupTimeStamp());
        unmanagedCopy.realmSet$updateGroupTimeStamp(realmSource.realmGet$updateGroupTimeStamp());
        unmanagedCopy.realmSet$isShortcut(realmSource.realmGet$isShortcut());

        // Deep copy of cachedStatus
        unmanagedCopy.realmSet$cachedStatus(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createDetachedCopy(realmSource.realmGet$cachedStatus(), currentDepth + 1, maxDepth, cache));

        // The copy returned for a cache hit and the one refilled here are the same object, so
        // every holder sees the update.
        return unmanagedObject;
    }

    /**
     * Rewrites every field of an existing managed group from the source, link included, with one
     * builder write. Returns the proxy that copyOrUpdate bound to the matching row.
     */
    static RMGroup update(Realm realm, RMGroupColumnInfo columnInfo, RMGroup realmObject, RMGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxyInterface) newObject;
        Table table = realm.getTable(RMGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added like any other value and carries the key shared by the source and the
        // stored row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.associatedDeviceIdColKey, realmObjectSource.realmGet$associatedDeviceId());
        builder.addInteger(columnInfo.groupIndexColKey, realmObjectSource.realmGet$groupIndex());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.nodeCountColKey, realmObjectSource.realmGet$nodeCount());
        builder.addString(columnInfo.groupResourceNameColKey, realmObjectSource.realmGet$groupResourceName());
        builder.addInteger(columnInfo.createGroupTimeStampColKey, realmObjectSource.realmGet$createGroupTimeStamp());
        builder.addInteger(columnInfo.updateGroupTimeStampColKey, realmObjectSource.realmGet$updateGroupTimeStamp());
        builder.addBoolean(columnInfo.isShortcutColKey, realmObjectSource.realmGet$isShortcut());

        RMNodeStateStatus cachedStatusObj = realmObjectSource.realmGet$cachedStatus();
        if (cachedStatusObj == null) {
            // A null status clears the stored link instead of leaving it untouched.
            builder.addNull(columnInfo.cachedStatusColKey);
        } else {
            RMNodeStateStatus cachecachedStatus = (RMNodeStateStatus) cache.get(cachedStatusObj);
            if (cachecachedStatus != null) {
                // A status already copied in this call is linked directly, which keeps shared or
                // cyclic links pointing at one row.
                builder.addObject(columnInfo.cachedStatusColKey, cachecachedStatus);
            } else {
                // Always passes update as true for the nested status, so a stored status with the
                // same key is updated rather than duplicated.
                builder.addObject(columnInfo.cachedStatusColKey, com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.RMNodeStateStatusColumnInfo) realm.getSchema().getColumnInfo(RMNodeStateStatus.class), cachedStatusObj, true, cache, flags));
            }
        }

        // Writes the collected values to the existing row; until this call no column has changed.
        builder.updateExistingTopLevelObject();
        // Returns the proxy found by copyOrUpdate, not the source, so callers get the managed
        // object.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed row. Otherwise every field becomes
     * {name:value}, and the link shows only its type. Example: "RMGroup =
     * proxy[{id:g1},{associatedDeviceId:3},...,{cachedStatus:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMGroup = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("associatedDeviceId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$associatedDeviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("groupIndex");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$groupIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nodeCount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nodeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("groupResourceName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$groupResourceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createGroupTimeStamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createGroupTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateGroupTimeStamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updateGroupTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isShortcut");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isShortcut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cachedStatus");
        stringBuilder.append(":");
        // Prints only the linked type name, so nested objects and cycles are never expanded.
        stringBuilder.append(realmGet$cachedStatus() != null ? "RMNodeStateStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this state, for example the cachedStatus setter takes the linked object's
     * row key from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, so proxies of the same row hash alike.
     * Example: key 5 adds 5, because the upper 32 bits are zero.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its upper half into its lower half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class, Realm file, frozen state, Realm version,
     * table and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RMGroup is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy aRMGroup = (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMGroup.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Example: a frozen snapshot and a later snapshot of the same row carry different version
        // IDs, so they are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is the last test: same table and same object key means the same stored
        // group.
        if (proxyState.getRow$realm().getObjectKey() != aRMGroup.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
