package io.realm;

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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated module mediator. Dispatches the creation or update of a model object
 * from a JSON object to the proxy class that handles the requested model type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object built from json for exactly the model type clazz. The realm and the
     * update flag are passed on unchanged; the selected proxy decides what update means for its
     * type and does all parsing, so any JSONException comes from that proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The requested class is validated before any branch is tried, so a bad argument fails
        // here rather than during the comparisons.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact listed model class selects a branch. A
        // subclass of a listed model, or any other RealmModel type, matches nothing and ends at
        // the exception at the bottom. Each class appears in exactly one branch, so reordering the
        // branches does not change any result, only how many comparisons run before a match.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // clazz.cast checks the proxy's result against the requested type at run time. A proxy
            // that returned another type would raise ClassCastException here instead of handing a
            // wrong object to the caller.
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
            // getMissingProxyClassException only builds the exception and this line throws it. For
            // a class that matches no branch the method therefore never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
