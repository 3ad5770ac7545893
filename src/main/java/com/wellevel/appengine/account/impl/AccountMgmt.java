/*
 * Implements the account operations of IAccountMgmt as asynchronous calls to a remote service.
 * Each public method checks its inputs and the tokens held in SessionUtils, and reports a failed
 * check at once through errorCallback. Otherwise it sends an HttpRequest whose
 * WellevelResponseCallback casts the typed response, adjusts its message and passes it to the
 * success callback through CommonUtils.runOnMainThread. The two login methods write user ID,
 * names, app ID and security tokens into SessionUtils for later calls to read, and several methods
 * mirror results into local tables, with getAccount and getUserAttributesList falling back to
 * those tables on error code 2000. The federated-token methods call a separate eco cloud URL,
 * remap its error codes and chain a device-map fetch before reporting success.
 */
package com.wellevel.appengine.account.impl;

import android.text.TextUtils;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.account.IAccountMgmt;
import com.wellevel.appengine.account.callback.ActivateUserSuccessCallback;
import com.wellevel.appengine.account.callback.AddEmailTemplateSuccessCallback;
import com.wellevel.appengine.account.callback.CreateAccountSuccessCallback;
import com.wellevel.appengine.account.callback.DeleteAccountSuccessCallback;
import com.wellevel.appengine.account.callback.DeleteFederatedTokenSuccessCallback;
import com.wellevel.appengine.account.callback.GetAccountSuccessCallback;
import com.wellevel.appengine.account.callback.GetUserAttributesListSuccessCallback;
import com.wellevel.appengine.account.callback.LogoutSuccessCallback;
import com.wellevel.appengine.account.callback.RegisterUserSuccessCallback;
import com.wellevel.appengine.account.callback.RequestPasswordRecoveryCodeSuccessCallback;
import com.wellevel.appengine.account.callback.SystemLoginSuccessCallback;
import com.wellevel.appengine.account.callback.UpdateAccountSuccessCallback;
import com.wellevel.appengine.account.callback.UpdateFederatedTokenSuccessCallback;
import com.wellevel.appengine.account.callback.UpdateUserPasswordSuccessCallback;
import com.wellevel.appengine.account.callback.UserLoginSuccessCallback;
import com.wellevel.appengine.account.response.AttrName;
import com.wellevel.appengine.account.response.AttrValue;
import com.wellevel.appengine.account.response.CreateAccountResponse;
import com.wellevel.appengine.account.response.DeleteFederatedTokenResponse;
import com.wellevel.appengine.account.response.GetAccountResponse;
import com.wellevel.appengine.account.response.GetUserAttrListInfoResponse;
import com.wellevel.appengine.account.response.GetUserAttrListResponse;
import com.wellevel.appengine.account.response.GetUserValueListResponse;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.account.response.SystemLoginResponse;
import com.wellevel.appengine.account.response.UpdateFederatedTokenResponse;
import com.wellevel.appengine.account.response.UserAttributesInfoResponse;
import com.wellevel.appengine.account.response.UserLoginResponse;
import com.wellevel.appengine.account.response.UsersInfoResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.cloud.CloudMgmt;
import com.wellevel.appengine.cloud.callback.IsCloudOlderThanVersionCallback;
import com.wellevel.appengine.constants.APICallerOrigin;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.UserAttributeDetailInfo;
import com.wellevel.appengine.database.UserAttributesInfo;
import com.wellevel.appengine.database.UsersInfo;
import com.wellevel.appengine.database.utils.AlertsDBUtils;
import com.wellevel.appengine.database.utils.DevicesDBUtils;
import com.wellevel.appengine.database.utils.UserAttributeDetailDBUtils;
import com.wellevel.appengine.database.utils.UserAttributesDBUtils;
import com.wellevel.appengine.database.utils.UsersDBUtil;
import com.wellevel.appengine.device.callback.GetEcoDeviceMapsSuccessCallback;
import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no instance state of its own; every method reads what it needs from SessionUtils at call
 * time, so which login calls have already succeeded decides what a method accepts, not which
 * instance is used.
 */
public class AccountMgmt implements IAccountMgmt {

