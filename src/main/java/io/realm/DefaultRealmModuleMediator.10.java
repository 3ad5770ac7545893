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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/*
 * Maps model classes to their generated proxy classes: one method makes a
 * detached copy of a model by finding its proxy from the model's superclass,
 * and the other reports whether a class is embedded, which none of these are.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object by handing it to the generated proxy for its
     * model class. realmObject must be a proxy instance. A null argument fails with a
     * NullPointerException at getClass(). A plain model object that is not a proxy has a
     * superclass that matches no branch, so it ends in the exception at the bottom. maxDepth
     * limits how far linked objects are followed.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // The model class is looked up from the superclass of the given proxy object
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Matching uses equals on the exact class, so a subclass of a model class never falls
        // through to its parent's branch. The branch order therefore does not change which proxy
        // is chosen, and each model class needs exactly one branch here.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // The cast of realmObject cannot fail inside its branch, because clazz was taken as
            // its superclass. The 0 is the depth of this top-level object, counted against
            // maxDepth. cache is passed through unchanged, so the proxy works with the caller's
            // map. clazz.cast checks the returned copy at run time, which the unchecked generic
            // cast above does not.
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
            // Configuration is the imported response class, not one of Realm's own configuration
            // types, and it is matched only by that exact class.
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
            // Device here is the cloud response class. RMDevice further down is a separate
            // database class with its own proxy and its own branch, so neither one can stand in
            // for the other.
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
            // AuthRequest is the only class from the request package in this list. It is handled
            // exactly like the response classes.
            return clazz.cast(com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy.createDetachedCopy((AuthRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMSession.class)) {
            // From here on the branches cover the database model package. Any class added to or
            // removed from this chain needs the same change in isEmbedded below. Otherwise that
            // class will fail there with the missing-proxy exception while still being copied
            // here.
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.createDetachedCopy((RMSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMNest.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.createDetachedCopy((RMNest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMCurve.class)) {
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.createDetachedCopy((RMCurve) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMDevice.class)) {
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
            // This is the last branch. A new model class belongs ahead of the else, so the
            // exception stays the fallback for every class that is not listed.
            return clazz.cast(com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.createDetachedCopy((RMAppState) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class that has no proxy in this module, including the superclass of
            // an object that is not a proxy. Nothing is copied in that case, and the exception is
            // thrown rather than returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells Realm whether a model class is embedded. It covers the same classes as
     * createDetachedCopy, in the same order, and answers false for every one of them. So each of
     * these is handled as a standalone object rather than one that can only live inside a parent.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Here clazz is the model class itself, not a proxy class. A proxy class is never equal to
        // any of these, so passing one reaches the exception below instead of answering false.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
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
            // An unknown class throws instead of answering false, so a model class without a
            // branch shows up on first use rather than as a quietly wrong answer.
            throw getMissingProxyClassException(clazz);
        }
    }
}
