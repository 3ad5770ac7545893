/*
 * Exercises the devices tab with three lights on the gateway. It checks the list's default order,
 * then the search filter's matches and its no-result view, then the filter dialog's alphabetical
 * option. Last, a light is deleted through its options dialog and the gateway's nodes are checked.
 * Row names are read from the laid-out RecyclerView's children.
 */
package com.lanvitix.lightify.ui.view.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.gateway.GatewayState;

/** J10: the device list searched and sorted, a light deleted from it. */
@RunWith(RobolectricTestRunner.class)
public class ModulesJobTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void theDeviceListIsSearchedSortedAndALightDeleted() throws Exception {
        AtHome.light(0x84182600000A1C01L, "Classic A60 RGBW", "Shelf");
        AtHome.light(0x84182600000A1C02L, "Classic A60 TW", "Desk");
        GatewayState.Node hall = AtHome.light(0x84182600000A1C03L, "Classic A60 TW", "Hall desk");
        Activity dashboard = AtHome.dashboard();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        AtHome.settle();
        RecyclerView lights = dashboard.findViewById(R.id.rvSectionItemList);
        // The lights were added as Shelf, Desk, Hall desk, yet the list shows them A to Z.
        assertEquals(Arrays.asList("Desk", "Hall desk", "Shelf"), names(lights));

        ((EditText) dashboard.findViewById(R.id.searchFilter)).setText("desk");
        AtHome.settle();
        // "desk" matches both Desk and Hall desk regardless of case, and the matches show in a
        // separate list.
        assertEquals(Arrays.asList("Desk", "Hall desk"), names(dashboard.findViewById(R.id.rvSearchLayout)));
        // No match: the sections go and the no-result view shows, until the search is cleared.
        ((EditText) dashboard.findViewById(R.id.searchFilter)).setText("qqq");
        AtHome.settle();
        assertTrue(dashboard.findViewById(R.id.layoutNoSearchResult).isShown());
        assertFalse(dashboard.findViewById(R.id.listItemLayout).isShown());
        AtHome.click(R.id.crossButtonLayout);
        // The cross clears the search, and the no-result view goes away.
        assertFalse(dashboard.findViewById(R.id.layoutNoSearchResult).isShown());

        AtHome.click(R.id.filterButtonLayout);
        AtHome.dialogButton(R.id.tvFilterAlphabetically);
        // Choosing the alphabetical option while the list is already A to Z turns it to Z to A.
        assertEquals(Arrays.asList("Shelf", "Hall desk", "Desk"), names(lights));

        // In Z to A order, row 1 is Hall desk, the node kept for checking the deletion.
        lights.getChildAt(1).findViewById(R.id.relativeLayoutSettings).performClick();
        AtHome.settle();
        AtHome.dialogButton(R.id.tv_delete);
        AtHome.dialogButton(R.id.buttonPositive);
        // The light counts as deleted once the gateway's node map no longer holds that same node
        // object.
        AtHome.await(() -> !AtHome.gateway.nodes.containsValue(hall));
        assertFalse(AtHome.gateway.nodes.containsValue(hall));
    }

    /** The names that the list's rows show, top to bottom. */
    private static List<String> names(RecyclerView list) {
        // Lays the list out first, so its rows exist as children before they are read.
        SetSteps.layout(list);
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows outside the laid-out area are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tvModuleLightName);
            names.add(((TextView) name).getText().toString());
        }
        return names;
    }
}
