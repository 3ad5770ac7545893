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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes each write to the generated proxy class for its model type. Every model class in this
 * module appears in both dispatch chains below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes the whole collection using the class of its first element. Every element after the
     * first is passed to that same class's proxy, so the collection is expected to hold one model
     * class only. A null collection throws at the iterator call. A null first element throws when
     * its class is read.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created before the cache is sized, so a null collection fails before any
        // map is allocated.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null only when the collection is empty. In that case neither dispatch chain
        // runs and object is never read.
        RealmModel object = null;
        // One map is shared by the single-object call and the iterator call. Entries recorded
        // while writing the first element are therefore visible while writing the rest. The
        // initial capacity is the collection size; a larger collection only makes the map grow.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing, and the cache is discarded
        // unused.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Managed objects are instances of generated subclasses that implement
            // RealmObjectProxy. Their superclass is the model class the chains compare against.
            // Without this step a managed object would match no branch and would throw the
            // missing-proxy exception.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, not instanceof. A subclass of a listed model
        // that is not itself listed falls through to the exception. Because each class matches at
        // most one branch, the order of the branches does not change the result.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
        // The single-object overload receives the element already taken from the iterator, cast to
        // its model class. The cast cannot fail, because clazz was read from this same object.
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
        // From here on, the branches route the classes in the local database model package. The
        // branches above route the cloud request and response classes. Both groups go through the
        // same chain and the same exact-class rule.
        com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy.insertOrUpdate(realm, (RMSession) object, cache);
        } else if (clazz.equals(RMNest.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy.insertOrUpdate(realm, (RMNest) object, cache);
        } else if (clazz.equals(RMCurve.class)) {
        com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy.insertOrUpdate(realm, (RMCurve) object, cache);
        } else if (clazz.equals(RMDevice.class)) {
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
            // An unlisted class throws here, before anything from the collection is written.
            // getMissingProxyClassException only builds the exception; the throw happens in this
            // method.
            throw getMissingProxyClassException(clazz);
        }

            // The iterator has already moved past the first element. The iterator overload
            // therefore sees only the remaining elements, and the first is not written twice. With
            // a single element this branch is skipped, so a one-element collection never reaches
            // the second chain.
            if (iterator.hasNext()) {
            // This chain must list the same classes as the one above. If a class is added to the
            // first chain only, one-element collections of it succeed. Longer collections write
            // the first element and then throw below.
            if (clazz.equals(ReturnCodeCloudResponse.class)) {
        // The iterator overload receives the iterator itself, positioned after the first element,
        // together with the shared cache. It consumes the remaining elements from there, so the
        // iterator must not be advanced between the two calls.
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
            // This is reached only when the two chains disagree about a class. By then the first
            // element has already been written through the single-object call, so the throw leaves
            // a partial write.
            throw getMissingProxyClassException(clazz);
        }

            }
        }

    }

}
