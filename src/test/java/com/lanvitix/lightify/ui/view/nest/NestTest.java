/*
 * Walks the gateway owner through linking a Nest account, mapping a mood to a Nest structure's
 * arrival, and unlinking. The structure and the mood are created before the screens are opened, so
 * the lists on the Nest screens contain them. Sign-in is completed by reading the login page's
 * redirect over HTTP and handing it to the WebView's client, because the WebView renders nothing.
 * Assertions read the cloud's stored token and trigger for the owner, waiting until each change
 * has landed.
 */
package com.lanvitix.lightify.ui.view.nest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * J24: the gateway's owner opens Nest in the system settings, signs in on the Nest page (the
 * cloud stand-in's), links the account to the cloud, maps a mood of the gateway to the Nest
 * structure coming home, saves it, and unlinks the account again.
 */
@RunWith(RobolectricTestRunner.class)
public class NestTest {
    @After
    public void end() throws Exception {
        // Tears down the GatewayOwnerSteps session after each run, whether it passed or failed.
        GatewayOwnerSteps.end();
    }

    @Test
    public void linkMapMoodAndUnlink() throws Exception {
        GatewayOwnerSteps.cloud().addNestStructure("Beach house", true);
        DashBoardActivity dashboard = (DashBoardActivity) GatewayOwnerSteps.signedInWithGateway();
        GatewayOwnerSteps.mood("Evening");
        dashboard.navigateToSystemSettings();
        assertTrue(GatewayOwnerSteps.next() instanceof SystemSettingsActivity);
        GatewayOwnerSteps.click(R.id.tvNest);
        WebView page = GatewayOwnerSteps.next().findViewById(R.id.webView);
        // Robolectric's WebView loads no page: follow the sign-in page's redirect as a browser would
        HttpURLConnection login = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // With redirects followed, the connection would move on to the target and the Location
        // header would no longer be readable.
        login.setInstanceFollowRedirects(false);
        String redirect = login.getHeaderField("Location");
        // Passing the redirect URL to shouldOverrideUrlLoading stands for the page navigating
        // there; the app's client takes that URL and opens ConnectToNestActivity.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        assertTrue(GatewayOwnerSteps.next() instanceof ConnectToNestActivity);
        GatewayOwnerSteps.click(R.id.linkNestLayout);
        assertTrue(GatewayOwnerSteps.next() instanceof NestDetailActivity);
        // Linking runs asynchronously, so the test polls until the cloud holds a Nest token for
        // the owner.
        GatewayOwnerSteps.await(() -> GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner) != null);
        assertNotNull(GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner));
        // the settings screen, opened again, reads the linked account's structures from the cloud
        dashboard.navigateToSystemSettings();
        GatewayOwnerSteps.next();
        GatewayOwnerSteps.click(R.id.tvNest);
        assertTrue(GatewayOwnerSteps.next() instanceof NestDetailActivity);
        GatewayOwnerSteps.clickRow(R.id.rvLocationList, "Beach house");
        GatewayOwnerSteps.clickRow(R.id.rvMoodsList, "Evening");
        // Saving the structure and mood choice creates one trigger in the cloud; the wait below
        // polls until that list is no longer empty.
        GatewayOwnerSteps.click(R.id.rightButtonView);
        GatewayOwnerSteps.await(() -> !GatewayOwnerSteps.cloud().nestTriggers(GatewayOwnerSteps.owner).isEmpty());
        Map<String, String> home = GatewayOwnerSteps.cloud().nestTriggers(GatewayOwnerSteps.owner).get(0);
        // The trigger watches the first structure's away attribute and fires when it reads "home".
        assertEquals("d.structures[0].a.away", home.get("attrName"));
        assertEquals("home", home.get("stringThreshold"));
        // The target combines the gateway's deviceId with a scene invoke action, which ties the
        // structure's arrival to the chosen mood.
        assertEquals(GatewayOwnerSteps.deviceId + ",DeviceAction:\"scene01,invoke\"", home.get("targetDeviceAttributes"));
        GatewayOwnerSteps.click(R.id.unLinkNestLayout);
        // The unlink asks for confirmation; the positive button confirms it, and the cloud then
        // drops the token.
        GatewayOwnerSteps.dialogButton(R.id.buttonPositive);
        GatewayOwnerSteps.await(() -> GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner) == null);
        assertNull(GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner));
    }
}
