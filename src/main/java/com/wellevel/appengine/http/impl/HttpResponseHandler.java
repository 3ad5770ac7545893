/*
 * Turns the raw text or WellevelError of one named request into a typed result or a normalized
 * error and passes it to a WellevelResponseCallback. Three static maps, filled once when the class
 * loads, pair request names with result classes. The map a name falls in chooses the XML parser,
 * the JSON parser, or the JSON parser after wrapping a bare array. handleResponse moves parsing to
 * a non-UI thread through parseAndSendResponse, while handleError reworks the error on the
 * caller's thread by looking for XML fault markers or JSON error fields. The request name given to
 * the constructor is the only per-instance state that steers both paths.
 */
package com.wellevel.appengine.http.impl;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.account.response.CreateAccountResponse;
import com.wellevel.appengine.account.response.DeleteFederatedTokenResponse;
import com.wellevel.appengine.account.response.GetUserAttrListResponse;
import com.wellevel.appengine.account.response.GetUserValueListResponse;
import com.wellevel.appengine.account.response.Reason;
import com.wellevel.appengine.account.response.RequestFault;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.account.response.SystemLoginResponse;
import com.wellevel.appengine.account.response.UpdateFederatedTokenResponse;
import com.wellevel.appengine.account.response.UserLoginResponse;
import com.wellevel.appengine.alert.response.AddTriggerXMLResponse;
import com.wellevel.appengine.alert.response.GetTriggersListXMLResponse;
import com.wellevel.appengine.alert.response.IsMobilePhoneRegisteredResponse;
import com.wellevel.appengine.alert.response.RegisterMobilePhoneResponse;
import com.wellevel.appengine.alert.response.UnregisterMobilePhoneResponse;
import com.wellevel.appengine.alert.response.UpdateApplicationConfigurationXMLResponse;
import com.wellevel.appengine.alert.response.UpdateMobilePhoneResponse;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.cloud.response.GetServiceBuildTagsResponse;
import com.wellevel.appengine.device.response.DeviceAuthResponse;
import com.wellevel.appengine.device.response.GetDeviceAttrListResponse;
import com.wellevel.appengine.device.response.GetDeviceAttributesWithValuesResponse;
import com.wellevel.appengine.device.response.GetDeviceListResponse;
import com.wellevel.appengine.device.response.GetDevicePresenceInfoResponse;
import com.wellevel.appengine.device.response.GetDeviceTS2Response;
import com.wellevel.appengine.device.response.GetDeviceTypeListResponse;
import com.wellevel.appengine.device.response.GetDeviceValueListResponse;
import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;
import com.wellevel.appengine.device.response.json.DeviceEventsResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.IHttpResponseHandler;
import com.wellevel.appengine.parser.IParser;
import com.wellevel.appengine.parser.ParserFactory;
import com.wellevel.appengine.parser.ParserType;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.Logger;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <h1>Http Response Handler</h1>
 */

public class HttpResponseHandler implements IHttpResponseHandler {

    /**
     * Currently performing request
     */
    protected String mRequest;
    /**
     * Callback that receives the parsed response or the error
     */
    protected WellevelResponseCallback mCallback;

    /**
     * Names here are parsed as XML and also make handleError treat error bodies as XML faults;
     * since this map is checked first, a name also added to another map would still be read as
     * XML.
     */
    private static final HashMap<String, Class<?>> response_mapper_xml = new HashMap<String, Class<?>>();
    /**
     * Names here are parsed as one JSON object as received, and their errors go through the JSON
     * branch of handleError.
     */
    private static final HashMap<String, Class<?>> response_mapper_json_simple = new HashMap<String, Class<?>>();
    /**
     * Names here expect a top-level JSON array, which parseAndSendResponse wraps in an object
     * before parsing.
     */
    private static final HashMap<String, Class<?>> response_mapper_json_root_array = new HashMap<String, Class<?>>();

