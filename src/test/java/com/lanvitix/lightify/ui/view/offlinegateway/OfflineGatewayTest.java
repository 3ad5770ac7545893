package com.lanvitix.lightify.ui.view.offlinegateway;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J08: the dashboard's banner tells that a configured gateway is offline; its screen leads to the
 * Wi-Fi reconfiguration, which asks the user to join the gateway's own Wi-Fi first.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineGatewayTest {

    @After
    public void tearDown() throws Exception {
        end();
    }

    @Test
    public void offlineBannerLeadsToWifiReconfiguration() throws Exception {
        String email = email("offline");
        account(email);
        int id = ownedGateway(email);
        cloud().reportAttribute(id, "wifiKey", "{\"v\":1,\"data\":{\"k\":\"\",\"cs\":1}}");
        cloud().setOnline(id, false);
        signedIn(email);
        sync();
        waitFor(R.id.customStickyBanner);
        assertEquals(current().getString(R.string.lbl_gateway_offline), text(R.id.tvOverlappingStatus));
        click(R.id.customStickyBanner);
        assertEquals("OfflineGatewayActivity", nextName());
        stillOffline();
        stillOffline();
        click(R.id.btnGatewayReconfigure);
        assertNull(next());
        assertTrue(message().startsWith(current().getString(R.string.msg_connected_via_local_mode_to_use_feature_android, "", "").substring(0, 10)));
    }

    /** A tap on "gateway is still offline". */
    private static void stillOffline() throws InterruptedException {
        TextView link = current().findViewById(R.id.tvGatewayOfflineText);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        settle();
    }
}
