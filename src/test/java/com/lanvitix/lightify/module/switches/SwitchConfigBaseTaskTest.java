/*
 * Checks that saving one button of a freshly paired four-button switch sends exactly one config
 * attribute whose JSON carries the button's target group and leaves the same config on the light.
 * The success answer comes from a separate thread that waits until the test thread is blocked in a
 * timed wait, so saveSwitchConfig must wait for that answer before returning.
 */
package com.lanvitix.lightify.module.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.switchImpl.ISwitch;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionBuilder;
import com.lanvitix.lightify.switchImpl.SwitchDeviceActionModel;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Saving a button's configuration in the cloud, as the switch config tasks do after checking the
 * switch's config mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchConfigBaseTaskTest {

    @After
    public void end() {
        // Clears the shared device singleton so the switch added in a case does not leak into the
        // next one.
        Devices.resetAll();
    }

    /** A four-button switch paired just now has no cloud switch config yet; its first button is set to group 3. */
    @Test
    public void theFirstButtonSavedOfANewSwitchGoesToTheCloud() throws Exception {
        Light light = new Light();
        light.setCode("switch-1");
        light.setLightType(Light.TYPE_SWITCH_4B);
        Devices.getInstance().getLights().add(light);

        SwitchDeviceActionBuilder builder = new SwitchDeviceActionBuilder();
        builder.setEndpointId((byte) 1);
        builder.setTargetGroupId(3);

        // saveSwitchConfig runs on the test thread itself, so this is the thread that must be seen
        // waiting before the answer is sent.
        final Thread taskThread = Thread.currentThread();
        final List<String> sent = new ArrayList<>();
        // The gateway answers once the task waits for it, as the cloud's answer comes on another thread.
        ISwitch gateway = new SwitchStandIn() {
            @Override
            public void sendConfigAttribute(String prop, String value, final UpdateDeviceSuccessCallback ok, WellevelErrorCallback error) {
                sent.add(value);
                // Spins until the task thread is in a timed wait; answering any earlier could
                // reach the callback before the task has started waiting for it.
                new Thread(() -> {
                    while (taskThread.getState() != Thread.State.TIMED_WAITING) Thread.yield();
                    ok.onResponse(null);
                }).start();
            }
        };

        // The abstract hooks are left empty, since only saveSwitchConfig is exercised here.
        SwitchConfigBaseTask task = new SwitchConfigBaseTask(RuntimeEnvironment.getApplication(), light, "save") {
            @Override
            protected Boolean doInBackground(Object... params) { return null; }
            @Override
            public void onFailure(Exception exception) { }
            @Override
            public void addStatusView(ConfigStatusModel model) { }
            @Override
            public void retryConfig(ConfigStatusModel model) { }
        };
        task.saveSwitchConfig(gateway, light, builder);

        // One attribute sent, its JSON holds "type":4, parsing it back gives group 3 on endpoint
        // 1, and the light itself now carries a config for that endpoint.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"type\":4"));
        CloudSwitchConfig saved = CloudSwitchConfig.fromJson(sent.get(0));
        assertEquals(Integer.valueOf(3), saved.getEndpoint(1).getGroupId());
        assertNotNull(light.getCloudSwitchConfig().getEndpoint(1));
    }

    /** Answers nothing but the config attribute, which each case sends. */
    private abstract static class SwitchStandIn implements ISwitch {
        /**
         * SwitchStandIn stays abstract so each case must supply sendConfigAttribute; every other
         * switch call does nothing.
         */
        public void sendAction(SwitchDeviceActionModel m, UpdateDeviceSuccessCallback ok, WellevelErrorCallback error) { }
        public void sendStopCommand(String c, UpdateDeviceSuccessCallback ok, WellevelErrorCallback error) { }
        public void sendActions(List<SwitchDeviceActionModel> actions) { }
        public void removeAction(SwitchDeviceActionModel m, UpdateDeviceSuccessCallback ok, WellevelErrorCallback error) { }
        public void sendRemoveCommand(String c, UpdateDeviceSuccessCallback ok, WellevelErrorCallback error) { }
    }
}