    /*
        Populate all of the necessary class mappings to determine which to parse a given response to.
     */
    static {
        //account
        response_mapper_xml.put("userLogin", UserLoginResponse.class);
        response_mapper_xml.put("systemLogin", SystemLoginResponse.class);
        response_mapper_xml.put("createNewUser", CreateAccountResponse.class);
        response_mapper_xml.put("deleteUser",ReturnCodeResponse.class);
        response_mapper_xml.put("setUserAttribute",ReturnCodeResponse.class);
        response_mapper_xml.put("logout",ReturnCodeResponse.class);

        response_mapper_xml.put("registerUser",ReturnCodeResponse.class);
        response_mapper_xml.put("activateUser",ReturnCodeResponse.class);
        response_mapper_xml.put("requestPasswordRecoveryCode",ReturnCodeResponse.class);
        response_mapper_xml.put("updateUserPassword",ReturnCodeResponse.class);
        response_mapper_xml.put("addEmailTemplate",ReturnCodeResponse.class);

        response_mapper_xml.put("removeDeviceFromUser",ReturnCodeResponse.class);
        response_mapper_xml.put("setMultiDeviceAttributes2",ReturnCodeResponse.class);
        response_mapper_xml.put("setMultiAttributeBy",ReturnCodeResponse.class);
        response_mapper_xml.put("deviceAuth",DeviceAuthResponse.class);
        response_mapper_xml.put("addDeviceToUser",ReturnCodeResponse.class);


        //xml device
        response_mapper_xml.put("getDeviceTypeList", GetDeviceTypeListResponse.class);
        response_mapper_xml.put("getDeviceAttrList", GetDeviceAttrListResponse.class);
        response_mapper_xml.put("getDeviceValueList", GetDeviceValueListResponse.class);
        response_mapper_xml.put("getDeviceAttributesWithValues", GetDeviceAttributesWithValuesResponse.class);
        response_mapper_xml.put("getUserAttrList", GetUserAttrListResponse.class);

        response_mapper_xml.put("getUserValueList", GetUserValueListResponse.class);
        response_mapper_xml.put("getDeviceList", GetDeviceListResponse.class);
        response_mapper_xml.put("getDevicePresenceInfo", GetDevicePresenceInfoResponse.class);
        // Shares its result class with getDeviceAttributesWithValues, so both replies must have
        // the same XML shape.
        response_mapper_xml.put("getDeviceAttributesWithValuesUpdatesSince", GetDeviceAttributesWithValuesResponse.class);

        //simple json device reponses
        response_mapper_json_simple.put("largestrings", GetEcoDeviceMapsResponse.class);

        //xml alert
        response_mapper_xml.put("addTrigger", AddTriggerXMLResponse.class);
        response_mapper_xml.put("updTrigger", ReturnCodeResponse.class);
        response_mapper_xml.put("removeTrigger", ReturnCodeResponse.class);
        response_mapper_xml.put("removeTriggersByUser", ReturnCodeResponse.class);
        response_mapper_xml.put("removeTriggersByDevice", ReturnCodeResponse.class);

        response_mapper_xml.put("updateTriggerEnableState", ReturnCodeResponse.class);
        response_mapper_xml.put("updateTriggersEnableStateByUser", ReturnCodeResponse.class);
        response_mapper_xml.put("updateTriggersEnableStateByDevice", ReturnCodeResponse.class);
        response_mapper_xml.put("getTriggerDetailListByUser", GetTriggersListXMLResponse.class);
        response_mapper_xml.put("getTriggerDetailListByDevice", GetTriggersListXMLResponse.class);

        response_mapper_xml.put("registerMobilePhone", RegisterMobilePhoneResponse.class);
        response_mapper_xml.put("unregisterMobilePhone", UnregisterMobilePhoneResponse.class);
        response_mapper_xml.put("updateMobilePhone", UpdateMobilePhoneResponse.class);
        response_mapper_xml.put("updateApplicationConfiguration",  UpdateApplicationConfigurationXMLResponse.class);
        response_mapper_xml.put("isMobilePhoneRegistered", IsMobilePhoneRegisteredResponse.class);

        //history
        response_mapper_xml.put("getDeviceTS2", GetDeviceTS2Response.class);
        // Decimated and full time series parse into the same class.
        response_mapper_xml.put("getDeviceDecimatedTS2", GetDeviceTS2Response.class);

        //cloud
        response_mapper_xml.put("getServiceBuildTags", GetServiceBuildTagsResponse.class);

        // simple json session
        response_mapper_json_simple.put("sessions", UserLoginResponse.class);

        //simple json history
        response_mapper_json_root_array.put("device_events", DeviceEventsResponse.class);

        //simple json token
        response_mapper_json_simple.put("federatedtokens", UpdateFederatedTokenResponse.class);
        // Keys in the JSON maps are matched exactly, so the case of each name must match what
        // callers pass.
        response_mapper_json_simple.put("deletefederatedtokens", DeleteFederatedTokenResponse.class);
    }

