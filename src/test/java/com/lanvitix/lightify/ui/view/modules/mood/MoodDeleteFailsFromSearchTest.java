/*
 * Adds a zone with node 1 in it and a saved gateway scene called "Evening", then syncs until the
 * app lists a group and a mood. It finds the mood through the search of the devices tab and opens
 * its delete dialog. Both local and cloud reach to the gateway are cut before the delete is
 * confirmed, and the message shown must be err_mood_deletion_failed.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.AccountSteps;
import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.data.utils.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J13: a mood deleted from the device list's search while its gateway is out of reach. */
@RunWith(RobolectricTestRunner.class)
public class MoodDeleteFailsFromSearchTest {

    @After
    public void end() throws Exception {
        // Runs after every test to tear down what HomeSteps set up.
        HomeSteps.end();
    }

    @Test
    public void aFailedDeleteFromTheSearchListShowsTheFailureMessage() throws Exception {
        Activity dashboard = HomeSteps.home(AccountSteps.email("nina"));
        GatewayState gateway = HomeSteps.state;
        gateway.zones.put(1, "Living room");
        // Setting groupMask to 1 on node 1 is what lets the next sync produce a group, and the
        // await below waits for that group.
        gateway.nodes.get(1).groupMask = 1;
        HomeSteps.nextSync();
        HomeSteps.await(() -> !HomeSteps.db.getGroupsBlocking().isEmpty());
        // A mood of the gateway (scene 1 of group 1) with the light settings that the app stores beside a mood.
        GatewayState.Scene evening = new GatewayState.Scene();
        // Zone 1 ties the scene to the zone added above.
        evening.zone = 1;
        evening.name = "Evening";
        gateway.scenes.put(1, evening);
        gateway.saveScene(1);
        // The stored mood config is built from the first synced group, so this line must run after
        // that group exists.
        gateway.keyValues.put("SceneConfig01", DataUtil.INSTANCE.getNodeConfigStringForMood(HomeSteps.db.getGroupsBlocking().get(0), 0));
        HomeSteps.nextSync();
        // The test waits until the mood appears in the database, so the search below can find it.
        HomeSteps.await(() -> !HomeSteps.db.getMoods().blockingFirst().isEmpty());

        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        HomeSteps.settle();
        ((EditText) dashboard.findViewById(R.id.searchFilter)).setText("Evening");
        RecyclerView found = dashboard.findViewById(R.id.rvSearchLayout);
        // layout is forced on every pass because no frame draws the list, and the loop repeats
        // until at least one row exists.
        HomeSteps.await(() -> { SetSteps.layout(found); return found.getChildCount() > 0; });
        // Clicking the settings area of the first result opens the mood's options dialog.
        found.getChildAt(0).findViewById(R.id.relativeLayoutSettings).performClick();
        HomeSteps.settle();
        HomeSteps.dialogButton(R.id.tv_delete);
        // The gateway drops off the home network and the cloud can't reach it either.
        HomeSteps.gatewayGone();
        // Marking the gateway offline in the cloud removes the cloud path as well as the local
        // one.
        HomeSteps.cloud().setOnline(AccountSteps.gatewayId, false);
        HomeSteps.dialogButton(R.id.buttonPositive);
        String failed = dashboard.getString(R.string.err_mood_deletion_failed);
        // The test waits for any message to appear and then compares its exact text.
        HomeSteps.await(() -> !HomeSteps.message().isEmpty());
        assertEquals(failed, HomeSteps.message());
    }
}
