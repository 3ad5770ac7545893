/*
 * Builds the parameter maps, or request objects, that the cloud calls send. Each method fills one
 * request type from its arguments and, for most methods, from the active session that
 * getActiveSessionBlocking reads from the database at call time; nothing is cached between calls.
 * The account methods (auth, register, activateUser, recoverPassword, updatePassword) read no
 * session and URL-encode user-entered text instead. When no session is stored, most methods still
 * build the request with a null token and 0 ids, while fetchAttributes, fetchNestAttributes,
 * updateDeviceAttribute and linkNestDevice throw IllegalStateException.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.core.EncodeURLParam
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.GetGatewayEpochTimeRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PasswordRecoveryRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateUserPasswordRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

/**
 * The only state kept is the app id, so two calls can carry different tokens if the stored session
 * changes between them.
 */
class CloudRequestFactory(val db: IDBService, val appConfig: IAppConfiguration) {
    /**
     * Read once at construction, so a later change to appConfig.appId does not reach auth or
     * register.
     */
    private val appId: Int = appConfig.appId

    /**
     * Email and password are URL-encoded before they go into the map, and no session is read here.
     */
    fun auth(user: LoginUseCaseRequest): Map<String, Any?> {
        val params = AuthRequest()
        params.setAppId(appId)
        params.setEmail(EncodeURLParam(user.email).encode())
        params.setPassword(EncodeURLParam(user.password).encode())
        return params.toMap()
    }

    fun logout(email: String): Map<String, Any?> {
        // A missing session is not an error here: the token becomes null and the request is still
        // built.
        val session = db.getActiveSessionBlocking()
        val params = LogoutRequest()
        params.username = EncodeURLParam(email).encode()
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun leaveNode(nodeId: String): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = SetLeaveNodeRequest()
        // Falls back to 0 when there is no session, so such a map carries devId 0 and a null
        // secToken.
        params.devId = session?.deviceId ?: 0
        params.secToken = session?.sessionToken
        // nodeId is passed as given, without URL encoding.
        params.setDeviceNumber(nodeId)
        return params.toMap()
    }

