/*
 * Registers a new account under Robolectric using the AccountSteps helpers and a cloud object that
 * knows the gateway's serial. The test types the serial on the QR screen, fills in the
 * registration form, enters a wrong activation code and then the one the cloud recorded, and
 * confirms the dialog. It then checks the cloud for the e-mail preference and the gateway's Wi-Fi
 * key. After a sync it checks the local database for the active user and the cloud for exactly one
 * registered phone. nextName() names each screen as it opens, and await() covers the writes that
 * happen after the clicks.
 */
package com.lanvitix.lightify.ui.view.registration;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J04: the gateway's serial typed on the QR screen, the registration form, the activation code
 * from the e-mail, terms accepted and e-mails wanted; the gateway ends up on the new account
 * (only its owner can set its Wi-Fi key on the cloud), the user is in the app's database and the
 * phone is registered for push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void registerActivateAndAddTheGateway() throws Exception {
        String serial = serial();
        // The serial and the code K7 are registered on the cloud up front; the QR field then
        // receives them joined as serial-K7.
        int gateway = cloud().addGateway(serial, "K7");
        String email = email("new");
        landing();
        click(R.id.btnCreateAccountLandingScreen);
        next();
        type(R.id.serialNoText, serial + "-K7");
        click(R.id.btnScanQRProceed);
        assertEquals("RegistrationFormActivity", nextName());
        type(R.id.etUserNameView, "Ann");
        type(R.id.etEmailView, email);
        type(R.id.etPasswordView, PASSWORD);
        type(R.id.etConfirmPasswordView, PASSWORD);
        current().<android.widget.CheckBox>findViewById(R.id.checkboxTermNCondition).setChecked(true);
        click(R.id.btnCreateAccountRegistration);
        assertEquals("UserActivationActivity", nextName());
        // The all-zero code is used only to show the incorrect-code error message; the real code
        // then comes from the cloud's last code for this e-mail.
        type(R.id.etActivationKeyInput, "000000");
        click(R.id.btnUserActivityProceed);
        assertEquals(current().getString(R.string.err_account_activation_incorrect_code), message());
        type(R.id.etActivationKeyInput, cloud().lastCode(email));
        click(R.id.btnUserActivityProceed);
        dialogButton(R.id.buttonPositive);
        assertEquals("WhatsNewActivity", nextName());
        // The gateway's Wi-Fi key shows that the gateway moved to the new account, because only
        // its owner can set that key.
        await(() -> "TRUE".equals(cloud().userAttribute(email, "emailPreference")) && cloud().attribute(gateway, "wifiKey") != null);
        assertEquals("TRUE", cloud().userAttribute(email, "emailPreference"));
        assertNotNull(cloud().attribute(gateway, "wifiKey"));
        // The first sign-in, which activation runs, saved the user and registered the phone.
        sync();
        // The active user is read twice within the condition, since it may still be null before
        // the sync's writes land.
        await(() -> db().getActiveUserBlocking() != null && email.equals(db().getActiveUserBlocking().getEmail()) && cloud().phones(email) == 1);
        assertEquals(email, db().getActiveUserBlocking().getEmail());
        assertEquals(1, cloud().phones(email));
    }
}
