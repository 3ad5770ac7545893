/*
 * Works through the preset features of a light's control screen against the shared gateway state
 * of HomeSteps. The test saves a favourite and checks it survives a data sync, taps a static
 * preset, and builds a two-point custom dynamic curve through the define screen. It previews the
 * curve, saves it, starts and stops a system dynamic preset, and reapplies the saved curve from
 * the custom list. The helpers open the control screen for the light named Desk, tap a list's
 * first row, and find a fragment by type. Every check reads the gateway node's lastOperation and
 * curve, or the gateway's key-value store, after waiting for the asynchronous write.
 */
package com.lanvitix.lightify.ui.view.presets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.IDefineCustomDynamicCurvePointContract;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J14: on a light's control screen, a favourite saved, a static preset applied, a dynamic effect started and stopped, a custom curve defined point by point, previewed, saved and applied from the list. */
@RunWith(RobolectricTestRunner.class)
public class PresetJobTest {

    @After
    public void end() throws Exception {
        HomeSteps.end();
    }

    @Test
    public void presetsAreSavedAppliedStartedAndStopped() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) HomeSteps.home("paula@home.example");
        // This node, the one under key 1, is watched for the rest of the test; its lastOperation
        // and curve fields show what the app sent to the light.
        GatewayState.Node desk = HomeSteps.state.nodes.get(1);
        // Visits the application settings from the drawer and skips its coach mark, so the overlay
        // does not cover later screens.
        SetSteps.drawer("application_settings");
        HomeSteps.click(R.id.skip_coachmark_layout);
        LightControlSettingsActivity light = open(dashboard);

        // Calls the presenter directly instead of going through the dialog; the favourite shows up
        // in the gateway's Favorites entry once written.
        light.lightControlSettingsPresenter.createStaticPreset("Reading");
        HomeSteps.await(() -> favorites().contains("Reading"));
        assertTrue(favorites(), favorites().contains("Reading"));
        // the favourite stays on the gateway while the data sync runs on
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) HomeSteps.settle();
        // Checked again after 30 seconds of settling, so a sync that overwrote the Favorites entry
        // would fail here.
        assertTrue(favorites(), favorites().contains("Reading"));

        ((BottomNavigationView) light.findViewById(R.id.bottomNavLightSettings)).setSelectedItemId(R.id.navigation_static_presets);
        HomeSteps.settle();
        // Resetting the field to zero makes any non-zero value afterwards prove that the preset
        // tap reached the light.
        desk.lastOperation = 0;
        tap(light, R.id.rvSystemPresets);
        HomeSteps.await(() -> desk.lastOperation != 0);
        assertNotEquals(0, desk.lastOperation);

        light.lightControlSettingsPresenter.onCreateCustomDynamicCurveMenuClick();
        FragmentActivity curve = (FragmentActivity) HomeSteps.next();
        // Index 0 opens the define screen for the curve's first point.
        fragment(curve, CreateEditCustomDynamicCurveFragment.class).customDynamicPresetPresenter.onDefineClicked(0);
        FragmentActivity define = (FragmentActivity) HomeSteps.next();
        IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter point =
                fragment(define, DefineCustomDynamicCurvePointFragment.class).defineDefineCustomDynamicCurvePresenter;
        // The first point is set to red, the arrow moves to the next point, which becomes blue,
        // and back closes the define screen with its result.
        point.onColorChanged(Color.RED);
        point.onNextArrowClicked();
        point.onColorChanged(Color.BLUE);
        point.onBackPressed();
        // Robolectric does not route the define screen's result to the curve screen on its own, so
        // its code and intent are handed over by hand.
        shadowOf(curve).receiveResult(new Intent(curve, DefineCustomDynamicCurvePointActivity.class), shadowOf(define).getResultCode(), shadowOf(define).getResultIntent());
        HomeSteps.settle();
        fragment(curve, CreateEditCustomDynamicCurveFragment.class).customDynamicPresetPresenter.onApplyPreviewForCustomCurve();
        HomeSteps.await(() -> !desk.curve.isEmpty());
        // The previewed curve is kept so that the final step can show the saved mood reapplies the
        // same curve.
        String custom = desk.curve;
        assertNotEquals("", custom);
        fragment(curve, CreateEditCustomDynamicCurveFragment.class).customDynamicPresetPresenter.onSaveClicked();
        HomeSteps.await(() -> HomeSteps.state.keyValues.keySet().stream().anyMatch(k -> k.startsWith("CustomDynamicCurve")));
        assertTrue(HomeSteps.state.keyValues.toString(), HomeSteps.state.keyValues.keySet().stream().anyMatch(k -> k.startsWith("CustomDynamicCurve")));

        // Runs a sync before reopening the control screen, so the lists are built from data that
        // includes the saved curve.
        HomeSteps.nextSync();
        light = open(dashboard);
        ((BottomNavigationView) light.findViewById(R.id.bottomNavLightSettings)).setSelectedItemId(R.id.navigation_dynamic_presets);
        HomeSteps.settle();
        tap(light, R.id.rvSystemDynamicPresets);
        // The curve must differ from the custom one, so the change comes from the system preset
        // and not from a leftover preview.
        HomeSteps.await(() -> !desk.curve.isEmpty() && !desk.curve.equals(custom));
        assertNotEquals("", desk.curve);
        assertNotEquals(custom, desk.curve);
        HomeSteps.dialogButton(R.id.buttonStop);
        // Stopping the effect clears the node's curve to an empty string.
        HomeSteps.await(() -> desk.curve.isEmpty());
        assertEquals("", desk.curve);
        // Looks up the saved custom curve by its list label, Mood 01.
        HomeSteps.clickRow(light, R.id.rvCustomDynamicMoods, "Mood 01");
        HomeSteps.await(() -> desk.curve.equals(custom));
        assertEquals(custom, desk.curve);
    }

    /**
     * String.valueOf turns a missing entry into the text "null", so contains() returns false
     * instead of throwing.
     */
    private static String favorites() {
        return String.valueOf(HomeSteps.state.keyValues.get("Favorites"));
    }

    /**
     * Builds a bundle with the id of the node named Desk and opens the control screen from the
     * dashboard. If no node has that name, NODE_ID is never put into the bundle, and if several
     * do, the last one wins.
     */
    private static LightControlSettingsActivity open(DashBoardActivity dashboard) throws Exception {
        Bundle data = new Bundle();
        for (ImmutableNode node : HomeSteps.db.getNodes().blockingFirst()) if (node.getName().equals("Desk")) data.putString("NODE_ID", node.getId());
        dashboard.navigateToLightControlScreen(data);
        return (LightControlSettingsActivity) HomeSteps.next();
    }

    /** Taps the first row of a list of the screen (its preset circle, where the row has one). */
    private static void tap(Activity screen, int listId) throws InterruptedException {
        ViewGroup list = screen.findViewById(listId);
        // The list is laid out first so that its rows exist as child views; getChildAt(0) would
        // otherwise return null.
        SetSteps.layout((androidx.recyclerview.widget.RecyclerView) list);
        View row = list.getChildAt(0), circle = row.findViewById(R.id.shapeView);
        (circle != null && circle.hasOnClickListeners() ? circle : row).performClick();
        HomeSteps.settle();
    }

    /**
     * Returns the first fragment of the requested type among the screen's support fragments, and
     * fails the test with an AssertionError naming the type when there is none.
     */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " on " + screen);
    }
}
