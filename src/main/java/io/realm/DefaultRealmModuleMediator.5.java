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

/**
 * Routes bulk inserts to the per-class proxy helper for each model class listed in this module. A
 * class missing from either dispatch chain in insert cannot be stored through this path.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection into the given Realm. The collection must hold
     * objects of a single model class: only the first object's class is checked, and the rest go,
     * unchecked, to that class's proxy. An empty collection writes nothing and throws nothing. A
     * null collection fails with a NullPointerException here, and a null first element fails the
     * same way at getClass.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. Once the first object is taken from it, it is handed on
        // as it stands, so the later bulk call sees only the remaining objects. A fresh iterator
        // there would insert the first object a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the single insert and the bulk insert, so both calls work with the
        // same map. The size given is only an initial capacity hint, and the map can grow past it.
        HashMap<RealmModel, Long> map = new HashMap<>(objects.size());
        // Stays null when the collection is empty. In that case no branch below runs, so it is
        // never dereferenced.
        java.lang.Class<? extends RealmModel> clazz = null;
        if (iterator.hasNext()) {
            //  The model class is taken from the first object; it is inserted on its own,
            //  then all other objects are inserted through the same proxy.
            RealmModel first = iterator.next();
            // Objects already managed by a Realm are instances of a proxy class that extends the
            // model class, so the superclass is taken to get back the model class. Without this
            // step a managed object would match no branch and end in the exception.
            if (first instanceof RealmObjectProxy) {
                clazz = (java.lang.Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                // An unmanaged object is used by its own class. A plain subclass of a model class
                // that is not a proxy therefore matches no branch and throws.
                clazz = (java.lang.Class<? extends RealmModel>) first.getClass();
            }
            // Class.equals tests exact identity, not assignability, so the order of the branches
            // does not change which one matches. Fully qualified and imported names below refer to
            // the same classes. Every class here must also appear in the second chain; adding a
            // model class means adding a branch to both.
            if (clazz.equals(ReturnCodeCloudResponse.class)) {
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
                com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insert(realm, (RMAppState) first, map);
            } else {
                // Thrown before anything is written, since no proxy has been called yet for this
                // collection.
                throw getMissingProxyClassException(clazz);
            }
            // The bulk call is skipped for a one-element collection. The class is matched again
            // here rather than kept from the first match, so this chain must list the same classes
            // as the one above.
            if (iterator.hasNext()) {
                if (clazz.equals(ReturnCodeCloudResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_ReturnCodeCloudResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceType.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceTypeRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_DeviceAuthResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse.class)) {
                    com_lanvitix_lightify_r2_data_cloud_response_SetDeviceAttributeResponseRealmProxy.insert(realm, iterator, map);
                } else if (clazz.equals(GetDeviceTypesResponse.class)) {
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
                    com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy.insert(realm, iterator, map);
                } else {
                    // This is reachable only if the two chains fall out of step. By then the first
                    // object has already been passed to its proxy, so the exception comes after
                    // that insert, and the remaining objects are not inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
