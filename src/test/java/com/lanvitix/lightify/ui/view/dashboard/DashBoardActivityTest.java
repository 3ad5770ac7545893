/*
 * Runs the dashboard against GatewayState nodes set up by AtHome and checks their on flags. Every
 * UI step is followed by AtHome.settle, and every expected node change by AtHome.await, because
 * gateway commands take effect asynchronously. The order matters. The shortcut is made from the
 * devices tab's first row and then used on the home tab. The first tap there only shows a tap
 * target, which must be dismissed before a second tap acts.
 */
package com.lanvitix.lightify.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J09: the dashboard's tabs, all lights switched from the home tab, a shortcut added and applied
 * there, a screen opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void allLightsGoOnFromTheHomeTabAndAShortcutSwitchesOneOff() throws Exception {
        // Both lights exist on the gateway before the dashboard opens, so both are listed and both
        // answer the all-lights switch.
        GatewayState.Node desk = AtHome.light(0x84182600000A1B09L, "Classic A60 RGBW", "Desk");
        GatewayState.Node shelf = AtHome.light(0x84182600000A1B0AL, "Classic A60 TW", "Shelf");
        DashBoardActivity dashboard = (DashBoardActivity) AtHome.dashboard();
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottomNavigationView);
        // Going to devices and back to home exercises both tabs before their titles are read.
        tabs.setSelectedItemId(R.id.devices);
        AtHome.settle();
        tabs.setSelectedItemId(R.id.home);
        AtHome.settle();
        assertEquals("Home", tabs.getMenu().findItem(R.id.home).getTitle().toString());
        assertEquals("Devices", tabs.getMenu().findItem(R.id.devices).getTitle().toString());

        View all = dashboard.findViewById(R.id.switchAllLightToggle);
        all.setPressed(true);   // a touch: the switch answers only those
        all.performClick();
        AtHome.settle();
        // Both must be on, so the switch reached every light, not just one.
        AtHome.await(() -> desk.on && shelf.on);
        assertTrue(desk.on);
        assertTrue(shelf.on);

        tabs.setSelectedItemId(R.id.devices);
        AtHome.settle();
        AtHome.click(R.id.relativeLayoutSettings);   // the options of the first light, Desk
        AtHome.dialogButton(R.id.tv_add_to_shortcut);
        tabs.setSelectedItemId(R.id.home);
        AtHome.settle();
        HomeSteps.clickRow(dashboard, R.id.rvShortcutsview, "Desk");
        dashboard.getTapTargetView().dismiss(true);   // the first tap shows how a shortcut works
        AtHome.settle();
        // The second tap on the same row acts, and Desk goes off.
        HomeSteps.clickRow(dashboard, R.id.rvShortcutsview, "Desk");
        AtHome.await(() -> !desk.on);
        assertFalse(desk.on);
        // Shelf stays on, so the shortcut switches only its own light.
        assertTrue(shelf.on);

        // The drawer must be open before an entry in it is chosen.
        assertTrue(SetSteps.openDrawer().isDrawerOpen(GravityCompat.START));
        assertEquals("AcknowledgementActivity", SetSteps.drawer("acknowledgement").getClass().getSimpleName());
    }
}
