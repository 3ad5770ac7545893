/*
 * Wraps the callbacks of two CheckBoxes in CheckedChangeListenerWithAnalytics and clicks the boxes
 * back to back. No clock time passes between the two clicks. The test expects both callbacks to
 * have run, first then second. The analytics factory is set up before any listener is created.
 */
package com.lanvitix.lightify.ui.view.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.r2.device.analytics.AnalyticsFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Toggles that report their changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckedChangeListenerWithAnalyticsTest {

    /** Two different toggles flipped quickly one after the other each run their own callback. */
    @Test
    public void aSecondToggleFlippedQuicklyStillRunsItsCallback() {
        Application app = ApplicationProvider.getApplicationContext();
        AnalyticsFactory.INSTANCE.makeInstance(app);
        // The Robolectric clock moves one second forward before the clicks, and nothing advances
        // it between the first and second click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        List<String> changed = new ArrayList<>();
        CheckBox first = new CheckBox(app);
        first.setText("First");
        // The Kotlin callback returns Unit.INSTANCE and records the label of its box.
        first.setOnCheckedChangeListener(new CheckedChangeListenerWithAnalytics((button, checked) -> { changed.add("First"); return Unit.INSTANCE; }));
        CheckBox second = new CheckBox(app);
        second.setText("Second");
        second.setOnCheckedChangeListener(new CheckedChangeListenerWithAnalytics((button, checked) -> { changed.add("Second"); return Unit.INSTANCE; }));

        // performClick toggles the checked state, which fires that box's listener.
        first.performClick();
        second.performClick();

        // List equality checks both the order and the count, so a callback that is skipped or runs
        // twice fails.
        assertEquals(Arrays.asList("First", "Second"), changed);
    }
}