    fun getDeviceTypes(): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = GetDeviceTypesRequest()
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun getDevices(): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = GetDevicesRequest()
        // The listing is scoped by the session's userId, not its deviceId.
        params.uId = session?.userId ?: 0
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun openPairing(): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        // Opening passes the configured window duration, while closePairing uses the no-argument
        // constructor; that constructor choice is the only difference between the two requests.
        val params = SetPairingStyleRequest(appConfig.pairingWindowDuration)
        params.devId = session?.deviceId ?: 0
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun closePairing(): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = SetPairingStyleRequest()
        params.devId = session?.deviceId ?: 0
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun deviceAuth(device: ImmutableGatewayGen1): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = DeviceAuthRequest()
        // The gateway credentials are sent as given, unlike account passwords, which are
        // URL-encoded.
        params.name = device.name
        params.password = device.password
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    /**
     * devId comes from a DeviceAuthResponse, so deviceAuth has to have produced that response
     * before this call can be made.
     */
    fun addDevice(device: ImmutableGatewayGen1, response: DeviceAuthResponse): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = AddDeviceRequest()
        params.usrId = session?.userId ?: 0
        params.devId = response.devId
        params.devName = device.name
        params.secToken = session?.sessionToken
        return params.toMap()
    }

    fun fetchAttributes(param: FetchDeviceDataUseCaseRequest): Map<String, Any?> {
        // A missing session throws here instead of sending a null token, because the device id and
        // type id both come from the session.
        val session = db.getActiveSessionBlocking() ?: throw IllegalStateException("Session is not valid")

        val params = GetDeviceAttributesWithValuesSinceRequest()
        params.devId = session.deviceId
        params.deviceTypeId = session.deviceTypeId
        params.secToken = session.sessionToken
        // The caller's fetchSince is copied unchanged into the timestamp field.
        params.timestamp = param.fetchSince
        return params.toMap()
    }

    /**
     * Uses the given device's id and type instead of the session's, so only the token comes from
     * the session.
     */
    fun fetchNestAttributes(
            immutableDevice: ImmutableDevice
    ): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()

        // Throwing from the Elvis branch smart-casts session to non-null for the lines below.
        session ?: throw IllegalStateException("Session is not valid")
        val params = GetDeviceAttributesWithValuesSinceRequest()
        params.devId = immutableDevice.id
        params.deviceTypeId = immutableDevice.typeId
        params.secToken = session.sessionToken
        return params.toMap()
    }

    /**
     * Every user-entered field is URL-encoded, and the application id comes from configuration.
     */
    fun register(user: RegisterUserRequest): Map<String, Any?> {
        val params = RegisterRequest()
        params.setApplicationId(appId)
        params.setEmail(EncodeURLParam(user.emailId).encode())
        params.setFullname(EncodeURLParam(user.fullName).encode())
        params.setPassword(EncodeURLParam(user.password).encode())
        params.setUsername(EncodeURLParam(user.username).encode())
        return params.toMap()
    }

    fun activateUser(user: ActivateUserRequest): Map<String, Any?> {
        val activationParams = UserActivationRequest()
        // The activation key is sent without URL encoding, and no session is involved.
        activationParams.setCode(user.getActivationKey())
        return activationParams.toMap()
    }

    fun recoverPassword(user: PasswordRecoveryRequest): Map<String, Any?> {
        val params = RecoveryCodeRequest()
        params.setEmail(EncodeURLParam(user.emailId).encode())
        return params.toMap()
    }

    fun updatePassword(user: UpdateUserPasswordRequest): Map<String, Any?> {
        val params = UpdatePasswordRequest()
        params.setCode(user.recoveryCode)
        params.setPassword(EncodeURLParam(user.password).encode())
        // The email goes into the username field and is URL-encoded like the password, while the
        // recovery code is sent raw.
        params.setUsername(EncodeURLParam(user.emailId).encode())
        return params.toMap()
    }

    /**
     * Returns the request object itself rather than a map, and throws when no session is stored.
     */
    fun updateDeviceAttribute(attrKey: String, attrValue: String): SetDeviceAttributeRequest {
        val session = db.getActiveSessionBlocking() ?: throw IllegalStateException("Session is not valid")

        val params = SetDeviceAttributeRequest()
        params.devId = session.deviceId
        params.secToken = session.sessionToken
        params.key = attrKey
        params.value = attrValue
        return params
    }

    fun deleteMood(moodId: String): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = SetDeleteMoodRequest()
        request.devId = session?.deviceId ?: 0
        request.secToken = session?.sessionToken
        // moodId is passed unencoded.
        request.setMoodId(moodId)
        return request.toMap()
    }

    fun applyMood(moodId: String): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = SetApplyMoodRequest()
        request.devId = session?.deviceId ?: 0
        request.secToken = session?.sessionToken
        request.setMoodId(moodId)
        return request.toMap()
    }

    fun setNodeName(nodeIndex: Int, nodeName: String): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val params = SetNodeNameRequest()
        params.devId = session?.deviceId ?: 0
        params.secToken = session?.sessionToken
        // The node name is not URL-encoded, unlike the value in updateUserAttributeRequest.
        params.setNodeName(nodeName)
        params.setNodeIndex(nodeIndex)
        return params.toMap()
    }

    fun getEmailPreferenceRequest(isSet: Boolean): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = SetEmailPreferenceRequest()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        // The flag is copied unchanged, so true and false produce the same request shape.
        request.emailPref = isSet
        return request.toMap()
    }

    fun removeDevice(device: ImmutableDevice): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = RemoveDeviceRequest()
        request.usrId = session?.userId ?: 0
        request.devId = device.id
        request.secToken = session?.sessionToken
        return request.toMap()
    }

    /**
     * Because this is a property getter, each read fetches the session again and builds a new map;
     * the token goes under sysSecToken rather than secToken.
     */
    val deleteUserRequest: Map<String, Any?> get() {
        val session = db.getActiveSessionBlocking()
        val request = DeleteUserRequest()
        request.userId = session?.userId ?: 0
        request.sysSecToken = session?.sessionToken
        return request.toMap()
    }

    /**
     * Like deleteUserRequest, each read of this property rebuilds the map from the current
     * session.
     */
    val userDataRequest: Map<String, Any?> get() {
        val session = db.getActiveSessionBlocking()
        val request = GetUserDataRequest()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        return request.toMap()
    }

    fun updateUserAttributeRequest(attrKey: String, attrValue: String): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = UserAttributeRequest()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        request.attributeName = attrKey
        // Only the value is URL-encoded; the attribute name is sent as given.
        request.attributeValue = EncodeURLParam(attrValue).encode()
        return request.toMap()
    }

    fun linkNestDevice(oAuthToken: String): Map<String, Any?> {
        // Throws without a session; the caller's OAuth token is sent next to the session token,
        // which goes under sysSecToken.
        val session = db.getActiveSessionBlocking() ?: throw IllegalStateException("Session is not valid")

        val params = LinkNestAccountRequest()
        params.sysSecToken = session.sessionToken
        params.oAuthToken = oAuthToken
        return params.toMap()
    }

    /**
     * Mutates the caller's request by setting its token and userId and then maps it, so the
     * caller's object keeps those values afterwards.
     */
    fun getRegisterMobileRequest(request: RegisterMobileRequest): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        return request.toMap()
    }

    /**
     * Fills the caller's object in place, the same way getRegisterMobileRequest does.
     */
    fun getUpdateMobileRequest(request: UpdateMobileRequest): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        return request.toMap()
    }

    /**
     * Fills the caller's object in place, the same way getRegisterMobileRequest does.
     */
    fun getUnregisterMobilePhoneRequest(request: UnregisterMobileRequest): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        return request.toMap()
    }

    fun getMobilePhoneByUserIdRequest(): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        val request = GetMobilePhonesRequest()
        request.secToken = session?.sessionToken
        request.userId = session?.userId ?: 0
        return request.toMap()
    }

    /**
     * The trigger requests are returned as objects, and only the session token is added to them
     * here.
     */
    fun getAddTriggerRequest(trigger: TriggerConfigModel): AddTriggerRequest {
        val session = db.getActiveSessionBlocking()
        val params = AddTriggerRequest(trigger)
        params.secToken = session?.sessionToken
        return params
    }

    fun getUpdateTriggerRequest(trigger: TriggerConfigModel): UpdateTriggerRequest {
        val session = db.getActiveSessionBlocking()
        val params = UpdateTriggerRequest(trigger)
        params.secToken = session?.sessionToken
        return params
    }

    fun getRemoveTriggerRequest(trigger: TriggerConfigModel): RemoveTriggerRequest {
        val session = db.getActiveSessionBlocking()
        val params = RemoveTriggerRequest(trigger)
        params.secToken = session?.sessionToken
        return params
    }

    /**
     * The device id comes from the caller; only the token comes from the session.
     */
    fun getRemoveTriggerForDeviceRequest(deviceId: Int): RemoveTriggerForDeviceRequest {
        val session = db.getActiveSessionBlocking()
        val params = RemoveTriggerForDeviceRequest(deviceId)
        params.secToken = session?.sessionToken
        return params
    }

    fun getTriggerListForDeviceRequest(deviceId: Int): GetTriggerDetailsListForDeviceRequest {
        val session = db.getActiveSessionBlocking()
        val params = GetTriggerDetailsListForDeviceRequest(deviceId)
        params.secToken = session?.sessionToken
        return params
    }

    /**
     * devId and devTypeId come from the caller, not from the session.
     */
    fun getPresenceInfoRequest(devId: Int, devTypeId: Int): GetDevicePresenceRequest {
        val session = db.getActiveSessionBlocking()
        val params = GetDevicePresenceRequest(devId, devTypeId)
        params.secToken = session?.sessionToken
        return params
    }

    /**
     * The key-value pairs go to the request unchanged; without a session, devId falls back to 0
     * and the token to null.
     */
    fun updateMultiDeviceAttributes(list: List<Pair<String, String>>): SetMultiDeviceAttributeRequest {
        val session = db.getActiveSessionBlocking()
        val params = SetMultiDeviceAttributeRequest(list)
        params.secToken = session?.sessionToken
        params.devId = session?.deviceId ?: 0
        return params
    }

    /**
     * Sets the token on the caller's object before mapping it, so the caller's request is changed
     * too.
     */
    fun getGatewayEpochTime(request: GetGatewayEpochTimeRequest): Map<String, Any?> {
        val session = db.getActiveSessionBlocking()
        request.secToken = session?.sessionToken
        return request.toMap()
    }
}
