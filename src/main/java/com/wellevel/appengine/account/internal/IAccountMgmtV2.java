/*
 * Contract for the version 2 login, which reports a user through UserLoginSuccessCallback or a
 * WellevelError through the error callback.
 */
package com.wellevel.appengine.account.internal;

import com.wellevel.appengine.account.callback.UserLoginSuccessCallback;
import com.wellevel.appengine.callback.WellevelErrorCallback;

/**
 * Account operations of the cloud SDK on the version 2 API; AccountMgmtV2 implements them.
 */
public interface IAccountMgmtV2 {

    void login(String name, String password, UserLoginSuccessCallback successCallback,
               WellevelErrorCallback errorCallback);
}
