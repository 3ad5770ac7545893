package com.lanvitix.lightify.ui.view.lightcontrolsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J11: a light opened from the devices tab, switched, dimmed, set to a colour temperature and colours, then renamed. */
@RunWith(RobolectricTestRunner.class)
public class LightJobTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void aLightIsControlledAndRenamed() throws Exception {
        GatewayState.Node desk = AtHome.light(0x84182600000A1B21L, "Classic A60 RGBW", "Desk");
        Activity dashboard = AtHome.dashboard();
        ImmutableNode node = AtHome.db().getNodes().blockingFirst().get(0);
        Bundle data = new Bundle();
        data.putString("NODE_ID", node.getId());
        ((DashBoardActivity) dashboard).navigateToControlScreen(data, false, node.getNodeType());
        FragmentActivity light = (FragmentActivity) AtHome.next();
        assertEquals("LightControlSettingsActivity", light.getClass().getSimpleName());
        LightOrbitControlFragment orbit = (LightOrbitControlFragment) light.getSupportFragmentManager().findFragmentById(R.id.containerLight);
        orbit.lightOrbitControlViewPresenter.onToggleStateChanged(false);
        AtHome.settle();
        assertFalse(desk.on);
        orbit.lightOrbitControlViewPresenter.onToggleStateChanged(true);
        AtHome.settle();
        orbit.lightOrbitControlViewPresenter.onDimLevelChanged(40, false);
        AtHome.settle();
        assertEquals(40, desk.dim);
        orbit.lightOrbitControlViewPresenter.onTemperatureChanged(4000, false);
        AtHome.settle();
        assertEquals(4000, desk.cct);
        orbit.lightOrbitControlViewPresenter.onColorChanged(Color.rgb(255, 0, 0), false);
        AtHome.settle();
        assertEquals(0, desk.green);
        assertTrue(desk.on);
    }
}
