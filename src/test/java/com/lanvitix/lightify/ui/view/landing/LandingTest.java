/*
 * Opens the landing screen for a new user and checks that the create-account button carries the
 * get-started label. Tapping that button must start the QR scanner.
 */
package com.lanvitix.lightify.ui.view.landing;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J02: the landing screen puts "get started" first for a new user and opens registration with it. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void newUserGetsStartedWithRegistration() throws Exception {
        landing();
        // The text is compared with the string resource, not a literal, so the check holds
        // whatever that resource says.
        assertEquals(current().getString(R.string.lbl_getstarted), text(R.id.btnCreateAccountLandingScreen));
        click(R.id.btnCreateAccountLandingScreen);
        assertEquals("QRScannerActivity", nextName());
    }
}