    /**
     * Creates a user under the logged-in system account. The system security token stored by
     * systemLogin is checked before the name and password, so a call with neither a token nor a
     * name gets 2003 rather than 2001. Both errors reach errorCallback directly from this method,
     * before any request is built.
     */
    @Override
    public void createAccount(final String userName, final String password,
                              final CreateAccountSuccessCallback successCallback,
                              final WellevelErrorCallback errorCallback) {
        String mySecToken = SessionUtils.getInstance().getString("system_security_token", null);
        if (TextUtils.isEmpty(mySecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.create_account_sysaccount_error));
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_name_password));
            errorCallback.onResponse(error);
        } else {
            // The new credentials and the system token, sent as sysSecToken, go through the
            // two-argument HttpRequest form, unlike the form-encoded seven-argument form used by
            // updateAccount and the registration calls.
            HashMap <String, String> urlParams = new HashMap<String, String>();
            urlParams.put("name", userName);
            urlParams.put("password", password);
            urlParams.put("sysSecToken", mySecToken);
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    // The cast expects the createNewUser handler to yield a CreateAccountResponse.
                    // The returned UsersInfo combines the server's user ID, the requested name and
                    // the app ID saved by systemLogin, or -1 when no app_id is stored; unlike
                    // login, nothing is written to the local users table.
                    CreateAccountResponse createAccountResponse = (CreateAccountResponse) response;
                    int  appId = SessionUtils.getInstance().getInt("app_id", -1);
                    UsersInfo userInfo = new UsersInfo(createAccountResponse.getUserId(), userName, appId);
                    final UsersInfoResponse usersInfoResponse = new UsersInfoResponse(userInfo);

                    Wellevel.getInstance().getDatabaseCachingType();
                    // The success callback goes through CommonUtils.runOnMainThread instead of
                    // being called directly, as in each onData path of this class.
                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(usersInfoResponse);
                        }
                    });
                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("createNewUser", urlParams),
                            new HttpResponseHandler("createNewUser", responseCallback));
        }
    }

    /**
     * Sets attributes for the logged-in user with one request per map entry, so callbacks fire
     * once per attribute rather than once for the map: with {height=180, weight=75} the caller may
     * get two successes, two errors, or one of each, in whatever order the responses arrive. The
     * customer token is checked before the map, and a null or empty map gets 2001.
     */
    @Override
    public void updateAccount(HashMap<String, String> attributes,
                              final UpdateAccountSuccessCallback successCallback,
                              final WellevelErrorCallback errorCallback) {
        String myCusSecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(myCusSecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error));
            errorCallback.onResponse(error);
        }else if (null == attributes || attributes.isEmpty()) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_attributes_list) );
            errorCallback.onResponse(error);
        } else {
            // The user ID is the one login stored; when none is stored the requests carry userId
            // -1.
            final int userId = SessionUtils.getInstance().getInt("user_id", -1);
            // One request per attribute
            for (final Map.Entry<String, String> entry : attributes.entrySet()) {
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("secToken", myCusSecToken);
                param.put("userId", String.valueOf(userId));
                param.put("name", entry.getKey());
                param.put("value", entry.getValue());

                WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                    @Override
                    public void onError(WellevelError error) {
                        errorCallback.onResponse(error);
                    }

                    @Override
                    public void onData(WellevelResponse response) {
                        // The server message is replaced by the update_success text, a space, then
                        // the key and value, so for weight=75 it ends with "weight =  75", with
                        // two spaces before the value.
                        final ReturnCodeResponse setUserAttributeResponse =
                                (ReturnCodeResponse) response;
                        setUserAttributeResponse.setRetMsg(CommonUtils.getString(R.string.update_success)
                                +" "+entry.getKey()+" =  "+entry.getValue());

                        CommonUtils.runOnMainThread(new Runnable() {
                            public void run() {
                                successCallback.onResponse(setUserAttributeResponse);
                            }
                        });

                        // The cached attribute row changes only on success and only after the
                        // callback has been queued; a failed request leaves the cached value as it
                        // was. Each callback captures the entry of its own loop iteration, so each
                        // response updates its own attribute.
                        UserAttributesDBUtils.updateUserAttribute(userId, entry.getKey(), entry.getValue());

                    }
                };

                // Sends the parameters with the form-urlencoded content type; the null in the
                // header slot means no extra headers, whereas registerUser fills that slot with
                // Accept-Language.
                HttpRequestManagerFactory.getHttpRequestManager(null)
                        .performRequest(new HttpRequest(1, null, "setUserAttribute", null, null, param,
                                "application/x-www-form-urlencoded"),
                                new HttpResponseHandler("setUserAttribute", responseCallback));
            }
        }
    }

    /**
     * Logs a customer in for the given app ID. Only emptiness of name and password is checked, and
     * the app ID is sent exactly as passed, with no comparison against the one systemLogin saved.
     */
    @Override
    public void login(String name, String password, final int appId,
                      final UserLoginSuccessCallback successCallback,
                      final WellevelErrorCallback errorCallback) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_name_password));
            errorCallback.onResponse(error);
        } else {
            final HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("name", name);
            urlParams.put("password", password);
            urlParams.put("appId", String.valueOf(appId));
            // name is not declared final, so this final copy is what the anonymous callback
            // captures.
            final String user_name = name;

            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    UserLoginResponse userLoginResponse = (UserLoginResponse) response;
                    // The session is written before the success callback is queued, so code run
                    // from that callback already finds user_id, user_name and
                    // customer_security_token; these keys are what updateAccount, getAccount,
                    // logout, deleteLoggedInAccount and the federated-token methods read.
                    SessionUtils.getInstance().setInt("user_id", userLoginResponse.getUserId());
                    SessionUtils.getInstance().setString("user_name", user_name);
                    SessionUtils.getInstance().setString("customer_security_token", userLoginResponse.getSecurityToken());

                    final UsersInfo usersInfo = new UsersInfo(userLoginResponse.getUserId(), user_name, appId);
                    final UsersInfoResponse usersInfoResponse = new UsersInfoResponse(usersInfo);
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(usersInfoResponse);
                        }
                    });

                    // Keeps the local users table in step: a missing row is added, a row that
                    // differs by UsersInfo.equals is replaced, and an equal row is left alone.
                    // This runs after the callback is queued, so the callback and this write are
                    // not ordered against each other.
                    UsersInfo userObj = UsersDBUtil.getUserById(userLoginResponse.getUserId());
                    if (userObj == null) {
                        UsersDBUtil.addUser(usersInfo);
                    } else if (!userObj.equals(usersInfo)) {
                        UsersDBUtil.updateUser(usersInfo);
                    }
                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("userLogin", urlParams),
                            new HttpResponseHandler("userLogin", responseCallback));
        }
    }

    /**
     * Logs in the system account whose token createAccount, deleteAccount and addEmailTemplate
     * require, and which logout and getUserAttributesList fall back to when no customer token is
     * stored.
     */
    @Override
    public void systemLogin(final String sysName, String password,
                            final SystemLoginSuccessCallback successCallback,
                            final WellevelErrorCallback errorCallback) {
        if (TextUtils.isEmpty(sysName) || TextUtils.isEmpty(password)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_name_password));
            errorCallback.onResponse(error);
        } else {
            final HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("name", sysName);
            urlParams.put("password", password);

            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    SystemLoginResponse systemLoginResponse = (SystemLoginResponse) response;
                    // The app ID returned here becomes the default that createAccount attaches to
                    // the users it creates.
                    SessionUtils.getInstance().setInt("app_id",systemLoginResponse.getAppId());
                    SessionUtils.getInstance().setString("system_user_name", sysName);
                    SessionUtils.getInstance().setString("system_security_token",systemLoginResponse.getSecurityToken());

                    // The returned UsersInfo carries a null user ID, and nothing is written to the
                    // users table for a system login.
                    UsersInfo userInfo = new UsersInfo(null,sysName,systemLoginResponse.getAppId());
                    final UsersInfoResponse usersInfoResponse = new UsersInfoResponse(userInfo);

                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(usersInfoResponse);
                        }
                    });
                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("systemLogin", urlParams),
                            new HttpResponseHandler("systemLogin", responseCallback));
        }
    }

    /**
     * Chooses between a server logout and a local one through CloudMgmt.isCloudOlderThanVersion
     * with "1.12". When that check reports true, the logout request is sent and the session is
     * cleared only on success; otherwise the session is cleared at once and success is reported
     * with no request.
     */
    @Override
    public void logout(final LogoutSuccessCallback successCallback,
                       final WellevelErrorCallback errorCallback) {
        CloudMgmt.isCloudOlderThanVersion("1.12", new IsCloudOlderThanVersionCallback() {
                    @Override
                    public void onResponse(Boolean success) {

                        if (success) {
                            String customerSecToken = SessionUtils.getInstance().getString(
                                    "customer_security_token", null);
                            // The StringBuilder lets the token be swapped in place for the system
                            // token when no customer token exists; a null customer token becomes
                            // an empty builder so TextUtils.isEmpty can test it.
                            StringBuilder secToken = new StringBuilder(customerSecToken == null ? "" : customerSecToken);

                            if (TextUtils.isEmpty(secToken)) {
                                secToken.replace(0,secToken.length(), SessionUtils.getInstance().getString(
                                        "system_security_token", ""));

                                // With neither token, this branch reports 2003 and returns from
                                // onResponse without sending any request.
                                if (TextUtils.isEmpty(secToken)) {
                                    errorCallback.onResponse(new WellevelError(2003,
                                            CommonUtils.getString(R.string.invalid_login_error)));
                                    return;
                                }
                            }

                            // A user name is required even when the system token was picked above;
                            // in this class only login writes user_name, so after systemLogin
                            // alone this branch reports 2003.
                            String mUserName = SessionUtils.getInstance().getString(
                                    "user_name", null);
                            if (TextUtils.isEmpty(mUserName)) {
                                WellevelError error = new WellevelError(2003,
                                        CommonUtils.getString(R.string.invalid_login_error));
                                errorCallback.onResponse(error);
                                return;
                            }
                            final HashMap<String, String> urlParams = new HashMap<String, String>();
                            urlParams.put("secToken", secToken.toString());
                            urlParams.put("username", mUserName);
                            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                                @Override
                                public void onError(WellevelError error) {

                                    errorCallback.onResponse(error);
                                }

                                @Override
                                public void onData(WellevelResponse response) {
                                    final ReturnCodeResponse logoutResponse = (ReturnCodeResponse) response;
                                    logoutResponse.setRetMsg(CommonUtils.getString(R.string.logout_success));
                                    // clearAll runs before the callback is queued, so the callback
                                    // sees an empty session; when the request fails, the session
                                    // and both tokens stay as they were.
                                    SessionUtils.getInstance().clearAll();


                                    CommonUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            successCallback.onResponse(logoutResponse);
                                        }
                                    });
                                }
                            };


                            HttpRequestManagerFactory.getHttpRequestManager(null)
                                    .performRequest(new HttpRequest("logout", urlParams),
                                            new HttpResponseHandler("logout", responseCallback));
                        } else {
                            // This branch clears the session and calls successCallback directly,
                            // not through runOnMainThread, with a ReturnCodeResponse built locally
                            // with code 0.
                            SessionUtils.getInstance().clearAll();
                            ReturnCodeResponse returnCodeResponse = new ReturnCodeResponse(0,
                                    CommonUtils.getString(R.string.logout_success));
                            successCallback.onResponse(returnCodeResponse);
                        }
                    }
        }, APICallerOrigin.ACO_SDK);

    }

    /**
     * Deletes any user by ID under the system account; the ID is sent as given with no range
     * check, so 0 or -1 reach the server unchanged.
     */
    @Override
    public void deleteAccount(final int userId, final DeleteAccountSuccessCallback successCallback,
                              final WellevelErrorCallback errorCallback) {
        String mySecToken = SessionUtils.getInstance().getString("system_security_token", null);
        if (TextUtils.isEmpty(mySecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.create_account_sysaccount_error));
            errorCallback.onResponse(error);
        } else {
            HashMap <String, String> urlParams = new HashMap<String, String>();
            urlParams.put("userId", String.valueOf(userId));
            urlParams.put("sysSecToken", mySecToken);
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse deleteAccountResponse = (ReturnCodeResponse) response;
                    // The message becomes the remove_success text followed by " user = " and the
                    // ID, so ID 42 ends the message with " user = 42".
                    deleteAccountResponse.setRetMsg(CommonUtils.getString(R.string.remove_success) +" user = "+userId);

                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(deleteAccountResponse);
                        }
                    });
                        // The local row is removed only on success and after the callback is
                        // queued; the session is left untouched here, unlike in
                        // deleteLoggedInAccount.
                        UsersDBUtil.deleteUserById(userId);

                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("deleteUser", urlParams),
                            new HttpResponseHandler("deleteUser", responseCallback));
        }
    }

    /**
     * Deletes the account that login stored in the session. A missing customer token and the
     * default user ID -1 both yield 2003, with the token checked first.
     */
    @Override
    public void deleteLoggedInAccount(final DeleteAccountSuccessCallback successCallback,
                                      final WellevelErrorCallback errorCallback) {
        final int userId = SessionUtils.getInstance().getInt("user_id", -1);
        final String mySecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(mySecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error));
            errorCallback.onResponse(error);
        } else if (-1 == userId){
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error));
            errorCallback.onResponse(error);
        }else {
            HashMap <String, String> urlParams = new HashMap<String, String>();
            urlParams.put("userId", String.valueOf(userId));
            urlParams.put("sysSecToken", mySecToken);
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse deleteAccountResponse = (ReturnCodeResponse) response;
                    deleteAccountResponse.setRetMsg(CommonUtils.getString(R.string.remove_success) +" user = "+userId);

                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(deleteAccountResponse);
                        }
                    });
                        // After the local row is removed the whole session is cleared, so later
                        // calls that check the customer token report 2003 until the next login.
                        UsersDBUtil.deleteUserById(userId);
                        SessionUtils.getInstance().clearAll();
                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("deleteUser", urlParams),
                            new HttpResponseHandler("deleteUser", responseCallback));
        }
    }

    /**
     * Fetches a user's attribute values and mirrors them into the local attribute table. The
     * request carries the customer token, the session's user name (an empty string if none is
     * stored) and the requested ID, which is not checked against the logged-in user's.
     */
    @Override
    public void getAccount(final int userId, final GetAccountSuccessCallback successCallback,
                           final WellevelErrorCallback errorCallback) {

        String myCusSecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(myCusSecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error) );
            errorCallback.onResponse(error);
        } else {
            final HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("secToken", myCusSecToken);
            String myUserName = SessionUtils.getInstance().getString("user_name", "");
            urlParams.put("userName", myUserName);
            urlParams.put("userId", String.valueOf(userId));
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {

                @Override
                public void onError(WellevelError error) {
                    // No connection: answer from the local cache
                    if (2000 == error.getErrorCode()) {
                        // Builds the answer from the cached rows for the requested userId, with
                        // null in the third field as in the cloud path, and tags it SDK_CACHE so
                        // the caller can tell it from WELLEVEL_CLOUD data. An empty cache still
                        // gives success with an empty list, and this path calls successCallback
                        // directly rather than through runOnMainThread.
                        List<UserAttributesInfo> userAttributesInfoList = UserAttributesDBUtils.getUserAttributesByUserId(userId);

                        ArrayList<UserAttributesInfoResponse> userAttributesList =
                                new ArrayList<UserAttributesInfoResponse>();
                        for (UserAttributesInfo userAttributesInfo:userAttributesInfoList) {
                            UserAttributesInfoResponse userAttributesInfoResponse =
                                    new UserAttributesInfoResponse(userId, userAttributesInfo.getName(), null,
                                            userAttributesInfo.getValue());
                            userAttributesList.add(userAttributesInfoResponse);
                        }

                        GetAccountResponse getAccountResponse = new GetAccountResponse(userAttributesList,
                                APIDataSource.SDK_CACHE);
                        successCallback.onResponse(getAccountResponse);
                    } else {
                        // Any code other than 2000 is passed on unchanged.
                        errorCallback.onResponse(error);
                    }

                }

                @Override
                public void onData(WellevelResponse response) {
                    GetUserValueListResponse getUserValueListResponse =
                            (GetUserValueListResponse) response;
                    // The response names its own user ID, and both the returned items and the
                    // cache sync below use it instead of the requested userId.
                    int responseUserID = getUserValueListResponse.getUserId();
                    List<AttrValue> valist = getUserValueListResponse.getValist();

                    Map<String, UserAttributesInfo> responseKeyMap =
                            new HashMap<String, UserAttributesInfo>();
                    ArrayList<UserAttributesInfoResponse> userAttributesInfoList =
                            new ArrayList<UserAttributesInfoResponse>();
                    for (AttrValue attrValue: valist) {
                        UserAttributesInfo userAttributesInfo =
                                new UserAttributesInfo(responseUserID, attrValue.getName(), attrValue.getValue());
                        // responseKeyMap is keyed by UserAttributesInfo.getKey(); if the cloud
                        // repeats a key, the later value wins in the map while the returned list
                        // keeps both items.
                        responseKeyMap.put(userAttributesInfo.getKey(), userAttributesInfo);
                        UserAttributesInfoResponse userAttributesInfoResponse =
                                new UserAttributesInfoResponse(responseUserID, attrValue.getName(),
                                        null, attrValue.getValue());
                        userAttributesInfoList.add(userAttributesInfoResponse);
                    }
                    final GetAccountResponse getAccountResponse =
                            new GetAccountResponse(userAttributesInfoList, APIDataSource.WELLEVEL_CLOUD);
                    CommonUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(getAccountResponse);
                        }
                    });

                    // Sync the local cache with the cloud values
                    List<UserAttributesInfo> userAttributesInfoLocalList =
                            UserAttributesDBUtils.getUserAttributesByUserId(responseUserID);
                    // Indexes the cached rows by the same key so each cloud entry is matched with
                    // one lookup; whatever is left in dbKeyMap after the next loop is a cached row
                    // the cloud did not report.
                    Map<String, UserAttributesInfo> dbKeyMap = new HashMap<String, UserAttributesInfo>();
                    for (UserAttributesInfo userAttributesInfoDbModel: userAttributesInfoLocalList) {
                        dbKeyMap.put(userAttributesInfoDbModel.getKey(),
                                userAttributesInfoDbModel);
                    }

                    // Three cases per cloud entry: no cached row, so it is added; an equal row, so
                    // it is kept; a different row, so it is updated. Both matched cases remove the
                    // key from dbKeyMap. Example: cloud {height=180, weight=75} against cache
                    // {weight=80, age=30} adds height, updates weight and leaves only age in
                    // dbKeyMap.
                    for (Map.Entry<String, UserAttributesInfo> entry: responseKeyMap.entrySet()) {
                        UserAttributesInfo userAttributesInfoDbModel = dbKeyMap.get(entry.getKey());
                        if (null == userAttributesInfoDbModel) {
                            UserAttributesDBUtils.addUserAttribute(entry.getValue());
                        } else if(entry.getValue().equals(userAttributesInfoDbModel)) {
                            dbKeyMap.remove(userAttributesInfoDbModel.getKey());
                        } else {
                            dbKeyMap.remove(userAttributesInfoDbModel.getKey());
                            UserAttributesDBUtils.updateUserAttribute(entry.getValue());
                        }
                    }

                    // Deletes every cached row left unmatched, which is age in the example above;
                    // an empty cloud list therefore empties this user's cache.
                    for (Map.Entry<String, UserAttributesInfo> entry: dbKeyMap.entrySet()) {
                        UserAttributesDBUtils.deleteUserAttribute(entry.getValue());
                    }
                }
            };

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("getUserValueList", urlParams),
                            new HttpResponseHandler("getUserValueList", responseCallback));

        }
    }

    /**
     * Fetches the catalogue of attribute names and display names and mirrors it into the attribute
     * detail table. It works under either login: the customer token is preferred, the system token
     * is read only when the customer token is empty, and 2003 is reported when both are missing.
     */
    @Override
    public void getUserAttributesList(final GetUserAttributesListSuccessCallback successCallback,
                                      final WellevelErrorCallback errorCallback) {
        String mySecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        String mySysSecToken = null;
        if (TextUtils.isEmpty(mySecToken)){
            mySysSecToken = SessionUtils.getInstance().getString("system_security_token", null);
            if(TextUtils.isEmpty(mySysSecToken)) {
                WellevelError error = new WellevelError(2003,
                        CommonUtils.getString(R.string.invalid_login_error));
                errorCallback.onResponse(error);
                return;
            }
        }

        HashMap<String,String> param = new HashMap<String,String>();
        // This choice tests for null rather than emptiness: a non-null customer token is sent as
        // secToken, otherwise the system token found above goes as sysSecToken.
        if (null != mySecToken) {
            param.put("secToken", mySecToken);
        } else {
            param.put("sysSecToken", mySysSecToken);
        }
        WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                // On code 2000 every cached detail row is returned tagged SDK_CACHE, calling
                // successCallback directly; any other code goes to errorCallback unchanged.
                if (2000 == error.getErrorCode()) {
                    ArrayList<UserAttributeDetailInfo> userAttributesList = UserAttributeDetailDBUtils.getAllUserAttributeDetail();
                    GetUserAttrListInfoResponse getUserAttrListInfoResponse =
                            new GetUserAttrListInfoResponse(userAttributesList, APIDataSource.SDK_CACHE);
                    successCallback.onResponse(getUserAttrListInfoResponse);
                } else {
                    errorCallback.onResponse(error);
                }
            }

            @Override
            public void onData(WellevelResponse response) {
                GetUserAttrListResponse getUserAttrListResponse =
                        (GetUserAttrListResponse) response;
                List<AttrName> attrNameList =
                        getUserAttrListResponse.getAttrList();

                final ArrayList<UserAttributeDetailInfo> userAttributeDetailInfoResponseList =
                        new ArrayList<UserAttributeDetailInfo>();
                Map<String, UserAttributeDetailInfo> responseKeyMap =
                        new HashMap<String, UserAttributeDetailInfo>();
                for (AttrName attrName: attrNameList) {
                    UserAttributeDetailInfo userAttributeDetailInfoResposne =
                            new UserAttributeDetailInfo(attrName.getName(), attrName.getDisplayName());
                    userAttributeDetailInfoResponseList.add(userAttributeDetailInfoResposne);
                    // Entries are keyed by name here and in dbKeyMap below, so a repeated name
                    // keeps only its last display name in the map while the returned list holds
                    // all items.
                    responseKeyMap.put(attrName.getName(), userAttributeDetailInfoResposne);
                }

                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response is built inside the Runnable from the list filled above,
                        // which the code after this point does not change.
                        GetUserAttrListInfoResponse getUserAttrListInfoResponse =
                                new GetUserAttrListInfoResponse(userAttributeDetailInfoResponseList,
                                        APIDataSource.WELLEVEL_CLOUD);
                        successCallback.onResponse(getUserAttrListInfoResponse);
                    }
                });


                List<UserAttributeDetailInfo> userAttributeDetailInfoDbModelList =
                        UserAttributeDetailDBUtils.getAllUserAttributeDetail();
                Map<String, UserAttributeDetailInfo> dbKeyMap = new HashMap<String, UserAttributeDetailInfo>();
                for (UserAttributeDetailInfo userAttributeDetailInfoDbModel: userAttributeDetailInfoDbModelList) {
                    dbKeyMap.put(userAttributeDetailInfoDbModel.getName(), userAttributeDetailInfoDbModel);
                }

                // Same three-way reconcile as in getAccount, keyed by name: a new name is added,
                // an equal entry is kept, and a differing entry has its key removed from dbKeyMap
                // and is written with addUserAttributeDetail.
                for (Map.Entry<String, UserAttributeDetailInfo> entry: responseKeyMap.entrySet()) {
                    UserAttributeDetailInfo userAttributeDetailInfoDbModel = dbKeyMap.get(entry.getKey());
                    if (null == userAttributeDetailInfoDbModel) {
                        UserAttributeDetailDBUtils.addUserAttributeDetail(entry.getValue());
                    } else if (entry.getValue().equals(userAttributeDetailInfoDbModel)) {
                        dbKeyMap.remove(entry.getKey());
                    } else {
                        dbKeyMap.remove(entry.getKey());
                        UserAttributeDetailDBUtils.addUserAttributeDetail(entry.getValue());
                    }
                }

                // Names the cloud no longer lists are removed from the local table through the
                // detail utility's deleteUserAttribute.
                for (Map.Entry<String, UserAttributeDetailInfo> entry: dbKeyMap.entrySet()) {
                    UserAttributeDetailDBUtils.deleteUserAttribute(entry.getValue());
                }


            }
        };

        HttpRequestManagerFactory.getHttpRequestManager(null)
                .performRequest(new HttpRequest("getUserAttrList", param),
                        new HttpResponseHandler("getUserAttrList", responseCallback));
    }

    /**
     * Register new user
     * @param username Username
     * @param password Password
     * @param email Email address
     */
    @Override
    public void registerUser(final String username, final String password, final String email, final String fullname, final int applicationId, final String acceptLanguage,
                final RegisterUserSuccessCallback successCallback,
                final WellevelErrorCallback errorCallback) {
        // Username, password and email must be non-empty; fullname and acceptLanguage are
        // optional, and the application ID is sent as given. No session token is read, so this can
        // run before any login.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(email)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_input));
            errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse registerUserResponse = (ReturnCodeResponse) response;
                    registerUserResponse.setRetMsg(CommonUtils.getString(R.string.register_user_success));

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(registerUserResponse);
                        }
                    });
                }
            };

            // headers stays null unless an Accept-Language value is supplied, in which case it is
            // sent under that header name.
            HashMap<String,String> headers = null;
            if(!TextUtils.isEmpty(acceptLanguage)){
                headers = new HashMap<String,String>();
                headers.put("Accept-Language", acceptLanguage);
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("username", username);
            params.put("password", password);
            params.put("email", email);
            if(!TextUtils.isEmpty(fullname)){
                params.put("fullname", fullname);
            }
            // The boxed toString gives the same decimal text as String.valueOf, so 7 is sent as
            // "7".
            params.put("applicationId",((Integer)applicationId).toString());

            // Unlike login, a successful registration writes nothing to the session or the
            // database; the caller only gets the register_user_success message.
            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, null, "registerUser", null, headers, params,
                            "application/x-www-form-urlencoded"),
                            new HttpResponseHandler("registerUser", responseCallback));
        }
    }

    /**
     * Sends an activation code without any session token; only emptiness is checked, and on
     * success the server message is replaced by activate_user_success.
     */
    @Override
    public void activateUser(final String activationCode,
                final ActivateUserSuccessCallback successCallback,
                final WellevelErrorCallback errorCallback) {
        if (TextUtils.isEmpty(activationCode)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_input));
            errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse activateUserResponse = (ReturnCodeResponse) response;
                    activateUserResponse.setRetMsg(CommonUtils.getString(R.string.activate_user_success));

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(activateUserResponse);
                        }
                    });
                }
            };

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("activationCode", activationCode);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, null, "activateUser", null, null, params,
                            "application/x-www-form-urlencoded"),
                            new HttpResponseHandler("activateUser", responseCallback));
        }
    }

    /**
     * Request a password recovery code for the user
     * @param email Email address
     */
    @Override
    public void requestPasswordRecoveryCode(final String email,
                final RequestPasswordRecoveryCodeSuccessCallback successCallback,
                final WellevelErrorCallback errorCallback) {
        // Needs no login; the only check is that the email is non-empty, and on success nothing is
        // stored locally, only the message is replaced.
        if (TextUtils.isEmpty(email)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_input));
            errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse requestPasswordResponse = (ReturnCodeResponse) response;
                    requestPasswordResponse.setRetMsg(CommonUtils.getString(R.string.request_password_recovery_code_success));

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(requestPasswordResponse);
                        }
                    });
                }
            };

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("email", email);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, null, "requestPasswordRecoveryCode", null, null, params,
                            "application/x-www-form-urlencoded"),
                            new HttpResponseHandler("requestPasswordRecoveryCode", responseCallback));
        }
    }
    
    /**
     * Update the user's password using a password recovery code.
     * @param username Username
     * @param password New password
     * @param recoveryCode Recovery code
     */
    @Override
    public void updateUserPassword(final String username,
                                   final String password,
                                   final String recoveryCode,
                final UpdateUserPasswordSuccessCallback successCallback,
                final WellevelErrorCallback errorCallback) {
        // All three values must be non-empty. No session token is read or sent: the request
        // carries only the name, the new password and the recovery code, and the session is left
        // as it was on success.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(recoveryCode)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.empty_input));
            errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse updateUserPasswordResponse = (ReturnCodeResponse) response;
                    updateUserPasswordResponse.setRetMsg(CommonUtils.getString(R.string.update_user_password_success));

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(updateUserPasswordResponse);
                        }
                    });
                }
            };

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("username", username);
            params.put("password", password);
            params.put("recoveryCode", recoveryCode);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, null, "updateUserPassword", null, null, params,
                            "application/x-www-form-urlencoded"),
                            new HttpResponseHandler("updateUserPassword", responseCallback));
        }
    }

    /**
     * Add email template. System login is required.
     * @param applicationId Application Id
     * @param notificationStage Notification stage
     * @param locale Locale
     * @param fromEmail From email address
     * @param fromName From name
     * @param subject Email subject line
     * @param content Email body content
     */
    @Override
    public void addEmailTemplate(final int applicationId,
                final String notificationStage, final String locale,
                final String fromEmail,final String fromName,
                final String subject, final String content,
                final AddEmailTemplateSuccessCallback successCallback,
                final WellevelErrorCallback errorCallback) {
        // Requires the system token from systemLogin; the token is checked before the fields, so
        // an unauthenticated call with empty fields gets 2003. All six text fields must be
        // non-empty, while applicationId is not checked and is not compared with the app ID saved
        // at system login.
        String mySecToken = SessionUtils.getInstance().getString("system_security_token", null);

        if (TextUtils.isEmpty(mySecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error) );
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(notificationStage) || TextUtils.isEmpty(locale) ||
                TextUtils.isEmpty(fromEmail) || TextUtils.isEmpty(fromName) ||
                TextUtils.isEmpty(subject) || TextUtils.isEmpty(content)) {
             WellevelError error = new WellevelError(2001,
                        CommonUtils.getString(R.string.empty_input) );
             errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final ReturnCodeResponse AddEmailTemplateResponse = (ReturnCodeResponse) response;
                    AddEmailTemplateResponse.setRetMsg(CommonUtils.getString(R.string.add_email_template_success));

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(AddEmailTemplateResponse);
                        }
                    });
                }
            };

            // The system token goes under secToken here, not under the sysSecToken key that
            // createAccount and deleteAccount use.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("secToken", mySecToken);
            params.put("applicationId", String.valueOf(applicationId));
            params.put("notificationStage", notificationStage);
            params.put("locale", locale);
            params.put("fromEmail", fromEmail);
            params.put("fromName", fromName);
            params.put("subject", subject);
            params.put("content", content);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, null, "addEmailTemplate", null, null, params,
                            "application/x-www-form-urlencoded"),
                            new HttpResponseHandler("addEmailTemplate", responseCallback));
        }
    }

    /**
     * Returns the key of the first entry whose value matches element ignoring case, or null if
     * none does; "first" follows the set's iteration order, which for a HashMap entry set is
     * unspecified. A null element throws NullPointerException at the first entry, though an empty
     * set returns null.
     */
    private String getKeyByValue(Set<Map.Entry<String, String>> mapSet, String element) {
        for(Map.Entry<String, String> entry: mapSet){
            if(element.equalsIgnoreCase(entry.getValue())){
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Registers an access token for an ecosystem with the eco cloud and, once the cloud answers
     * with a device ID, loads that device's map before reporting success. Checks run in order:
     * customer token (2003), access token and ecosystem name (2001), eco cloud URL (2401). A first
     * request of type 1 whose mapped error is 4118 is sent again with type 2 and handled by
     * putCallback.
     */
    @Override
    public void updateFederatedToken(final String accessToken,
                                     final String ecosystemName,
                                     final UpdateFederatedTokenSuccessCallback successCallback,
                                     final WellevelErrorCallback errorCallback) {
        // urlParams is final and shared by both requests, so the retry in responseCallback reuses
        // the same token, ecosystem name and access token.
        final HashMap<String,String> urlParams = new HashMap<String, String>();
        // Codes in the remapped range get this offset added, and 4118 is this offset applied to
        // 118.
        final int FEDTOKEN_ERROR_CODE_OFFSET = 4000;
        final int MOBILE_APP_ECOSYSTEM_NOT_SUPPORTED = 4118;

        String myCusSecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        // Prints only whether the token is present, not its value, to standard output.
        System.out.println("cusSecToken " + (TextUtils.isEmpty(myCusSecToken) ? "missing" : "present"));

        if (TextUtils.isEmpty(myCusSecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error) );
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(accessToken)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.invalid_access_token));
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(ecosystemName)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.invalid_ecosystem_name));
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(Wellevel.getInstance().getEcoCloudUrl())) {
            WellevelError error = new WellevelError(2401,
                    CommonUtils.getString(R.string.eco_cloud_url));
            errorCallback.onResponse(error);
        } else {

            // Handles the retried request. Its error mapping has no range check: 101 becomes 106
            // and every other code gets 4000 added, so 118 becomes 4118 and 2000 becomes 6000. No
            // further retry follows from here.
            final WellevelResponseCallback putCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    if (error.getErrorCode() == 101){
                        error.setErrorCode(106);
                    } else {
                    error.setErrorCode(error.getErrorCode()+ FEDTOKEN_ERROR_CODE_OFFSET);
                    }
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final UpdateFederatedTokenResponse updateFederatedTokenResponse =
                            (UpdateFederatedTokenResponse) response;
                    try {
                        // Blocks whichever thread delivers this callback for two seconds before
                        // the device-map request; an interrupt ends the wait early, its stack
                        // trace is printed and the method carries on.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Success is reported only after the device map for the returned ID has been
                    // fetched and stored; the fetched map itself is not handed on, only the
                    // federated-token response.
                    getEcoDeviceMaps(updateFederatedTokenResponse.getDeviceId(),
                            new GetEcoDeviceMapsSuccessCallback() {
                                @Override
                                public void onResponse(GetEcoDeviceMapsResponse getEcoDeviceMapsResponse) {
                                    CommonUtils.runOnMainThread(new Runnable() {
                                        public void run() {
                                            successCallback.onResponse(updateFederatedTokenResponse);
                                        }
                                    });
                                }
                            },
                            new WellevelErrorCallback() {
                                @Override
                                public void onResponse(WellevelError error) {
                                    // Any failure of the map fetch, including its own checks such
                                    // as a missing token or a device ID of 0, reaches the caller
                                    // with code 2015.
                                    error.setErrorCode(2015);
                                    errorCallback.onResponse(error);
                                }
                            });
                }
            };
            
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    // Only codes 100 to 129 are remapped: 101 becomes 106 and the rest become 4100
                    // to 4129. Codes outside that range, such as 2000, pass through unchanged.
                    int code = error.getErrorCode();
                    if (code >= 100 && code <= 129)
                    {
                        if (error.getErrorCode() == 101){
                            error.setErrorCode(106);
                        } else {
                            error.setErrorCode(FEDTOKEN_ERROR_CODE_OFFSET + error.getErrorCode());
                        }
                    }
                    // Comparing after the remap means a raw server code of 118 triggers the retry;
                    // a raw code already equal to 4118 also matches, since it lies outside the
                    // remapped range and passes through unchanged.
                    if (error.getErrorCode() == MOBILE_APP_ECOSYSTEM_NOT_SUPPORTED){
                        // Ecosystem not supported by the mobile app: retry directly against the eco cloud
                        HttpRequestManagerFactory.getHttpRequestManager(null)
                                .performRequest(new HttpRequest(2, Wellevel.getInstance().getEcoCloudUrl(),
                                        "federatedtokens", urlParams, null, "application/json"),
                                        new HttpResponseHandler("federatedtokens", putCallback));
                    } else {
                        errorCallback.onResponse(error);
                    }
                }

                @Override
                public void onData(WellevelResponse response) {
                    final UpdateFederatedTokenResponse updateFederatedTokenResponse =
                            (UpdateFederatedTokenResponse) response;
                    // Same follow-up as putCallback: wait two seconds, fetch and store the device
                    // map for the returned device ID, then report this response, or 2015 if the
                    // map fetch fails.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    getEcoDeviceMaps(updateFederatedTokenResponse.getDeviceId(),
                            new GetEcoDeviceMapsSuccessCallback() {
                                @Override
                                public void onResponse(final GetEcoDeviceMapsResponse getEcoDeviceMapsResponse) {
                                    CommonUtils.runOnMainThread(new Runnable() {
                                        public void run() {
                                            successCallback.onResponse(updateFederatedTokenResponse);
                                        }
                                    });
                                }
                            },
                            new WellevelErrorCallback() {
                                @Override
                                public void onResponse(WellevelError error) {
                                    error.setErrorCode(2015);
                                    errorCallback.onResponse(error);
                                }
                            });
                }
            };

            // These puts run before the request that may lead to the retry, so the shared map is
            // complete when putCallback's request is built.
            urlParams.put("secToken", myCusSecToken);
            urlParams.put("anEcosystemName", ecosystemName);
            urlParams.put("anAccessToken", accessToken);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(1, Wellevel.getInstance().getEcoCloudUrl(), "federatedtokens",
                            urlParams, null, "application/json"),
                            new HttpResponseHandler("federatedtokens", responseCallback));
        }
    }

    /**
     * Removes the federated token for an ecosystem with request type 3 on the eco cloud. The
     * checks match updateFederatedToken minus the access token, and errors get the same 100-to-129
     * remap without any retry.
     */
    @Override
    public void unfederateEcosystem(final String ecosystemName,
                                    final DeleteFederatedTokenSuccessCallback successCallback,
                                    final WellevelErrorCallback errorCallback) {

        final HashMap<String,String> urlParams = new HashMap<String, String>();
        final int FEDTOKEN_ERROR_CODE_OFFSET = 4000;

        String myCusSecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        System.out.println("cusSecToken " + (TextUtils.isEmpty(myCusSecToken) ? "missing" : "present"));

        if (TextUtils.isEmpty(myCusSecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error) );
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(ecosystemName)) {
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.invalid_ecosystem_name));
            errorCallback.onResponse(error);
        } else if (TextUtils.isEmpty(Wellevel.getInstance().getEcoCloudUrl())) {
            WellevelError error = new WellevelError(2401,
                    CommonUtils.getString(R.string.eco_cloud_url));
            errorCallback.onResponse(error);
        } else {

            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    // Example: 101 reaches the caller as 106, 118 as 4118, and 2000 unchanged.
                    int code = error.getErrorCode();
                    if (code >= 100 && code <= 129)
                    {
                        if (error.getErrorCode() == 101){
                            error.setErrorCode(106);
                        } else {
                            error.setErrorCode(FEDTOKEN_ERROR_CODE_OFFSET + error.getErrorCode());
                        }
                    }
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final DeleteFederatedTokenResponse deleteFederatedTokenResponse =
                            (DeleteFederatedTokenResponse) response;
                    // On success the returned device ID drives local cleanup in this order: its
                    // stored device map, its alerts, then the device row, and these calls have all
                    // returned before the success callback is queued.
                    CommonUtils.deleteEcoDeviceMap(deleteFederatedTokenResponse.getDeviceId());
                    AlertsDBUtils.deleteAlertsByDeviceId(deleteFederatedTokenResponse.getDeviceId());
                    DevicesDBUtils.deleteDeviceById(deleteFederatedTokenResponse.getDeviceId());

                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(deleteFederatedTokenResponse);
                        }
                    });

                }
            };


            urlParams.put("secToken", myCusSecToken);
            urlParams.put("anEcosystemName", ecosystemName);

            // The handler is registered as deletefederatedtokens while the endpoint stays
            // federatedtokens; the cast in onData expects a DeleteFederatedTokenResponse from that
            // handler.
            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(3, Wellevel.getInstance().getEcoCloudUrl(), "federatedtokens",
                            urlParams, null, "application/json"),
                            new HttpResponseHandler("deletefederatedtokens", responseCallback));
        }
    }

    /**
     * Fetches one device's map from the eco cloud's largestrings endpoint with request type 0,
     * stores it through CommonUtils.setEcoDeviceMap keyed by device ID, then reports it. In this
     * class only updateFederatedToken calls it, after a successful token update. A device ID of 0
     * is rejected with 2001, while negative IDs are sent.
     */
    private void getEcoDeviceMaps(final int deviceId, final GetEcoDeviceMapsSuccessCallback successCallback,
                                  final WellevelErrorCallback errorCallback) {

        String myCusSecToken = SessionUtils.getInstance().getString("customer_security_token", null);
        if (TextUtils.isEmpty(myCusSecToken)) {
            WellevelError error = new WellevelError(2003,
                    CommonUtils.getString(R.string.invalid_login_error) );
            errorCallback.onResponse(error);
        } else if (0 == deviceId){
            WellevelError error = new WellevelError(2001,
                    CommonUtils.getString(R.string.invalid_device_id));
            errorCallback.onResponse(error);
        } else {
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    // Same remap as the federated-token callbacks: 101 becomes 106, 102 to 129
                    // gain 4000, and other codes pass through.
                    if (error.getErrorCode() >= 100 && error.getErrorCode() <= 129)
                    {
                        if (error.getErrorCode() == 101){
                            error.setErrorCode(106);
                        } else {
                            error.setErrorCode(4000 + error.getErrorCode());
                        }
                    }
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    final GetEcoDeviceMapsResponse getEcoDeviceMapsResponse = (GetEcoDeviceMapsResponse) response;
                    // The map is stored before the callback is queued, so after
                    // updateFederatedToken reports success the map is available even though only
                    // the token response was handed on.
                    CommonUtils.setEcoDeviceMap(deviceId, getEcoDeviceMapsResponse);
                    CommonUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            successCallback.onResponse(getEcoDeviceMapsResponse);
                        }
                    });
                }
            };

            HashMap <String, String> param = new HashMap<String, String>();
            param.put("secToken", myCusSecToken);
            // Concatenating with an empty string turns the ID into text, so 17 is sent as "17".
            param.put("id", ""+deviceId);

            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest(0, Wellevel.getInstance().getEcoCloudUrl(), "largestrings",
                            param, null, null),
                            new HttpResponseHandler("largestrings", responseCallback));

        }
     }

}
