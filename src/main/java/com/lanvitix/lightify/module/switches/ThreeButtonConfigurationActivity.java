/*
 * Reuses the four-button configuration screen unchanged and reports itself under its own tracking
 * name.
 */
package com.lanvitix.lightify.module.switches;

/**
 * Configures one button of a three-button switch (switch mini); its buttons take the same actions
 * as those of the four-button switch.
 */
public class ThreeButtonConfigurationActivity extends FourButtonConfigurationActivity {

    @Override
    public String getTrackingName() {
        return "ThreeButtonSwitchButtonConfigScreen";
    }
}
