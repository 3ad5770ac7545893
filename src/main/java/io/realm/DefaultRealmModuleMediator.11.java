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
import java.util.Set;

/**
 * Mediator for the default Realm module. It lists every model class in the schema, the cloud
 * request and response types as well as the local RM models. A new model class needs its own
 * branch in updateEmbeddedObject, or updating it reaches the missing-proxy exception instead.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Checks the superclass of the managed object's proxy against each known model
     * class and throws, since none of these classes can be embedded.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy that subclasses the model, so its
        // superclass is the model class itself. An object that is not a proxy yields some other
        // superclass, matches no branch and ends in the missing-proxy exception. A null
        // managedObject throws NullPointerException here before any branch runs.
        Class clazz = managedObject.getClass().getSuperclass();
        // Each test uses equals on the exact class, not instanceof, so a subclass of a listed
        // model never matches its parent's branch. The order of the branches therefore has no
        // effect on the result.
        if (clazz.equals(ReturnCodeCloudResponse.class)) {
            // Every branch throws, so this method never returns normally. None of the listed
            // classes is embedded, and updating one as embedded is always an error.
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
            // Reached only when the superclass is not one of the classes listed above. The
            // exception is built from the class object, so its message shows the actual type
            // rather than a fixed name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to Realm that its bytecode transformer has been applied to the model classes. This
     * method always returns true and does not depend on any input.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