    /**
     * <h1>Builds Response Handler</h1>
     * <p>
     * The constructor is used to initialize Request Type and callback functions which are defined by the client
     *
     * @param reqType Specifies Request which is passed for the API
     * @param callback A callback
     */
    public HttpResponseHandler(String reqType, WellevelResponseCallback callback) {
        // A null name fails on the first equals call inside the try blocks, so it ends as error
        // 2004 on success and 2002 on failure, not as a thrown exception.
        this.mRequest = reqType;
        this.mCallback = callback;
    }

    /**
     * <h1>Sends Responses</h1>
     * <p>
     * Parses the response on a non-UI thread and finds the corresponding class
     * that will contain our parsed response. Calls callback.onData() with the correct response
     * </p>
     *
     * @param response It is used to get response
     */
    @Override
    public void handleResponse(final String response) {

        // Because of this hand-off, onData and onError for successful replies are called from the
        // thread that runs this Runnable.
        CommonUtils.runOnNonUIThread(new Runnable() {
            @Override
            public void run() {
                parseAndSendResponse(response);
            }
        });
    }

    protected void parseAndSendResponse(final String response) {
        try {
            WellevelResponse resp = null;
            // "nullResponse" skips parsing entirely, and names found in no map also fall through,
            // so both deliver null to onData.
            if (!mRequest.equals("nullResponse")) {
                if (response_mapper_xml.containsKey(mRequest)) {
                    IParser parser = ParserFactory.getParser(ParserType.PT_XML);
                    Class<?> respClass = response_mapper_xml.get(mRequest);
                    // The cast needs each mapped class to be a WellevelResponse; otherwise the
                    // ClassCastException is caught below as a parse error.
                    resp = (WellevelResponse) parser.read(respClass, response);
                } else if (response_mapper_json_simple.containsKey(mRequest)) {
                    IParser parser = ParserFactory.getParser(ParserType.PT_JSON);
                    Class<?> respClass = response_mapper_json_simple.get(mRequest);
                    resp = (WellevelResponse) parser.read(respClass, response);
                } else if (response_mapper_json_root_array.containsKey(mRequest)) {
                    IParser parser = ParserFactory.getParser(ParserType.PT_JSON);
                    Class<?> respClass = response_mapper_json_root_array.get(mRequest);
                    // A reply of [{...},{...}] becomes {"rootObjArray":[{...},{...}]}, giving the
                    // JSON parser an object whose rootObjArray key holds the array.
                    String updatedResponse = "{\"rootObjArray\":" + response + "}";
                    resp = (WellevelResponse) parser.read(respClass, updatedResponse);
                }
            }
            mCallback.onData(resp);
        } catch (Exception ex) {
            // The catch also covers exceptions thrown by onData itself, so a failing onData is
            // followed by onError with 2004.
            Logger.e("AppEngineLog", ex.getLocalizedMessage(), ex);
            mCallback.onError(new WellevelError(2004,
                    CommonUtils.getString(R.string.parse_response_error)));
        }
    }

