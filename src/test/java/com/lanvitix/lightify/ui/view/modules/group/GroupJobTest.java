/*
 * Drives one end-to-end group flow through the dashboard and the group screens. It checks each
 * step against the shared GatewayState and the app database that HomeSteps exposes. The group is
 * created with two lights, then renamed while one light is removed, then switched off, and finally
 * emptied. Each step waits with HomeSteps.await until the gateway or the database reflects the
 * change before asserting, so the steps must run in this order. Later steps reuse the zone number
 * and the group id captured by earlier ones.
 */
package com.lanvitix.lightify.ui.view.modules.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J12: a group created with lights from the dashboard, renamed and trimmed, switched off, deleted. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest {

    @After
    public void end() throws Exception {
        // Runs after every test, so the next test starts from a fresh HomeSteps session even when
        // this one fails midway.
        HomeSteps.end();
    }

    @Test
    public void aGroupIsCreatedWithLightsEditedControlledAndDeleted() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) HomeSteps.home("gina@home.example");
        GatewayState gateway = HomeSteps.state;
        // Nodes 1 and 2 are labelled "Desk" and "Shelf" in the light list; the test matches rows
        // by those labels.
        GatewayState.Node desk = gateway.nodes.get(1), shelf = gateway.nodes.get(2);
        dashboard.navigateToCreateGroupScreen(false);
        assertEquals("CreateGroupActivity", HomeSteps.next().getClass().getSimpleName());
        HomeSteps.clickRow(R.id.rvlightList, "Desk");
        HomeSteps.clickRow(R.id.rvlightList, "Shelf");
        HomeSteps.click(R.id.rightButtonView);
        // Zone n owns bit n-1 of a node's groupMask, so zone 1 gives 1<<0 = 1 and zone 3 gives 4.
        // ANDing both masks leaves exactly that bit only when both lights carry it and share no
        // other zone bit.
        HomeSteps.await(() -> gateway.zones.size() == 1 && (desk.groupMask & shelf.groupMask) == 1 << (gateway.zones.firstKey() - 1));
        assertEquals(1, gateway.zones.size());
        int zone = gateway.zones.firstKey(), bit = 1 << (zone - 1);
        assertEquals(bit, desk.groupMask & shelf.groupMask);

        HomeSteps.nextSync();
        // Waits until the sync has stored the group with both lights, so the ImmutableGroup handed
        // to the edit screen already lists its two nodes.
        HomeSteps.await(() -> !HomeSteps.db.getGroups().blockingFirst().isEmpty() && HomeSteps.db.getGroups().blockingFirst().get(0).getNodes().size() == 2);
        ImmutableGroup group = HomeSteps.db.getGroups().blockingFirst().get(0);
        dashboard.openGroupEditClicked(group);
        assertEquals("EditGroupActivity", HomeSteps.next().getClass().getSimpleName());
        assertEquals("2 devices", HomeSteps.text(R.id.tvNodeListCount));
        // Clicking a listed light in the edit screen takes it out of the group, which clears
        // Shelf's groupMask on the gateway.
        HomeSteps.clickRow(R.id.rvlightList, "Shelf");
        ((EditText) HomeSteps.current().findViewById(R.id.etName)).setText("Reading");
        HomeSteps.click(R.id.rightButtonView);
        HomeSteps.await(() -> "Reading".equals(gateway.zones.get(zone)) && shelf.groupMask == 0);
        assertEquals("Reading", gateway.zones.get(zone));
        assertEquals(0, shelf.groupMask);

        Bundle data = new Bundle();
        data.putString("GROUP_ID", group.getId());
        dashboard.navigateToGroupControlScreen(data);
        HomeSteps.next();
        GroupOrbitControlFragment orbit = (GroupOrbitControlFragment) ((androidx.fragment.app.FragmentActivity) HomeSteps.current())
                .getSupportFragmentManager().findFragmentById(R.id.containerGroupColorControl);
        orbit.groupOrbitControlViewPresenter.updateGroupOnOffStatus(false);
        HomeSteps.settle();
        // Shelf has left the group, so the off command reaches Desk only and Shelf keeps its on
        // state.
        HomeSteps.await(() -> !desk.on && shelf.on);
        assertFalse(desk.on);
        assertTrue(shelf.on);

        HomeSteps.nextSync();
        // Waits until the database copy of the group holds one node, so the edit screen opened
        // next shows only Desk.
        HomeSteps.await(() -> HomeSteps.db.getGroupBlocking(group.getId()).getNodes().size() == 1);
        dashboard.openGroupEditClicked(group);
        HomeSteps.next();
        // Removing the last light is expected to make the gateway drop the whole zone, not just
        // clear Desk's bit.
        HomeSteps.clickRow(R.id.rvlightList, "Desk");
        HomeSteps.await(() -> desk.groupMask == 0 && gateway.zones.isEmpty());
        assertEquals(0, desk.groupMask);
        assertTrue(gateway.zones.isEmpty());
    }
}
