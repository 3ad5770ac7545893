/*
 * Implements the alert API. Each call becomes one asynchronous HTTP request: it reads the customer
 * or system security token, the user id and the stored phone id from SessionUtils and
 * ConfigurationUtils, checks inputs locally, builds a string parameter map and passes it with a
 * WellevelResponseCallback to the request manager. When a local check fails, the error callback is
 * called at once on the caller's thread and no request is sent. When the server answers, onData
 * casts the parsed response and posts the success callback to the main thread; trigger calls then
 * mirror the change into the local alerts table through AlertsDBUtils. Device registration saves
 * the server's phone id under "phone_id", which update and unregister read later, and they send 0
 * if it was never saved. For cached Nest devices, attribute names pass through transformInput
 * before sending, and names read back pass through transformOutput.
 */
package com.wellevel.appengine.alert.impl;

import android.text.TextUtils;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.IAlertMgmt;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.AddTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggerByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.IsMobilePhoneRegisteredSuccessCallback;
import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.UnregisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateApplicationConfigurationSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.AddTriggerResponse;
import com.wellevel.appengine.alert.response.AddTriggerXMLResponse;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.alert.response.GetTriggersListXMLResponse;
import com.wellevel.appengine.alert.response.IsMobilePhoneRegisteredResponse;
import com.wellevel.appengine.alert.response.RegisterDeviceResponse;
import com.wellevel.appengine.alert.response.RegisterMobilePhoneResponse;
import com.wellevel.appengine.alert.response.UnregisterDeviceResponse;
import com.wellevel.appengine.alert.response.UnregisterMobilePhoneResponse;
import com.wellevel.appengine.alert.response.UpdateApplicationConfigurationResponse;
import com.wellevel.appengine.alert.response.UpdateApplicationConfigurationXMLResponse;
import com.wellevel.appengine.alert.response.UpdateDeviceResponse;
import com.wellevel.appengine.alert.response.UpdateMobilePhoneResponse;
import com.wellevel.appengine.alert.response.XMLTriggerInfo;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.database.DevicesInfo;
import com.wellevel.appengine.database.utils.AlertsDBUtils;
import com.wellevel.appengine.database.utils.DevicesDBUtils;
import com.wellevel.appengine.device.impl.transformer.NestPathTransformer;
import com.wellevel.appengine.device.internal.AttributePathTransformerFactory;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.PushNotificationUtil;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlertMgmt implements IAlertMgmt {
    String TAG = AlertMgmt.class.getSimpleName();

    /**
     * Deprecated registration through registerMobilePhone, identical to the overload below except
     * that it never sends mobileAppName. It requires a non-empty customer security token (error
     * 2003) and push registration id (error 2001), checked in that order. On retCode 0 the
     * returned phone id is saved under "phone_id" and the success callback is posted to the main
     * thread. Any other retCode goes to the error callback with that code and the failure message.
     */
    @Override
    @Deprecated
    public void registerDevice(final RegisterDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final String registrationId = PushNotificationUtil.getRegistrationId();

        // TextUtils.isEmpty treats both the null default and an empty string as missing, so a
        // session without a stored token fails here before any network work.
        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(registrationId)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.device_register_required)));
            return;
        }

        // Only the token is checked; a missing user id falls back to -1 and is still sent as the
        // string "-1".
        int userId = SessionUtils.getInstance().getInt("user_id", -1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", secToken);
        params.put("userId", String.valueOf(userId));
        params.put("operatingSystem", "android");
        params.put("nativeId", CommonUtils.getDeviceId());
        // The push registration id checked above travels as nativeSecurityToken, next to the
        // handset id in nativeId.
        params.put("nativeSecurityToken", registrationId);
        params.put("friendlyName", CommonUtils.getFriendlyNameOfMobileDevice(32));

        final WellevelResponseCallback regCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final RegisterMobilePhoneResponse registerMobilePhoneResponse = (RegisterMobilePhoneResponse) response;

                // Only retCode 0 counts as success. The phone id is stored before the success
                // callback is posted, so code reacting to success can already call updateDevice or
                // unRegisterDevice and send the new id.
                if (registerMobilePhoneResponse.getRetCode() == 0) {
                    ConfigurationUtils.getInstance().setInt("phone_id", registerMobilePhoneResponse.getPhoneId());

                    final RegisterDeviceResponse registerDeviceResponse = new RegisterDeviceResponse(
                            registerMobilePhoneResponse.getRetCode(), CommonUtils.getString(R.string.device_register_success));
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(registerDeviceResponse);
                        }
                    });

                } else {
                    // This error path calls the error callback directly instead of posting it, so
                    // it runs on whatever thread delivers onData, unlike the success path.
                    errorCallback.onResponse(new WellevelError(registerMobilePhoneResponse.getRetCode(),
                            CommonUtils.getString(R.string.device_register_failure)));
                }
            }
        };
        // The request and its HttpResponseHandler carry the same operation name, and onData casts
        // to RegisterMobilePhoneResponse. If a response of another type reached it, the cast would
        // throw ClassCastException.
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "registerMobilePhone", params),
                new HttpResponseHandler("registerMobilePhone", regCallback));
    }

    /**
     * Current registration entry point. The local checks, parameters and response handling are the
     * same as in the deprecated overload, with an added mobileAppName that is sent only when it is
     * non-empty.
     */
    @Override
    public void registerDevice(final RegisterDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback, String mobileAppName) {

        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final String registrationId = PushNotificationUtil.getRegistrationId();

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(registrationId)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.device_register_required)));
            return;
        }

        int userId = SessionUtils.getInstance().getInt("user_id", -1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", secToken);
        params.put("userId", String.valueOf(userId));
        params.put("operatingSystem", "android");
        params.put("nativeId", CommonUtils.getDeviceId());
        params.put("nativeSecurityToken", registrationId);
        params.put("friendlyName", CommonUtils.getFriendlyNameOfMobileDevice(32));
        // Example: a null or "" mobileAppName leaves the six base parameters, while a non-empty
        // name adds a seventh key; the server never sees an empty mobileAppName.
        if (!TextUtils.isEmpty(mobileAppName)) {
            params.put("mobileAppName", mobileAppName);
        }

        final WellevelResponseCallback regCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final RegisterMobilePhoneResponse registerMobilePhoneResponse = (RegisterMobilePhoneResponse) response;

                // As in the deprecated overload, the phone id is saved first and the success
                // callback is posted afterwards, so the stored id is ready when success is
                // reported.
                if (registerMobilePhoneResponse.getRetCode() == 0) {
                    ConfigurationUtils.getInstance().setInt("phone_id", registerMobilePhoneResponse.getPhoneId());

                    final RegisterDeviceResponse registerDeviceResponse = new RegisterDeviceResponse(
                            registerMobilePhoneResponse.getRetCode(), CommonUtils.getString(R.string.device_register_success));
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(registerDeviceResponse);
                        }
                    });

                } else {
                    // A non-zero retCode is reported with the server's code but a fixed local
                    // message, invoked directly rather than on the main thread.
                    errorCallback.onResponse(new WellevelError(registerMobilePhoneResponse.getRetCode(),
                            CommonUtils.getString(R.string.device_register_failure)));
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "registerMobilePhone", params),
                new HttpResponseHandler("registerMobilePhone", regCallback));
    }

    /**
     * Unregisters the phone whose id was saved by registerDevice, so no push registration id is
     * needed and only the token is checked. On retCode 0 the stored "phone_id" is cleared. Both
     * success and server-failure outcomes of onData are posted to the main thread, while transport
     * errors from onError are forwarded as they arrive.
     */
    @Override
    public void unRegisterDevice(final UnregisterDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        int userId = SessionUtils.getInstance().getInt("user_id", -1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", secToken);
        params.put("userId", String.valueOf(userId));
        // If registration never stored an id, ConfigurationUtils returns the default 0 and "0" is
        // sent.
        params.put("phoneId", String.valueOf(ConfigurationUtils.getInstance().getInt("phone_id", 0)));

        final WellevelResponseCallback regCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final UnregisterMobilePhoneResponse unregisterMobilePhoneResponse = (UnregisterMobilePhoneResponse) response;

                if (unregisterMobilePhoneResponse.getRetCode() == 0) {
                    // The key is removed only after the server confirms, so a failed unregister
                    // keeps the id for another attempt; afterwards update and unregister would
                    // send 0.
                    ConfigurationUtils.getInstance().clearKey("phone_id");

                    final UnregisterDeviceResponse unregisterDeviceResponse = new UnregisterDeviceResponse(unregisterMobilePhoneResponse.getRetCode(),
                            CommonUtils.getString(R.string.device_unregister_success));
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(unregisterDeviceResponse);
                        }
                    });

                } else {
                    // The failure is posted to the main thread here, so error handlers of this
                    // method run on the same thread as its success handler.
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            errorCallback.onResponse(new WellevelError(unregisterMobilePhoneResponse.getRetCode(),
                                    CommonUtils.getString(R.string.device_unregister_failure)));
                        }
                    });
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("unregisterMobilePhone", params),
                new HttpResponseHandler("unregisterMobilePhone", regCallback));
    }

    /**
     * Asks the server whether this handset, identified by device id and push registration id, is
     * registered for the session user. The same two local checks as registerDevice apply. On
     * retCode 0 the parsed response object itself is passed to the success callback on the main
     * thread, and nothing is stored locally.
     */
    @Override
    public void isMobilePhoneRegistered(final IsMobilePhoneRegisteredSuccessCallback successCallback,
                                        final WellevelErrorCallback errorCallback) {

        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        String registrationId = PushNotificationUtil.getRegistrationId();

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(registrationId)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.device_register_required)));
            return;
        }

        int userId = SessionUtils.getInstance().getInt("user_id", -1);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", secToken);
        params.put("userId", String.valueOf(userId));
        params.put("operatingSystem", "android");
        params.put("nativeId", CommonUtils.getDeviceId());
        // No friendlyName or phoneId is sent: the lookup relies only on user, operating system,
        // handset id and push token.
        params.put("nativeSecurityToken", registrationId);

        final WellevelResponseCallback regCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final IsMobilePhoneRegisteredResponse isMobilePhoneRegisteredResponse = (IsMobilePhoneRegisteredResponse) response;

                if (isMobilePhoneRegisteredResponse.getRetCode() == 0) {
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(isMobilePhoneRegisteredResponse);
                        }
                    });
                } else {
                    // Like registerDevice, a non-zero retCode is reported directly rather than
                    // posted to the main thread.
                    errorCallback.onResponse(new WellevelError(isMobilePhoneRegisteredResponse.getRetCode(),
                            CommonUtils.getString(R.string.is_mobile_phone_registered_response_failure)));
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("isMobilePhoneRegistered", params),
                new HttpResponseHandler("isMobilePhoneRegistered", regCallback));
    }

    /**
     * Sends the current push registration id for the stored phone id, so the server record follows
     * a changed push token. The token and registration id must be present. If no phone id was ever
     * stored, phoneId is sent as 0. Nothing is written locally, and both outcomes of onData are
     * posted to the main thread.
     */
    @Override
    public void updateDevice(final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        final String registrationId = PushNotificationUtil.getRegistrationId();
        String customerSecurityToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(customerSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        if (TextUtils.isEmpty(registrationId)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.device_register_required)));
            return;
        }

        int userId = SessionUtils.getInstance().getInt("user_id", -1);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secToken", customerSecurityToken);
        params.put("userId", String.valueOf(userId));
        // The phone id comes from ConfigurationUtils, not the session, so it remains after the
        // session values change, until unRegisterDevice clears it.
        params.put("phoneId", String.valueOf(ConfigurationUtils.getInstance().getInt("phone_id", 0)));
        params.put("nativeSecurityToken", registrationId);

        final WellevelResponseCallback regCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final UpdateMobilePhoneResponse updateMobilePhoneResponse = (UpdateMobilePhoneResponse) response;

                // Success and failure both wrap the server's retCode, with a fixed local message
                // chosen by whether it is 0.
                if (updateMobilePhoneResponse.getRetCode() == 0) {
                    final UpdateDeviceResponse updateDeviceResponse = new UpdateDeviceResponse(updateMobilePhoneResponse.getRetCode(),
                            CommonUtils.getString(R.string.device_update_success));
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(updateDeviceResponse);
                        }
                    });
                } else {
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            errorCallback.onResponse(new WellevelError(updateMobilePhoneResponse.getRetCode(),
                                    CommonUtils.getString(R.string.device_update_failure)));
                        }
                    });
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest("updateMobilePhone", params),
                new HttpResponseHandler("updateMobilePhone", regCallback));
    }

    /**
     * Deprecated form of updateApplicationConfiguration without mobileAppName. It uses the system
     * security token and app id instead of the customer token. An empty system token reports 2003;
     * an empty password or an app id of 0, the default when none is stored, reports 2001.
     */
    @Override
    @Deprecated
    public void updateApplicationConfiguration(String password, final UpdateApplicationConfigurationSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {

        final String systemSecurityToken = SessionUtils.getInstance().getString("system_security_token", null);
        final int appId = SessionUtils.getInstance().getInt("app_id", 0);

        if (TextUtils.isEmpty(systemSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.create_account_sysaccount_error)));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        // App id 0 is the getInt default, so this check also catches a session in which no app id
        // was saved.
        if (appId == 0) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sysSecToken", systemSecurityToken);
        // The app id is turned into text by string concatenation, e.g. 42 becomes "42".
        params.put("appId", "" + appId);
        params.put("operatingSystem", "android");
        params.put("password", password);

        WellevelResponseCallback configCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // No retCode check here: every parsed response becomes a success that carries the
                // server's retCode, so callers must inspect that code themselves to tell failure
                // from success.
                UpdateApplicationConfigurationXMLResponse xmlResponse = (UpdateApplicationConfigurationXMLResponse) response;

                final UpdateApplicationConfigurationResponse updateApplicationConfigurationResponse =
                        new UpdateApplicationConfigurationResponse(xmlResponse.getRetCode());

                // The error callback is reached only through onError; a failing retCode still
                // arrives through the success callback.
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(updateApplicationConfigurationResponse);
                    }
                });
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updateApplicationConfiguration", params),
                new HttpResponseHandler("updateApplicationConfiguration", configCallback));
    }

    /**
     * Same as the deprecated overload, with the same three local checks, but it adds mobileAppName
     * to the request only when it is non-empty.
     */
    @Override
    public void updateApplicationConfiguration(String password, final UpdateApplicationConfigurationSuccessCallback successCallback, final WellevelErrorCallback errorCallback, String mobileAppName) {

        final String systemSecurityToken = SessionUtils.getInstance().getString("system_security_token", null);
        final int appId = SessionUtils.getInstance().getInt("app_id", 0);

        if (TextUtils.isEmpty(systemSecurityToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.create_account_sysaccount_error)));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        if (appId == 0) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sysSecToken", systemSecurityToken);
        params.put("appId", "" + appId);
        params.put("operatingSystem", "android");
        params.put("password", password);
        if (!TextUtils.isEmpty(mobileAppName)) {
            params.put("mobileAppName", mobileAppName);
        }

        WellevelResponseCallback configCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // As in the deprecated form, any parsed reply is reported as success with its
                // retCode, so the caller decides whether that code means success.
                UpdateApplicationConfigurationXMLResponse xmlResponse = (UpdateApplicationConfigurationXMLResponse) response;

                final UpdateApplicationConfigurationResponse updateApplicationConfigurationResponse =
                        new UpdateApplicationConfigurationResponse(xmlResponse.getRetCode());

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(updateApplicationConfigurationResponse);
                    }
                });
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updateApplicationConfiguration", params),
                new HttpResponseHandler("updateApplicationConfiguration", configCallback));
    }

    /**
     * Validates a TriggerConfig, sends it as addTrigger, and on reply reports the new trigger id
     * and inserts a matching row into the local alerts table. Checks run in this order: token,
     * then non-empty action, attrName and operation, then an address for email, sms and htmlemail,
     * then a supported operation, then target attributes for attribute actions. The first failing
     * check goes to the error callback synchronously.
     */
    @Override
    public void addTrigger(final TriggerConfig triggerConfig, final AddTriggerSuccessCallback successCallback,
                           final WellevelErrorCallback errorCallback) {
        final String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final String operationOuter = triggerConfig.getOperation();

        // Check required trigger params
        if (TextUtils.isEmpty(triggerConfig.getAction()) || TextUtils.isEmpty(triggerConfig.getAttrName()) || TextUtils.isEmpty(operationOuter)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        String action = triggerConfig.getAction();
        // These action names are compared case-sensitively, so "EMAIL" skips the address check,
        // whereas "attribute" below matches ignoring case.
        if ((action.equals("email")) || (action.equals("sms") || (action.equals("htmlemail")))) {
            if (TextUtils.isEmpty(triggerConfig.getAddress())) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
                return;
            }
        }

        // For mobile notifications a null address is replaced by "". This changes the caller's
        // config object, so both the address parameter and the cached row hold "" instead of null.
        if (action.equals("mobile_notification")) {
            if (TextUtils.isEmpty(triggerConfig.getAddress())) {
                triggerConfig.setAddress("");
            }
        }

        // Check that the operation is supported
        Set<String> operationOuterSet = new HashSet<String>();
        // Membership is exact, so only lowercase "regex" and "equals" pass. Example: ">=" is
        // accepted, while "!=" and "REGEX" are rejected with 2001, even though the later
        // equalsIgnoreCase test would have matched "REGEX".
        Collections.addAll(operationOuterSet, "==", ">", "<", ">=", "<=", "regex", "equals");
        if (!operationOuterSet.contains(operationOuter)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        // This map is created before the attribute check so that the target attributes can be
        // added to the same parameters that are filled in below.
        final HashMap<String, String> params = new HashMap<>();

        // Attribute actions need target device attributes
        if (triggerConfig.getAction().equalsIgnoreCase("attribute")) {
            // An attribute action without target attributes fails with its own message. Otherwise
            // their string form is sent here and is also stored in the cached row after the reply.
            if (triggerConfig.getTargetDeviceAttributes() == null) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_target_device_attribute)));
                return;
            } else {
                //Add target device attributes to params map to be sent to server.
                params.put("targetDeviceAttributes", triggerConfig.getTargetDeviceAttributes().getTargetDeviceAttrString());
            }
        }
        //Extract attrName to transform that for specific devices such as Nest.
        final String attrName = inputTransformAttributeName(triggerConfig.getAttrName(),
                DevicesDBUtils.getDeviceById(triggerConfig.getDeviceId()));

        // The device is looked up in the local devices table for the name transform. A device that
        // is not cached keeps the caller's attrName unchanged.
        params.put("secToken", secToken);
        // The device id is required: a null id throws NullPointerException from toString after all
        // the checks have passed.
        params.put("devId", triggerConfig.getDeviceId().toString());
        params.put("action", triggerConfig.getAction());
        params.put("attrName", attrName);
        params.put("operation", operationOuter);

        // String operations send stringThreshold and the numeric ones send threshold, so only one
        // of the two keys is ever put. For numeric operations the threshold must be non-null
        // because toString is called on it.
        if (operationOuter.equalsIgnoreCase("regex") || operationOuter.equalsIgnoreCase("equals")) {
            params.put("stringThreshold", triggerConfig.getStringThreshold());
        } else {
            params.put("threshold", triggerConfig.getThreshold().toString());
        }

        // For address, msg and the thresholds, a null value from the config is stored in the map
        // as null.
        params.put("address", triggerConfig.getAddress());
        params.put("msg", triggerConfig.getMsg());
        // The four flags must be non-null because toString is called on each, so each one reaches
        // the server as "true" or "false".
        params.put("autoDisarm", triggerConfig.getAutoDisarm().toString());
        params.put("autoDelete", triggerConfig.getAutoDelete().toString());
        params.put("autoDisable", triggerConfig.getAutoDisable().toString());
        params.put("enable", triggerConfig.getEnable().toString());

        final WellevelResponseCallback addTriggerCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final AddTriggerXMLResponse addTriggerXMLResponse = (AddTriggerXMLResponse) response;

                // The success callback is posted before the cache insert below, so it may run
                // before the new row exists in AlertsDBUtils.
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(new AddTriggerResponse(Integer.valueOf(addTriggerXMLResponse.getTriggerId())));
                    }
                });

                // Save into alert db and output transform attributeName
                String attributeName = triggerConfig.getAttrName();
                // The cached name starts from the caller's attrName. For a cached Nest device with
                // a transformer, it is replaced by the result of transformOutput; any other device
                // keeps it unchanged.
                DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(triggerConfig.getDeviceId());
                if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
                    NestPathTransformer nestPathTransformer =
                            (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                                    AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
                    if (nestPathTransformer != null) {
                        attributeName = nestPathTransformer.transformOutput(deviceInfo.getId(),
                                attributeName);
                    }
                }
                // The row takes the server-assigned trigger id and the session user id (-1 if
                // absent). Disarmed starts as false, and both threshold fields are stored
                // whichever one was sent.
                AlertsInfo alertsInfo = new AlertsInfo(Integer.valueOf(addTriggerXMLResponse.getTriggerId()),
                        triggerConfig.getDeviceId(),
                        Integer.valueOf(SessionUtils.getInstance().getInt("user_id", -1)),
                        triggerConfig.getAction(),
                        attributeName,
                        operationOuter,
                        triggerConfig.getThreshold(),
                        triggerConfig.getStringThreshold(),
                        triggerConfig.getAddress(),
                        triggerConfig.getMsg(),
                        triggerConfig.getAutoDisarm(),
                        Boolean.valueOf(false),
                        triggerConfig.getAutoDelete(),
                        triggerConfig.getAutoDisable(),
                        triggerConfig.getEnable(),
                        triggerConfig.getTargetDeviceAttributes() != null ? triggerConfig.getTargetDeviceAttributes().getTargetDeviceAttrString() : null);
                // Runs only on a successful reply; onError never writes the cache, so a failed add
                // leaves the local table unchanged.
                AlertsDBUtils.addAlert(alertsInfo);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "addTrigger", params),
                new HttpResponseHandler("addTrigger", addTriggerCallback));
    }

    /**
     * Fetches every trigger of the session user, returns them to the caller, and then synchronises
     * the local alerts table with that list. New ids are inserted, changed ones are updated, equal
     * ones are left alone, and cached ids the server no longer returns are deleted. The local
     * cache is not consulted for the reply itself.
     */
    @Override
    public void getTriggers(final GetTriggersSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("userId", String.valueOf(userId));
        params.put("secToken", secToken);

        final WellevelResponseCallback getTriggersCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // Store in temp structure to avoid duplicates
                List<XMLTriggerInfo> triggers = ((GetTriggersListXMLResponse) response).getTrigList();
                // The map is keyed by trigger id, so a duplicate id in the reply keeps only the
                // last entry; e.g. two entries for id 7 give one alert.
                Map<Integer, AlertsInfo> alerts = new HashMap<>();
                ArrayList<AlertsInfo> alertsList = new ArrayList<>();

                // For each entry whose device is a cached Nest device, the server's attribute name
                // goes through transformOutput. Unknown or non-Nest devices keep the server name.
                for (XMLTriggerInfo xmlTriggerInfo : triggers) {
                    String outputAttrName = xmlTriggerInfo.getAttrName();
                    DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(xmlTriggerInfo.getDeviceId());
                    if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
                        NestPathTransformer nestPathTransformer =
                                (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                                        AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
                        if (nestPathTransformer != null) {
                            outputAttrName = nestPathTransformer.transformOutput(
                                    xmlTriggerInfo.getDeviceId(), xmlTriggerInfo.getAttrName());
                        }
                    }
                    // Every row is stamped with the session user id captured when the call
                    // started, not with a value from the reply.
                    AlertsInfo alertsInfo = new AlertsInfo(
                            xmlTriggerInfo.getTriggerId(),
                            xmlTriggerInfo.getDeviceId(),
                            Integer.valueOf(userId),
                            xmlTriggerInfo.getAction(),
                            outputAttrName,
                            xmlTriggerInfo.getOperation(),
                            xmlTriggerInfo.getThreshold(),
                            xmlTriggerInfo.getStringThreshold(),
                            xmlTriggerInfo.getAddress(),
                            xmlTriggerInfo.getMsg(),
                            xmlTriggerInfo.getAutoDisarm(),
                            xmlTriggerInfo.getDisarmed(),
                            xmlTriggerInfo.getAutoDelete(),
                            xmlTriggerInfo.getAutoDisable(),
                            xmlTriggerInfo.getEnable(),
                            xmlTriggerInfo.getTargetAttributes() != null ? xmlTriggerInfo.getTargetAttributes().getTargetAttrString() : null);
                    alerts.put(xmlTriggerInfo.getTriggerId(), alertsInfo);
                }
                // HashMap values have no defined order, so the list given to the caller follows
                // neither trigger id nor server order. The list holds the same AlertsInfo objects
                // as the map.
                alertsList.addAll(alerts.values());

                final GetTriggersListResponse getTriggersListResponse = new GetTriggersListResponse(alertsList);
                // The success callback is posted before the database sync below, so it can run
                // while the cache still shows the old state.
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(getTriggersListResponse);
                    }
                });

                // Find differences
                List<AlertsInfo> alertsInfoList = AlertsDBUtils.getAlertsByUserId(userId);
                // Cached rows for this user, keyed by id. Whatever is still in this map after the
                // loop is treated as deleted on the server.
                Map<Integer, AlertsInfo> oldAlerts = new HashMap<>();
                for (AlertsInfo alertsInfo : alertsInfoList) {
                    oldAlerts.put(alertsInfo.getId(), alertsInfo);
                }

                // Example: server ids {1,2} and cache {2,3}. Id 1 is inserted; 2 is removed from
                // oldAlerts and written only if it differs; 3 stays in the map and is deleted
                // below.
                for (Map.Entry<Integer, AlertsInfo> newAlert : alerts.entrySet()) {
                    AlertsInfo oldAlert = oldAlerts.get(newAlert.getKey());

                    // add new entry
                    if (oldAlert == null) {
                        String outputAttrName = newAlert.getValue().getAttrName();
                        DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(newAlert.getValue().getDeviceId());
                        // The helper looks the device up again and, for a Nest device, runs
                        // transformOutput on the value's current attrName and writes the result
                        // into the same AlertsInfo before it is inserted.
                        outputTransformAttributeName(newAlert, outputAttrName, deviceInfo);

                        AlertsDBUtils.addAlert(newAlert.getValue());
                    } else if (newAlert.getValue().equals(oldAlert)) {
                        oldAlerts.remove(newAlert.getKey());
                    }
                    // update alert in db
                    else {
                        // The id is removed from oldAlerts before the write so the changed row is
                        // not deleted by the cleanup loop.
                        oldAlerts.remove(newAlert.getKey());
                        String outputAttrName = newAlert.getValue().getAttrName();
                        DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(newAlert.getValue().getDeviceId());
                        outputTransformAttributeName(newAlert, outputAttrName, deviceInfo);

                        AlertsDBUtils.updateAlertByAlertInfo(newAlert.getValue());
                    }
                }

                // delete old entry
                for (Map.Entry<Integer, AlertsInfo> tmpAlert : oldAlerts.entrySet()) {
                    // Only ids that the server reply did not contain reach this point; they are
                    // deleted one by one.
                    AlertsDBUtils.deleteAlertsById(tmpAlert.getKey());
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "getTriggerDetailListByUser", params),
                new HttpResponseHandler("getTriggerDetailListByUser", getTriggersCallback));
    }

    /**
     * Same fetch and synchronise as getTriggers, but for one device. The request sends devId
     * instead of userId, and the comparison reads only that device's cached rows, so alerts of
     * other devices are never inserted, updated or deleted here. Rows are still stamped with the
     * session user id.
     */
    @Override
    public void getTriggersByDeviceId(final int deviceId, final GetTriggersByDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("devId", String.valueOf(deviceId));
        params.put("secToken", secToken);

        final WellevelResponseCallback getTriggersCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // Store in temp structure to avoid duplicates
                List<XMLTriggerInfo> triggers = ((GetTriggersListXMLResponse) response).getTrigList();
                Map<Integer, AlertsInfo> alerts = new HashMap<>();
                ArrayList<AlertsInfo> alertsList = new ArrayList<>();
                for (XMLTriggerInfo xmlTriggerInfo : triggers) {
                    // A missing message is replaced by a single space
                    String msg = xmlTriggerInfo.getMsg();
                    // A null or empty message becomes a single space before it is returned and
                    // cached; getTriggers keeps the server's message as it is.
                    if (msg == null || msg.length() == 0) {
                        msg = " ";
                    }
                    String outputAttrName = xmlTriggerInfo.getAttrName();
                    DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(xmlTriggerInfo.getDeviceId());
                    if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
                        NestPathTransformer nestPathTransformer =
                                (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                                        AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
                        if (nestPathTransformer != null) {
                            // Unlike getTriggers, this passes the cached device's id and the
                            // running name to transformOutput, and the result is the same when
                            // both ids agree.
                            outputAttrName = nestPathTransformer.transformOutput(
                                    deviceInfo.getId(), outputAttrName);
                        }
                    }
                    AlertsInfo alertsInfo = new AlertsInfo(
                            xmlTriggerInfo.getTriggerId(),
                            xmlTriggerInfo.getDeviceId(),
                            Integer.valueOf(userId),
                            xmlTriggerInfo.getAction(),
                            outputAttrName,
                            xmlTriggerInfo.getOperation(),
                            xmlTriggerInfo.getThreshold(),
                            xmlTriggerInfo.getStringThreshold(),
                            xmlTriggerInfo.getAddress(),
                            msg,
                            xmlTriggerInfo.getAutoDisarm(),
                            xmlTriggerInfo.getDisarmed(),
                            xmlTriggerInfo.getAutoDelete(),
                            xmlTriggerInfo.getAutoDisable(),
                            xmlTriggerInfo.getEnable(),
                            xmlTriggerInfo.getTargetAttributes() != null ? xmlTriggerInfo.getTargetAttributes().getTargetAttrString() : null);
                    alerts.put(xmlTriggerInfo.getTriggerId(), alertsInfo);
                }
                // As in getTriggers, duplicate ids collapse to the last entry and the list order
                // is not defined.
                alertsList.addAll(alerts.values());

                final GetTriggersListResponse getTriggersListResponse = new GetTriggersListResponse(alertsList);
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(getTriggersListResponse);
                    }
                });

                // Find differences
                List<AlertsInfo> alertsInfoList = AlertsDBUtils.getAlertsByDeviceId(deviceId);
                // Only this device's cached rows are candidates for deletion, so triggers of other
                // devices stay in the cache.
                Map<Integer, AlertsInfo> oldAlerts = new HashMap<>();
                for (AlertsInfo alertsInfo : alertsInfoList) {
                    oldAlerts.put(alertsInfo.getId(), alertsInfo);
                }

                // Example: server ids {4} for this device and cached {4,5}. Id 4 is kept or
                // updated, and 5 is deleted below.
                for (Map.Entry<Integer, AlertsInfo> newAlert : alerts.entrySet()) {
                    AlertsInfo oldAlert = oldAlerts.get(newAlert.getKey());

                    // add new entry
                    if (oldAlert == null) {
                        String outputAttrName = newAlert.getValue().getAttrName();
                        DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(newAlert.getValue().getDeviceId());
                        outputTransformAttributeName(newAlert, outputAttrName, deviceInfo);

                        AlertsDBUtils.addAlert(newAlert.getValue());
                    } else if (newAlert.getValue().equals(oldAlert)) {
                        oldAlerts.remove(newAlert.getKey());
                    }
                    // update alert in db
                    else {
                        oldAlerts.remove(newAlert.getKey());

                        String outputAttrName = newAlert.getValue().getAttrName();
                        DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(newAlert.getValue().getDeviceId());
                        outputTransformAttributeName(newAlert,outputAttrName, deviceInfo);

                        AlertsDBUtils.updateAlertByAlertInfo(newAlert.getValue());
                    }
                }

                // delete old entry
                for (Map.Entry<Integer, AlertsInfo> tmpAlert : oldAlerts.entrySet()) {
                    // Deletes cached triggers of this device that the server no longer reports.
                    AlertsDBUtils.deleteAlertsById(tmpAlert.getKey());
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "getTriggerDetailListByDevice", params),
                new HttpResponseHandler("getTriggerDetailListByDevice", getTriggersCallback));
    }

    /**
     * Helper method to transform outputs for AlertsInfo
     *
     * @param newAlert   Alert Entry
     * @param attrName   Attribute Name to transform
     * @param deviceInfo Device Info for "this" triggerId
     */
    private void outputTransformAttributeName(Map.Entry<Integer, AlertsInfo> newAlert, String attrName,
                                              DevicesInfo deviceInfo) {
        // Changes the entry's AlertsInfo in place, so the map and the list already handed to the
        // caller share the renamed object. For null or non-Nest devices, or when the factory
        // returns no transformer, it does nothing.
        if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
            NestPathTransformer nestPathTransformer =
                    (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                            AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
            if (nestPathTransformer != null) {
                String outputAttrName = nestPathTransformer.transformOutput(
                        deviceInfo.getId(), attrName);
                newAlert.getValue().setAttrName(outputAttrName);
            }
        }
    }

    /**
     * This method updates trigger configuration for the specified trigger.
     *
     * @param triggerConfig Trigger configuration to send; its trigger id selects the trigger.
     * @param successCallback See {@link com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback}.
     * @param errorCallback See {@link com.wellevel.appengine.callback.WellevelErrorCallback}.
     */
    @Override
    public void updateTrigger(final TriggerConfig triggerConfig, final UpdateTriggerSuccessCallback successCallback,
            final WellevelErrorCallback errorCallback) {
        // The operation is read before the token check so that the same value is used in
        // validation, in the parameters and in the cached row.
        final String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final String operationOuter = triggerConfig.getOperation();

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        // A trigger id is required because it selects the trigger on the server and the cached row
        // to replace; without it the call fails with 2001 before any other check.
        if (null == triggerConfig.getTriggerId()) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        //Several checks for required configurations.
        if (TextUtils.isEmpty(triggerConfig.getAction()) || TextUtils.isEmpty(triggerConfig.getAttrName()) ||
                TextUtils.isEmpty(operationOuter)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        String action = triggerConfig.getAction();
        // The same case-sensitive action rules as addTrigger apply: only exact "email", "sms" and
        // "htmlemail" need an address.
        if ((action.equals("email")) || (action.equals("sms") || (action.equals("htmlemail")))) {
            if (TextUtils.isEmpty(triggerConfig.getAddress())) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
                return;
            }
        }

        // As in addTrigger, a missing mobile-notification address becomes "" on the caller's
        // config object.
        if (action.equals("mobile_notification")) {
            if (TextUtils.isEmpty(triggerConfig.getAddress())) {
                triggerConfig.setAddress("");
            }
        }

        // Check that the operation is supported
        Set<String> operationOuterSet = new HashSet<>();
        // The supported set is the same as in addTrigger, so both methods accept and reject the
        // same operation strings.
        Collections.addAll(operationOuterSet, "==", ">", "<", ">=", "<=", "regex", "equals");
        if (!operationOuterSet.contains(operationOuter)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.invalid_input)));
            return;
        }

        //Params to be updated for trigger
        final HashMap<String, String> params = new HashMap<>();
        // The attribute action is matched ignoring case, so "Attribute" also requires target
        // device attributes.
        if (triggerConfig.getAction().equalsIgnoreCase("attribute")) {
            if (triggerConfig.getTargetDeviceAttributes() == null) {
                errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_target_device_attribute)));
                return;
            } else {
                //Add target device attributes to params map to be sent to server.
                params.put("targetDeviceAttributes", triggerConfig.getTargetDeviceAttributes().getTargetDeviceAttrString());
            }
        }

        //Extract attrName to transform that for specific devices such as Nest.
        String attrName = inputTransformAttributeName(triggerConfig.getAttrName(),
                DevicesDBUtils.getDeviceById(triggerConfig.getDeviceId()));

        params.put("secToken", secToken);
        // Unlike addTrigger, both triggerId and devId are sent, so the device id must also be
        // non-null.
        params.put("triggerId", triggerConfig.getTriggerId().toString());
        params.put("devId", triggerConfig.getDeviceId().toString());
        params.put("action", triggerConfig.getAction());
        params.put("attrName", attrName);
        params.put("operation", operationOuter);
        // As in addTrigger, exactly one threshold key is sent, chosen by whether the operation
        // compares strings.
        if (operationOuter.equalsIgnoreCase("regex") || operationOuter.equalsIgnoreCase("equals")) {
            params.put("stringThreshold", triggerConfig.getStringThreshold());
        } else {
            params.put("threshold", triggerConfig.getThreshold().toString());
        }
        params.put("address", triggerConfig.getAddress());
        params.put("msg", triggerConfig.getMsg());
        params.put("autoDisarm", triggerConfig.getAutoDisarm().toString());
        params.put("autoDelete", triggerConfig.getAutoDelete().toString());
        params.put("autoDisable", triggerConfig.getAutoDisable().toString());
        params.put("enable", triggerConfig.getEnable().toString());

        final WellevelResponseCallback updateTriggerCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // The parsed return-code response is reused with its message replaced by the
                // update text plus the trigger id. Its retCode is not checked before success is
                // reported.
                ReturnCodeResponse updateTriggerResponse = (ReturnCodeResponse) response;
                updateTriggerResponse.setRetMsg(CommonUtils.getString(R.string.update_success) +
                        " triggerId = " + triggerConfig.getTriggerId());
                // Posted before the cache write below, so the callback can run while the cached
                // row still has the old values.
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(updateTriggerResponse);
                    }
                });

                // Reflect the updated trigger in the database.
                String attributeName = triggerConfig.getAttrName();
                DevicesInfo deviceInfo = DevicesDBUtils.getDeviceById(triggerConfig.getDeviceId());
                if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
                    NestPathTransformer nestPathTransformer =
                            (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                                    AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
                    if (nestPathTransformer != null) {
                        attributeName = nestPathTransformer.transformOutput(deviceInfo.getId(),
                                attributeName);
                    }
                }
                // The cached row is rebuilt entirely from the local config, not from any server
                // data, with disarmed reset to false and the session user id as owner.
                AlertsInfo alertsInfo = new AlertsInfo(triggerConfig.getTriggerId(), triggerConfig.getDeviceId(),
                        Integer.valueOf(SessionUtils.getInstance().getInt("user_id", -1)),
                        triggerConfig.getAction(), attributeName, operationOuter, triggerConfig.getThreshold(),
                        triggerConfig.getStringThreshold(), triggerConfig.getAddress(), triggerConfig.getMsg(),
                        triggerConfig.getAutoDisarm(), Boolean.valueOf(false), triggerConfig.getAutoDelete(), triggerConfig.getAutoDisable(),
                        triggerConfig.getEnable(),
                        triggerConfig.getTargetDeviceAttributes() != null ? triggerConfig.getTargetDeviceAttributes().getTargetDeviceAttrString() : null);
                // The row is replaced by trigger id; this happens only after a successful reply.
                AlertsDBUtils.updateAlertByAlertInfo(alertsInfo);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updTrigger", params),
                new HttpResponseHandler("updTrigger", updateTriggerCallback));
    }

    /**
     * Helper method to transform inputs for AlertsInfo
     *
     * @param attrName   Attribute Name to transform
     * @param deviceInfo Device Info for "this" triggerId
     */
    private String inputTransformAttributeName(String attrName, DevicesInfo deviceInfo) {
        // Returns transformInput of the name for a cached Nest device. A null device, a non-Nest
        // device, or a missing transformer leave the name unchanged, e.g. for a device that is not
        // in the local table.
        if (deviceInfo != null && isDeviceTypeNest(deviceInfo.getTypeName())) {
            NestPathTransformer nestPathTransformer =
                    (NestPathTransformer) AttributePathTransformerFactory.getAttributePathTransformer(
                            AttributePathTransformerFactory.EcoDeviceType.stringToEnum(deviceInfo.getTypeName()));
            if (nestPathTransformer != null) {
                attrName = nestPathTransformer.transformInput(
                        deviceInfo.getId(), attrName);
            }
        }
        return attrName;
    }

    /**
     * Removes one trigger on the server and then deletes its cached row. Only the token is checked
     * locally; the trigger id is sent as given, and the success message names that id.
     */
    @Override
    public void removeTrigger(final int triggerId, final RemoveTriggerSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("triggerId", String.valueOf(triggerId));
        params.put("secToken", secToken);

        final WellevelResponseCallback removeTriggerCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse removeTriggerResponse = (ReturnCodeResponse) response;
                // The server's return-code object is reused with a local message; its retCode is
                // not inspected.
                removeTriggerResponse.setRetMsg(CommonUtils.getString(R.string.remove_success) + " trigger = " + String.valueOf(triggerId));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(removeTriggerResponse);
                    }
                });

                // Remove trigger from db
                AlertsDBUtils.deleteAlertsById(triggerId);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "removeTrigger", params),
                new HttpResponseHandler("removeTrigger", removeTriggerCallback));
    }

    /**
     * Removes all triggers of the session user on the server, then deletes every cached row with
     * that user id. If no user id is stored, "-1" is sent and -1 is used for the local delete.
     */
    @Override
    public void removeTriggers(final RemoveTriggersSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("secToken", secToken);
        params.put("userId", String.valueOf(userId));

        final WellevelResponseCallback removeTriggersCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse removeTriggersResponse = (ReturnCodeResponse) response;
                // The success message carries no id, unlike the single-trigger and per-device
                // variants.
                removeTriggersResponse.setRetMsg(CommonUtils.getString(R.string.remove_success));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(removeTriggersResponse);
                    }
                });

                // Remove triggers from db
                AlertsDBUtils.deleteAlertsByUserId(userId);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "removeTriggersByUser", params),
                new HttpResponseHandler("removeTriggersByUser", removeTriggersCallback));
    }

    /**
     * Removes all triggers of one device on the server, then deletes that device's cached rows.
     * Only the token is checked locally.
     */
    @Override
    public void removeTriggersByDeviceId(final int deviceId, final RemoveTriggerByDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();
        params.put("secToken", secToken);
        params.put("devId", String.valueOf(deviceId));

        final WellevelResponseCallback removeTriggersCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse removeTriggersByDeviceResponse = (ReturnCodeResponse) response;
                removeTriggersByDeviceResponse.setRetMsg(CommonUtils.getString(R.string.remove_success) + "deviceId = " + String.valueOf(deviceId));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(removeTriggersByDeviceResponse);
                    }
                });

                // Remove triggers from db
                AlertsDBUtils.deleteAlertsByDeviceId(deviceId);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "removeTriggersByDevice", params),
                new HttpResponseHandler("removeTriggersByDevice", removeTriggersCallback));
    }

    /**
     * Sets one trigger's enabled state on the server, then mirrors it in the cache by trigger id.
     * The flag is sent as "true" or "false".
     */
    @Override
    public void enableTrigger(final int triggerId, final boolean enable, final EnableTriggerSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("triggerId", String.valueOf(triggerId));
        params.put("secToken", secToken);
        params.put("enable", String.valueOf(enable));

        final WellevelResponseCallback enableTriggerCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse enableTriggerResponse = (ReturnCodeResponse) response;
                // The reply's message is replaced with the update text and the trigger id; the
                // retCode is passed through unchanged.
                enableTriggerResponse.setRetMsg(CommonUtils.getString(R.string.update_success) + " trigger = " + String.valueOf(triggerId));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(enableTriggerResponse);
                    }
                });

                // Update trigger enable state in db
                AlertsDBUtils.updateAlertByTriggerId(triggerId, enable);
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updateTriggerEnableState", params),
                new HttpResponseHandler("updateTriggerEnableState", enableTriggerCallback));
    }

    /**
     * Sets the enabled state of every trigger of the session user on the server. On reply, the
     * cached rows of that user get the same flag through AlertsDBUtils.
     */
    @Override
    public void enableTriggers(final boolean enable, final EnableTriggersSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("userId", String.valueOf(userId));
        params.put("secToken", secToken);
        // The flag is sent as the text "true" or "false"; the user id falls back to "-1" when
        // absent.
        params.put("enable", String.valueOf(enable));

        final WellevelResponseCallback enableTriggersCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse enableTriggersResponse = (ReturnCodeResponse) response;
                enableTriggersResponse.setRetMsg(CommonUtils.getString(R.string.update_success) + " user = " + String.valueOf(userId));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(enableTriggersResponse);
                    }
                });

                // Update trigger enable state in db
                List<AlertsInfo> alertsInfoList = AlertsDBUtils.getAlertsByUserId(userId);
                for (AlertsInfo alertsInfo : alertsInfoList) {
                    alertsInfo.setEnable(enable);
                    AlertsDBUtils.updateAlertByUserId(userId, enable);
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updateTriggersEnableStateByUser", params),
                new HttpResponseHandler("updateTriggersEnableStateByUser", enableTriggersCallback));
    }

    /**
     * Sets the enabled state of all triggers of one device on the server. On reply, that device's
     * cached rows get the same flag by device id.
     */
    @Override
    public void enableTriggersByDeviceId(final int deviceId, final boolean enable, final EnableTriggerByDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback) {
        String secToken = SessionUtils.getInstance().getString("customer_security_token", null);

        if (TextUtils.isEmpty(secToken)) {
            errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
            return;
        }

        final HashMap<String, String> params = new HashMap<>();

        params.put("devId", String.valueOf(deviceId));
        params.put("secToken", secToken);
        params.put("enable", String.valueOf(enable));

        final WellevelResponseCallback enableTriggersByDeviceCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                final ReturnCodeResponse enableTriggersByDeviceResponse = (ReturnCodeResponse) response;
                // The message is the update text followed by the device id; as in the other enable
                // calls, the retCode is not checked.
                enableTriggersByDeviceResponse.setRetMsg(CommonUtils.getString(R.string.update_success) + " device = " + String.valueOf(deviceId));
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(enableTriggersByDeviceResponse);
                    }
                });

                // Update trigger enable state in db
                List<AlertsInfo> alertsInfoList = AlertsDBUtils.getAlertsByDeviceId(deviceId);
                for (AlertsInfo alertsInfo : alertsInfoList) {
                    alertsInfo.setEnable(enable);
                    AlertsDBUtils.updateAlertByDeviceId(deviceId, enable);
                }
            }
        };
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(new HttpRequest(
                        "updateTriggersEnableStateByDevice", params),
                new HttpResponseHandler("updateTriggersEnableStateByDevice", enableTriggersByDeviceCallback));
    }

    /**
     * Checks whether the device type is Nest, ignoring case. Nest attribute names are transformed
     * between the server's paths and the SDK's names.
     *
     * @param deviceType Device Type to check.
     *
     * @return true if the device type is Nest, false otherwise.
     */
    private boolean isDeviceTypeNest(String deviceType) {
        // The comparison ignores case, so "nest" and "NEST" also match. Because equalsIgnoreCase
        // is called on the argument, a null type name throws NullPointerException.
        return deviceType.equalsIgnoreCase("Nest");
    }
}
