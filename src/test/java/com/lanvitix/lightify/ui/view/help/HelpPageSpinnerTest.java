package com.lanvitix.lightify.ui.view.help;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: the help's FAQ page shows the loading spinner while the web view loads it. */
@RunWith(RobolectricTestRunner.class)
public class HelpPageSpinnerTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void theSpinnerIsShownWhileTheFaqLoads() throws Exception {
        SetSteps.dashboard("spinner@home.example");
        SetSteps.drawer("help");
        SetSteps.click(R.id.tvFAQ);
        Activity screen = SetSteps.next();
        WebView page = screen.findViewById(R.id.webView);
        // the web view's engine reports that the page has started to load
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        ProgressBar spinner = screen.findViewById(R.id.simpleProgressBar);
        assertNotNull(spinner);
        assertTrue(spinner.isShown());
    }
}
