/*
 * Shows the timeout picker in a plain activity, recreates the activity as on rotation, and checks
 * that no fragment tagged "timeout" is left afterwards.
 */
package com.lanvitix.lightify.view;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lanvitix.lightify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The timeout picker of the sensor rule screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeTimePickerFragmentTest {

    /** The screen rotates while the picker is up: the system rebuilds it without init. */
    @Test
    public void aPickerRebuiltOnRotationIsDroppedInsteadOfCrashing() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        RangeTimePickerFragment picker = new RangeTimePickerFragment();
        // init must come before show; the listener does nothing because the test checks only what
        // happens across recreation.
        picker.init((view, hour, minute, seconds) -> { }, 0, 1, 0, true, R.string.lights_off_text);
        picker.show(screen.get().getFragmentManager(), "timeout");
        // Idling the main looper commits the show transaction, so the picker is really attached
        // before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        // On recreation the fragment manager builds a new picker without calling init, so that
        // instance has none of the values set above.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The assertion expects the rebuilt picker to have been removed rather than left attached.
        assertNull(screen.get().getFragmentManager().findFragmentByTag("timeout"));
    }
}
