/*
 * Signs in to a new cloud account with a wrong password first. No next screen may start, and the
 * form must show the incorrect-login message. The same form then takes the account's PASSWORD and
 * must open what's new.
 */
package com.lanvitix.lightify.ui.view.login;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: sign in; a wrong password gets the cloud's answer and the form stays. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneSignsIn() throws Exception {
        String email = email("login");
        account(email);
        login();
        // Any password other than PASSWORD is refused.
        signIn(email, "wrong12");
        assertNull(next());
        assertEquals(current().getString(R.string.err_email_password_region_incorrect_login_msg), message());
        signIn(email, PASSWORD);
        assertEquals("WhatsNewActivity", nextName());
    }
}
