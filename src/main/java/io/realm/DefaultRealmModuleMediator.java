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

// Registry of the model classes of the default Realm module; maps each model class
// to its proxy's schema info and column info.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the 46 model classes of this module. The static block fills it once when the class is
     * loaded.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
static {
        // An initial capacity of 46 gives a 64-slot table with a resize threshold of 48 (64 *
        // 0.75). The 46 classes below therefore go in without rehashing. Adding more than two
        // classes causes one resize, which is harmless.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(46);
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
        // The only request type in the set; it is registered alongside the response types and has
        // its own proxy and schema entry.
        modelClasses.add(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class);
        // From here on the classes come from a different package than the cloud types above. All
        // of them share one set, one map and one dispatch chain.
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
        modelClasses.add(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class);
        // The wrapper stops callers from adding or removing model classes; any such call throws
        // UnsupportedOperationException. It is assigned only after every add has run, so the field
        // is never seen holding a partial set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
 @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so a caller that changes the returned map leaves
        // later calls unaffected. The capacity of 46 fits all entries without a resize, as with
        // the set above.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(46);
        // Each line pairs a model class with the proxy built for that same class. A class paired
        // with another class's proxy would give it the wrong table layout. Add or remove entries
        // in all three places together: the set in the static block, this map, and the branch
        // chain in createColumnInfo.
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
        // Proxy class names are the model's full package path with dots replaced by underscores,
        // followed by RealmProxy. A model moved to another package needs the matching proxy name
        // here and in createColumnInfo.
        infoMap.put(com.lanvitix.lightify.r2.data.cloud.request.AuthRequest.class, com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.getExpectedObjectSchemaInfo());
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
        // Keep this list the same size as the set above. A class present there but missing here
        // has no expected schema.
        infoMap.put(com.lanvitix.lightify.r2.data.db.realm.model.RMAppState.class, com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.getExpectedObjectSchemaInfo());
        // The keys are exactly the 46 classes put above; the map has no entry for any other class.
        return infoMap;
    }
  @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before any comparison, so a class it rejects never reaches the branch
        // chain below.
        checkClass(clazz);
        // Class.equals is identity, so only the exact model class matches. A subclass or any other
        // type finds no branch and ends in the exception at the bottom, never in a wrong proxy.
        // Branch order has no effect on the result because each class is tested once, but the
        // lookup is linear: the last class costs 46 comparisons.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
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
            // The request package differs from the response package only in its last segment, so
            // check the full name when editing these two groups.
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
            // The last model branch; the set and the map end with the same class, so the three
            // lists line up entry for entry.
            return com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz matches none of the 46 classes. The method throws here and
            // never returns null, so callers need no null check on the result.
            throw getMissingProxyClassException(clazz);
        }
    }

}
