/*
 * A callback-style contract: each operation takes a success callback typed to its reply plus a
 * shared WellevelErrorCallback and returns nothing, so results arrive only through the callbacks.
 * The operations cover creating, reading, updating and deleting accounts, by id or for the
 * logged-in user. They also cover user and system login and logout, self-registration with
 * activation, and password recovery. The rest handle per-application e-mail templates and linking
 * or unlinking ecosystem tokens.
 */
package com.wellevel.appengine.account;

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
import com.wellevel.appengine.callback.WellevelErrorCallback;
import java.util.HashMap;

/**
 * Account operations of the cloud SDK; AccountMgmt implements them.
 */
public interface IAccountMgmt {

    void createAccount(String userName, String password, CreateAccountSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Attributes are passed as name-to-value string pairs.
     */
    void updateAccount(HashMap<String, String> attributes, UpdateAccountSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void login(String name, String password, int appId, UserLoginSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void systemLogin(String sysName, String password, SystemLoginSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void logout(LogoutSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Deletes by an explicit user id; deleteLoggedInAccount takes no id and acts on the user who
     * is logged in.
     */
    void deleteAccount(int userId, DeleteAccountSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void deleteLoggedInAccount(DeleteAccountSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getAccount(int userId, GetAccountSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getUserAttributesList(GetUserAttributesListSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Sends all sign-up data in one call, together with the application id and an Accept-Language
     * value. The reply carries only a return code, and activateUser takes an activation code.
     */
    void registerUser(String username, String password, String email, String fullname, int applicationId, String acceptLanguage, RegisterUserSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void activateUser(String activationCode, ActivateUserSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Recovery takes two calls: this one by e-mail address, then updateUserPassword with the user
     * name, new password and the recovery code.
     */
    void requestPasswordRecoveryCode(String email, RequestPasswordRecoveryCodeSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void updateUserPassword(String username, String password, String recoveryCode, UpdateUserPasswordSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Sender address, sender name, subject and content are given for one application, notification
     * stage and locale.
     */
    void addEmailTemplate(int applicationId, String notificationStage, String locale, String fromEmail,String fromName, String subject, String content, AddEmailTemplateSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Stores an access token under the ecosystem name; unfederateEcosystem takes the same name and
     * replies with a delete-token response.
     */
    void updateFederatedToken(String accessToken, String ecosystemName, UpdateFederatedTokenSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void unfederateEcosystem(String ecosystemName, DeleteFederatedTokenSuccessCallback successCallback, WellevelErrorCallback errorCallback);
}
