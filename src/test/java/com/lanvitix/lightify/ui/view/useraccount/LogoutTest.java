/*
 * Signs a fresh account in to the dashboard, picks the drawer row labelled with the app's logout
 * string, and expects LoginActivity as the next screen.
 */
package com.lanvitix.lightify.ui.view.useraccount;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the drawer's logout ends the session and goes back to sign in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void logoutFromTheDrawer() throws Exception {
        dashboard(email("logout"));
        // The row is found by its label from the app's resources, so the match follows the string
        // resource.
        clickRow(R.id.settingsDrawerList, current().getString(R.string.lbl_logout));
        assertEquals("LoginActivity", nextName());
    }
}