    /**
     * <h1>Sends Errors</h1>
     * This method is used to process all error messages arrived during the process of execution.
     * It is also responsible for sending them to the client's {@link WellevelResponseCallback} 's callback implementation
     *
     * @param error Defines specific error which occurred during process of execution and stores error message
     */
    @Override
    public void handleError(WellevelError error) {
        try {
            // Errors built by HttpRequestManager carry the raw response body here when the server
            // sent one, with the HTTP status as the code.
            String errorMessage = error.getErrorMessage();
            if (response_mapper_xml.containsKey(mRequest)) {
                IParser parser = ParserFactory.getParser(ParserType.PT_XML);
                // DOTALL lets the text span lines and the lazy group stops at the first closing
                // tag, so "<faultstring>Bad\nid</faultstring>" yields "Bad\nid".
                Pattern faultStringPattern = Pattern.compile("<faultstring>(.*?)</faultstring>", Pattern.DOTALL);
                // The markers are tested in this order and the first match wins; a body with none
                // of them, or a faultstring the pattern cannot match, leaves the incoming error
                // unchanged.
                if (errorMessage.contains(":requestFault")) {
                    RequestFault fault = (RequestFault) parser.read(RequestFault.class, errorMessage);
                    error = new WellevelError(fault.getErrorCode(), CommonUtils.getLocalizedString(fault));
                } else if (errorMessage.contains(":Reason")) {
                    Reason reason = (Reason) parser.read(Reason.class, errorMessage);
                    // A Reason carries only text, so the code is fixed at 2001.
                    error = new WellevelError(2001, reason.getText());
                } else if (errorMessage.contains("faultstring")) {
                    Matcher matcher = faultStringPattern.matcher(errorMessage);
                    if (matcher.find()) {
                        error = new WellevelError(2001, matcher.group(1));
                    }
                }
            } else if (mRequest.equals("nullResponse") || response_mapper_json_simple.containsKey(mRequest) ||
                                                          response_mapper_json_root_array.containsKey(mRequest)) {
                // Only the first occurrence is renamed, so {"ErrorCode":5,"ErrorMessage":"x"}
                // becomes {"errorCode":5,"errorMessage":"x"} for the RequestFault parse below.
                if(errorMessage.contains("ErrorCode")) {
                    errorMessage = errorMessage.replaceFirst("ErrorCode", "errorCode");
                }
                if(errorMessage.contains("ErrorMessage")) {
                    errorMessage = errorMessage.replaceFirst("ErrorMessage", "errorMessage");
                }
                // The check runs after renaming, so upper- and lower-case keys both reach the
                // parser.
                if (errorMessage.contains("errorCode")) {
                    IParser parser = ParserFactory.getParser(ParserType.PT_JSON);
                    RequestFault fault = (RequestFault) parser.read(RequestFault.class, errorMessage);
                    error = new WellevelError(fault.getErrorCode(), CommonUtils.getLocalizedString(fault));
                } else {
                    // A body with no error code keeps its text but loses the incoming code; a 404
                    // with body "Not found" becomes 2002 "Not found".
                    error = new WellevelError(2002, errorMessage);
                }
            }

            // 106 means the session is no longer valid
            if(error.getErrorCode() == 106) {
                // The check applies to whatever error results, including ones passed through
                // unchanged, so any error carrying 106 wipes the stored session.
                SessionUtils.getInstance().clearAll();
            }
        } catch (Exception ex) {
            // Reached on parser failures, a null error or a null message, and replaces the error
            // with 2002 and a fixed parse-error text.
            Logger.e("AppEngineLog", ex.getLocalizedMessage(), ex);
            error = new WellevelError(2002,
                    CommonUtils.getString(R.string.parse_response_error));
        }
        // Every error is logged and then delivered, whether or not it was rewritten above.
        Logger.e("AppEngineLog", error.toString());
        mCallback.onError(error);
    }



}
