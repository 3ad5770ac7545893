/*
 * Routes Realm persistence operations for 46 model classes to the per-class proxy that carries out
 * each one. A static unmodifiable set lists the classes. Each override then picks a proxy by
 * testing a Class with equals, one class at a time, in the order the classes are added to that
 * set. Anything unmatched gets the exception from getMissingProxyClassException. Methods that
 * receive an object rather than a Class first recover the class from it, taking the superclass
 * when the object is a RealmObjectProxy. Besides the static set, the only shared state is the
 * context from BaseRealm.objectContext, which newInstance fills before building a proxy and clears
 * afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.lanvitix.lightify.r2.data.cloud.request.AuthRequest;
import com.lanvitix.lightify.r2.data.cloud.response.AuthResponse;
import com.lanvitix.lightify.r2.data.cloud.response.Configuration;
import com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse;
import com.lanvitix.lightify.r2.data.cloud.response.Device;
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr;
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse;
import com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse;
import com.lanvitix.lightify.r2.data.cloud.response.DeviceType;
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse;
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse;
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse;
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse;
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse;
import com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse;
import com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse;
import com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse;
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse;
import com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse;
import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse;
import com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse;
import com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse;
import com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse;
import com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest;
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute;
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState;
import com.lanvitix.lightify.r2.data.db.realm.model.RMCurve;
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve;
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice;
import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset;
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup;
import com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute;
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNest;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification;
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel;
import com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode;
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule;
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus;
import com.lanvitix.lightify.r2.data.db.realm.model.RMSession;
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut;
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo;
import com.lanvitix.lightify.r2.data.db.realm.model.RMUser;
import com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel;
import io.realm.internal.Row;
import java.util.List;
import io.realm.internal.RealmObjectProxy;
import java.util.Collection;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;

// Registry of the model classes of the default Realm module; maps each model class
// to its proxy's schema info and column info.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the 46 model classes this mediator handles, and getModelClasses hands out this same
     * instance. Every dispatch chain below has to test exactly these classes. A class present here
     * but missing from one chain falls through to the missing-proxy exception in that chain. Being
     * static final and assigned once in the static block, the set is shared by all instances and
     * fixed once the class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
static {
        // The initial capacity of 46 matches the number of add calls that follow. In the standard
        // HashMap that backs a HashSet, 46 is rounded up to a 64-slot table, and its 0.75 load
        // factor allows 48 entries before resizing. Filling the set with 46 classes therefore
        // triggers no rehash, and a 49th class would still work, at the cost of one resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(46);
        // The adds start with the classes from the cloud response package, then AuthRequest, then
        // the classes from the realm model package. The if-else chains in the methods below test
        // the classes in this same order, so the lists can be compared side by side when a class
        // is added or removed. The order has no effect on the set itself, since a HashSet keeps no
        // order.
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.Device.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class);
        // AuthRequest is the one class here taken from the request package rather than the
        // response or model packages. It is still a model class with its own proxy and is handled
        // like the other entries in each chain.
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class);
        // From here on the classes come from the realm model package; 22 response classes and
        // AuthRequest come before, and 23 model classes follow, 46 in all. Device above and
        // RMDevice here are separate classes with separate proxies and column infos, so each must
        // stay listed on its own.
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class);
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class);
        // RMAppState is the last class added and also the last branch in each chain below. A
        // lookup for it therefore costs 46 equals comparisons before a match, and an unknown class
        // costs the same 46 comparisons before it reaches the throw.
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        // Collections.unmodifiableSet makes add, remove and clear on the returned view throw
        // UnsupportedOperationException, so callers of getModelClasses cannot alter the registry.
        // The local modelClasses reference is kept nowhere else, so after this line nothing can
        // reach the underlying HashSet and the contents stay as built.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
 /**
  * Returns, for each of the 46 classes, the schema description its proxy reports through the
  * static getExpectedObjectSchemaInfo. The map is built anew on each call, so each caller gets its
  * own HashMap and may change it without affecting other callers. Every call also invokes each
  * proxy's method once, 46 calls per request.
  */
 @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized at 46 for the 46 puts below. As with the model set, the table rounds up to 64
        // slots with a threshold of 48, so no resize happens while it fills. The keys here must be
        // the same classes as in MODEL_CLASSES; otherwise a class would be listed as a model
        // without an expected schema, or the other way round.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(46);
        // Each entry pairs a model class with the proxy whose name is the class's full name with
        // dots turned into underscores and RealmProxy appended. For example,
        // ReturnCodeCloudResponse in the cloud response package pairs with the proxy whose name
        // ends in cloud_response_ReturnCodeCloudResponseRealmProxy. A key paired with the wrong
        // proxy would give that class another class's schema, and nothing here checks the pairing.
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class, com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class, com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class, com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class, com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class, com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class, com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class, com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class, com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class, com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class, com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class, com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class, com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class, com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class, com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.Device.class, com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class, com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class, com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class, com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class, com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class, com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class, com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class, com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.getExpectedObjectSchemaInfo());
        // AuthRequest's proxy name carries cloud_request rather than cloud_response, following its
        // package. The pairing rule is the same as for the response classes around it.
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class, com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.getExpectedObjectSchemaInfo());
        // The first realm model entry; from here the proxy names carry db_realm_model, again
        // following each class's package.
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class, com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class, com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class, com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class, com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class, com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class, com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class, com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class, com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class, com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class, com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class, com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class, com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class, com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class, com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class, com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class, com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class, com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class, com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class, com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class, com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class, com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class, com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.getExpectedObjectSchemaInfo());
        // The last of the 46 puts. HashMap.put replaces the value for a key already present, so a
        // class listed twice would leave 45 distinct entries and the count would no longer match
        // MODEL_CLASSES.
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class, com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable HashMap itself rather than an unmodifiable view, unlike
        // getModelClasses. Since the map is new per call, changes a caller makes stay with that
        // caller.
        return infoMap;
    }
  /**
   * Asks the proxy of the requested class to build its ColumnInfo from schemaInfo. clazz is
   * matched by exact equality, so a proxy class or a subclass of a model passed as clazz matches
   * no branch and ends in the missing-proxy exception. Callers must pass the model class itself,
   * such as RMGroup.class.
   */
  @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, runs before the first clazz.equals, so
        // its rule on the argument applies before any comparison. Whatever it rejects never
        // reaches the chain below.
        checkClass(clazz);
        // Comparisons run top to bottom and stop at the first match: ReturnCodeCloudResponse is
        // found on the first test, RMSession on the 24th and RMAppState on the 46th.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
            // schemaInfo is passed on untouched. This method adds nothing to it and only chooses
            // which proxy receives it; the returned ColumnInfo is whatever that proxy builds.
            return com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Device.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class)) {
            return com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
            return com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
            return com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not among the 46 ends here, including a proxy class or a subclass of a
            // model. getMissingProxyClassException builds the exception and the throw statement
            // raises it, so no ColumnInfo is returned for such a class.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns the simple name of the model class as a fixed string literal rather than calling
     * clazz.getSimpleName(). Renaming a model class therefore means changing its literal here as
     * well. The compiler checks the class reference in each condition but not the string beside
     * it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, the inherited checkClass applies to clazz before the chain. A
        // class that passes it but is not listed still ends in the throw at the bottom.
        checkClass(clazz);

        // The conditions use the imported simple names. These denote the same classes as the fully
        // qualified names in createColumnInfo, so both chains match identical Class objects.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // The literal equals the class's simple name. A proxy class passed as clazz does not
            // match this condition, so asking for its name gives the missing-proxy exception
            // rather than a string.
            return "ReturnCodeCloudResponse";
        } else if (clazz.equals(DeviceType.class)) {
            return "DeviceType";
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            return "DeviceAuthResponse";
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            return "SetDeviceAttributeResponse";
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            return "GetDeviceTypesResponse";
        } else if (clazz.equals(Configuration.class)) {
            // Configuration is matched by Class identity, meaning the class imported from the
            // cloud response package. Another class with the same simple name in a different
            // package would not match this branch, even though its name string would be the same.
            return "Configuration";
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            return "GetDevicePresenceResponse";
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            return "GetDeviceAttributesWithValuesSinceResponse";
        } else if (clazz.equals(GetDevicesResponse.class)) {
            return "GetDevicesResponse";
        } else if (clazz.equals(DeviceAttr.class)) {
            return "DeviceAttr";
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            return "SetPairingStyleResponse";
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            return "UserValueAttributeResponse";
        } else if (clazz.equals(AuthResponse.class)) {
            return "AuthResponse";
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            return "RegisterMobileResponse";
        } else if (clazz.equals(Device.class)) {
            // Device and RMDevice get the different strings "Device" and "RMDevice", following
            // their simple names. All 46 literals in this chain are distinct.
            return "Device";
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            return "UnregisterMobileResponse";
        } else if (clazz.equals(LogoutResponse.class)) {
            return "LogoutResponse";
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            return "SetUserAttributeResponse";
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            return "GetDeviceAttributesWithValuesResponse";
        } else if (clazz.equals(DeleteUserResponse.class)) {
            return "DeleteUserResponse";
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            return "UpdateMobileResponse";
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            return "DeviceOwnerResponse";
        } else if (clazz.equals(AuthRequest.class)) {
            return "AuthRequest";
        } else if (clazz.equals(RMSession.class)) {
            return "RMSession";
        } else if (clazz.equals(RMNest.class)) {
            return "RMNest";
        } else if (clazz.equals(RMCurve.class)) {
            return "RMCurve";
        } else if (clazz.equals(RMDevice.class)) {
            return "RMDevice";
        } else if (clazz.equals(RMShortcut.class)) {
            return "RMShortcut";
        } else if (clazz.equals(RMNotification.class)) {
            return "RMNotification";
        } else if (clazz.equals(RMCustomCurve.class)) {
            return "RMCustomCurve";
        } else if (clazz.equals(RMNode.class)) {
            return "RMNode";
        } else if (clazz.equals(RMAppAttribute.class)) {
            return "RMAppAttribute";
        } else if (clazz.equals(RMOtaZBNode.class)) {
            return "RMOtaZBNode";
        } else if (clazz.equals(RMUser.class)) {
            return "RMUser";
        } else if (clazz.equals(RMSchedule.class)) {
            return "RMSchedule";
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            return "ServiceInfoRealmModel";
        } else if (clazz.equals(NotificationDigest.class)) {
            return "NotificationDigest";
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            return "RMNodeStateStatus";
        } else if (clazz.equals(RMUsageInfo.class)) {
            return "RMUsageInfo";
        } else if (clazz.equals(RMNotificationModel.class)) {
            return "RMNotificationModel";
        } else if (clazz.equals(RMLocalAttribute.class)) {
            return "RMLocalAttribute";
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            return "RMDynamicSystemPreset";
        } else if (clazz.equals(RMMood.class)) {
            return "RMMood";
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            return "RMScheduleStateStatus";
        } else if (clazz.equals(RMGroup.class)) {
            return "RMGroup";
        } else if (clazz.equals(RMAppState.class)) {
            return "RMAppState";
        } else {
            // An unlisted class gets no name at all. The method throws rather than returning null
            // or clazz.getSimpleName().
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for clazz after loading baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields into the shared context object. The proxy's no-argument
     * constructor receives none of these values directly. The new proxy is returned typed as the
     * model class E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once, before the try, so the same instance that gets filled is also
        // the one cleared in finally, even when the chain throws. It is whatever
        // BaseRealm.objectContext.get() returns at the time of the call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, so an argument of another
            // type fails with ClassCastException inside the try, and finally still clears the
            // context. The context is set before checkClass, so even a rejected class passes
            // through set and clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but before any proxy is built, so a
            // rejected class leaves no half-built object; the finally block still empties the
            // context.
            checkClass(clazz);

            // This chain uses simple names and tests the same 46 classes in the order
            // MODEL_CLASSES was filled.
            if (clazz.equals(ReturnCodeCloudResponse.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class and returns it as E. If a branch paired a class with the wrong
                // proxy, this cast would throw ClassCastException instead of returning an object
                // of the wrong type.
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy());
            } else if (clazz.equals(DeviceType.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy());
            } else if (clazz.equals(DeviceAuthResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy());
            } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy());
            } else if (clazz.equals(GetDeviceTypesResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy());
            } else if (clazz.equals(Configuration.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy());
            } else if (clazz.equals(GetDevicePresenceResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy());
            } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy());
            } else if (clazz.equals(GetDevicesResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy());
            } else if (clazz.equals(DeviceAttr.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy());
            } else if (clazz.equals(SetPairingStyleResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy());
            } else if (clazz.equals(UserValueAttributeResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy());
            } else if (clazz.equals(AuthResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy());
            } else if (clazz.equals(RegisterMobileResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy());
            } else if (clazz.equals(Device.class)) {
                // Device builds the cloud response Device proxy, not the RMDevice proxy further
                // down. The proxy gets no constructor arguments, so any link to row or columnInfo
                // can come only through the context filled above.
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy());
            } else if (clazz.equals(UnregisterMobileResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy());
            } else if (clazz.equals(LogoutResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy());
            } else if (clazz.equals(SetUserAttributeResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy());
            } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy());
            } else if (clazz.equals(DeleteUserResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy());
            } else if (clazz.equals(UpdateMobileResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy());
            } else if (clazz.equals(DeviceOwnerResponse.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy());
            } else if (clazz.equals(AuthRequest.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy());
            } else if (clazz.equals(RMSession.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy());
            } else if (clazz.equals(RMNest.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy());
            } else if (clazz.equals(RMCurve.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy());
            } else if (clazz.equals(RMDevice.class)) {
                // RMDevice builds its own proxy; the constructor call is the same shape as every
                // other branch, so only the condition and the proxy type tell the branches apart.
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy());
            } else if (clazz.equals(RMShortcut.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy());
            } else if (clazz.equals(RMNotification.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy());
            } else if (clazz.equals(RMCustomCurve.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy());
            } else if (clazz.equals(RMNode.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy());
            } else if (clazz.equals(RMAppAttribute.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy());
            } else if (clazz.equals(RMOtaZBNode.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy());
            } else if (clazz.equals(RMUser.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy());
            } else if (clazz.equals(RMSchedule.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy());
            } else if (clazz.equals(ServiceInfoRealmModel.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy());
            } else if (clazz.equals(NotificationDigest.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy());
            } else if (clazz.equals(RMNodeStateStatus.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy());
            } else if (clazz.equals(RMUsageInfo.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy());
            } else if (clazz.equals(RMNotificationModel.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy());
            } else if (clazz.equals(RMLocalAttribute.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy());
            } else if (clazz.equals(RMDynamicSystemPreset.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy());
            } else if (clazz.equals(RMMood.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy());
            } else if (clazz.equals(RMScheduleStateStatus.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy());
            } else if (clazz.equals(RMGroup.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy());
            } else if (clazz.equals(RMAppState.class)) {
                // The last proxy constructor in the chain. Like the others, it runs while the
                // context still holds this call's arguments, since clear runs only in finally.
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy());
            } else {
                // For an unlisted class no proxy is built, and the exception propagates through
                // the finally block, which still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally limits the context to holding this call's realm and row for the
            // duration of the construction. Without it, a later use of the same context object
            // could still see values from this call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block. No copy is made, so each call
     * returns the same instance and costs only the field read.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    /**
     * Passes obj to the proxy of its model class along with ColumnInfo looked up from realm's
     * schema, and forwards update, cache and flags unchanged; how update is applied is decided
     * inside the proxy. No checkClass call precedes this chain, unlike in createColumnInfo. A null
     * obj fails at obj.getClass() with NullPointerException, since null is not an instance of
     * RealmObjectProxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();
        // Worked case: a managed RMMood object is a RealmObjectProxy, so clazz is its superclass,
        // RMMood, and the RMMood branch is taken. An unmanaged new RMMood() is not a proxy, so
        // clazz is RMMood.class directly and the same branch is taken.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
            // realm.getSchema().getColumnInfo is looked up on each call and cast to the proxy's
            // own ColumnInfo subtype. If the schema returned a ColumnInfo of another type for this
            // class, the cast would throw ClassCastException before the proxy runs. obj is cast to
            // the model class rather than the proxy class because an unmanaged object is not a
            // proxy.
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.ReturnCodeCloudResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.DeviceTypeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class), (com.lanvitix.lightify.r2.data.cloud.response.DeviceType) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.DeviceAuthResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.SetDeviceAttributeResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.GetDeviceTypesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class), (com.lanvitix.lightify.r2.data.cloud.response.Configuration) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.GetDevicePresenceResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.GetDeviceAttributesWithValuesSinceResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.GetDevicesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.DeviceAttrColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class), (com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.SetPairingStyleResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.UserValueAttributeResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.AuthResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.AuthResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.RegisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Device.class)) {
            // The cloud response Device branch. Its ColumnInfo cast is to the Device proxy's
            // DeviceColumnInfo, a different type from the RMDeviceColumnInfo used in the RMDevice
            // branch.
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.Device.class), (com.lanvitix.lightify.r2.data.cloud.response.Device) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.UnregisterMobileResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.LogoutResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.SetUserAttributeResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.GetDeviceAttributesWithValuesResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.DeleteUserResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.UpdateMobileResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.DeviceOwnerResponseColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class), (com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.AuthRequestColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class), (com.lanvitix.lightify.r2.data.cloud.request.AuthRequest) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.RMSessionColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.RMNestColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMNest) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.RMCurveColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMCurve) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
            // RMDevice uses RMDeviceColumnInfo from its own proxy, looked up with RMDevice.class
            // as the key; every branch in this chain keys the lookup by the model class.
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.RMDeviceColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMDevice) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.RMShortcutColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.RMNotificationColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.RMCustomCurveColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.RMNodeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMNode) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.RMAppAttributeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.RMOtaZBNodeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.RMUserColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMUser) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.RMScheduleColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.ServiceInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class), (com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.NotificationDigestColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class), (com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.RMNodeStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.RMUsageInfoColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.RMNotificationModelColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.RMLocalAttributeColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.RMDynamicSystemPresetColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.RMMoodColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMMood) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.RMScheduleStateStatusColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.RMGroupColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
            // The last branch applies the same three casts as the first: schema column info to the
            // proxy's ColumnInfo type, obj to the model class, and the result to clazz.
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.copyOrUpdate(realm, (com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.RMAppStateColumnInfo) realm.getSchema().getColumnInfo(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class), (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) obj, update, cache, flags));
        } else {
            // An object whose resolved class is not among the 46 reaches this throw. With no
            // checkClass before the chain, this is the only rejection in copyOrUpdate.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Writes one object through the proxy of its model class; the class is found as in
     * copyOrUpdate, the superclass for a RealmObjectProxy and the object's own class otherwise.
     * cache, keyed by model object with Long values, is passed through unchanged, so callers that
     * share one map across several inserts give every call the same map. A null object fails at
     * getClass with NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass precedes this chain; the resolved class is compared directly, starting
        // with ReturnCodeCloudResponse.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
            // object is cast to the model class. This succeeds for both a proxy and a plain
            // instance, because clazz is either the object's own class or its superclass, and an
            // object is an instance of both.
            com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceType) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.Configuration) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.AuthResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Device.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.Device) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
            com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.request.AuthRequest) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNest) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCurve) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
            // Routing looks only at the class of the object passed in. What happens to model
            // objects it references is left to the RMDevice proxy.
            com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMDevice) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNode) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMUser) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMMood) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMGroup) object, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) object, cache);
        } else {
            // An object of any other class reaches this throw, and nothing has been written for it
            // because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Inserts a whole collection through one proxy chosen from the first element's class. The
     * first element goes through the single-object insert, then the iterator, now at the second
     * element, goes to the same proxy's iterator insert. Every later element is routed by the
     * first element's class rather than its own, so a collection mixing model classes is not split
     * by class here.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages. That is what lets the second
        // stage continue after the element already taken by next().
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map serves the whole batch and is sized to the collection. A list of 1,000 objects
        // asks for an initial capacity of 1,000, which HashMap rounds up to 1,024 slots; an empty
        // collection asks for 0, which is also valid.
        HashMap<RealmModel, Long> map = new HashMap<>(objects.size());
        // Starts as null and is assigned only inside the if block. For an empty collection it
        // stays null and is never read.
        java.lang.Class<? extends RealmModel> clazz = null;
        // An empty collection skips everything: no proxy is called and realm is not touched.
        if (iterator.hasNext()) {
            //  The model class is taken from the first object; it is inserted on its own,
            //  then all other objects are inserted through the same proxy.
            RealmModel first = iterator.next();
            // Same class resolution as in the single-object methods: a RealmObjectProxy
            // contributes its superclass, anything else its own class. A null first element fails
            // at getClass with NullPointerException.
            if (first instanceof RealmObjectProxy) {
                // Example: a managed RMGroup proxy gives RMGroup.class, so the RMGroup branches
                // are taken in both chains below.
                clazz = (java.lang.Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                // An unmanaged instance such as new RMUser() gives RMUser.class directly.
                clazz = (java.lang.Class<? extends RealmModel>) first.getClass();
            }
            // This chain mixes simple and fully qualified names. Both forms denote the same
            // imported classes, so matching works exactly as if one form were used throughout.
            if (clazz.equals(ReturnCodeCloudResponse.class)) {
                // The first element is inserted on its own with the shared map. Anything the proxy
                // puts into map for it is still there when the rest of the iterator is processed
                // with the same map.
                com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insert(realm, (ReturnCodeCloudResponse) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceType) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse) first, map);
            } else if (clazz.equals(GetDeviceTypesResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insert(realm, (GetDeviceTypesResponse) first, map);
            } else if (clazz.equals(Configuration.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insert(realm, (Configuration) first, map);
            } else if (clazz.equals(GetDevicePresenceResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insert(realm, (GetDevicePresenceResponse) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse) first, map);
            } else if (clazz.equals(GetDevicesResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insert(realm, (GetDevicesResponse) first, map);
            } else if (clazz.equals(DeviceAttr.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insert(realm, (DeviceAttr) first, map);
            } else if (clazz.equals(SetPairingStyleResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insert(realm, (SetPairingStyleResponse) first, map);
            } else if (clazz.equals(UserValueAttributeResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insert(realm, (UserValueAttributeResponse) first, map);
            } else if (clazz.equals(AuthResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insert(realm, (AuthResponse) first, map);
            } else if (clazz.equals(RegisterMobileResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insert(realm, (RegisterMobileResponse) first, map);
            } else if (clazz.equals(Device.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insert(realm, (Device) first, map);
            } else if (clazz.equals(UnregisterMobileResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insert(realm, (UnregisterMobileResponse) first, map);
            } else if (clazz.equals(LogoutResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insert(realm, (LogoutResponse) first, map);
            } else if (clazz.equals(SetUserAttributeResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insert(realm, (SetUserAttributeResponse) first, map);
            } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insert(realm, (GetDeviceAttributesWithValuesResponse) first, map);
            } else if (clazz.equals(DeleteUserResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insert(realm, (DeleteUserResponse) first, map);
            } else if (clazz.equals(UpdateMobileResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insert(realm, (UpdateMobileResponse) first, map);
            } else if (clazz.equals(DeviceOwnerResponse.class)) {
                com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insert(realm, (DeviceOwnerResponse) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
                // AuthRequest is compared using its fully qualified name but cast with the
                // imported simple name; both refer to the same class.
                com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insert(realm, (AuthRequest) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNest) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCurve) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMDevice) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNode) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMUser) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insert(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insert(realm, (ServiceInfoRealmModel) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insert(realm, (NotificationDigest) first, map);
            } else if (clazz.equals(RMNodeStateStatus.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insert(realm, (RMNodeStateStatus) first, map);
            } else if (clazz.equals(RMUsageInfo.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insert(realm, (RMUsageInfo) first, map);
            } else if (clazz.equals(RMNotificationModel.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insert(realm, (RMNotificationModel) first, map);
            } else if (clazz.equals(RMLocalAttribute.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insert(realm, (RMLocalAttribute) first, map);
            } else if (clazz.equals(RMDynamicSystemPreset.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insert(realm, (RMDynamicSystemPreset) first, map);
            } else if (clazz.equals(RMMood.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insert(realm, (RMMood) first, map);
            } else if (clazz.equals(RMScheduleStateStatus.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, (RMScheduleStateStatus) first, map);
            } else if (clazz.equals(RMGroup.class)) {
                com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insert(realm, (RMGroup) first, map);
            } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
                // The last first-element branch. For an unknown class the throw below ends the
                // method before the iterator is touched again.
                com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insert(realm, (RMAppState) first, map);
            } else {
                // Throwing here leaves every element unwritten, since no proxy matched, and the
                // iterator still holds the elements after the first.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection, where the first-element insert is all the
            // work. Otherwise the remaining elements go to the iterator overload of the same
            // proxy.
            if (iterator.hasNext()) {
                // clazz is unchanged since the first chain, so this branch matches the same class
                // as the one taken above. The chains differ only in calling the single-object
                // insert there and the iterator insert here.
                if (clazz.equals(ReturnCodeCloudResponse.class)) {
                    // The iterator is passed as is, already past the first element, together with
                    // the same map. Which elements the proxy reads from it, and how it treats
                    // elements of another class, is decided in the proxy.
                    com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(GetDeviceTypesResponse.class)) {
                    // Like the first chain, this one mixes simple and qualified names without
                    // changing what matches.
                    com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insert(realm, iterator, map);
                }else if (clazz.equals(Configuration.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(GetDevicePresenceResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(GetDevicesResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(DeviceAttr.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(SetPairingStyleResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(UserValueAttributeResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(AuthResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RegisterMobileResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(Device.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(UnregisterMobileResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(LogoutResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(SetUserAttributeResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(DeleteUserResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(UpdateMobileResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(DeviceOwnerResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
                    com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMNodeStateStatus.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMUsageInfo.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMNotificationModel.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMLocalAttribute.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMDynamicSystemPreset.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMMood.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMScheduleStateStatus.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(RMGroup.class)) {
                    com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
                    // The RMAppState iterator insert receives everything after the first element
                    // under the RMAppState proxy.
                    com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insert(realm, iterator, map);
                } else {
                    // Both chains test the same 46 classes, so a clazz that got past the first
                    // chain's throw matches a branch here and this throw is not reached.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /*
     * Routes insertOrUpdate calls for a model to the matching generated proxy class,
     * based on the model's concrete or proxied superclass.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Uses a raw Class rather than Class<? extends RealmModel>; this compiles because equals
        // takes Object. Routing is the same as in insert: the superclass for a proxy object and
        // the object's own class otherwise. A null obj fails at getClass.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // No checkClass call comes first. The chain starts with ReturnCodeCloudResponse and
        // continues in MODEL_CLASSES order.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
            // Each branch differs from the single-object insert chain only in the proxy method
            // called, insertOrUpdate instead of insert; the cast and the cache argument are the
            // same.
            com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceType) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Configuration.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.Configuration) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.AuthResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.AuthResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.Device.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.Device) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse.class)) {
            com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class)) {
            com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.cloud.request.AuthRequest) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSession.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSession) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNest.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNest) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCurve.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCurve) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDevice.class)) {
            // An RMDevice lands here whether managed or not, since both resolve to RMDevice.class.
            // cache goes to the proxy unchanged, so the proxy sees the same map as the caller.
            com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMDevice) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotification.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNotification) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNode.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNode) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUser.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMUser) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMMood.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMMood) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMGroup.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMGroup) obj, cache);
        } else if (clazz.equals(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class)) {
            com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insertOrUpdate(realm, (com.lanvitix.lightify.r2.data.db.realm.model.RMAppState) obj, cache);
        } else {
            // Nothing is written for an unlisted class; the exception is built from the raw class
            // resolved above.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Same two-stage shape as the collection insert. The first element's class picks the proxy,
     * the first element is written with the single-object insertOrUpdate, and the rest of the
     * iterator goes to the same proxy's iterator insertOrUpdate with one shared cache. Elements
     * after the first are not re-checked here, and an empty collection leaves realm untouched.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared by both stages, so the second stage continues after the element taken by next().
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if block but used only inside it; for an empty collection it stays
        // null and unused.
        RealmModel object = null;
        // Sized to the collection like the map in the collection insert. For 10 objects HashMap
        // rounds the request up to 16 slots.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Nothing runs for an empty collection, not even the class lookup.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // clazz is scoped to this block, so both chains below must stay inside it. A proxy
            // element yields its superclass, an unmanaged one its own class, and a null first
            // element fails at getClass.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        // Unlike the collection insert, this chain uses simple names only; the 46 classes matched
        // are the same.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
        // object is cast to the model class and written with the shared cache; the second chain
        // below passes that same cache along.
        com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insertOrUpdate(realm, (ReturnCodeCloudResponse) object, cache);
        } else if (clazz.equals(DeviceType.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, (DeviceType) object, cache);
        } else if (clazz.equals(DeviceAuthResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insertOrUpdate(realm, (DeviceAuthResponse) object, cache);
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insertOrUpdate(realm, (SetDeviceAttributeResponse) object, cache);
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insertOrUpdate(realm, (GetDeviceTypesResponse) object, cache);
        } else if (clazz.equals(Configuration.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, (Configuration) object, cache);
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insertOrUpdate(realm, (GetDevicePresenceResponse) object, cache);
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insertOrUpdate(realm, (GetDeviceAttributesWithValuesSinceResponse) object, cache);
        } else if (clazz.equals(GetDevicesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insertOrUpdate(realm, (GetDevicesResponse) object, cache);
        } else if (clazz.equals(DeviceAttr.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, (DeviceAttr) object, cache);
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insertOrUpdate(realm, (SetPairingStyleResponse) object, cache);
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insertOrUpdate(realm, (UserValueAttributeResponse) object, cache);
        } else if (clazz.equals(AuthResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insertOrUpdate(realm, (AuthResponse) object, cache);
        } else if (clazz.equals(RegisterMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insertOrUpdate(realm, (RegisterMobileResponse) object, cache);
        } else if (clazz.equals(Device.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insertOrUpdate(realm, (UnregisterMobileResponse) object, cache);
        } else if (clazz.equals(LogoutResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insertOrUpdate(realm, (LogoutResponse) object, cache);
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insertOrUpdate(realm, (SetUserAttributeResponse) object, cache);
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insertOrUpdate(realm, (GetDeviceAttributesWithValuesResponse) object, cache);
        } else if (clazz.equals(DeleteUserResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insertOrUpdate(realm, (DeleteUserResponse) object, cache);
        } else if (clazz.equals(UpdateMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insertOrUpdate(realm, (UpdateMobileResponse) object, cache);
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insertOrUpdate(realm, (DeviceOwnerResponse) object, cache);
        } else if (clazz.equals(AuthRequest.class)) {
        com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insertOrUpdate(realm, (AuthRequest) object, cache);
        } else if (clazz.equals(RMSession.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insertOrUpdate(realm, (RMSession) object, cache);
        } else if (clazz.equals(RMNest.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insertOrUpdate(realm, (RMNest) object, cache);
        } else if (clazz.equals(RMCurve.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insertOrUpdate(realm, (RMCurve) object, cache);
        } else if (clazz.equals(RMDevice.class)) {
        // With an RMDevice first element, every later element in the collection is routed to the
        // RMDevice proxy by the second chain.
        com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insertOrUpdate(realm, (RMDevice) object, cache);
        } else if (clazz.equals(RMShortcut.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insertOrUpdate(realm, (RMShortcut) object, cache);
        } else if (clazz.equals(RMNotification.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insertOrUpdate(realm, (RMNotification) object, cache);
        } else if (clazz.equals(RMCustomCurve.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insertOrUpdate(realm, (RMCustomCurve) object, cache);
        } else if (clazz.equals(RMNode.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insertOrUpdate(realm, (RMNode) object, cache);
        } else if (clazz.equals(RMAppAttribute.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insertOrUpdate(realm, (RMAppAttribute) object, cache);
        } else if (clazz.equals(RMOtaZBNode.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insertOrUpdate(realm, (RMOtaZBNode) object, cache);
        } else if (clazz.equals(RMUser.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insertOrUpdate(realm, (RMUser) object, cache);
        } else if (clazz.equals(RMSchedule.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insertOrUpdate(realm, (RMSchedule) object, cache);
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insertOrUpdate(realm, (ServiceInfoRealmModel) object, cache);
        } else if (clazz.equals(NotificationDigest.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insertOrUpdate(realm, (NotificationDigest) object, cache);
        } else if (clazz.equals(RMNodeStateStatus.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insertOrUpdate(realm, (RMNodeStateStatus) object, cache);
        } else if (clazz.equals(RMUsageInfo.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insertOrUpdate(realm, (RMUsageInfo) object, cache);
        } else if (clazz.equals(RMNotificationModel.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, (RMNotificationModel) object, cache);
        } else if (clazz.equals(RMLocalAttribute.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insertOrUpdate(realm, (RMLocalAttribute) object, cache);
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insertOrUpdate(realm, (RMDynamicSystemPreset) object, cache);
        } else if (clazz.equals(RMMood.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insertOrUpdate(realm, (RMMood) object, cache);
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, (RMScheduleStateStatus) object, cache);
        } else if (clazz.equals(RMGroup.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insertOrUpdate(realm, (RMGroup) object, cache);
        } else if (clazz.equals(RMAppState.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insertOrUpdate(realm, (RMAppState) object, cache);
        } else {
            // An unlisted first element stops the method here, before the second chain, so no
            // element of the collection is written.
            throw getMissingProxyClassException(clazz);
        }

            // For a single-element collection hasNext is false and the method ends after the first
            // write.
            if (iterator.hasNext()) {
            // clazz has not changed since the first chain, so this chain takes the branch for the
            // same class.
            if (clazz.equals(ReturnCodeCloudResponse.class)) {
        // The iterator, positioned after the first element, goes with the cache to the iterator
        // overload. How each remaining element is handled is decided in the proxy.
        com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DeviceType.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DeviceAuthResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Configuration.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetDevicesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DeviceAttr.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AuthResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RegisterMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Device.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(LogoutResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DeleteUserResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(UpdateMobileResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
        com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AuthRequest.class)) {
        com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMSession.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMNest.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMCurve.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMDevice.class)) {
        // RMDevice's iterator overload receives all remaining elements, whatever their own classes
        // are.
        com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMShortcut.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMNotification.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMCustomCurve.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMNode.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMAppAttribute.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMOtaZBNode.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMUser.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMSchedule.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NotificationDigest.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMNodeStateStatus.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMUsageInfo.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMNotificationModel.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMLocalAttribute.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMMood.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMGroup.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RMAppState.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
            // Not reached for any clazz that passed the first chain, since both chains list the
            // same classes in the same order.
            throw getMissingProxyClassException(clazz);
        }

            }
        }

    }

    /**
     * Generated module mediator. Dispatches the creation or update of a model object
     * from a JSON object to the proxy class that handles the requested model type.
     */

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass precedes the chain, as in createColumnInfo. Here clazz comes from the caller
        // rather than from an object, so there is no superclass step.
        checkClass(clazz);

        // The proxy receives json and the update flag unchanged and returns the resulting object;
        // whether it creates or updates is decided there from update.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // Both the (E) cast and clazz.cast apply. clazz.cast checks at run time that the
            // proxy's result is an instance of the requested class, so a mispaired proxy would
            // fail with ClassCastException rather than return the wrong type. A JSONException from
            // the proxy propagates to the caller, since nothing here catches it.
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceType.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Configuration.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetDevicesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceAttr.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LogoutResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeleteUserResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthRequest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMSession.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMNest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMCurve.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMDevice.class)) {
            // A JSON object given with RMDevice.class goes to the RMDevice proxy. The proxy is
            // chosen only from clazz and never from the JSON content, so data for the cloud
            // response Device must be passed with Device.class instead.
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMShortcut.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMNotification.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMCustomCurve.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMNode.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMAppAttribute.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMOtaZBNode.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMUser.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMSchedule.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationDigest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMUsageInfo.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMNotificationModel.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMLocalAttribute.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMMood.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMGroup.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMAppState.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class outside the 46 gets the missing-proxy exception, and json is not passed to
            // any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }


    // Creates a model object from a JSON stream by dispatching the requested class to its generated proxy.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same checkClass step as the JSON object variant. This stream variant has no update flag,
        // so only realm and reader go to the proxy.
        checkClass(clazz);

        // The reader reaches the proxy in whatever position the caller left it. This method itself
        // neither advances nor closes it.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // An IOException thrown while the proxy reads the stream propagates as declared by the
            // method, since no branch catches it.
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceType.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Configuration.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetDevicesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceAttr.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogoutResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeleteUserResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthRequest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSession.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCurve.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMDevice.class)) {
            // A stream read as RMDevice goes through the RMDevice proxy regardless of the fields
            // it contains; the requested class alone picks the parser.
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMShortcut.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNotification.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMCustomCurve.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNode.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAppAttribute.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMOtaZBNode.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMUser.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMSchedule.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationDigest.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMUsageInfo.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMNotificationModel.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMLocalAttribute.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMMood.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMGroup.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMAppState.class)) {
            return (E) clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unlisted class the reader is left untouched and the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Maps model classes to their generated proxy classes: one method makes a
     * detached copy of a model by finding its proxy from the model's superclass,
     * and the other reports whether a class is embedded, which none of these are.
     */

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // The model class is looked up from the superclass of the given proxy object
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the other methods that route an object, there is no instanceof test; the
        // superclass is taken unconditionally, so realmObject must be a proxy instance. An
        // unmanaged new RMNode() yields a superclass other than RMNode and ends in the
        // missing-proxy exception.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // The copy starts at depth 0, the only value fixed here. maxDepth and cache are
            // forwarded unchanged, and clazz.cast checks the proxy's result against the requested
            // class.
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.createDetachedCopy((ReturnCodeCloudResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceType.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.createDetachedCopy((DeviceType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.createDetachedCopy((DeviceAuthResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.createDetachedCopy((SetDeviceAttributeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceTypesResponseRealmProxy.createDetachedCopy((GetDeviceTypesResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Configuration.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_ConfigurationRealmProxy.createDetachedCopy((Configuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicePresenceResponseRealmProxy.createDetachedCopy((GetDevicePresenceResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesSinceResponseRealmProxy.createDetachedCopy((GetDeviceAttributesWithValuesSinceResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetDevicesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDevicesResponseRealmProxy.createDetachedCopy((GetDevicesResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceAttr.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceAttrRealmProxy.createDetachedCopy((DeviceAttr) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetPairingStyleResponseRealmProxy.createDetachedCopy((SetPairingStyleResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UserValueAttributeResponseRealmProxy.createDetachedCopy((UserValueAttributeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_AuthResponseRealmProxy.createDetachedCopy((AuthResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_RegisterMobileResponseRealmProxy.createDetachedCopy((RegisterMobileResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UnregisterMobileResponseRealmProxy.createDetachedCopy((UnregisterMobileResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogoutResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_LogoutResponseRealmProxy.createDetachedCopy((LogoutResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_SetUserAttributeResponseRealmProxy.createDetachedCopy((SetUserAttributeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_GetDeviceAttributesWithValuesResponseRealmProxy.createDetachedCopy((GetDeviceAttributesWithValuesResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeleteUserResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeleteUserResponseRealmProxy.createDetachedCopy((DeleteUserResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_UpdateMobileResponseRealmProxy.createDetachedCopy((UpdateMobileResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_response_DeviceOwnerResponseRealmProxy.createDetachedCopy((DeviceOwnerResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthRequest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.createDetachedCopy((AuthRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMSession.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.createDetachedCopy((RMSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.createDetachedCopy((RMNest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMCurve.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.createDetachedCopy((RMCurve) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMDevice.class)) {
            // The RMDevice proxy makes RMDevice copies. The cache map, keyed by model object with
            // CacheData values, belongs to the caller and may already hold entries from earlier
            // copies made with it.
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxy.createDetachedCopy((RMDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMShortcut.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMShortcutRealmProxy.createDetachedCopy((RMShortcut) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNotification.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationRealmProxy.createDetachedCopy((RMNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMCustomCurve.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCustomCurveRealmProxy.createDetachedCopy((RMCustomCurve) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNode.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxy.createDetachedCopy((RMNode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMAppAttribute.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppAttributeRealmProxy.createDetachedCopy((RMAppAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMOtaZBNode.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMOtaZBNodeRealmProxy.createDetachedCopy((RMOtaZBNode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMUser.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUserRealmProxy.createDetachedCopy((RMUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMSchedule.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleRealmProxy.createDetachedCopy((RMSchedule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_ServiceInfoRealmModelRealmProxy.createDetachedCopy((ServiceInfoRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationDigest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_NotificationDigestRealmProxy.createDetachedCopy((NotificationDigest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNodeStateStatusRealmProxy.createDetachedCopy((RMNodeStateStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMUsageInfo.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMUsageInfoRealmProxy.createDetachedCopy((RMUsageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNotificationModel.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNotificationModelRealmProxy.createDetachedCopy((RMNotificationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMLocalAttribute.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMLocalAttributeRealmProxy.createDetachedCopy((RMLocalAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMDynamicSystemPresetRealmProxy.createDetachedCopy((RMDynamicSystemPreset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMMood.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMMoodRealmProxy.createDetachedCopy((RMMood) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMScheduleStateStatusRealmProxy.createDetachedCopy((RMScheduleStateStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMGroup.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMGroupRealmProxy.createDetachedCopy((RMGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMAppState.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createDetachedCopy((RMAppState) realmObject, 0, maxDepth, cache));
        } else {
            // A superclass outside the 46, for example from an object that is not a proxy, reaches
            // this throw and no copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 46 classes and throws for any other class, so a false result
     * also confirms the class is one of these models. No checkClass call precedes the chain, and
     * clazz is compared as given, so a proxy class passed here matches nothing and throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // Every branch in this chain returns false. updateEmbeddedObject below throws a
            // not-embedded exception for the same classes, which agrees with these answers.
            return false;
        } else if (clazz.equals(DeviceType.class)) {
            return false;
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            return false;
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            return false;
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            return false;
        } else if (clazz.equals(Configuration.class)) {
            return false;
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            return false;
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            return false;
        } else if (clazz.equals(GetDevicesResponse.class)) {
            return false;
        } else if (clazz.equals(DeviceAttr.class)) {
            return false;
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            return false;
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            return false;
        } else if (clazz.equals(AuthResponse.class)) {
            return false;
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            return false;
        } else if (clazz.equals(Device.class)) {
            return false;
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            return false;
        } else if (clazz.equals(LogoutResponse.class)) {
            return false;
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            return false;
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            return false;
        } else if (clazz.equals(DeleteUserResponse.class)) {
            return false;
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            return false;
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            return false;
        } else if (clazz.equals(AuthRequest.class)) {
            return false;
        } else if (clazz.equals(RMSession.class)) {
            return false;
        } else if (clazz.equals(RMNest.class)) {
            return false;
        } else if (clazz.equals(RMCurve.class)) {
            return false;
        } else if (clazz.equals(RMDevice.class)) {
            // RMDevice is not embedded, like the other 45 classes.
            return false;
        } else if (clazz.equals(RMShortcut.class)) {
            return false;
        } else if (clazz.equals(RMNotification.class)) {
            return false;
        } else if (clazz.equals(RMCustomCurve.class)) {
            return false;
        } else if (clazz.equals(RMNode.class)) {
            return false;
        } else if (clazz.equals(RMAppAttribute.class)) {
            return false;
        } else if (clazz.equals(RMOtaZBNode.class)) {
            return false;
        } else if (clazz.equals(RMUser.class)) {
            return false;
        } else if (clazz.equals(RMSchedule.class)) {
            return false;
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            return false;
        } else if (clazz.equals(NotificationDigest.class)) {
            return false;
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            return false;
        } else if (clazz.equals(RMUsageInfo.class)) {
            return false;
        } else if (clazz.equals(RMNotificationModel.class)) {
            return false;
        } else if (clazz.equals(RMLocalAttribute.class)) {
            return false;
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            return false;
        } else if (clazz.equals(RMMood.class)) {
            return false;
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            return false;
        } else if (clazz.equals(RMGroup.class)) {
            return false;
        } else if (clazz.equals(RMAppState.class)) {
            return false;
        } else {
            // An unlisted class gets an exception rather than false, unlike the listed classes
            // above.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Checks the superclass of the managed object's proxy against each known model
     * class and throws, since none of these classes can be embedded.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject's superclass with no instanceof test, so
        // managedObject is taken to be a proxy. No branch uses unmanagedObject, realm, cache or
        // flags.
        Class clazz = managedObject.getClass().getSuperclass();
        // Each matched class leads to a throw, and the else branch throws as well, so the method
        // has no path that returns normally.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // The exception gets the fully qualified class name as a string literal, not
            // clazz.getName(). The literal must be kept in step if the class is moved or renamed.
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse");
        } else if (clazz.equals(DeviceType.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.DeviceType");
        } else if (clazz.equals(DeviceAuthResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse");
        } else if (clazz.equals(SetDeviceAttributeResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse");
        } else if (clazz.equals(GetDeviceTypesResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse");
        } else if (clazz.equals(Configuration.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.Configuration");
        } else if (clazz.equals(GetDevicePresenceResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse");
        } else if (clazz.equals(GetDeviceAttributesWithValuesSinceResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesSinceResponse");
        } else if (clazz.equals(GetDevicesResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse");
        } else if (clazz.equals(DeviceAttr.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr");
        } else if (clazz.equals(SetPairingStyleResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.SetPairingStyleResponse");
        } else if (clazz.equals(UserValueAttributeResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.UserValueAttributeResponse");
        } else if (clazz.equals(AuthResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.AuthResponse");
        } else if (clazz.equals(RegisterMobileResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse");
        } else if (clazz.equals(Device.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.Device");
        } else if (clazz.equals(UnregisterMobileResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse");
        } else if (clazz.equals(LogoutResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse");
        } else if (clazz.equals(SetUserAttributeResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse");
        } else if (clazz.equals(GetDeviceAttributesWithValuesResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.GetDeviceAttributesWithValuesResponse");
        } else if (clazz.equals(DeleteUserResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse");
        } else if (clazz.equals(UpdateMobileResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse");
        } else if (clazz.equals(DeviceOwnerResponse.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.response.DeviceOwnerResponse");
        } else if (clazz.equals(AuthRequest.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.cloud.request.AuthRequest");
        } else if (clazz.equals(RMSession.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMSession");
        } else if (clazz.equals(RMNest.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMNest");
        } else if (clazz.equals(RMCurve.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMCurve");
        } else if (clazz.equals(RMDevice.class)) {
            // RMDevice gets the not-embedded exception with its own full name; the Device branch
            // above uses a different literal for the cloud response Device.
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMDevice");
        } else if (clazz.equals(RMShortcut.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut");
        } else if (clazz.equals(RMNotification.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMNotification");
        } else if (clazz.equals(RMCustomCurve.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve");
        } else if (clazz.equals(RMNode.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMNode");
        } else if (clazz.equals(RMAppAttribute.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMAppAttribute");
        } else if (clazz.equals(RMOtaZBNode.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMOtaZBNode");
        } else if (clazz.equals(RMUser.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMUser");
        } else if (clazz.equals(RMSchedule.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule");
        } else if (clazz.equals(ServiceInfoRealmModel.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel");
        } else if (clazz.equals(NotificationDigest.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest");
        } else if (clazz.equals(RMNodeStateStatus.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus");
        } else if (clazz.equals(RMUsageInfo.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo");
        } else if (clazz.equals(RMNotificationModel.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel");
        } else if (clazz.equals(RMLocalAttribute.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute");
        } else if (clazz.equals(RMDynamicSystemPreset.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset");
        } else if (clazz.equals(RMMood.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMMood");
        } else if (clazz.equals(RMScheduleStateStatus.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus");
        } else if (clazz.equals(RMGroup.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMGroup");
        } else if (clazz.equals(RMAppState.class)) {
            throw getNotEmbeddedClassException("com.lanvitix.lightify.r2.data.db.realm.model.RMAppState");
        } else {
            // A superclass outside the 46 gets the missing-proxy exception instead of the
            // not-embedded one, so the exception type tells which case occurred.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call; the result depends on no argument, class or state in this
     * mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
