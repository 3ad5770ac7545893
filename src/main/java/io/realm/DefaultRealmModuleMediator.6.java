package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each persisted model class to its generated proxy class. Every model class written through
 * this mediator needs both a branch here and a matching proxy class, or inserts of that class end
 * in the exception at the bottom.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Routes insertOrUpdate calls for a model to the matching generated proxy class,
     * based on the model's concrete or proxied superclass.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated proxy subclass, so its model class is one
        // level up; an unmanaged object is the model class itself. Only one level is stripped, so
        // a plain subclass of a model class keeps its own class here and matches no branch. A null
        // obj fails here with a NullPointerException, since instanceof is false for null and
        // getClass is then called on it.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses equals rather than isAssignableFrom, so each class hits at most one branch
        // and the order of branches does not change the result. Reordering or appending branches
        // is therefore harmless; leaving one out is not.
        if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.ReturnCodeCloudResponse.class)) {
            // The cast cannot fail: clazz equals this type, and obj is either that exact class or
            // a proxy subclass of it. The same realm and cache are handed on unchanged, so every
            // proxy call in one insert shares a single cache map.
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
            // Reached for any class with no branch above, including subclasses of model classes
            // that are not proxies. The helper returns the exception and this line throws it, so
            // nothing is written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
