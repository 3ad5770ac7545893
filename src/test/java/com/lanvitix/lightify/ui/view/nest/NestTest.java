package com.lanvitix.lightify.ui.view.nest;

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

/**
 * J24: the gateway's owner opens Nest in the system settings, signs in on the Nest page (the
 * cloud stand-in's), links the account to the cloud and unlinks it again.
 */
@RunWith(RobolectricTestRunner.class)
public class NestTest {
    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void linkAndUnlink() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) GatewayOwnerSteps.signedInWithGateway();
        dashboard.navigateToSystemSettings();
        assertTrue(GatewayOwnerSteps.next() instanceof SystemSettingsActivity);
        GatewayOwnerSteps.click(R.id.tvNest);
        WebView page = GatewayOwnerSteps.next().findViewById(R.id.webView);
        // Robolectric's WebView loads no page: follow the sign-in page's redirect as a browser would
        HttpURLConnection login = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        login.setInstanceFollowRedirects(false);
        String redirect = login.getHeaderField("Location");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        assertTrue(GatewayOwnerSteps.next() instanceof ConnectToNestActivity);
        GatewayOwnerSteps.click(R.id.linkNestLayout);
        assertTrue(GatewayOwnerSteps.next() instanceof NestDetailActivity);
        assertNotNull(GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner));
        GatewayOwnerSteps.click(R.id.unLinkNestLayout);
        GatewayOwnerSteps.dialogButton(R.id.buttonPositive);
        assertNull(GatewayOwnerSteps.cloud().nestToken(GatewayOwnerSteps.owner));
    }
}
