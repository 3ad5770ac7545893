/*
 * Logs a user in through the JSON API and, on success, records the session and reports the user
 * back. login first checks its input locally. It then builds a JSON body and a single URL path
 * segment from the configured application name, and sends a POST to the sessions resource. The
 * anonymous response callback writes the user id, name and token into the shared SessionUtils
 * store, then hands a UsersInfoResponse to the success callback on the main thread. Validation
 * failures and request errors both go to the error callback.
 */
package com.wellevel.appengine.account.impl;

import android.text.TextUtils;

import com.wellevel.appengine.R;
import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.account.callback.UserLoginSuccessCallback;
import com.wellevel.appengine.account.internal.IAccountMgmtV2;
import com.wellevel.appengine.account.response.UserLoginResponse;
import com.wellevel.appengine.account.response.UsersInfoResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.database.UsersInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.SessionUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Account operations on the version 2 (JSON) API. A login opens a session under the application's
 * name and stores it like the version 1 login does.
 */
public class AccountMgmtV2 implements IAccountMgmtV2 {

    @Override
    public void login(final String name, String password, final UserLoginSuccessCallback successCallback,
                      final WellevelErrorCallback errorCallback) {
        // Both fields must be non-empty, and TextUtils.isEmpty treats null and "" alike. Otherwise
        // error 2001 goes to errorCallback directly on the caller's thread and no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            errorCallback.onResponse(new WellevelError(2001, CommonUtils.getString(R.string.empty_name_password)));
            return;
        }
        // The application name becomes the only path segment of the request. A missing or empty
        // configured value therefore stops the call with error 2009 before any network work.
        String appName = ConfigurationUtils.getInstance().getString("application_name", null);
        if (TextUtils.isEmpty(appName)) {
            errorCallback.onResponse(new WellevelError(2009, CommonUtils.getString(R.string.invalid_application_name)));
            return;
        }
        // new JSONObject(body) serializes this map, e.g. {"username":"u1","password":"p1"}. The
        // order of keys is not guaranteed because the source is a HashMap.
        HashMap<String, String> body = new HashMap<>();
        body.put("username", name);
        body.put("password", password);
        ArrayList<String> segments = new ArrayList<>();
        segments.add(appName);

        WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
            @Override
            public void onError(WellevelError error) {
                errorCallback.onResponse(error);
            }

            @Override
            public void onData(WellevelResponse response) {
                // The cast expects the handler created for "sessions" to produce a
                // UserLoginResponse. Session values are written before the success callback runs,
                // so code reacting to it already sees the new user id, name and token.
                UserLoginResponse userLoginResponse = (UserLoginResponse) response;
                SessionUtils.getInstance().setInt("user_id", userLoginResponse.getUserId());
                SessionUtils.getInstance().setString("user_name", name);
                SessionUtils.getInstance().setString("customer_security_token", userLoginResponse.getSecurityToken());
                // app_id comes from whatever the session store already holds, and is -1 when it is
                // absent.
                UsersInfo usersInfo = new UsersInfo(userLoginResponse.getUserId(), name,
                        SessionUtils.getInstance().getInt("app_id", -1));
                final UsersInfoResponse usersInfoResponse = new UsersInfoResponse(usersInfo);
                // Only the success path is posted to the main thread. Errors from onError reach
                // errorCallback on whatever thread the handler calls it on.
                CommonUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onResponse(usersInfoResponse);
                    }
                });
            }
        };

        // The request is a POST with a JSON content type to resource "sessions" under the appName
        // segment. The handler is built with the same "sessions" name together with the response
        // callback.
        HttpRequestManagerFactory.getHttpRequestManager(null).performRequest(
                new HttpRequest(HttpRequest.POST, segments, "sessions", null, null,
                        new JSONObject(body).toString(), HttpRequest.BODY_CONTENT_TYPE_APP_JSON),
                new HttpResponseHandler("sessions", responseCallback));
    }
}
