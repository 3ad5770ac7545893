/*
 * Maps the RMSession model onto a Realm table through a proxy subclass and a set of static
 * helpers. The proxy's getters and setters read and write one row, using the row and realm held in
 * proxyState and the column keys in an RMSessionColumnInfo. The static helpers build managed
 * objects from a JSONObject, a JSON stream or an unmanaged instance, bulk-insert objects straight
 * into the table, and copy managed objects back out as unmanaged ones. Every helper that
 * constructs a proxy first fills BaseRealm.objectContext with a row, column info and a
 * default-value flag, calls new, and then clears the context. realm$injectObjectContext copies
 * that context into the proxy, and it must do so before the constructor body runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession;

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
public class com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy extends com.lanvitix.lightify.r2.data.db.realm.model.RMSession
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface {

    /**
     * Caches the native column key of each of the seven RMSession properties, resolved by property
     * name from the schema, so that accessors and helpers never look columns up by name.
     */
    static final class RMSessionColumnInfo extends ColumnInfo {
        /**
         * Each key is what addColumnDetails returned for the property of the same name; accessors
         * pass these keys straight to Row and Table calls.
         */
        long pkeyColKey;
        long userIdColKey;
        long deviceIdColKey;
        long deviceTypeIdColKey;
        long sessionTokenColKey;
        long lastPollTimestampColKey;
        long stayLoggedInColKey;

        RMSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below.
            super(7);
            // "RMSession" is also the class name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, so all of them point at the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMSession");
            this.pkeyColKey = addColumnDetails("pkey", "pkey", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.deviceTypeIdColKey = addColumnDetails("deviceTypeId", "deviceTypeId", objectSchemaInfo);
            this.sessionTokenColKey = addColumnDetails("sessionToken", "sessionToken", objectSchemaInfo);
            this.lastPollTimestampColKey = addColumnDetails("lastPollTimestamp", "lastPollTimestamp", objectSchemaInfo);
            this.stayLoggedInColKey = addColumnDetails("stayLoggedIn", "stayLoggedIn", objectSchemaInfo);
        }

        /**
         * The superclass constructor copies the shared ColumnInfo state, and copy(src, this) then
         * copies the seven keys, so the new instance resolves columns exactly as src does.
         */
        RMSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be RMSessionColumnInfo; any other ColumnInfo subclass
            // makes these casts throw ClassCastException.
            final RMSessionColumnInfo src = (RMSessionColumnInfo) rawSrc;
            final RMSessionColumnInfo dst = (RMSessionColumnInfo) rawDst;
            dst.pkeyColKey = src.pkeyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.deviceTypeIdColKey = src.deviceTypeIdColKey;
            dst.sessionTokenColKey = src.sessionTokenColKey;
            dst.lastPollTimestampColKey = src.lastPollTimestampColKey;
            dst.stayLoggedInColKey = src.stayLoggedInColKey;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private RMSessionColumnInfo columnInfo;
    private ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMSession> proxyState;

    com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run by the time this body executes; otherwise this line throws
        // NullPointerException. After this call, setters write through the row instead of the
        // construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Setter calls made while the object is still under construction consult this flag. With
        // false, values that field initialisers try to assign are dropped and the row keeps its
        // stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pkey() {
        // Fails fast when the owning realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkeyColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$pkey(String value) {
        // This branch covers construction, where every value is ignored, including a non-null one.
        // The key itself is supplied when the row is created, for example by createObjectInternal
        // or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key. Check that its value is not being changed.
        proxyState.getRealm$realm().checkIfValid();
        // The exception is thrown even when value equals the current key, because no path in this
        // setter ever writes the pkey column.
        throw new RealmException("Primary key field 'pkey' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast keeps only the low 32 bits. A stored
        // 2147483648 therefore reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(int value) {
        // During construction the value is written only when defaults are accepted. The write goes
        // through the row's Table with a trailing true, which marks it as a default value; when
        // defaults are not accepted, the initialiser's value is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            table$realm.setLong(columnInfo.userIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the realm is checked and the value is written straight into the row.
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    @Override
    public int realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(int value) {
        // Follows the same construction rule as realmSet$userId: values are dropped unless
        // defaults are accepted, and accepted ones are written through the Table as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            table$realm.setLong(columnInfo.deviceIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceIdColKey, value);
    }

    @Override
    public int realmGet$deviceTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceTypeIdColKey);
    }

    @Override
    public void realmSet$deviceTypeId(int value) {
        // Follows the same construction rule as realmSet$userId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            table$realm.setLong(columnInfo.deviceTypeIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceTypeIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionTokenColKey);
    }

    @Override
    public void realmSet$sessionToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            // Only sessionToken is nullable in the schema (its required flag is false), so it
            // alone needs a null branch. Null is written as an explicit default null rather than
            // passed to setString.
            if (value == null) {
                table$realm.setNull(columnInfo.sessionTokenColKey, row$realm.getObjectKey(), true);
                return;
            }
            table$realm.setString(columnInfo.sessionTokenColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column through setNull, and any other value
        // replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionTokenColKey, value);
    }

    @Override
    public long realmGet$lastPollTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long, so nothing is truncated here, unlike the int getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastPollTimestampColKey);
    }

    @Override
    public void realmSet$lastPollTimestamp(long value) {
        // Follows the same construction rule as realmSet$userId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            table$realm.setLong(columnInfo.lastPollTimestampColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastPollTimestampColKey, value);
    }

    @Override
    public boolean realmGet$stayLoggedIn() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is required, so the row always has a value to return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.stayLoggedInColKey);
    }

    @Override
    public void realmSet$stayLoggedIn(boolean value) {
        // Follows the same construction rule as realmSet$userId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Table table$realm = row$realm.getTable();
            table$realm.setBoolean(columnInfo.stayLoggedInColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.stayLoggedInColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and the 0 give the capacities for persisted and computed properties; the seven
        // addPersistedProperty calls fill the persisted slots.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMSession", false, 7, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("pkey", RealmFieldType.STRING, true, false, true);
        // The last flag, required, is true for every property except sessionToken. That is why the
        // JSON readers reject null for these fields and accept it for sessionToken.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceTypeId", RealmFieldType.INTEGER, false, false, true);
        // Not required, so the column accepts null. Every setter and insert helper handles a null
        // sessionToken on its own branch.
        builder.addPersistedProperty("sessionToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastPollTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("stayLoggedIn", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against the given schema. Callers cache the result and pass
     * it to copyOrUpdate, copy and update.
     */
    public static RMSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMSessionColumnInfo(schemaInfo);
    }

    /**
     * Finds or creates the managed object, then applies only the fields present in json. For
     * example, with update=true, json {"pkey":"a","userId":5} and an existing row "a", only userId
     * changes and the other columns keep their values. Without that row, or with update=false, a
     * new row keyed "a" is created, field defaults are accepted, and userId is then set to 5.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.lanvitix.lightify.r2.data.db.realm.model.RMSession obj = null;
        if (update) {
            Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
            RMSessionColumnInfo columnInfo = (RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
            long pkColumnKey = columnInfo.pkeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for a JSON null, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("pkey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pkey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false turns off default values, so field initialisers that run while
                    // constructing the proxy cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // shared context, where the next proxy built would pick it up.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A null pkey still creates an object, with a null key. A missing pkey is rejected,
            // but only when no existing row was matched.
            if (json.has("pkey")) {
                if (json.isNull("pkey")) {
                    // The true lets field initialisers write defaults into the new row. The fields
                    // applied below then override them.
                    obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy) realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class, json.getString("pkey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pkey'.");
            }
        }

        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) obj;
        // Each field follows the same rule. An absent key leaves the column untouched, and a null
        // for a required field throws. Columns written before the throw keep their new values.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // JSONObject.getInt converts numeric strings and doubles, so "7" and 7.9 both
                // arrive as 7.
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            } else {
                objProxy.realmSet$deviceId((int) json.getInt("deviceId"));
            }
        }
        if (json.has("deviceTypeId")) {
            if (json.isNull("deviceTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeId' to null.");
            } else {
                objProxy.realmSet$deviceTypeId((int) json.getInt("deviceTypeId"));
            }
        }
        if (json.has("sessionToken")) {
            if (json.isNull("sessionToken")) {
                // This explicit null clears any existing token on an updated object.
                objProxy.realmSet$sessionToken(null);
            } else {
                objProxy.realmSet$sessionToken((String) json.getString("sessionToken"));
            }
        }
        if (json.has("lastPollTimestamp")) {
            if (json.isNull("lastPollTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastPollTimestamp' to null.");
            } else {
                // getLong is used because the column holds 64-bit values that an int would
                // truncate.
                objProxy.realmSet$lastPollTimestamp((long) json.getLong("lastPollTimestamp"));
            }
        }
        if (json.has("stayLoggedIn")) {
            if (json.isNull("stayLoggedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stayLoggedIn' to null.");
            } else {
                objProxy.realmSet$stayLoggedIn((boolean) json.getBoolean("stayLoggedIn"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSession createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        com.lanvitix.lightify.r2.data.db.realm.model.RMSession obj = new com.lanvitix.lightify.r2.data.db.realm.model.RMSession();
        // obj is a plain RMSession rather than this proxy, so the realmSet$ calls below run
        // RMSession's own setters. realmSet$pkey therefore stores the key instead of throwing.
        final com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pkey")) {
                // The reader must be peeked first, because nextString would fail on a JSON null.
                // In the null case skipValue consumes the token before pkey is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pkey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pkey(null);
                }
                // Presence is tracked separately from the value, because an explicit null key is
                // still accepted.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null is consumed before the throw, so the reader is past the value when
                    // the exception leaves.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
                }
            } else if (name.equals("deviceTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceTypeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeId' to null.");
                }
            } else if (name.equals("sessionToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    // sessionToken is the only field besides pkey that accepts a JSON null,
                    // matching its nullable column.
                    objProxy.realmSet$sessionToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sessionToken(null);
                }
            } else if (name.equals("lastPollTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastPollTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastPollTimestamp' to null.");
                }
            } else if (name.equals("stayLoggedIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stayLoggedIn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stayLoggedIn' to null.");
                }
            } else {
                // Names that match no property are skipped, value included, so extra JSON members
                // do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so a missing key is
        // detected wherever in the object it would have appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pkey'.");
        }
        // The fully populated unmanaged object becomes a new managed object through the realm's
        // copy path, which is where any pkey conflict surfaces.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The false means field initialisers run during construction
     * cannot change the row.
     */
    static com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class), false, Collections.<String> emptyList());
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy obj = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy();
        // The context is cleared right after construction so later constructions on this thread do
        // not reuse this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves newObject to a managed object in this realm. A managed, unfrozen object already in
     * a realm with the same path is returned as is, and one from another thread's realm is
     * rejected. Otherwise, when update is true and a row with the same pkey exists, that row is
     * overwritten through update; in every other case a new row is made through copy.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSession copyOrUpdate(Realm realm, RMSessionColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from this realm, and are copied
        // like unmanaged ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects are compared by realm file path, so a managed object already in this
                // realm is returned without writing anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation. A
        // source object reached twice therefore yields the same managed object instead of two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) cachedRealmObject;
        }

        com.lanvitix.lightify.r2.data.db.realm.model.RMSession realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
            long pkColumnKey = columnInfo.pkeyColKey;
            String value = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) newObject).realmGet$pkey();
            // This looks up the target by pkey. With no match, canUpdate flips to false and the
            // object is created as new, even though update was requested.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy();
                    // The proxy is cached before update runs, so a repeat of newObject in the same
                    // operation resolves to this row.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Uses update only when an existing row was found; otherwise it copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject and returns a proxy over it. Copy
     * and update return the same managed object for a source object already in the cache.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSession copy(Realm realm, RMSessionColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        // Values are collected in the builder and written as one new object. The flags passed in
        // reach the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkeyColKey, realmObjectSource.realmGet$pkey());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.deviceIdColKey, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.deviceTypeIdColKey, realmObjectSource.realmGet$deviceTypeId());
        builder.addString(columnInfo.sessionTokenColKey, realmObjectSource.realmGet$sessionToken());
        builder.addInteger(columnInfo.lastPollTimestampColKey, realmObjectSource.realmGet$lastPollTimestamp());
        builder.addBoolean(columnInfo.stayLoggedInColKey, realmObjectSource.realmGet$stayLoggedIn());

        // The row comes into being only here, after every value has been collected, and
        // newProxyInstance then wraps it.
        Row row = builder.createNewObject();
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source object is recorded only after the row exists, so a failure before this point
        // leaves no cache entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's values straight into a new row and returns its object key. An object
     * already managed by a realm with this path just returns its existing key. An existing pkey
     * throws a duplicate-key exception, and a null pkey skips the search and creates a row with a
     * null key.
     */
    public static long insert(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long tableNativePtr = table.getNativePtr();
        RMSessionColumnInfo columnInfo = (RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$pkey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The search runs on the native table pointer, using the pkey column key resolved
            // above.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites, so a pkey that is already present is an error here.
            // insertOrUpdate instead reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so a later occurrence of the same object
        // reuses it.
        cache.put(object, rowIndex);
        // The trailing false marks these writes as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceTypeId(), false);
        String realmGet$sessionToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$sessionToken();
        // A null token is simply not written. The row was just created here, so nothing stale can
        // remain in the column.
        if (realmGet$sessionToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastPollTimestampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$lastPollTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stayLoggedInColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$stayLoggedIn(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insert shares the per-object rules, but a source object already in the
     * cache is skipped entirely. The same instance listed twice is therefore written once, while
     * two distinct instances with equal pkeys make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long tableNativePtr = table.getNativePtr();
        RMSessionColumnInfo columnInfo = (RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        com.lanvitix.lightify.r2.data.db.realm.model.RMSession object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object that is already managed is mapped to its own key, and no
                        // columns are written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$pkey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceTypeId(), false);
                String realmGet$sessionToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$sessionToken();
                if (realmGet$sessionToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastPollTimestampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$lastPollTimestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stayLoggedInColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$stayLoggedIn(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same pkey is reused and all six non-key columns are
     * overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long tableNativePtr = table.getNativePtr();
        RMSessionColumnInfo columnInfo = (RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$pkey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row with this pkey exists. A found row keeps its key
            // and receives the new values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceTypeId(), false);
        String realmGet$sessionToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$sessionToken();
        if (realmGet$sessionToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
        } else {
            // Unlike insert, the null is written explicitly here, because a reused row may still
            // hold an older token.
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastPollTimestampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$lastPollTimestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stayLoggedInColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$stayLoggedIn(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate skips cached objects and managed objects in this realm, in
     * the same way as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long tableNativePtr = table.getNativePtr();
        RMSessionColumnInfo columnInfo = (RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        com.lanvitix.lightify.r2.data.db.realm.model.RMSession object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$pkey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$userId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceTypeIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$deviceTypeId(), false);
                String realmGet$sessionToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$sessionToken();
                if (realmGet$sessionToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, realmGet$sessionToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionTokenColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastPollTimestampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$lastPollTimestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stayLoggedInColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) object).realmGet$stayLoggedIn(), false);
            }
        }
    }

    /**
     * Copies a managed object's seven values into an unmanaged RMSession, using cache to avoid
     * making duplicate copies. Depth limits the result: with maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMSession createDetachedCopy(com.lanvitix.lightify.r2.data.db.realm.model.RMSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lanvitix.lightify.r2.data.db.realm.model.RMSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lanvitix.lightify.r2.data.db.realm.model.RMSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) cachedObject.object;
            }
            unmanagedObject = (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain RMSession, so realmSet$pkey assigns the key instead of throwing
        // as the proxy's setter would.
        unmanagedCopy.realmSet$pkey(realmSource.realmGet$pkey());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$deviceTypeId(realmSource.realmGet$deviceTypeId());
        unmanagedCopy.realmSet$sessionToken(realmSource.realmGet$sessionToken());
        unmanagedCopy.realmSet$lastPollTimestamp(realmSource.realmGet$lastPollTimestamp());
        unmanagedCopy.realmSet$stayLoggedIn(realmSource.realmGet$stayLoggedIn());

        return unmanagedObject;
    }

    /**
     * Writes every value of newObject, the pkey included, over the existing row behind
     * realmObject, then returns that same managed object. copyOrUpdate found the row by this pkey,
     * so the key written back is equal to the stored one.
     */
    static com.lanvitix.lightify.r2.data.db.realm.model.RMSession update(Realm realm, RMSessionColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMSession realmObject, com.lanvitix.lightify.r2.data.db.realm.model.RMSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkeyColKey, realmObjectSource.realmGet$pkey());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.deviceIdColKey, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.deviceTypeIdColKey, realmObjectSource.realmGet$deviceTypeId());
        builder.addString(columnInfo.sessionTokenColKey, realmObjectSource.realmGet$sessionToken());
        builder.addInteger(columnInfo.lastPollTimestampColKey, realmObjectSource.realmGet$lastPollTimestamp());
        builder.addBoolean(columnInfo.stayLoggedInColKey, realmObjectSource.realmGet$stayLoggedIn());
        // This replaces the stored values of the row the builder matches, instead of creating a
        // new object. The flags passed in go to the builder unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is reported as "Invalid object" rather than read, because the
        // getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists each field as {name:value} inside RMSession = proxy[...], and null
        // strings appear as the text null.
        StringBuilder stringBuilder = new StringBuilder("RMSession = proxy[");
        stringBuilder.append("{pkey:");
        stringBuilder.append(realmGet$pkey() != null ? realmGet$pkey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeId:");
        stringBuilder.append(realmGet$deviceTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionToken:");
        stringBuilder.append(realmGet$sessionToken() != null ? realmGet$sessionToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPollTimestamp:");
        stringBuilder.append(realmGet$lastPollTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stayLoggedIn:");
        stringBuilder.append(realmGet$stayLoggedIn());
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
        // The hash comes from identity (realm path, table name and object key), not from field
        // values, so editing fields leaves it unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its halves. Key 5 contributes 5, while
        // key 0x100000001 folds to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain RMSession with the same values is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy aRMSession = (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMSession.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs must match, which separates frozen snapshots of one row taken at
        // different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test compares object keys within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aRMSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that was used to build the schema and to look up the column
     * info.
     */
    public static String getSimpleClassName() {
        return "RMSession";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the table's class name as a compile-time constant for code that needs it without
         * calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "RMSession";
    }
}
