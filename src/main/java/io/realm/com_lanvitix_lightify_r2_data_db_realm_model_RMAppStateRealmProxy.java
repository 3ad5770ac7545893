/*
 * Binds the RMAppState model to a Realm table. Each managed instance wraps one row, and its
 * realmGet$ and realmSet$ accessors read and write that row through column keys held in
 * RMAppStateColumnInfo. The static side does three jobs: it describes the expected 26-column
 * schema, with the string column pkey as primary key; it moves data into the table from a
 * JSONObject, a streaming JsonReader, unmanaged objects copied through OsObjectBuilder, or bulk
 * native inserts; and it moves data back out as detached unmanaged copies. Each proxy built here
 * is created by first loading a Realm, row and column info into the thread-local
 * BaseRealm.objectContext and clearing it afterwards, because construction reads its state from
 * there. Identity-keyed caches passed between these methods make sure a source object is written
 * only once within one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
public class com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy extends com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
    implements RealmObjectProxy, com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface {

    /**
     * Holds the runtime column key of every RMAppState property, one long per column. The keys are
     * resolved against the schema of the opened file rather than fixed at build time, and every
     * accessor, insert and copy path addresses row cells through these fields.
     */
    static final class RMAppStateColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate use it to find an existing row by its string
         * value before deciding whether to create, update or reject.
         */
        long pkeyColKey;
        long currentUserIdColKey;
        long currentDeviceIdColKey;
        long deviceSerialNumberColKey;
        long deviceWifiPasswordColKey;
        long userEmailColKey;
        long userPasswordColKey;
        long userStayOnStatusColKey;
        long isUserFirstTimeOnBoardingColKey;
        long isUserLoggedColKey;
        long deviceRegionCodeColKey;
        long userNameColKey;
        long deviceNameColKey;
        long devicePasswordColKey;
        long deviceSSIDColKey;
        long isHomeSectionsSwappedColKey;
        long isDeviceUpdateNotifiedColKey;
        long gatewayUpdateTimeStampColKey;
        long notificationTokenColKey;
        long coachConfigColKey;
        long isLocationPermissionAskedColKey;
        long isLocationPermissionGrantedColKey;
        long isGpsEnabledColKey;
        long isOfflineModeColKey;
        long systemUpdateConfigColKey;
        long timestampForNotificationColKey;

        /**
         * Resolves every column key by property name from the schema of the open Realm. The Java
         * field name and the stored column name are passed as the same string, so a column rename
         * must change both arguments together, as well as the matching line in
         * createExpectedObjectSchemaInfo.
         */
        RMAppStateColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 26 equals the number of addColumnDetails calls below. Adding a property
            // means raising it together with a new field, a new line here and a new assignment in
            // copy(ColumnInfo, ColumnInfo).
            super(26);
            // This name must match the class name used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMAppState");
            this.pkeyColKey = addColumnDetails("pkey", "pkey", objectSchemaInfo);
            this.currentUserIdColKey = addColumnDetails("currentUserId", "currentUserId", objectSchemaInfo);
            this.currentDeviceIdColKey = addColumnDetails("currentDeviceId", "currentDeviceId", objectSchemaInfo);
            this.deviceSerialNumberColKey = addColumnDetails("deviceSerialNumber", "deviceSerialNumber", objectSchemaInfo);
            this.deviceWifiPasswordColKey = addColumnDetails("deviceWifiPassword", "deviceWifiPassword", objectSchemaInfo);
            this.userEmailColKey = addColumnDetails("userEmail", "userEmail", objectSchemaInfo);
            this.userPasswordColKey = addColumnDetails("userPassword", "userPassword", objectSchemaInfo);
            this.userStayOnStatusColKey = addColumnDetails("userStayOnStatus", "userStayOnStatus", objectSchemaInfo);
            this.isUserFirstTimeOnBoardingColKey = addColumnDetails("isUserFirstTimeOnBoarding", "isUserFirstTimeOnBoarding", objectSchemaInfo);
            this.isUserLoggedColKey = addColumnDetails("isUserLogged", "isUserLogged", objectSchemaInfo);
            this.deviceRegionCodeColKey = addColumnDetails("deviceRegionCode", "deviceRegionCode", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.deviceNameColKey = addColumnDetails("deviceName", "deviceName", objectSchemaInfo);
            this.devicePasswordColKey = addColumnDetails("devicePassword", "devicePassword", objectSchemaInfo);
            this.deviceSSIDColKey = addColumnDetails("deviceSSID", "deviceSSID", objectSchemaInfo);
            this.isHomeSectionsSwappedColKey = addColumnDetails("isHomeSectionsSwapped", "isHomeSectionsSwapped", objectSchemaInfo);
            this.isDeviceUpdateNotifiedColKey = addColumnDetails("isDeviceUpdateNotified", "isDeviceUpdateNotified", objectSchemaInfo);
            this.gatewayUpdateTimeStampColKey = addColumnDetails("gatewayUpdateTimeStamp", "gatewayUpdateTimeStamp", objectSchemaInfo);
            this.notificationTokenColKey = addColumnDetails("notificationToken", "notificationToken", objectSchemaInfo);
            this.coachConfigColKey = addColumnDetails("coachConfig", "coachConfig", objectSchemaInfo);
            this.isLocationPermissionAskedColKey = addColumnDetails("isLocationPermissionAsked", "isLocationPermissionAsked", objectSchemaInfo);
            this.isLocationPermissionGrantedColKey = addColumnDetails("isLocationPermissionGranted", "isLocationPermissionGranted", objectSchemaInfo);
            this.isGpsEnabledColKey = addColumnDetails("isGpsEnabled", "isGpsEnabled", objectSchemaInfo);
            this.isOfflineModeColKey = addColumnDetails("isOfflineMode", "isOfflineMode", objectSchemaInfo);
            this.systemUpdateConfigColKey = addColumnDetails("systemUpdateConfig", "systemUpdateConfig", objectSchemaInfo);
            this.timestampForNotificationColKey = addColumnDetails("timestampForNotification", "timestampForNotification", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutability flag, then copy(src, this)
         * transfers all 26 keys, so the new holder answers every lookup exactly as src does.
         */
        RMAppStateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh holder instead of this, so keys changed later on a mutable copy
            // never leak back into the original that other proxies still read.
            return new RMAppStateColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMAppStateColumnInfo src = (RMAppStateColumnInfo) rawSrc;
            final RMAppStateColumnInfo dst = (RMAppStateColumnInfo) rawDst;
            dst.pkeyColKey = src.pkeyColKey;
            dst.currentUserIdColKey = src.currentUserIdColKey;
            dst.currentDeviceIdColKey = src.currentDeviceIdColKey;
            dst.deviceSerialNumberColKey = src.deviceSerialNumberColKey;
            dst.deviceWifiPasswordColKey = src.deviceWifiPasswordColKey;
            dst.userEmailColKey = src.userEmailColKey;
            dst.userPasswordColKey = src.userPasswordColKey;
            dst.userStayOnStatusColKey = src.userStayOnStatusColKey;
            dst.isUserFirstTimeOnBoardingColKey = src.isUserFirstTimeOnBoardingColKey;
            dst.isUserLoggedColKey = src.isUserLoggedColKey;
            dst.deviceRegionCodeColKey = src.deviceRegionCodeColKey;
            dst.userNameColKey = src.userNameColKey;
            dst.deviceNameColKey = src.deviceNameColKey;
            dst.devicePasswordColKey = src.devicePasswordColKey;
            dst.deviceSSIDColKey = src.deviceSSIDColKey;
            dst.isHomeSectionsSwappedColKey = src.isHomeSectionsSwappedColKey;
            dst.isDeviceUpdateNotifiedColKey = src.isDeviceUpdateNotifiedColKey;
            dst.gatewayUpdateTimeStampColKey = src.gatewayUpdateTimeStampColKey;
            dst.notificationTokenColKey = src.notificationTokenColKey;
            dst.coachConfigColKey = src.coachConfigColKey;
            dst.isLocationPermissionAskedColKey = src.isLocationPermissionAskedColKey;
            dst.isLocationPermissionGrantedColKey = src.isLocationPermissionGrantedColKey;
            dst.isGpsEnabledColKey = src.isGpsEnabledColKey;
            dst.isOfflineModeColKey = src.isOfflineModeColKey;
            dst.systemUpdateConfigColKey = src.systemUpdateConfigColKey;
            dst.timestampForNotificationColKey = src.timestampForNotificationColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's row, taken from the object context in
     * realm$injectObjectContext. It stays null until that method has run, and every accessor
     * dereferences it.
     */
    private RMAppStateColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded fields of this managed object. Every
     * accessor reads through it, and a null value means the object context has not been injected
     * yet.
     */
    private ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMAppState> proxyState;

    /**
     * Package-private. Within this class, instances are created only by newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject, each after filling the thread-local context.
     */
    com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // before this body. After this call isUnderConstruction turns false, and the setters stop
        // treating writes as construction-time defaults and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy the first time it is called. Later
     * calls return at once because proxyState is already set, so a proxy keeps the row it was
     * first bound to even if the context is refilled for another object afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The creating method filled this context with objectContext.set just before construction.
        // Whatever it holds at this moment becomes the proxy's realm, row and column info, so it
        // must be set before the constructor runs and not cleared too early.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMAppStateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lanvitix.lightify.r2.data.db.realm.model.RMAppState>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while still under construction are written
        // to the row as defaults or dropped; every realmSet$ method below checks it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid throws first if the Realm is
     * closed or used from a thread other than its own, and every getter and every
     * post-construction setter in this class repeats that check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pkey() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pkeyColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the row was created with its key already in place. After construction any call
     * throws RealmException, even one that passes the value already stored.
     */
    @Override
    public void realmSet$pkey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key field and should never be set when object is managed by Realm
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before the throw, so a closed or wrong-thread Realm reports that
        // condition instead of the primary-key message.
        throw new RealmException("Primary key field 'pkey' cannot be changed after object was created.");
    }

    /**
     * The column stores a 64-bit integer, and the int cast keeps only its low 32 bits. For
     * example, a stored 4294967297 (2^32 + 1) would read back as 1. Values written through
     * realmSet$currentUserId always fit, because they start as int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$currentUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentUserIdColKey);
    }

    /**
     * While under construction, the write is dropped unless the context accepts default values.
     * When it is accepted, it goes through the Table by object key with the final argument true,
     * flagging it as a default. After construction the value is written directly to the row, which
     * Realm only allows inside a write transaction.
     */
    @Override
    public void realmSet$currentUserId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss on its way into the integer column.
        proxyState.getRow$realm().setLong(columnInfo.currentUserIdColKey, value);
    }

    /**
     * Same narrowing as realmGet$currentUserId: a long column read through an int cast, so only
     * values stored through the int setter round-trip unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$currentDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentDeviceIdColKey);
    }

    /**
     * Follows the same construction rule as realmSet$currentUserId: dropped or flagged as a
     * default while under construction, written by column key to the row afterwards.
     */
    @Override
    public void realmSet$currentDeviceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentDeviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentDeviceIdColKey, value);
    }

    /**
     * Nullable column, matching the false required flag in createExpectedObjectSchemaInfo. A row
     * holding null returns null here, and callers such as toString must handle that.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSerialNumberColKey);
    }

    /**
     * Nullable string setter: null is routed to setNull on the column in both the construction
     * branch and the normal branch, while a non-null value goes to setString.
     */
    @Override
    public void realmSet$deviceSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null case is split off before setString, and during construction it is still
            // flagged as a default through the final true argument.
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceSerialNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSerialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSerialNumberColKey, value);
    }

    /**
     * Nullable like deviceSerialNumber. copy and update pass whatever this returns straight to
     * OsObjectBuilder.addString, so a null source value is staged as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceWifiPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceWifiPasswordColKey);
    }

    /**
     * Accepts null and clears the column; createOrUpdateUsingJsonObject calls this with null when
     * the JSON holds an explicit null for deviceWifiPassword.
     */
    @Override
    public void realmSet$deviceWifiPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceWifiPasswordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceWifiPasswordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceWifiPasswordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceWifiPasswordColKey, value);
    }

    /**
     * Nullable column read: insert skips a null userEmail entirely, while insertOrUpdate writes
     * the null explicitly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userEmailColKey);
    }

    /**
     * Same nullable pattern: null means setNull, any other string means setString, and during
     * construction either is written only when defaults are accepted.
     */
    @Override
    public void realmSet$userEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userEmailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userEmailColKey, value);
    }

    /**
     * Nullable column. toString prints the literal text null when this returns null, instead of
     * appending the Java null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userPasswordColKey);
    }

    /**
     * Accepts null, which clears a previously stored password value on the row. The construction
     * branch writes by object key through the Table with the default flag set.
     */
    @Override
    public void realmSet$userPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userPasswordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userPasswordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userPasswordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userPasswordColKey, value);
    }

    /**
     * Required boolean column; a primitive cannot hold null, so the getter always yields true or
     * false for a valid object.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$userStayOnStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userStayOnStatusColKey);
    }

    /**
     * Only the construction rule applies to this boolean: it is dropped when defaults are refused
     * and flagged as a default otherwise. A JSON null for it never gets this far, because both
     * import methods throw first.
     */
    @Override
    public void realmSet$userStayOnStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userStayOnStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userStayOnStatusColKey, value);
    }

    /**
     * Required boolean read the same way as realmGet$userStayOnStatus, through getBoolean with the
     * column key from columnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isUserFirstTimeOnBoarding() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserFirstTimeOnBoardingColKey);
    }

    /**
     * Boolean setter with the shared construction rule; after construction it needs a write
     * transaction like every other post-construction write.
     */
    @Override
    public void realmSet$isUserFirstTimeOnBoarding(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserFirstTimeOnBoardingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserFirstTimeOnBoardingColKey, value);
    }

    /**
     * Required boolean; the insert paths copy it unconditionally with nativeSetBoolean, because
     * there is no null case to skip.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isUserLogged() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserLoggedColKey);
    }

    /**
     * Same construction rule as the other boolean setters. createOrUpdateUsingJsonObject feeds it
     * from json.getBoolean when the key is present.
     */
    @Override
    public void realmSet$isUserLogged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserLoggedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserLoggedColKey, value);
    }

    /**
     * Nullable string. createDetachedCopy passes a null straight through to the unmanaged copy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceRegionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceRegionCodeColKey);
    }

    /**
     * Nullable setter: in createUsingJsonStream the unmanaged model's own setter runs instead of
     * this one, while createOrUpdateUsingJsonObject calls this one on a managed proxy.
     */
    @Override
    public void realmSet$deviceRegionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceRegionCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceRegionCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceRegionCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceRegionCodeColKey, value);
    }

    /**
     * Nullable string read; update and copy forward it unchanged to OsObjectBuilder.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    /**
     * Null clears the column through setNull. insertOrUpdate achieves the same effect with
     * nativeSetNull when a source object's userName is null.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
    }

    /**
     * Nullable column read, printed as the text null by toString when absent.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceNameColKey);
    }

    /**
     * Same nullable pattern as the other optional strings. The construction branch leaves the
     * column untouched when defaults are refused.
     */
    @Override
    public void realmSet$deviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceNameColKey, value);
    }

    /**
     * Nullable column read, guarded by the same checkIfValid as every getter here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$devicePassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.devicePasswordColKey);
    }

    /**
     * Accepts null and clears the column. JSON null for devicePassword reaches here from
     * createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$devicePassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.devicePasswordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.devicePasswordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.devicePasswordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.devicePasswordColKey, value);
    }

    /**
     * Last of the nine nullable string columns; a null return means the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceSSID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceSSIDColKey);
    }

    /**
     * Same nullable pattern: null goes to setNull, anything else to setString, with the
     * construction rule in front.
     */
    @Override
    public void realmSet$deviceSSID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceSSIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceSSIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceSSIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceSSIDColKey, value);
    }

    /**
     * Required boolean read through getBoolean with its column key.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHomeSectionsSwapped() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHomeSectionsSwappedColKey);
    }

    /**
     * Boolean setter sharing the construction rule. The JSON paths throw on null for this field
     * before calling it.
     */
    @Override
    public void realmSet$isHomeSectionsSwapped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHomeSectionsSwappedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHomeSectionsSwappedColKey, value);
    }

    /**
     * Required boolean read; insert, insertOrUpdate, copy and update all copy it without a null
     * check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeviceUpdateNotified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeviceUpdateNotifiedColKey);
    }

    /**
     * Same boolean construction rule: dropped while defaults are refused, flagged as a default
     * while accepted.
     */
    @Override
    public void realmSet$isDeviceUpdateNotified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeviceUpdateNotifiedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeviceUpdateNotifiedColKey, value);
    }

    /**
     * Full 64-bit read with no narrowing, unlike the two int columns; the long cast changes
     * nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$gatewayUpdateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.gatewayUpdateTimeStampColKey);
    }

    /**
     * Long setter with the shared construction rule. JSON input comes from json.getLong or
     * reader.nextLong, so values beyond the int range are kept whole.
     */
    @Override
    public void realmSet$gatewayUpdateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gatewayUpdateTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gatewayUpdateTimeStampColKey, value);
    }

    /**
     * Required string column. A valid row is expected to hold a non-null value here, and toString
     * appends it without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$notificationToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationTokenColKey);
    }

    /**
     * Required string: after construction, null throws IllegalArgumentException before anything is
     * written.
     */
    @Override
    public void realmSet$notificationToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the accept-default test. While defaults are refused, a
            // null is dropped by the early return; it is rejected only when defaults are being
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationToken' to null.");
            }
            row.getTable().setString(columnInfo.notificationTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'notificationToken' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.notificationTokenColKey, value);
    }

    /**
     * Required string read, like notificationToken.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$coachConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coachConfigColKey);
    }

    /**
     * Same required-string rule: null throws both while writing defaults and after construction,
     * but is silently dropped while defaults are refused.
     */
    @Override
    public void realmSet$coachConfig(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coachConfig' to null.");
            }
            row.getTable().setString(columnInfo.coachConfigColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'coachConfig' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.coachConfigColKey, value);
    }

    /**
     * Required boolean read.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLocationPermissionAsked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocationPermissionAskedColKey);
    }

    /**
     * Boolean setter with the shared construction rule.
     */
    @Override
    public void realmSet$isLocationPermissionAsked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocationPermissionAskedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocationPermissionAskedColKey, value);
    }

    /**
     * Required boolean read, copied unconditionally by the insert paths.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLocationPermissionGranted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocationPermissionGrantedColKey);
    }

    /**
     * Boolean setter; a JSON null for this key is rejected by the import methods before this call.
     */
    @Override
    public void realmSet$isLocationPermissionGranted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocationPermissionGrantedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocationPermissionGrantedColKey, value);
    }

    /**
     * Required boolean read.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isGpsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGpsEnabledColKey);
    }

    /**
     * Boolean setter following the same construction rule as the other boolean columns.
     */
    @Override
    public void realmSet$isGpsEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGpsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isGpsEnabledColKey, value);
    }

    /**
     * Required boolean read.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOfflineMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOfflineModeColKey);
    }

    /**
     * Boolean setter; after construction it writes straight to the row by column key.
     */
    @Override
    public void realmSet$isOfflineMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOfflineModeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOfflineModeColKey, value);
    }

    /**
     * Required string read; toString appends it directly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$systemUpdateConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemUpdateConfigColKey);
    }

    /**
     * Required string setter: null throws outside construction and while defaults are being
     * written, and is ignored only while defaults are refused.
     */
    @Override
    public void realmSet$systemUpdateConfig(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'systemUpdateConfig' to null.");
            }
            row.getTable().setString(columnInfo.systemUpdateConfigColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'systemUpdateConfig' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.systemUpdateConfigColKey, value);
    }

    /**
     * Full 64-bit read, like gatewayUpdateTimeStamp.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timestampForNotification() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampForNotificationColKey);
    }

    /**
     * Long setter with the shared construction rule; no narrowing happens on the way to the
     * column.
     */
    @Override
    public void realmSet$timestampForNotification(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampForNotificationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampForNotificationColKey, value);
    }

    /**
     * Describes the schema this class expects: 26 persisted properties and none computed. The
     * flags after each type are, in order, primary key, indexed and required. Only pkey is a
     * primary key and no column is indexed. The nine nullable strings are the only non-required
     * columns, which is why their setters accept null while the other three strings throw.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMAppState", false, 26, 0);
        // pkey is both the primary key and required. String primary keys are what findFirstString
        // and nativeFindFirstString search in the update and insert paths.
        builder.addPersistedProperty("pkey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("currentUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentDeviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deviceSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceWifiPassword", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userPassword", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userStayOnStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isUserFirstTimeOnBoarding", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isUserLogged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deviceRegionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("devicePassword", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceSSID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isHomeSectionsSwapped", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDeviceUpdateNotified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("gatewayUpdateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        // Required even though it is a string, so notificationToken, coachConfig and
        // systemUpdateConfig reject null in their setters.
        builder.addPersistedProperty("notificationToken", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("coachConfig", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isLocationPermissionAsked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isLocationPermissionGranted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isGpsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isOfflineMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("systemUpdateConfig", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("timestampForNotification", RealmFieldType.INTEGER, false, false, true);
        // The built info is kept in expectedObjectSchemaInfo; changes to the property list here
        // must be mirrored in RMAppStateColumnInfo and in every copy and insert method.
        return builder.build();
    }

    /**
     * The name of the enclosing class.
     */
    public static final class ClassNameHelper {
        /**
         * Must equal the name used in RMAppStateColumnInfo and createExpectedObjectSchemaInfo; all
         * three point to the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "RMAppState";
    }

    /**
     * The name of the enclosing class. Same as {@code ClassNameHelper.INTERNAL_CLASS_NAME}.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * {@link OsObjectSchemaInfo} for the enclosing {@code RMAppState} class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Create the column info objects for the current class.
     */
    public static RMAppStateColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RMAppStateColumnInfo(osSchemaInfo);
    }

    /**
     * Writes a JSONObject into the table and returns the managed object. With update true, an
     * existing row whose pkey matches the JSON is reused; otherwise, or when no row matches, a new
     * row is created, and the JSON must then contain a pkey key. Only keys present in the JSON are
     * written, so on the update path any absent key keeps its stored value. All writes need an
     * open write transaction.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com.lanvitix.lightify.r2.data.db.realm.model.RMAppState realmObject;
        // Kept empty, so createObjectInternal excludes no field when it applies construction-time
        // defaults.
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
            long pkColumnKey = ((RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)).pkeyColKey;
            // A JSON null pkey skips the lookup and leaves NO_MATCH, so the create branch below
            // runs.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("pkey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pkey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so wrapping an existing row cannot let
                    // construction-time defaults overwrite its stored values. clear() in the
                    // finally block keeps the thread-local context from leaking into a later
                    // construction, even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        // Reached for a non-update call, or for an update whose pkey was null or not found. For
        // example, update true with pkey "a" and no row "a" creates row "a".
        if (realmObject == null) {
            if (json.has("pkey")) {
                if (json.isNull("pkey")) {
                    // A JSON null pkey is passed on as a null key, and createObjectInternal
                    // decides how to handle it.
                    realmObject = realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class, null, true, excludeFields);
                } else {
                    // The third argument true accepts default values, so initial values set during
                    // construction land in the new row before the JSON fields below override them.
                    realmObject = realm.createObjectInternal(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class, json.getString("pkey"), true, excludeFields);
                }
            } else {
                // Checked only when no row was found, so a JSON object without pkey is rejected
                // even when update is true.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pkey'.");
            }
        }

        // From here on, every setter runs on a fully constructed proxy, so each write goes
        // straight to the row instead of through the default-value branch.
        final com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) realmObject;
        // Integer column: a JSON null raises an error because a primitive cannot hold it, while a
        // missing key leaves the current or default value in place.
        if (json.has("currentUserId")) {
            if (json.isNull("currentUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserId' to null.");
            } else {
                objProxy.realmSet$currentUserId((int) json.getInt("currentUserId"));
            }
        }
        if (json.has("currentDeviceId")) {
            if (json.isNull("currentDeviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDeviceId' to null.");
            } else {
                objProxy.realmSet$currentDeviceId((int) json.getInt("currentDeviceId"));
            }
        }
        // Nullable string: a JSON null clears the stored value, and a string value replaces it.
        if (json.has("deviceSerialNumber")) {
            if (json.isNull("deviceSerialNumber")) {
                objProxy.realmSet$deviceSerialNumber(null);
            } else {
                objProxy.realmSet$deviceSerialNumber((String) json.getString("deviceSerialNumber"));
            }
        }
        if (json.has("deviceWifiPassword")) {
            if (json.isNull("deviceWifiPassword")) {
                objProxy.realmSet$deviceWifiPassword(null);
            } else {
                objProxy.realmSet$deviceWifiPassword((String) json.getString("deviceWifiPassword"));
            }
        }
        if (json.has("userEmail")) {
            if (json.isNull("userEmail")) {
                objProxy.realmSet$userEmail(null);
            } else {
                objProxy.realmSet$userEmail((String) json.getString("userEmail"));
            }
        }
        if (json.has("userPassword")) {
            if (json.isNull("userPassword")) {
                objProxy.realmSet$userPassword(null);
            } else {
                objProxy.realmSet$userPassword((String) json.getString("userPassword"));
            }
        }
        // Boolean columns follow the integer rule: null throws, a missing key leaves the value
        // alone.
        if (json.has("userStayOnStatus")) {
            if (json.isNull("userStayOnStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStayOnStatus' to null.");
            } else {
                objProxy.realmSet$userStayOnStatus((boolean) json.getBoolean("userStayOnStatus"));
            }
        }
        if (json.has("isUserFirstTimeOnBoarding")) {
            if (json.isNull("isUserFirstTimeOnBoarding")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserFirstTimeOnBoarding' to null.");
            } else {
                objProxy.realmSet$isUserFirstTimeOnBoarding((boolean) json.getBoolean("isUserFirstTimeOnBoarding"));
            }
        }
        if (json.has("isUserLogged")) {
            if (json.isNull("isUserLogged")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserLogged' to null.");
            } else {
                objProxy.realmSet$isUserLogged((boolean) json.getBoolean("isUserLogged"));
            }
        }
        if (json.has("deviceRegionCode")) {
            if (json.isNull("deviceRegionCode")) {
                objProxy.realmSet$deviceRegionCode(null);
            } else {
                objProxy.realmSet$deviceRegionCode((String) json.getString("deviceRegionCode"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("deviceName")) {
            if (json.isNull("deviceName")) {
                objProxy.realmSet$deviceName(null);
            } else {
                objProxy.realmSet$deviceName((String) json.getString("deviceName"));
            }
        }
        if (json.has("devicePassword")) {
            if (json.isNull("devicePassword")) {
                objProxy.realmSet$devicePassword(null);
            } else {
                objProxy.realmSet$devicePassword((String) json.getString("devicePassword"));
            }
        }
        if (json.has("deviceSSID")) {
            if (json.isNull("deviceSSID")) {
                objProxy.realmSet$deviceSSID(null);
            } else {
                objProxy.realmSet$deviceSSID((String) json.getString("deviceSSID"));
            }
        }
        if (json.has("isHomeSectionsSwapped")) {
            if (json.isNull("isHomeSectionsSwapped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHomeSectionsSwapped' to null.");
            } else {
                objProxy.realmSet$isHomeSectionsSwapped((boolean) json.getBoolean("isHomeSectionsSwapped"));
            }
        }
        if (json.has("isDeviceUpdateNotified")) {
            if (json.isNull("isDeviceUpdateNotified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeviceUpdateNotified' to null.");
            } else {
                objProxy.realmSet$isDeviceUpdateNotified((boolean) json.getBoolean("isDeviceUpdateNotified"));
            }
        }
        // Read with getLong, so the full 64-bit range is kept, unlike the int columns above.
        if (json.has("gatewayUpdateTimeStamp")) {
            if (json.isNull("gatewayUpdateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gatewayUpdateTimeStamp' to null.");
            } else {
                objProxy.realmSet$gatewayUpdateTimeStamp((long) json.getLong("gatewayUpdateTimeStamp"));
            }
        }
        // Required string: unlike the non-null columns above, a JSON null is not rejected here.
        if (json.has("notificationToken")) {
            if (json.isNull("notificationToken")) {
                // The null is forwarded, and realmSet$notificationToken throws
                // IllegalArgumentException because the proxy is no longer under construction.
                objProxy.realmSet$notificationToken(null);
            } else {
                objProxy.realmSet$notificationToken((String) json.getString("notificationToken"));
            }
        }
        if (json.has("coachConfig")) {
            if (json.isNull("coachConfig")) {
                // Same as notificationToken: the setter rejects this null after construction.
                objProxy.realmSet$coachConfig(null);
            } else {
                objProxy.realmSet$coachConfig((String) json.getString("coachConfig"));
            }
        }
        if (json.has("isLocationPermissionAsked")) {
            if (json.isNull("isLocationPermissionAsked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationPermissionAsked' to null.");
            } else {
                objProxy.realmSet$isLocationPermissionAsked((boolean) json.getBoolean("isLocationPermissionAsked"));
            }
        }
        if (json.has("isLocationPermissionGranted")) {
            if (json.isNull("isLocationPermissionGranted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationPermissionGranted' to null.");
            } else {
                objProxy.realmSet$isLocationPermissionGranted((boolean) json.getBoolean("isLocationPermissionGranted"));
            }
        }
        if (json.has("isGpsEnabled")) {
            if (json.isNull("isGpsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGpsEnabled' to null.");
            } else {
                objProxy.realmSet$isGpsEnabled((boolean) json.getBoolean("isGpsEnabled"));
            }
        }
        if (json.has("isOfflineMode")) {
            if (json.isNull("isOfflineMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOfflineMode' to null.");
            } else {
                objProxy.realmSet$isOfflineMode((boolean) json.getBoolean("isOfflineMode"));
            }
        }
        if (json.has("systemUpdateConfig")) {
            if (json.isNull("systemUpdateConfig")) {
                // Forwarded null is rejected inside realmSet$systemUpdateConfig.
                objProxy.realmSet$systemUpdateConfig(null);
            } else {
                objProxy.realmSet$systemUpdateConfig((String) json.getString("systemUpdateConfig"));
            }
        }
        if (json.has("timestampForNotification")) {
            if (json.isNull("timestampForNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestampForNotification' to null.");
            } else {
                objProxy.realmSet$timestampForNotification((long) json.getLong("timestampForNotification"));
            }
        }
        // An exception part-way leaves the earlier fields already written in the open transaction;
        // cancelling that transaction is up to the caller.
        return realmObject;
    }

    /**
     * Reads one JSON object from a stream into a fresh unmanaged RMAppState, then stores it with
     * realm.copyToRealm. Keys may come in any order, unknown keys are skipped, and the object must
     * contain pkey. This path uses copyToRealm rather than an update call, so it never merges into
     * an existing row.
     */
    @SuppressWarnings("cast")
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged instance: the setters below act on the model's own fields, not on a row, so
        // nothing touches the Realm until copyToRealm at the end.
        final com.lanvitix.lightify.r2.data.db.realm.model.RMAppState obj = new com.lanvitix.lightify.r2.data.db.realm.model.RMAppState();
        final com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface objProxy = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key appeared, not its value, so an explicit JSON null pkey also
        // counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value token, keeping the reader positioned on the
            // next name.
            if (name.equals("pkey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pkey((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call; otherwise the
                    // reader would still be pointing at a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$pkey(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("currentUserId")) {
                // Integer fields cannot take null. The null is consumed before the throw, and
                // since nothing has reached the Realm yet, no cleanup is needed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserId' to null.");
                } else {
                    // nextInt fails for a number that does not fit in an int, so oversized ids are
                    // rejected here rather than narrowed.
                    objProxy.realmSet$currentUserId((int) reader.nextInt());
                }
            } else if (name.equals("currentDeviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDeviceId' to null.");
                } else {
                    objProxy.realmSet$currentDeviceId((int) reader.nextInt());
                }
            } else if (name.equals("deviceSerialNumber")) {
                // Nullable string: null is consumed with skipValue and stored as null on the
                // unmanaged object.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceSerialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceSerialNumber(null);
                }
            } else if (name.equals("deviceWifiPassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceWifiPassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceWifiPassword(null);
                }
            } else if (name.equals("userEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userEmail(null);
                }
            } else if (name.equals("userPassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userPassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userPassword(null);
                }
            } else if (name.equals("userStayOnStatus")) {
                // Boolean fields follow the same null rule as the integer fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStayOnStatus' to null.");
                } else {
                    objProxy.realmSet$userStayOnStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUserFirstTimeOnBoarding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUserFirstTimeOnBoarding' to null.");
                } else {
                    objProxy.realmSet$isUserFirstTimeOnBoarding((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUserLogged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUserLogged' to null.");
                } else {
                    objProxy.realmSet$isUserLogged((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deviceRegionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceRegionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceRegionCode(null);
                }
            } else if (name.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                }
            } else if (name.equals("deviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceName(null);
                }
            } else if (name.equals("devicePassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$devicePassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$devicePassword(null);
                }
            } else if (name.equals("deviceSSID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceSSID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceSSID(null);
                }
            } else if (name.equals("isHomeSectionsSwapped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHomeSectionsSwapped' to null.");
                } else {
                    objProxy.realmSet$isHomeSectionsSwapped((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeviceUpdateNotified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeviceUpdateNotified' to null.");
                } else {
                    objProxy.realmSet$isDeviceUpdateNotified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gatewayUpdateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gatewayUpdateTimeStamp' to null.");
                } else {
                    // nextLong keeps the full 64-bit value.
                    objProxy.realmSet$gatewayUpdateTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("notificationToken")) {
                // Required string columns take the nullable branch here too. The unmanaged model
                // accepts the null, and the column's required rule is applied only when
                // copyToRealm writes the object.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notificationToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notificationToken(null);
                }
            } else if (name.equals("coachConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coachConfig((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$coachConfig(null);
                }
            } else if (name.equals("isLocationPermissionAsked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationPermissionAsked' to null.");
                } else {
                    objProxy.realmSet$isLocationPermissionAsked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLocationPermissionGranted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationPermissionGranted' to null.");
                } else {
                    objProxy.realmSet$isLocationPermissionGranted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isGpsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGpsEnabled' to null.");
                } else {
                    objProxy.realmSet$isGpsEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOfflineMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOfflineMode' to null.");
                } else {
                    objProxy.realmSet$isOfflineMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("systemUpdateConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemUpdateConfig((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemUpdateConfig(null);
                }
            } else if (name.equals("timestampForNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestampForNotification' to null.");
                } else {
                    objProxy.realmSet$timestampForNotification((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, which keeps
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array can continue with its
        // next element.
        reader.endObject();
        // Checked only after the whole object is read, because pkey may appear after any other
        // key.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pkey'.");
        }
        // Only here does the data reach the Realm; copyToRealm needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    static com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps an existing row in a new proxy through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused, so construction leaves the row's stored values untouched.
        // copy relies on this right after writing all 26 columns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RMAppState.class), false, Collections.<String> emptyList());
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy obj = new com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RMAppState for object. The result is one of four things: the object itself
     * if it is already managed by this Realm file, a cached result, an existing row updated in
     * place (update true and pkey found), or a new copy. Live objects from a Realm on another
     * thread are refused. Frozen objects skip that first check and are treated as plain data.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState copyOrUpdate(Realm realm, RMAppStateColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a live object from another thread fails
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: there is nothing to copy, and the managed object is
                // returned as is, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object and shared across one copy operation, so the
        // same source is written at most once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) cachedRealmObject;
        } else {
            com.lanvitix.lightify.r2.data.db.realm.model.RMAppState realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
                long pkColumnKey = columnInfo.pkeyColKey;
                String value = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) object).realmGet$pkey();
                // Looks up the row by the source's pkey string; NO_MATCH makes canUpdate false and
                // routes to copy.
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the matching row with defaults refused and caches the proxy under
                        // the source before update runs, with the context cleared in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // The original update flag is passed through even when no row matched.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from all 26 values of newObject and returns its proxy. A cache hit for
     * newObject returns the earlier result without writing anything. The ImportFlag set is handed
     * to the builder unchanged.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState copy(Realm realm, RMAppStateColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) cachedRealmObject;
        }

        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        // Values are staged in the builder and written together by createNewObject, so an
        // exception in one of the getters below leaves no half-filled row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // pkey is staged with the other values, so the row is created already holding its key.
        builder.addString(columnInfo.pkeyColKey, realmObjectSource.realmGet$pkey());
        builder.addInteger(columnInfo.currentUserIdColKey, realmObjectSource.realmGet$currentUserId());
        builder.addInteger(columnInfo.currentDeviceIdColKey, realmObjectSource.realmGet$currentDeviceId());
        builder.addString(columnInfo.deviceSerialNumberColKey, realmObjectSource.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.deviceWifiPasswordColKey, realmObjectSource.realmGet$deviceWifiPassword());
        builder.addString(columnInfo.userEmailColKey, realmObjectSource.realmGet$userEmail());
        builder.addString(columnInfo.userPasswordColKey, realmObjectSource.realmGet$userPassword());
        builder.addBoolean(columnInfo.userStayOnStatusColKey, realmObjectSource.realmGet$userStayOnStatus());
        builder.addBoolean(columnInfo.isUserFirstTimeOnBoardingColKey, realmObjectSource.realmGet$isUserFirstTimeOnBoarding());
        builder.addBoolean(columnInfo.isUserLoggedColKey, realmObjectSource.realmGet$isUserLogged());
        builder.addString(columnInfo.deviceRegionCodeColKey, realmObjectSource.realmGet$deviceRegionCode());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.deviceNameColKey, realmObjectSource.realmGet$deviceName());
        builder.addString(columnInfo.devicePasswordColKey, realmObjectSource.realmGet$devicePassword());
        builder.addString(columnInfo.deviceSSIDColKey, realmObjectSource.realmGet$deviceSSID());
        builder.addBoolean(columnInfo.isHomeSectionsSwappedColKey, realmObjectSource.realmGet$isHomeSectionsSwapped());
        builder.addBoolean(columnInfo.isDeviceUpdateNotifiedColKey, realmObjectSource.realmGet$isDeviceUpdateNotified());
        builder.addInteger(columnInfo.gatewayUpdateTimeStampColKey, realmObjectSource.realmGet$gatewayUpdateTimeStamp());
        builder.addString(columnInfo.notificationTokenColKey, realmObjectSource.realmGet$notificationToken());
        builder.addString(columnInfo.coachConfigColKey, realmObjectSource.realmGet$coachConfig());
        builder.addBoolean(columnInfo.isLocationPermissionAskedColKey, realmObjectSource.realmGet$isLocationPermissionAsked());
        builder.addBoolean(columnInfo.isLocationPermissionGrantedColKey, realmObjectSource.realmGet$isLocationPermissionGranted());
        builder.addBoolean(columnInfo.isGpsEnabledColKey, realmObjectSource.realmGet$isGpsEnabled());
        builder.addBoolean(columnInfo.isOfflineModeColKey, realmObjectSource.realmGet$isOfflineMode());
        builder.addString(columnInfo.systemUpdateConfigColKey, realmObjectSource.realmGet$systemUpdateConfig());
        builder.addInteger(columnInfo.timestampForNotificationColKey, realmObjectSource.realmGet$timestampForNotification());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // The proxy is built with defaults refused, so it simply exposes what the builder wrote.
        io.realm.com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source, so a later reference to the same source in this operation
        // reuses this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without creating a proxy, and returns
     * the row's object key. An object already managed by this Realm file returns its existing key
     * and writes nothing. An existing row with the same pkey raises a duplicate primary key
     * exception. Null nullable strings are skipped, so the new row keeps whatever those columns
     * hold on creation.
     */
    public static long insert(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        RMAppStateColumnInfo columnInfo = (RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) object).realmGet$pkey();
        long rowIndex = Table.NO_MATCH;
        // A null pkey skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // This call throws, so the cache.put below runs only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are set; the stored value is the new row's object key.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUserIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentUserId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentDeviceId(), false);
        String realmGet$deviceSerialNumber = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSerialNumber();
        // Null is skipped rather than written; on a freshly created row the column keeps its
        // initial value.
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
        }
        String realmGet$deviceWifiPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceWifiPassword();
        if (realmGet$deviceWifiPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, realmGet$deviceWifiPassword, false);
        }
        String realmGet$userEmail = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, rowIndex, realmGet$userEmail, false);
        }
        String realmGet$userPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userPassword();
        if (realmGet$userPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, realmGet$userPassword, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userStayOnStatusColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userStayOnStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFirstTimeOnBoardingColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserFirstTimeOnBoarding(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLoggedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserLogged(), false);
        String realmGet$deviceRegionCode = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceRegionCode();
        if (realmGet$deviceRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, realmGet$deviceRegionCode, false);
        }
        String realmGet$userName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        }
        String realmGet$deviceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, realmGet$deviceName, false);
        }
        String realmGet$devicePassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$devicePassword();
        if (realmGet$devicePassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, realmGet$devicePassword, false);
        }
        String realmGet$deviceSSID = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSSID();
        if (realmGet$deviceSSID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, realmGet$deviceSSID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomeSectionsSwappedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isHomeSectionsSwapped(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceUpdateNotifiedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isDeviceUpdateNotified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gatewayUpdateTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$gatewayUpdateTimeStamp(), false);
        String realmGet$notificationToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$notificationToken();
        // A null required string is simply not written here, whereas the setters throw on null.
        if (realmGet$notificationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, realmGet$notificationToken, false);
        }
        String realmGet$coachConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$coachConfig();
        if (realmGet$coachConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, realmGet$coachConfig, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionAskedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionAsked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionGrantedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionGranted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGpsEnabledColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isGpsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isOfflineMode(), false);
        String realmGet$systemUpdateConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$systemUpdateConfig();
        if (realmGet$systemUpdateConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, realmGet$systemUpdateConfig, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampForNotificationColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$timestampForNotification(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and the pkey column are resolved once, then each
     * object is handled like the single-object insert. Objects already in the cache are skipped,
     * and objects managed by this Realm file are cached with their existing key and skipped. A
     * duplicate pkey throws part-way through, leaving the objects before it inserted in the open
     * transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long tableNativePtr = table.getNativePtr();
        RMAppStateColumnInfo columnInfo = (RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        com.lanvitix.lightify.r2.data.db.realm.model.RMAppState object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) objects.next();
            // The cache lives across the whole loop, so the same instance appearing twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the column writes, because a managed row of this file
                        // already holds these values.
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) object).realmGet$pkey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Duplicates include two distinct objects in this batch with the same pkey:
                    // the second finds the row created for the first and throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentUserIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentUserId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentDeviceId(), false);
                String realmGet$deviceSerialNumber = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSerialNumber();
                // Same null-skipping rule as the single insert: a null optional string is left
                // unwritten on the new row.
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
                }
                String realmGet$deviceWifiPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceWifiPassword();
                if (realmGet$deviceWifiPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, realmGet$deviceWifiPassword, false);
                }
                String realmGet$userEmail = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, rowIndex, realmGet$userEmail, false);
                }
                String realmGet$userPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userPassword();
                if (realmGet$userPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, realmGet$userPassword, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userStayOnStatusColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userStayOnStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFirstTimeOnBoardingColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserFirstTimeOnBoarding(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLoggedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserLogged(), false);
                String realmGet$deviceRegionCode = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceRegionCode();
                if (realmGet$deviceRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, realmGet$deviceRegionCode, false);
                }
                String realmGet$userName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
                }
                String realmGet$deviceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceName();
                if (realmGet$deviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, realmGet$deviceName, false);
                }
                String realmGet$devicePassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$devicePassword();
                if (realmGet$devicePassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, realmGet$devicePassword, false);
                }
                String realmGet$deviceSSID = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSSID();
                if (realmGet$deviceSSID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, realmGet$deviceSSID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomeSectionsSwappedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isHomeSectionsSwapped(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceUpdateNotifiedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isDeviceUpdateNotified(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gatewayUpdateTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$gatewayUpdateTimeStamp(), false);
                String realmGet$notificationToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$notificationToken();
                if (realmGet$notificationToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, realmGet$notificationToken, false);
                }
                String realmGet$coachConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$coachConfig();
                if (realmGet$coachConfig != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, realmGet$coachConfig, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionAskedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionAsked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionGrantedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionGranted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGpsEnabledColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isGpsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isOfflineMode(), false);
                String realmGet$systemUpdateConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$systemUpdateConfig();
                if (realmGet$systemUpdateConfig != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, realmGet$systemUpdateConfig, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampForNotificationColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$timestampForNotification(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same pkey is reused and overwritten instead of
     * raising an error. Every column is written, including the nullable strings, which are set to
     * null when the object holds null, so the row ends up matching the object. For example, a
     * stored userName "x" and an object userName of null leave the column null.
     */
    public static long insertOrUpdate(Realm realm, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long tableNativePtr = table.getNativePtr();
        RMAppStateColumnInfo columnInfo = (RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) object).realmGet$pkey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when none matched; otherwise rowIndex is the existing row's key,
        // and the writes below replace its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache records the row key whether the row is new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUserIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentUserId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentDeviceId(), false);
        String realmGet$deviceSerialNumber = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSerialNumber();
        if (realmGet$deviceSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
        } else {
            // Unlike insert, null is written explicitly, so a value left over on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, false);
        }
        String realmGet$deviceWifiPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceWifiPassword();
        if (realmGet$deviceWifiPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, realmGet$deviceWifiPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, false);
        }
        String realmGet$userEmail = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, rowIndex, realmGet$userEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, rowIndex, false);
        }
        String realmGet$userPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userPassword();
        if (realmGet$userPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, realmGet$userPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userStayOnStatusColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userStayOnStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFirstTimeOnBoardingColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserFirstTimeOnBoarding(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLoggedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserLogged(), false);
        String realmGet$deviceRegionCode = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceRegionCode();
        if (realmGet$deviceRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, realmGet$deviceRegionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, false);
        }
        String realmGet$userName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
        }
        String realmGet$deviceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceName();
        if (realmGet$deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, realmGet$deviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, false);
        }
        String realmGet$devicePassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$devicePassword();
        if (realmGet$devicePassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, realmGet$devicePassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, false);
        }
        String realmGet$deviceSSID = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSSID();
        if (realmGet$deviceSSID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, realmGet$deviceSSID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomeSectionsSwappedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isHomeSectionsSwapped(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceUpdateNotifiedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isDeviceUpdateNotified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gatewayUpdateTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$gatewayUpdateTimeStamp(), false);
        String realmGet$notificationToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$notificationToken();
        if (realmGet$notificationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, realmGet$notificationToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, false);
        }
        String realmGet$coachConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$coachConfig();
        if (realmGet$coachConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, realmGet$coachConfig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionAskedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionAsked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionGrantedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionGranted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGpsEnabledColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isGpsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isOfflineMode(), false);
        String realmGet$systemUpdateConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$systemUpdateConfig();
        if (realmGet$systemUpdateConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, realmGet$systemUpdateConfig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampForNotificationColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$timestampForNotification(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache or managed by this Realm file are
     * skipped; every other object creates or overwrites the row for its pkey. Two objects with the
     * same pkey in one batch both write to that one row, so the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long tableNativePtr = table.getNativePtr();
        RMAppStateColumnInfo columnInfo = (RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        long pkColumnKey = columnInfo.pkeyColKey;
        com.lanvitix.lightify.r2.data.db.realm.model.RMAppState object = null;
        while (objects.hasNext()) {
            object = (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file contributes only its key to the cache; its
                        // row is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) object).realmGet$pkey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing pkey match creates the row; a match reuses it with no duplicate
                    // error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentUserIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentUserId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentDeviceIdColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$currentDeviceId(), false);
                String realmGet$deviceSerialNumber = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSerialNumber();
                if (realmGet$deviceSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, realmGet$deviceSerialNumber, false);
                } else {
                    // Clears a previous value on a reused row, the key difference from the batch
                    // insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSerialNumberColKey, rowIndex, false);
                }
                String realmGet$deviceWifiPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceWifiPassword();
                if (realmGet$deviceWifiPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, realmGet$deviceWifiPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceWifiPasswordColKey, rowIndex, false);
                }
                String realmGet$userEmail = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, rowIndex, realmGet$userEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, rowIndex, false);
                }
                String realmGet$userPassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userPassword();
                if (realmGet$userPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, realmGet$userPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userPasswordColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userStayOnStatusColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userStayOnStatus(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserFirstTimeOnBoardingColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserFirstTimeOnBoarding(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLoggedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isUserLogged(), false);
                String realmGet$deviceRegionCode = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceRegionCode();
                if (realmGet$deviceRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, realmGet$deviceRegionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceRegionCodeColKey, rowIndex, false);
                }
                String realmGet$userName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
                }
                String realmGet$deviceName = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceName();
                if (realmGet$deviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, realmGet$deviceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameColKey, rowIndex, false);
                }
                String realmGet$devicePassword = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$devicePassword();
                if (realmGet$devicePassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, realmGet$devicePassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.devicePasswordColKey, rowIndex, false);
                }
                String realmGet$deviceSSID = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$deviceSSID();
                if (realmGet$deviceSSID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, realmGet$deviceSSID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceSSIDColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomeSectionsSwappedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isHomeSectionsSwapped(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeviceUpdateNotifiedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isDeviceUpdateNotified(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gatewayUpdateTimeStampColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$gatewayUpdateTimeStamp(), false);
                String realmGet$notificationToken = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$notificationToken();
                if (realmGet$notificationToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, realmGet$notificationToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationTokenColKey, rowIndex, false);
                }
                String realmGet$coachConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$coachConfig();
                if (realmGet$coachConfig != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, realmGet$coachConfig, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coachConfigColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionAskedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionAsked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationPermissionGrantedColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isLocationPermissionGranted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGpsEnabledColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isGpsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$isOfflineMode(), false);
                String realmGet$systemUpdateConfig = ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$systemUpdateConfig();
                if (realmGet$systemUpdateConfig != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, realmGet$systemUpdateConfig, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemUpdateConfigColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampForNotificationColKey, rowIndex, ((com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface)object).realmGet$timestampForNotification(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RMAppState holding the current values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, currentDepth 1 with
     * maxDepth 0 gives null. The cache maps each managed source to its copy and to the smallest
     * depth at which it was met, so a source met again at the same or a deeper level returns the
     * earlier copy.
     */
    public static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState createDetachedCopy(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lanvitix.lightify.r2.data.db.realm.model.RMAppState unmanagedObject;
        if (cachedObject == null) {
            // A plain model instance, so the setters below store values in its own fields, and it
            // stays usable after the Realm closes.
            unmanagedObject = new com.lanvitix.lightify.r2.data.db.realm.model.RMAppState();
            // Recorded with the depth at which this source was first met, before any field is
            // copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and met again at depth 2 is returned
                // unchanged.
                return (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) cachedObject.object;
            }
            // Met at a shallower depth than before, for example depth 0 after minDepth 2: the same
            // copy is refilled below, and its minDepth is lowered to the current depth.
            unmanagedObject = (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface unmanagedCopy = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) unmanagedObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface realmSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) realmObject;
        // Every field is a primitive or a string, so the copy needs no recursive calls, and each
        // value is read from the managed row through the getters above.
        unmanagedCopy.realmSet$pkey(realmSource.realmGet$pkey());
        unmanagedCopy.realmSet$currentUserId(realmSource.realmGet$currentUserId());
        unmanagedCopy.realmSet$currentDeviceId(realmSource.realmGet$currentDeviceId());
        unmanagedCopy.realmSet$deviceSerialNumber(realmSource.realmGet$deviceSerialNumber());
        unmanagedCopy.realmSet$deviceWifiPassword(realmSource.realmGet$deviceWifiPassword());
        unmanagedCopy.realmSet$userEmail(realmSource.realmGet$userEmail());
        unmanagedCopy.realmSet$userPassword(realmSource.realmGet$userPassword());
        unmanagedCopy.realmSet$userStayOnStatus(realmSource.realmGet$userStayOnStatus());
        unmanagedCopy.realmSet$isUserFirstTimeOnBoarding(realmSource.realmGet$isUserFirstTimeOnBoarding());
        unmanagedCopy.realmSet$isUserLogged(realmSource.realmGet$isUserLogged());
        unmanagedCopy.realmSet$deviceRegionCode(realmSource.realmGet$deviceRegionCode());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$deviceName(realmSource.realmGet$deviceName());
        unmanagedCopy.realmSet$devicePassword(realmSource.realmGet$devicePassword());
        unmanagedCopy.realmSet$deviceSSID(realmSource.realmGet$deviceSSID());
        unmanagedCopy.realmSet$isHomeSectionsSwapped(realmSource.realmGet$isHomeSectionsSwapped());
        unmanagedCopy.realmSet$isDeviceUpdateNotified(realmSource.realmGet$isDeviceUpdateNotified());
        unmanagedCopy.realmSet$gatewayUpdateTimeStamp(realmSource.realmGet$gatewayUpdateTimeStamp());
        unmanagedCopy.realmSet$notificationToken(realmSource.realmGet$notificationToken());
        unmanagedCopy.realmSet$coachConfig(realmSource.realmGet$coachConfig());
        unmanagedCopy.realmSet$isLocationPermissionAsked(realmSource.realmGet$isLocationPermissionAsked());
        unmanagedCopy.realmSet$isLocationPermissionGranted(realmSource.realmGet$isLocationPermissionGranted());
        unmanagedCopy.realmSet$isGpsEnabled(realmSource.realmGet$isGpsEnabled());
        unmanagedCopy.realmSet$isOfflineMode(realmSource.realmGet$isOfflineMode());
        unmanagedCopy.realmSet$systemUpdateConfig(realmSource.realmGet$systemUpdateConfig());
        unmanagedCopy.realmSet$timestampForNotification(realmSource.realmGet$timestampForNotification());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row with newObject's values, pkey included,
     * and returns the managed object. copyOrUpdate calls this only after finding the row by that
     * same pkey, so the pkey value written is the one already stored.
     */
    static com.lanvitix.lightify.r2.data.db.realm.model.RMAppState update(Realm realm, RMAppStateColumnInfo columnInfo, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState realmObject, com.lanvitix.lightify.r2.data.db.realm.model.RMAppState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface realmObjectTarget = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) realmObject;
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface realmObjectSource = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        // The ImportFlag set travels with the builder, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pkeyColKey, realmObjectSource.realmGet$pkey());
        builder.addInteger(columnInfo.currentUserIdColKey, realmObjectSource.realmGet$currentUserId());
        builder.addInteger(columnInfo.currentDeviceIdColKey, realmObjectSource.realmGet$currentDeviceId());
        builder.addString(columnInfo.deviceSerialNumberColKey, realmObjectSource.realmGet$deviceSerialNumber());
        builder.addString(columnInfo.deviceWifiPasswordColKey, realmObjectSource.realmGet$deviceWifiPassword());
        builder.addString(columnInfo.userEmailColKey, realmObjectSource.realmGet$userEmail());
        builder.addString(columnInfo.userPasswordColKey, realmObjectSource.realmGet$userPassword());
        builder.addBoolean(columnInfo.userStayOnStatusColKey, realmObjectSource.realmGet$userStayOnStatus());
        builder.addBoolean(columnInfo.isUserFirstTimeOnBoardingColKey, realmObjectSource.realmGet$isUserFirstTimeOnBoarding());
        builder.addBoolean(columnInfo.isUserLoggedColKey, realmObjectSource.realmGet$isUserLogged());
        builder.addString(columnInfo.deviceRegionCodeColKey, realmObjectSource.realmGet$deviceRegionCode());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.deviceNameColKey, realmObjectSource.realmGet$deviceName());
        builder.addString(columnInfo.devicePasswordColKey, realmObjectSource.realmGet$devicePassword());
        builder.addString(columnInfo.deviceSSIDColKey, realmObjectSource.realmGet$deviceSSID());
        builder.addBoolean(columnInfo.isHomeSectionsSwappedColKey, realmObjectSource.realmGet$isHomeSectionsSwapped());
        builder.addBoolean(columnInfo.isDeviceUpdateNotifiedColKey, realmObjectSource.realmGet$isDeviceUpdateNotified());
        builder.addInteger(columnInfo.gatewayUpdateTimeStampColKey, realmObjectSource.realmGet$gatewayUpdateTimeStamp());
        builder.addString(columnInfo.notificationTokenColKey, realmObjectSource.realmGet$notificationToken());
        builder.addString(columnInfo.coachConfigColKey, realmObjectSource.realmGet$coachConfig());
        builder.addBoolean(columnInfo.isLocationPermissionAskedColKey, realmObjectSource.realmGet$isLocationPermissionAsked());
        builder.addBoolean(columnInfo.isLocationPermissionGrantedColKey, realmObjectSource.realmGet$isLocationPermissionGranted());
        builder.addBoolean(columnInfo.isGpsEnabledColKey, realmObjectSource.realmGet$isGpsEnabled());
        builder.addBoolean(columnInfo.isOfflineModeColKey, realmObjectSource.realmGet$isOfflineMode());
        builder.addString(columnInfo.systemUpdateConfigColKey, realmObjectSource.realmGet$systemUpdateConfig());
        builder.addInteger(columnInfo.timestampForNotificationColKey, realmObjectSource.realmGet$timestampForNotification());
        // Writes all staged values in one step to the existing row identified by the primary key
        // staged in the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field as a {name:value} pair, joined by commas inside "RMAppState =
     * proxy[...]", for example "RMAppState = proxy[{pkey:a},{currentUserId:3},...]". An invalid
     * object, one that has been deleted or whose Realm has closed, yields "Invalid object" instead
     * of throwing from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMAppState = proxy[");
        stringBuilder.append("{pkey:");
        stringBuilder.append(realmGet$pkey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserId:");
        stringBuilder.append(realmGet$currentUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDeviceId:");
        stringBuilder.append(realmGet$currentDeviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSerialNumber:");
        // Nullable strings go through the ternary and append the text null when absent; the getter
        // is called twice, so the row is read twice for a present value.
        stringBuilder.append(realmGet$deviceSerialNumber() != null ? realmGet$deviceSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceWifiPassword:");
        stringBuilder.append(realmGet$deviceWifiPassword() != null ? realmGet$deviceWifiPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userEmail:");
        stringBuilder.append(realmGet$userEmail() != null ? realmGet$userEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPassword:");
        stringBuilder.append(realmGet$userPassword() != null ? realmGet$userPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStayOnStatus:");
        stringBuilder.append(realmGet$userStayOnStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserFirstTimeOnBoarding:");
        stringBuilder.append(realmGet$isUserFirstTimeOnBoarding());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserLogged:");
        stringBuilder.append(realmGet$isUserLogged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceRegionCode:");
        stringBuilder.append(realmGet$deviceRegionCode() != null ? realmGet$deviceRegionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceName:");
        stringBuilder.append(realmGet$deviceName() != null ? realmGet$deviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicePassword:");
        stringBuilder.append(realmGet$devicePassword() != null ? realmGet$devicePassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSSID:");
        stringBuilder.append(realmGet$deviceSSID() != null ? realmGet$deviceSSID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHomeSectionsSwapped:");
        stringBuilder.append(realmGet$isHomeSectionsSwapped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeviceUpdateNotified:");
        stringBuilder.append(realmGet$isDeviceUpdateNotified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayUpdateTimeStamp:");
        stringBuilder.append(realmGet$gatewayUpdateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationToken:");
        // Required strings are appended directly, with no null check.
        stringBuilder.append(realmGet$notificationToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coachConfig:");
        stringBuilder.append(realmGet$coachConfig());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocationPermissionAsked:");
        stringBuilder.append(realmGet$isLocationPermissionAsked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocationPermissionGranted:");
        stringBuilder.append(realmGet$isLocationPermissionGranted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGpsEnabled:");
        stringBuilder.append(realmGet$isGpsEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfflineMode:");
        stringBuilder.append(realmGet$isOfflineMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemUpdateConfig:");
        stringBuilder.append(realmGet$systemUpdateConfig());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestampForNotification:");
        stringBuilder.append(realmGet$timestampForNotification());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's state; the static methods read the Realm and row of any managed object
     * through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key, so two proxies for the same row hash alike
     * whatever their field values, and the hash stays fixed when fields change. It reads
     * proxyState, so the proxy must be initialised.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: with path hash p and table hash t, the value before the key is
        // added is 31 * (31 * 17 + p) + t.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, at the same frozen state and the same version. Field values are not compared. A proxy
     * never equals an unmanaged RMAppState, because the class check below fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain model instance never matches a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy aRMAppState = (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRMAppState.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: both null counts as equal, and a single null does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen copy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two instances of the same file at different versions, for example after one has advanced
        // to a newer transaction, also compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMAppState.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last: same file, version and table with keys 3 and 4 compare
        // unequal.
        if (proxyState.getRow$realm().getObjectKey() != aRMAppState.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
