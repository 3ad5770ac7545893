/*
 * Opens the account screen from the dashboard for a new account and saves a nickname and the
 * e-mail preference. Each value is checked twice, as a user attribute in the cloud and inside the
 * UserConfig JSON that config parses. The checkbox is checked again after a pause and resume only
 * once both stores have been awaited. Deleting the account comes last because it sends the app to
 * the landing screen and removes the user's attributes.
 */
package com.lanvitix.lightify.ui.view.useraccount;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig;
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: the account screen from the drawer: nickname, e-mail preference, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void editPreferencesAndDeleteTheAccount() throws Exception {
        String email = email("account");
        dashboard(email);
        click(R.id.linearLayoutUserAccount);
        assertEquals("UserAccountActivity", nextName());
        assertEquals(email, text(R.id.tvEmail));
        type(R.id.etNickName, "Annie");
        click(R.id.rightButtonView);
        // Two stores must agree: the screenName attribute and the screen name inside the
        // UserConfig attribute.
        await(() -> "Annie".equals(cloud().userAttribute(email, "screenName")) && "Annie".equals(config(email).getUserScreenName()));
        assertEquals("Annie", cloud().userAttribute(email, "screenName"));
        assertEquals("Annie", config(email).getUserScreenName());
        // The box is set directly, with no click, so its change listener must send the preference;
        // settle lets that work finish.
        current().<CheckBox>findViewById(R.id.cbKeepMeUpdated).setChecked(true);
        settle();
        // The cloud keeps the preference as the text TRUE, while the parsed config gives a
        // boolean.
        await(() -> "TRUE".equals(cloud().userAttribute(email, "emailPreference")) && config(email).getEmailPreference());
        assertEquals("TRUE", cloud().userAttribute(email, "emailPreference"));
        assertTrue(config(email).getEmailPreference());
        // Sends the screen through pause and resume before reading the box again.
        pauseAndResume();
        assertTrue(current().<CheckBox>findViewById(R.id.cbKeepMeUpdated).isChecked());
        click(R.id.tvDeleteAccount);
        assertEquals("DeleteAccountActivity", nextName());
        click(R.id.tvDeleteMyAccount);
        dialogButton(R.id.buttonPositive);
        assertEquals("LandingActivity", nextName());
        // screenName vanishing is taken as the sign that the deletion has reached the cloud.
        await(() -> cloud().userAttribute(email, "screenName") == null);
        assertNull(cloud().userAttribute(email, "screenName"));
    }

    /**
     * Re-reads the UserConfig attribute on every call, so each await sees the latest cloud value.
     */
    private static IUserConfig config(String email) throws Exception {
        return UserConfigFactory.INSTANCE.fromCloudJson(cloud().userAttribute(email, "UserConfig"));
    }
}
