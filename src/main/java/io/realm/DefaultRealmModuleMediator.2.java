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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Maps each model class of this module to its simple name and to a new proxy instance. A model
 * class must have a branch in both getSimpleClassNameImpl and newInstance and be listed in
 * MODEL_CLASSES. If it is missing from either chain, that method reaches
 * getMissingProxyClassException for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the bare class name for a registered model class, for example "RMUser" for RMUser.
     * Every name returned here is distinct, so keep that true when adding a class whose simple
     * name matches one from another package.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Rejects an unsuitable class before any comparison is made, so the chain below only has
        // to handle known candidates.
        checkClass(clazz);

        // Class.equals is an exact match. A subclass, including a proxy subclass, matches no
        // branch and falls through to the exception. Branch order only changes how many
        // comparisons are made, never the result.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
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
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy for clazz bound to the given realm, row and column info.
     * acceptDefaultValue and excludeFields pass through unchanged in the object context, not as
     * constructor arguments. baseRealm is typed as Object, so a value that is not a BaseRealm
     * fails with ClassCastException on the set call below.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors take no arguments, so the realm, row and column info reach the
        // new object only through this shared context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before any proxy is constructed. Keep this step first in
            // the try block so that every exit path below, including a failing checkClass or a bad
            // cast, still reaches clear in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after the context is set, on purpose. A rejected class throws inside the try
            // block and the context is still cleared.
            checkClass(clazz);

            if (clazz.equals(ReturnCodeCloudResponse.class)) {
                // clazz.cast throws ClassCastException if the proxy is not an instance of clazz.
                // Each proxy here must stay assignable to the model class of its branch.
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
                // AuthRequest is the only class from the request package. Its proxy name follows
                // that package path, while the classes above follow cloud.response.
                return clazz.cast(new com_lanvitix_lightify_r2_data_cloud_request_AuthRequestRealmProxy());
            } else if (clazz.equals(RMSession.class)) {
                // From here on the proxies belong to the db.realm.model package. Each proxy name
                // is the full package path of its model class, with dots replaced by underscores,
                // followed by "RealmProxy".
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMSessionRealmProxy());
            } else if (clazz.equals(RMNest.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMNestRealmProxy());
            } else if (clazz.equals(RMCurve.class)) {
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMCurveRealmProxy());
            } else if (clazz.equals(RMDevice.class)) {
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
                return clazz.cast(new com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clears the realm, row and column info on every exit, whether a proxy is returned or
            // an exception is thrown. Without this, a later object created through the same
            // context could pick up a stale row or realm. Do not move this out of finally.
            objectContext.clear();
        }
    }

    /**
     * Lists every model class of this module. Callers should expect it to match the classes
     * handled by the two dispatch methods above.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same set instance is returned on every call, not a copy, so callers must not change
        // it.
        return MODEL_CLASSES;
    }

}
