package com.wellevel.appengine.cloud;

import android.text.TextUtils;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.R;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.callback.WellevelResponseCallback;
import com.wellevel.appengine.cloud.callback.GetCloudVersionSuccessCallback;
import com.wellevel.appengine.cloud.callback.IsCloudOlderThanVersionCallback;
import com.wellevel.appengine.cloud.callback.SetRequestTimeoutErrorCallback;
import com.wellevel.appengine.cloud.callback.SetRequestTimeoutSuccessCallback;
import com.wellevel.appengine.cloud.response.GetServiceBuildTagsResponse;
import com.wellevel.appengine.constants.APICallerOrigin;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.HttpRequestManagerFactory;
import com.wellevel.appengine.http.impl.HttpResponseHandler;
import com.wellevel.appengine.http.impl.VolleyConfigurator;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.SessionUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is designed to control all the Cloud related actions.
 */
public final class CloudMgmt {
    /**
     * Method used to get the Platform version.
     *
     * @param successCallback Callback that receives the GetServiceBuildTagsResponse the Platform has
     * @param errorCallback Callback that receives an WellevelError error
     * @param origin APICallerOrigin parameter to know where function is called from.
     */
    public static void getCloudVersion(final GetCloudVersionSuccessCallback successCallback, final WellevelErrorCallback errorCallback, final APICallerOrigin origin) {
        String tokenToUse;
        // The customer token is preferred. The system token is read only when the customer token
        // is empty. Both are read from SessionUtils with an empty-string default.
        StringBuilder token = new StringBuilder(SessionUtils.getInstance().getString("customer_security_token", ""));
        if (TextUtils.isEmpty(token)) {
            token.replace(0, token.length(), SessionUtils.getInstance().getString("system_security_token", ""));
            if (TextUtils.isEmpty(token)) {
                // With neither token there is no request, and the error reaches the caller at once
                // on the calling thread, not through runOnCorrectThread.
                errorCallback.onResponse(new WellevelError(2003, CommonUtils.getString(R.string.invalid_login_error)));
                return;
            } else {
                tokenToUse = token.toString();
            }
        } else {
            tokenToUse = token.toString();
        }

        // Both branches above leave a non-empty token here, so this check always passes.
        if (!TextUtils.isEmpty(tokenToUse)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("securityToken", token.toString());
            WellevelResponseCallback responseCallback = new WellevelResponseCallback() {
                @Override
                public void onError(WellevelError error) {
                    // Errors are passed on directly on the thread the handler reports them on;
                    // only success is routed through runOnCorrectThread with the caller's origin.
                    errorCallback.onResponse(error);
                }

                @Override
                public void onData(WellevelResponse response) {
                    // The cast relies on the getServiceBuildTags handler producing a
                    // GetServiceBuildTagsResponse; any other type throws ClassCastException.
                    final GetServiceBuildTagsResponse getServiceBuildTagsResponse = (GetServiceBuildTagsResponse) response;
                    CommonUtils.runOnCorrectThread(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onResponse(getServiceBuildTagsResponse);
                        }
                    }, origin);
                }
            };
            HttpRequestManagerFactory.getHttpRequestManager(null)
                    .performRequest(new HttpRequest("getServiceBuildTags", params),
                    new HttpResponseHandler("getServiceBuildTags", responseCallback));
        }
    }

    /**
     * Compares the Platform version in use with the version (target) passed in.
     *
     * @param targetVersion Version number to compare
     * @param callback Callback that receives true if the Platform version is not lower than the target version,
     * false otherwise or when the Platform version cannot be retrieved
     * @param origin APICallerOrigin parameter to know where function is called from.
     */
    public static void isCloudOlderThanVersion(final String targetVersion, final IsCloudOlderThanVersionCallback callback, final APICallerOrigin origin) {
        final GetCloudVersionSuccessCallback getCloudVersionSuccessCallback = new GetCloudVersionSuccessCallback() {
            @Override
            public void onResponse(GetServiceBuildTagsResponse getServiceBuildTagsResponse) {
                // The AtomicBoolean holds a result that the Runnable below can read after the loop
                // has changed it. As the Javadoc says, true means the cloud version is not lower
                // than the target.
                final AtomicBoolean isOlder = new AtomicBoolean(true);
                String cloudVersion = getServiceBuildTagsResponse.getImplementationVersion();
                //Split version string around matches of dot.
                String []cloudVersionSplit = cloudVersion.split("\\.");
                //Split targetVersion string around matches of dot.
                String []targetVersionSplit = targetVersion.split("\\.");
                // Only target parts are walked, and the first differing numeric part decides. E.g.
                // cloud 2.5.3 with target 2.4 gives true (5 > 4), target 2.6 gives false, target
                // 2.5 gives true, and cloud 2.5 with target 2.5.1 gives false.
                for (int i = 0; i < targetVersionSplit.length; i++) {
                    try {
                        // The target part is parsed first, so a non-numeric target part also lands
                        // in the NumberFormatException handler. There it always ends in false.
                        Integer targetVersion = Integer.valueOf(targetVersionSplit[i]);
                        Integer versionToUse = Integer.valueOf(cloudVersionSplit[i]);

                        if (targetVersion > versionToUse) {
                            isOlder.set(false);
                            break;
                        }
                        else if (versionToUse > targetVersion) {
                            break;
                        }
                    }
                    catch (NumberFormatException e) {
                        /* A non-numeric part is only accepted as the last part of the cloud version,
                           where the number before '-' (e.g. 2 in 2-1) is compared.
                         */
                        if (i != cloudVersionSplit.length - 1) {
                            isOlder.set(false);
                            break;
                        }
                        // Only the text before the first '-' is compared, e.g. cloud part "3-1"
                        // against target 3 compares 3 with 3 and the loop goes on. As in the
                        // plain numeric path, a larger cloud part here leaves the loop.
                        String[] releaseAndLabel = cloudVersionSplit[i].split("-");
                        try {
                            Integer targetVersion = Integer.valueOf(targetVersionSplit[i]);
                            Integer versionToUse = Integer.valueOf(releaseAndLabel[0]);
                            if (targetVersion > versionToUse) {
                                isOlder.set(false);
                                break;
                            }
                            else if (versionToUse > targetVersion) {
                                break;
                            }
                        }
                        catch (NumberFormatException e1) {
                            isOlder.set(false);
                            break;
                        }
                    }
                    catch (ArrayIndexOutOfBoundsException e) {
                        // The target version has more parts than the cloud version.
                        isOlder.set(false);
                        break;
                    }
                }
                // The result is posted with the caller's origin, even though the version fetch
                // itself runs with ACO_SDK.
                CommonUtils.runOnCorrectThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(isOlder.get());
                    }
                }, origin);
            }
        };

        // Any failure to obtain the version, including having no token, answers false directly,
        // without runOnCorrectThread.
        WellevelErrorCallback errorCallback = new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError error) {
                callback.onResponse(false);
            }
        };
        // A version cached in the session under cloud_version skips the network call. The
        // comparison then runs through runOnNonUIThread rather than on the calling thread.
        String cloudVersion = SessionUtils.getInstance().getString("cloud_version", null);
        if (cloudVersion == null)
            getCloudVersion(getCloudVersionSuccessCallback, errorCallback, APICallerOrigin.ACO_SDK);
        else {
            final GetServiceBuildTagsResponse response = new GetServiceBuildTagsResponse();
            response.setImplementationVersion(cloudVersion);
            CommonUtils.runOnNonUIThread(new Runnable() {
                @Override
                public void run() {
                    getCloudVersionSuccessCallback.onResponse(response);
                }
            });

        }

    }

    /**
     * Sets the timeout for all HTTP requests
     *
     * @param successCallback Callback, without parameters even when successful
     * @param errorCallback Callback invoked when the timeout is lower than one
     * @param timeout Timeout in milliseconds for all HTTP requests
     */
    public static void setHTTPRequestTimeout(SetRequestTimeoutSuccessCallback successCallback, SetRequestTimeoutErrorCallback errorCallback, int timeout) {
        //Timeout must be greater than or equal to one
        if(timeout < 1)
            errorCallback.onResponse();
        else {
            // Timeouts below 1 are rejected without changing the current value. Both callbacks run
            // synchronously on the calling thread.
            VolleyConfigurator.getInstance().setRequestTimeout(timeout);
            successCallback.onResponse();
        }
    }

    /**
     * Returns the timeout for all HTTP requests
     *
     * @return timeout in milliseconds for all HTTP requests
     */
    public static int getHTTPRequestTimeout() {
        return VolleyConfigurator.getInstance().getRequestTimeout();
    }

}
