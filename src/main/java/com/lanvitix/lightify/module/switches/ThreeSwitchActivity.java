/*
 * Shows the four-button switch overview with its fourth button hidden, under its own tracking
 * name.
 */
package com.lanvitix.lightify.module.switches;

import android.os.Bundle;
import android.view.View;

import com.lanvitix.lightify.R;

/**
 * The overview of a three-button switch (switch mini): the four-button overview without its fourth
 * button. Its buttons are configured on the three-button configuration screen (openConfigureScreen).
 */
public class ThreeSwitchActivity extends FourSwitchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, whose layout must be in place for the container to be found.
        // GONE also removes the container's space.
        findViewById(R.id.layout_button_4_container).setVisibility(View.GONE);
    }

    @Override
    public String getTrackingName() {
        return "ThreeButtonSwitchOverviewScreen";
    }
}
