/*
 * Drives the Nest sign-in from system settings into its web view, then fetches the sign-in page's
 * redirect itself. It swaps the code in that redirect for one the token request will refuse and
 * hands the URL to the web view's client, as if the page had navigated there. It then waits until
 * the screen's message equals the login-failed string.
 */
package com.lanvitix.lightify.ui.view.nest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * J24: the Nest sign-in comes back with a code that the Nest cloud no longer takes, so the token
 * request fails; the login screen tells the owner so instead of waiting on.
 */
@RunWith(RobolectricTestRunner.class)
public class NestTokenFailureTest {
    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void refusedCodeShowsLoginFailed() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) GatewayOwnerSteps.signedInWithGateway();
        dashboard.navigateToSystemSettings();
        GatewayOwnerSteps.next();
        GatewayOwnerSteps.click(R.id.tvNest);
        WebView page = GatewayOwnerSteps.next().findViewById(R.id.webView);
        // This opens a real HTTP connection to the URL the web view last loaded.
        HttpURLConnection login = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the response keeps its Location header for reading.
        login.setInstanceFollowRedirects(false);
        // The pattern replaces only the code value, up to the next parameter:
        // "...?code=abc&state=x" becomes "...?code=expired&state=x". If the response has no
        // Location header, getHeaderField returns null and this line throws.
        String redirect = login.getHeaderField("Location").replaceAll("code=[^&]*", "code=expired");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        String failed = page.getContext().getString(R.string.nest_login_failed);
        // The failure message appears only once the token request has come back, so it is awaited
        // before the assertion.
        GatewayOwnerSteps.await(() -> failed.equals(GatewayOwnerSteps.message()));
        assertEquals(failed, GatewayOwnerSteps.message());
    }
}
