/*
 * Opens help from the drawer of a signed-in dashboard and taps the FAQ entry. The web view's last
 * loaded URL, read through its Robolectric shadow, must be the English FAQ page on the loopback
 * server at port 18080.
 */
package com.lanvitix.lightify.ui.view.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: the drawer's help, its FAQ page from the app config in the web view. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void theFaqOfTheConfigOpensInTheWebView() throws Exception {
        SetSteps.dashboard("help@home.example");
        assertEquals("HelpActivity", SetSteps.drawer("help").getClass().getSimpleName());
        SetSteps.click(R.id.tvFAQ);
        WebView page = SetSteps.next().findViewById(R.id.webView);
        // The URL comes from the app config, so this pins both the config's host and the chosen
        // language page.
        assertEquals("http://127.0.0.1:18080/web/faq/en.html", shadowOf(page).getLastLoadedUrl());
    }
}
