/*
 * Inflates every ViewBinding class in the databinding package inside a themed Robolectric
 * activity, and fails with one line for each binding whose inflation throws. It lists the class
 * files in the package directory and loads each one whose name ends in Binding and that implements
 * ViewBinding. It calls that class's static three-argument inflate, or the two-argument form when
 * only that one exists. Config.init runs before the activity is built, so any layout that reads
 * the app config can inflate.
 */
package com.lanvitix.lightify.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class in the build inflates its layout, so that each bind() finds its views with
 * the types it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    /** An activity with the app theme: bindings with fragment tags need a FragmentActivity. */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme comes before super.onCreate so the app theme is in place when AppCompat
            // sets up the window; AppCompat widgets in the layouts need that theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the Nest web view reads the app config that MainApplication loads
        com.lanvitix.lightify.module.config.Config.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File dir = new File("target/classes/com/lanvitix/lightify/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The loop does not stop at a failure, so one run reports every broken binding. count
        // tallies only ViewBinding classes, so the first assertion can tell an empty directory
        // from a passing run.
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.lanvitix.lightify.databinding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            count++;
            try {
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // attachToParent is false, so the fresh FrameLayout only supplies layout
                    // params and the inflated root is not added to it.
                    inflate.invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into the parent it is given
                    cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                // The cause chain is walked to its end because an inflation error can wrap the
                // real failure, such as a failed cast in bind(), in further layers; the message
                // shows both the first cause and the root.
                Throwable root = e.getCause();
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + e.getCause() + " <- " + root);
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
