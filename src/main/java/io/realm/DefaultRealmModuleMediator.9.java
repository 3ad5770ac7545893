package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Routes each model class in this schema to its generated proxy. Adding a model class means adding
 * an `equals` branch here as well. Without it, a request for that class reaches the final `else`
 * and throws instead of parsing.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates a model object from a JSON stream by dispatching the requested class to its generated proxy.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before any branch compares against it, so a bad argument fails
        // here rather than partway through the chain.
        checkClass(clazz);

        // Matching uses `Class.equals`, so only the exact model class is accepted. A subclass, or
        // a proxy class passed in place of its model, matches no branch and ends in the exception
        // at the bottom. The first match returns at once. Each class appears once, so reordering
        // the branches changes only how many comparisons run, not the result.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // `clazz.cast` checks at run time that the proxy's result is an instance of the
            // requested class, throwing `ClassCastException` if not. The `(E)` cast adds no check
            // of its own; it only fits the generic return type. The reader is passed on from its
            // current position and is never closed here. Any `IOException` the proxy throws
            // propagates unchanged to the caller.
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
            // Reached for any class with no branch above. No object is created and nothing is read
            // from the stream before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
