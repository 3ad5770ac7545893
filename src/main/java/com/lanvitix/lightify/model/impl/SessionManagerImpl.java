/*
 * Session and account handling for the app, built on the Wellevel account API: login, logout,
 * registration, activation, password recovery and change, account fetch and attribute updates.
 * Each call wraps the app's callback in a small success adapter, and errors go to a
 * LightifyErrorCallback or to the class's own handler. A successful login marks the user as logged
 * in through LightifyUtility and, when remember-me is set, stores the credentials. restoreSession
 * reads those stored credentials when LightifyUpdateAccount meets a session error. A logout with
 * no app callback resets devices and session state and reopens the login screen.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.account.IAccountMgmt;
import com.wellevel.appengine.account.callback.ActivateUserSuccessCallback;
import com.wellevel.appengine.account.callback.GetAccountSuccessCallback;
import com.wellevel.appengine.account.callback.LogoutSuccessCallback;
import com.wellevel.appengine.account.callback.RegisterUserSuccessCallback;
import com.wellevel.appengine.account.callback.RequestPasswordRecoveryCodeSuccessCallback;
import com.wellevel.appengine.account.callback.UpdateAccountSuccessCallback;
import com.wellevel.appengine.account.callback.UpdateUserPasswordSuccessCallback;
import com.wellevel.appengine.account.callback.UserLoginSuccessCallback;
import com.wellevel.appengine.account.response.GetAccountResponse;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.account.response.UserAttributesInfoResponse;
import com.wellevel.appengine.account.response.UsersInfoResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.SessionUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.ISessionManager;
import com.lanvitix.lightify.model.callbacks.ActivateUserCallback;
import com.lanvitix.lightify.model.callbacks.CreateAccountCallback;
import com.lanvitix.lightify.model.callbacks.GetUserAccountCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.callbacks.PasswordRecoveryRequestCallback;
import com.lanvitix.lightify.model.callbacks.UpdateAccountCallback;
import com.lanvitix.lightify.model.callbacks.UpdatePasswordCallback;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.callbacks.UserLogoutCallback;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LangUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class SessionManagerImpl implements ISessionManager
{
	private IAccountMgmt accountMgmt;
	private Logger logger = new Logger(SessionManagerImpl.class);

	/**
	 * Fetches the account API on first use and caches it for later calls. login2 does not use it;
	 * it asks the factory for the V2 instance each time.
	 */
	private IAccountMgmt getAccountMgmt()
	{
		if (accountMgmt == null)
		{
			accountMgmt = ObjectFactory.getInstance().getAccountMgmtInstance();
		}

		return accountMgmt;
	}

	@Override
	public void login2(UserDetails userDetails, UserLoginCallback cb)
	{
		// One object acts as both the success and the error callback.
		LightifyUserLoginCallback callback = new LightifyUserLoginCallback(cb, userDetails);
		// saveUserDetails later stores getName() as the e-mail and getEmail() as the password.
		// This matches the order in which restoreSession builds UserDetails.
		ObjectFactory.getInstance().getAccountMgmtV2Instance().login(userDetails.getName(), userDetails.getEmail(),
				callback, callback);
	}

	@Override
	public void logout2(UserLogoutCallback callback)
	{
		// The logged-in flag is cleared before the server answers, so isLoggedIn returns false
		// even if the logout request then fails.
		AbstractDevice.setChangingState(SessionManagerImpl.class.getName(), true);
		LocalCloudSwitchManager.getInstance().refreshCloudConnection();

		LightifyUtility.setUserLoggedIn(false);

		LightifyUserLogoutCallback laCallback = new LightifyUserLogoutCallback(callback);
		getAccountMgmt().logout(laCallback, laCallback);
	}

	@Override
	public void createAccount(String email, String password, String nickname, CreateAccountCallback cb)
	{
		String languageCode = LangUtil.getLanguageCode();
		// Falls back to English when the device language is not in the supported list.
		if (!LangUtil.isInSupportedList(languageCode))
		{
			languageCode = Locale.ENGLISH.getLanguage();
		}
		getAccountMgmt().registerUser(email, password, email, "", 2058, languageCode,
				buildRegisterCallback(cb), new LightifyErrorCallback(cb));
	}

	private RegisterUserSuccessCallback buildRegisterCallback(final CreateAccountCallback callback)
	{
		return new RegisterUserSuccessCallback()
		{
			@Override
			public void onResponse(final ReturnCodeResponse returnCodeResponse)
			{
				// The response content is not read; any answer on this path counts as success.
				callback.onSuccess();
			}
		};
	}

	@Override
	public void updateAccount2(HashMap<String, String> attribMap, UpdateAccountCallback cb)
	{
		// The per-attribute requests are sent from a new thread; see LightifyUpdateAccount.
		LightifyUpdateAccount updateAccount = new LightifyUpdateAccount(cb, attribMap);
		updateAccount.start();
	}
	/**
	 * Logs in again with the stored e-mail and password. RestoreSessionCallback retries the login
	 * and reports the final result to updateCallback.
	 */
	private void restoreSession(UpdateAccountCallback updateCallback)
	{
		UserDetails user = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(),
				2058);

		RestoreSessionCallback cb = new RestoreSessionCallback(updateCallback);
		login2(user, cb);
	}

	private void saveUserDetails(UserDetails userDetails)
	{
		// Credentials are written only with remember-me on; otherwise the stored values stay as
		// they were.
		if (LightifyUtility.isRememberMe()) {
			LightifyUtility.setEmail(userDetails.getName());
			LightifyUtility.setPassword(userDetails.getEmail());
			LightifyUtility.setAppId(userDetails.getLevel());
		}
	}

	@Override
	public boolean isLoggedIn()
	{
		return LightifyUtility.isUserLoggedIn();
	}

	@Override
	public void clearSession()
	{
		// Turns off auto login, resets the last login timestamp to 0 and marks the user logged
		// out. The stored e-mail and password are left in place.
		LightifyUtility.setAutoLogin(false);
        LightifyUtility.setLastLoginTimestamp(0L);
		LightifyUtility.setUserLoggedIn(false);
	}

	@Override
	public void activateUser2(String token, ActivateUserCallback callback)
	{
		getAccountMgmt().activateUser(token, buildActivateCallback(callback), new LightifyErrorCallback(callback));
	}

	private ActivateUserSuccessCallback buildActivateCallback(final ActivateUserCallback callback)
	{
		return new ActivateUserSuccessCallback()
		{
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                callback.onSuccess();
            }
        };
	}

	@Override
	public void requestPasswordRecovery(String emailAddress, PasswordRecoveryRequestCallback cb)
	{
		getAccountMgmt().requestPasswordRecoveryCode(emailAddress, buildRecoveryCallback(cb),
                new LightifyErrorCallback(cb, false, true));
	}

	private RequestPasswordRecoveryCodeSuccessCallback buildRecoveryCallback(
			final PasswordRecoveryRequestCallback callback)
	{
		return new RequestPasswordRecoveryCodeSuccessCallback()
		{
			@Override
			public void onResponse(final ReturnCodeResponse returnCodeResponse)
			{
				callback.onSuccess();
			}
		};
	}

	@Override
	public void updatePassword(String token, String password, String oldPassword, UpdatePasswordCallback callback)
	{
		getAccountMgmt().updateUserPassword(token, password, oldPassword,
				buildUpdatePasswordCallback(callback), new LightifyErrorCallback(callback, false, true));
	}

	private UpdateUserPasswordSuccessCallback buildUpdatePasswordCallback(final UpdatePasswordCallback callback)
	{
		return new UpdateUserPasswordSuccessCallback()
		{
			@Override
			public void onResponse(final ReturnCodeResponse returnCodeResponse)
			{
				callback.onSuccess();
			}
		};
	}

	private void clearMainState()
	{
		// Blanks the stored password. The login screen opens only when there is a current activity
		// to show it from.
		LightifyUtility.setPassword("");

		if (MainApplication.getCurrentActivity() != null) {
			MainApplication.openLoginScreen();
		}
	}

	/**
	 * Check user account details with Wellevel servers
	 */
	@Override
	public void fetchUserAccount(GetUserAccountCallback callback)
	{
		// Reads the user id from SessionUtils, falling back to 0 when none has been stored.
		int userID = SessionUtils.getInstance().getInt("user_id", 0);
		getAccountMgmt().getAccount(userID, buildGetAccountCallback(callback), new LightifyErrorCallback(callback));
	}

	private GetAccountSuccessCallback buildGetAccountCallback(final GetUserAccountCallback callback)
	{
		return new GetAccountSuccessCallback()
		{
			@Override
			public void onResponse(final GetAccountResponse wellevelResponse)
			{
				storeAccount(toAttributeMap(wellevelResponse.getUserAttributesInfoResponseList()));

				if (callback != null) {
					callback.onSuccess();
				}
			}
		};
	}

	/**
	 * emailPreference becomes true only for the exact string "TRUE"; a missing or different value
	 * gives false. A missing screenName or customerName is stored as null.
	 */
	private void storeAccount(HashMap<String, String> attributes)
	{
		UserAccount user = UserAccount.getInstance();
		user.setScreenName(attributes.get("screenName"));

		String receiveEmail = attributes.get("emailPreference");
		if(receiveEmail != null && receiveEmail.equals("TRUE")) {
			user.setEmailPreference(true);
		} else {
			user.setEmailPreference(false);
		}

		user.setCustomerName(attributes.get("customerName"));
	}

	/**
	 * If a name appears more than once, the last value wins.
	 */
	private HashMap<String, String> toAttributeMap(ArrayList<UserAttributesInfoResponse> userAttributesInfoResponseList)
	{
		HashMap<String, String> result = new HashMap<String, String>();
		for (UserAttributesInfoResponse userAttributesInfoResponse: userAttributesInfoResponseList) {
			result.put(userAttributesInfoResponse.getName(), userAttributesInfoResponse.getValue());
		}
		return result;
	}

	private class LightifyUserLoginCallback extends LightifyErrorCallback implements UserLoginSuccessCallback
	{
		private UserLoginCallback userCallback;
		private UserDetails userDetails;

		LightifyUserLoginCallback(UserLoginCallback callback, UserDetails userDetails)
		{
			// The same app callback is also handed to the LightifyErrorCallback base, which deals
			// with every error this class does not handle itself.
			super(callback, false, true, 1);
			this.userCallback = callback;
			this.userDetails = userDetails;
		}

		@Override
		public void onResponse(UsersInfoResponse userLoginResponse)
		{
			callbackHandler();
		}

		@Override
		public void onResponse(WellevelError loginError)
		{
			// Error codes 2005 and 2002 are handled here unless the message contains the
			// invalid-login resource text. With no network connection and a known gateway address,
			// they count as a successful login. Otherwise the error goes straight to the app
			// callback. Every other case falls through to the base class's handling.
			boolean callbackCalled = false;
			logger.logInfo("Logout::");
			if ((loginError.getErrorCode() == 2005 ||
					loginError.getErrorCode() == 2002) &&
					loginError.getErrorMessage().contains(MainApplication.getAppString(R.string.jelly_bean_error_unvalid_login_stub)) == false) {

				logger.logInfo("Logout::" + "" + "SessionMgnrImpl: UsrLoginCallback:- login failed: " +
						loginError.getErrorCode() + ": " + loginError.getErrorMessage());

				if (!NetworkUtil.isNetworkConnected() && GatewayIP.getInstance().hasAddress()) {
					callbackHandler();
					return;
				} else if (userCallback != null) {
					callbackCalled = true;
					userCallback.onError(loginError);
				}
			}

			if (!callbackCalled) {
				super.onResponse(loginError);
			}
		}

		/**
		 * Marks the user logged in before saving details and notifying, so isLoggedIn is already
		 * true inside onSuccess.
		 */
		private void callbackHandler() {
			// set session variables here
			LightifyUtility.setUserLoggedIn(true);
			saveUserDetails(userDetails);
			if (userCallback != null) {
				userCallback.onSuccess();
			}
		}
	}

	/**
	 * With an app callback, the result is just passed on. Without one, this callback resets
	 * devices and the session itself and returns to the login screen.
	 */
	private class LightifyUserLogoutCallback implements LogoutSuccessCallback, WellevelErrorCallback
	{
		private UserLogoutCallback userCallback;

		LightifyUserLogoutCallback(UserLogoutCallback logoutCallback)
		{
			this.userCallback = logoutCallback;
		}

		@Override
		public void onResponse(final ReturnCodeResponse returnCodeResponse)
		{
			logger.logInfo("onResponse: Logout:::1");
			if (userCallback != null) {
				userCallback.onSuccess();
			} else {
				Devices.resetAll();
				clearSession();
				clearMainState();
			}
		}

		@Override
		public void onResponse(WellevelError wellevelError)
		{
			logger.logInfo("Logout:::2");
			if (userCallback != null) {
				userCallback.onError(wellevelError);
			} else {
				// On the error path, all SessionUtils data is also cleared before the reset.
				SessionUtils.getInstance().clearAll();
				Devices.resetAll();
				clearSession();
				clearMainState();
			}
		}
	}

	/**
	 * Runs on its own thread and sends one update request per attribute. pendingCount counts
	 * outstanding replies. The outer callback fires once, on the last reply: success only if every
	 * request succeeded, otherwise an error. If a session restore was started, the outcome reaches
	 * it through the restore instead. An empty map sends nothing, and the callback is never
	 * called.
	 */
	private class LightifyUpdateAccount extends Thread implements UpdateAccountSuccessCallback, WellevelErrorCallback {
		/**
		 * Replies may arrive on other threads, so both handlers change the counters only while
		 * holding this lock.
		 */
		final private Object lock = new Object();

		private UpdateAccountCallback updateCallback;
		private HashMap<String, String> attributes;

		private boolean success = true;
		private int pendingCount;
		private WellevelError lastError;
		private boolean restoreStarted;

		LightifyUpdateAccount(UpdateAccountCallback updateCallback, final HashMap<String, String> attributes) {
			this.updateCallback = updateCallback;
			this.attributes = attributes;
			// An empty map gives a count of 0: run sends nothing, so neither handler ever runs.
			pendingCount = attributes.size();
		}

		@Override
		public void run() {
			Iterator iterator = attributes.entrySet().iterator();

			while (iterator.hasNext()) {
				// each attribute is sent in its own request
				Map.Entry<String, String> pair = (Map.Entry)iterator.next();
				HashMap<String, String> singleAttributeMap = new HashMap<>();
				singleAttributeMap.put(pair.getKey(), pair.getValue());
				// Passes this object as both callbacks, so each reply lowers pendingCount exactly
				// once.
				getAccountMgmt().updateAccount(singleAttributeMap, this, this);
			}
		}

		@Override
		public void onResponse(ReturnCodeResponse returnCodeResponse) {
			// Counts down only when an update callback exists. On the last reply, if no restore
			// has started, it reports success, or lastError if any request failed.
			synchronized (lock){
				if (updateCallback != null) {
					pendingCount = pendingCount - 1;
					if (pendingCount == 0 && !restoreStarted) {
						if (success) {
							updateCallback.onSuccess();
						} else {
							updateCallback.onError(lastError);
						}
					}
				}
			}
		}

		@Override
		public void onResponse(WellevelError wellevelError) {
			// Codes 2003, 106 and 2001 start a session restore once per update run when
			// remember-me is on. Otherwise they clear the session and show the invalid-token
			// message.
			synchronized (lock){
				if (wellevelError.getErrorCode() == 2003 ||
						wellevelError.getErrorCode() == 106 ||
						wellevelError.getErrorCode() == 2001) {
					if (LightifyUtility.isRememberMe()) {
						if (!restoreStarted) {
							restoreStarted = true;
							restoreSession(updateCallback);
						}
					} else {
						LightifyFactory.getSessionManager().clearSession();
						MainApplication.showMessage(R.string.error_invalid_security_token);
					}
				}

				if (updateCallback != null) {
					pendingCount = pendingCount - 1;
					// The last reply reports this error directly unless a restore has started. Any
					// earlier error is kept in lastError and marks the run as failed.
					if (pendingCount == 0 && !restoreStarted){
						updateCallback.onError(wellevelError);
					} else {
						lastError = wellevelError;
						success = false;
					}
				}
			}
		}


	}

	private class RestoreSessionCallback implements UserLoginCallback
	{
		/**
		 * One first login plus up to four retries: an error at retryCount 4 is passed on, so at
		 * most five logins are tried.
		 */
		private final int maxRetries = 4;
		private int retryCount = 0;
		private UpdateAccountCallback updateCallback;

		RestoreSessionCallback(UpdateAccountCallback cb)
		{
			updateCallback = cb;
		}
		@Override
		public void onError(WellevelError wellevelError)
		{
			if (retryCount >= maxRetries)
			{
				updateCallback.onError(wellevelError);
			}
			else
			{
				UserDetails user = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(),
						2058);
				// Passes this same object again so retryCount carries over between attempts.
				login2(user, this);
				retryCount++;
			}
		}

		@Override
		public void onSuccess()
		{
			// Reports success to the update callback as soon as the session is restored, then
			// resets the retry count.
			updateCallback.onSuccess();
			retryCount = 0;
		}

	}


}
