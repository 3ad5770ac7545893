/*
 * Shows a TimePickerFragment under the tag "time" in a plain Activity, recreates that activity as
 * a rotation would, and expects the restored fragment manager to hold no fragment with that tag.
 */
package com.lanvitix.lightify.ui.customviews;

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
 * The time picker with the custom header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerFragmentTest {

    /** Rebuilt on rotation, the picker has no listener, so its Done would drop the time: it goes. */
    @Test
    public void aPickerRebuiltOnRotationWithoutItsListenerIsDropped() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        TimePickerFragment picker = new TimePickerFragment();
        // init is called before show, and the listener body is empty.
        picker.init((view, hour, minute) -> { }, 7, 30, true, R.string.lights_off_text);
        // Because the host is android.app.Activity, the picker goes through the platform fragment
        // manager and not the support one.
        picker.show(screen.get().getFragmentManager(), "time");
        // Idling runs the pending show transaction before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The lookup goes through the new activity returned by screen.get(), after the looper has
        // been idled again.
        assertNull(screen.get().getFragmentManager().findFragmentByTag("time"));
    }
}
