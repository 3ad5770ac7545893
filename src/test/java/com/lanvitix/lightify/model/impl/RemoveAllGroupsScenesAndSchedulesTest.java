package com.lanvitix.lightify.model.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.lanvitix.lightify.module.widget.WidgetManager;
import com.wellevel.appengine.exception.WellevelError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Removing all groups, scenes, schedules and wake-up lights reports success only once the
 * scenes and groups are gone too.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAllGroupsScenesAndSchedulesTest {

    @Before
    public void start() {
        // the legacy start: the widget manager set up, no gateway found yet
        WidgetManager.init(RuntimeEnvironment.getApplication());
        CommandExecutor.start(new GatewayConfig(null));
    }

    @After
    public void end() {
        Devices.getInstance().getScenes().clear();
        Devices.getInstance().getGroups().clear();
    }

    @Test
    public void successIsNotReportedWhileASceneIsLeft() {
        // no schedules or wake-up lights, one scene
        Devices.getInstance().getScenes().add(new Scene());
        final boolean[] successWithScenesLeft = {false};
        new RemoveAllGroupsScenesAndSchedules(RuntimeEnvironment.getApplication(),
                new RemoveAllGroupsScenesSchedulesCallback() {
                    @Override
                    public void onSuccess() {
                        successWithScenesLeft[0] = !Devices.getInstance().getScenes().isEmpty();
                    }

                    @Override
                    public void onError(WellevelError error) {
                    }
                });

        assertFalse(successWithScenesLeft[0]);
    }

    @Test
    public void groupsAreRemovedWithNoOuterCallback() {
        // no schedules, wake-up lights or scenes, one group; the cloud is reachable
        Devices.getInstance().getGroups().add(new Group());
        LocalCloudSwitchManager.getInstance().refreshStatus();
        shadowOf(Looper.getMainLooper()).idle();

        new RemoveAllGroupsScenesAndSchedules(RuntimeEnvironment.getApplication(), null);

        assertTrue(Devices.getInstance().getGroups().isEmpty());
    }
}
