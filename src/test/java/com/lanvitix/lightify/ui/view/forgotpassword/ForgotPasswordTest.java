/*
 * Walks the password-recovery screens with AccountSteps helpers against an existing cloud account.
 * A wrong code must leave the reset screen in place, with no new activity started, and show the
 * invalid-code message. The real code is then read back from the cloud with lastCode, and the new
 * password must sign in.
 */
package com.lanvitix.lightify.ui.view.forgotpassword;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J05: a recovery code by e-mail, a wrong code refused, the right one sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void recoveryCodeSetsANewPassword() throws Exception {
        String email = email("forgot");
        account(email);
        login();
        click(R.id.tvForgetPassword);
        assertEquals("ForgotPasswordActivity", nextName());
        type(R.id.etEmailForgotPassword, email);
        click(R.id.btnRequestRecovery);
        assertEquals("ResetPasswordActivity", nextName());
        type(R.id.etResetPasswordView, "newpass7");
        type(R.id.etResetConfirmPasswordView, "newpass7");
        // A code of all zeros, which the cloud refuses.
        type(R.id.etRequestCode, "000000");
        click(R.id.btnResetPassword);
        // next() is null when no new screen was started, so the reset form is still shown.
        assertNull(next());
        assertEquals(current().getString(R.string.err_entered_request_code_is_invalid_msg), message());
        // The passwords stay as typed and only the code is replaced with the one the cloud issued
        // for this address.
        type(R.id.etRequestCode, cloud().lastCode(email));
        click(R.id.btnResetPassword);
        assertEquals("LoginActivity", nextName());
        signIn(email, "newpass7");
        assertEquals("WhatsNewActivity", nextName());
    }
}
