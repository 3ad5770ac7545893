/*
 * Shows the delay picker on a bare fragment activity, recreates that activity as a rotation would,
 * and checks that the picker is no longer under its tag. The main looper is idled after each step
 * so that the queued fragment transactions and lifecycle calls run before the next step or the
 * assertion.
 */
package com.lanvitix.lightify.ui.customviews.timepicker;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lanvitix.lightify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The delay picker of the sensor setup screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeTimePickerFragmentTest {

    /** Rebuilt on rotation, the picker has no listener to build its dialog with: it goes instead of crashing. */
    @Test
    public void aPickerRebuiltOnRotationWithoutItsListenerIsDropped() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        RangeTimePickerFragment picker = new RangeTimePickerFragment();
        // The listener is handed only to this instance, so the picker that the fragment manager
        // restores after recreation does not have it.
        picker.init((view, hour, minute, seconds) -> { }, 0, 5, 0, true, R.string.lbl_select_duration, false, "");
        picker.show(screen.get().getSupportFragmentManager(), "duration");
        shadowOf(Looper.getMainLooper()).idle();

        // Destroys and rebuilds the activity, and its fragment manager restores the shown picker
        // from the saved state.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("duration"));
    }
}
