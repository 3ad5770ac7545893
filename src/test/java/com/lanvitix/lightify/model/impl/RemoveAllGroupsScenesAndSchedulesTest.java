package com.lanvitix.lightify.model.impl;

import static org.junit.Assert.assertFalse;

import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.wellevel.appengine.exception.WellevelError;

import org.junit.After;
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

    @After
    public void end() {
        Devices.getInstance().getScenes().clear();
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
}
