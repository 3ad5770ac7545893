/*
 * Shows a CustomCurvePointTimePickerDialogFragment under the tag "duration", recreates the host
 * activity as a rotation would, and expects the recreated activity's fragment manager to hold no
 * fragment with that tag.
 */
package com.lanvitix.lightify.ui.customviews;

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
 * The duration picker of a custom curve point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomCurvePointTimePickerDialogFragmentTest {

    /** Rebuilt on rotation, the picker has no listener to build its dialog with: it goes instead of crashing. */
    @Test
    public void aPickerRebuiltOnRotationWithoutItsListenerIsDropped() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        CustomCurvePointTimePickerDialogFragment picker = new CustomCurvePointTimePickerDialogFragment();
        // init runs before show, and its listener does nothing because only whether the fragment
        // survives is checked.
        picker.init((view, hour, minute, seconds) -> { }, 1, 30, R.string.lbl_select_duration, 5, 0, 10);
        picker.show(screen.get().getSupportFragmentManager(), "duration");
        // Idling the main looper runs the pending show transaction, so the dialog is really added
        // before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one, and its fragment manager restores
        // fragments from the saved state.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // screen.get() now returns the new activity, so the lookup searches the restored fragment
        // manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("duration"));
    }
}
