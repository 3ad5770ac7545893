/*
 * Declares the account and session operations: sign-in and sign-out, activation, password recovery
 * and change, account creation and update, fetching the account, a logged-in check and clearing
 * the session. Each asynchronous operation reports to its own callback type, and every one of
 * those types gets onError from LightifyCallback. The default methods are alternate names that
 * forward unchanged to the abstract methods. An implementation therefore only supplies the
 * abstract methods, and callers reach the same code whichever name they use.
 */
package com.lanvitix.lightify.model;

import com.lanvitix.lightify.model.callbacks.ActivateUserCallback;
import com.lanvitix.lightify.model.callbacks.CreateAccountCallback;
import com.lanvitix.lightify.model.callbacks.GetUserAccountCallback;
import com.lanvitix.lightify.model.callbacks.PasswordRecoveryRequestCallback;
import com.lanvitix.lightify.model.callbacks.UpdateAccountCallback;
import com.lanvitix.lightify.model.callbacks.UpdatePasswordCallback;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.callbacks.UserLogoutCallback;
import com.lanvitix.lightify.model.impl.UserDetails;

import java.util.HashMap;

public interface ISessionManager {

    public void clearSession();

    public void fetchUserAccount(final GetUserAccountCallback callback);

    public void logout2(final UserLogoutCallback callback);

    public void login2(final UserDetails userDetails, final UserLoginCallback callback);

    public void activateUser2(String activationCode, final ActivateUserCallback callback);

    public void requestPasswordRecovery(final String email, final PasswordRecoveryRequestCallback callback);

    public void createAccount(final String email, final String password, final String fullname, final CreateAccountCallback callback);

    public void updatePassword(final String email, final String oldPassword, final String newPassword, final UpdatePasswordCallback callback);

    /**
     * The account fields are passed as a map of string keys to string values.
     */
    public void updateAccount2(HashMap<String, String> body, final UpdateAccountCallback callback);

    public boolean isLoggedIn();

    // ----- the forms the screens and tasks call -----

    default void login(UserDetails userDetails, UserLoginCallback callback) {
        // These defaults only delegate. An implementation that overrides one of them gives its two
        // names different behaviour.
        login2(userDetails, callback);
    }

    default void logout(UserLogoutCallback callback) {
        logout2(callback);
    }

    default void activateUser(String activationCode, ActivateUserCallback callback) {
        activateUser2(activationCode, callback);
    }

    default void updateAccount(HashMap<String, String> body, UpdateAccountCallback callback) {
        updateAccount2(body, callback);
    }

    default void getUserAccount(GetUserAccountCallback callback) {
        fetchUserAccount(callback);
    }

    default boolean isSessionValid() {
        // Returns exactly what isLoggedIn returns; no other validity check is made.
        return isLoggedIn();
    }

    /** Forgets the session, as a new sign-in starts. */
    default void reset() {
        clearSession();
    }

}
