/*
 * Checks that the mood counts streamed by the database's getMoodsInfo for one group are emitted
 * again when a mood reaches the gateway and a later sync brings it in. The test first gives node 1
 * a group mask of 1 and adds zone 1, then syncs so that a group exists, and subscribes to that
 * group's counts. It then adds a scene for the zone, with its node config, syncs again and waits
 * until the count reaches one. HomeSteps holds the gateway state and the database for all of these
 * steps, and end tears them down after each test.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import static org.junit.Assert.assertEquals;

import com.lanvitix.lightify.AccountSteps;
import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.r2.data.utils.DataUtil;
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;
import standin.gateway.GatewayState;

/** J13: the mood counts that the create-mood screen checks, given again when the gateway's moods change. */
@RunWith(RobolectricTestRunner.class)
public class MoodInfoChangeTest {

    @After
    public void end() throws Exception {
        HomeSteps.end();
    }

    @Test
    public void aMoodSyncedLaterCountsForTheLightsOfItsGroup() throws Exception {
        HomeSteps.home(AccountSteps.email("olga"));
        GatewayState gateway = HomeSteps.state;
        gateway.zones.put(1, "Living room");
        gateway.nodes.get(1).groupMask = 1;
        HomeSteps.nextSync();
        // The group only exists after the sync has been processed, so get(0) below would fail on
        // an empty list without this wait.
        HomeSteps.await(() -> !HomeSteps.db.getGroupsBlocking().isEmpty());
        ImmutableGroup group = HomeSteps.db.getGroupsBlocking().get(0);
        AtomicReference<MoodInfo> latest = new AtomicReference<>();
        Disposable counts = HomeSteps.db.getMoodsInfo(group).subscribe(latest::set);
        // Waiting for the first emission keeps the later wait from calling getMoodCount on null.
        HomeSteps.await(() -> latest.get() != null);

        // A mood of the gateway (scene 1 of group 1) comes in with the next sync.
        GatewayState.Scene evening = new GatewayState.Scene();
        evening.zone = 1;
        evening.name = "Evening";
        gateway.scenes.put(1, evening);
        gateway.saveScene(1);
        // The scene's node config for the group is built by DataUtil from the group and index 0,
        // and is stored in the gateway's key-value map so the next sync reads it along with the
        // scene.
        gateway.keyValues.put("SceneConfig01", DataUtil.INSTANCE.getNodeConfigStringForMood(group, 0));
        HomeSteps.nextSync();
        HomeSteps.await(() -> latest.get().getMoodCount() == 1);
        // Disposing before the assertion stops any further emission from replacing latest while it
        // is checked.
        counts.dispose();
        // The node-respective count must also be 1: the single mood counts for the lights of its
        // group.
        assertEquals(1, latest.get().getNodeRespectiveMoodCount());
    }
}
