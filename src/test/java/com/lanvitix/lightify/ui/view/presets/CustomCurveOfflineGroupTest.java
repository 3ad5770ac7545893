/*
 * Builds one group from all gateway nodes, opens its custom dynamic curve editor, then takes every
 * node offline and checks that previewing a curve puts the group-offline message into the screen's
 * snackbar text. HomeSteps owns the gateway state, the database and the activity stack, and each
 * next() returns the activity just started, so the navigation calls must run in this order. The
 * curve's first point is defined in a separate activity, whose result is passed back to the editor
 * by hand before the preview is applied.
 */
package com.lanvitix.lightify.ui.view.presets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvitix.lightify.HomeSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurvePresenterImpl;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.IDefineCustomDynamicCurvePointContract;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** A custom curve of a group previewed after the group's lights have gone offline: the screen says the group is offline. */
@RunWith(RobolectricTestRunner.class)
public class CustomCurveOfflineGroupTest {

    @After
    public void end() throws Exception {
        HomeSteps.end();
    }

    @Test
    public void previewOnAnOfflineGroupSaysSo() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) HomeSteps.home("otto@home.example");
        GatewayState gateway = HomeSteps.state;
        // The gateway state is changed while holding its monitor, so code that reads it under the
        // same lock never sees a half-made change.
        synchronized (gateway) {
            gateway.zones.put(1, "Kitchen");
            // Every node gets mask 1, so the single group holds all of the lights.
            for (GatewayState.Node n : gateway.nodes.values()) n.groupMask = 1;
        }
        HomeSteps.nextSync();
        // The group appears only after the sync, so this wait guards the get(0) on the next line.
        HomeSteps.await(() -> !HomeSteps.db.getGroups().blockingFirst().isEmpty());
        String groupId = HomeSteps.db.getGroups().blockingFirst().get(0).getId();
        SetSteps.drawer("application_settings");
        HomeSteps.click(R.id.skip_coachmark_layout);
        Bundle data = new Bundle();
        // The group screen reads the group to show from the GROUP_ID entry.
        data.putString("GROUP_ID", groupId);
        dashboard.navigateToGroupControlScreen(data);
        GroupControlSettingsActivity group = (GroupControlSettingsActivity) HomeSteps.next();
        // Pending work is let finish so the presenter is ready before its menu handler is called.
        HomeSteps.settle();
        group.controlSettingActivityPresenter.onCreateCustomDynamicCurveMenuClick();
        FragmentActivity curve = (FragmentActivity) HomeSteps.next();
        CreateEditCustomDynamicCurvePresenterImpl presenter = (CreateEditCustomDynamicCurvePresenterImpl)
                PresetJobTest.fragment(curve, CreateEditCustomDynamicCurveFragment.class).customDynamicPresetPresenter;

        synchronized (gateway) {
            // All nodes go offline together; after the sync, the wait below holds until the
            // database's copy of the group reports offline.
            for (GatewayState.Node n : gateway.nodes.values()) n.online = false;
        }
        HomeSteps.nextSync();
        HomeSteps.await(() -> !HomeSteps.db.getGroupBlocking(groupId).isOnline());
        // the screen reads the group again when it comes back, as after the user has been away
        HomeSteps.pauseAndResume();
        // getGroup can be null until the resumed screen has read the group again, hence the null
        // check before isOnline.
        HomeSteps.await(() -> presenter.getGroup() != null && !presenter.getGroup().isOnline());
        assertFalse(presenter.getGroup().isOnline());
        // Index 0 opens the editor for the curve's first point in its own activity.
        presenter.onDefineClicked(0);
        FragmentActivity define = (FragmentActivity) HomeSteps.next();
        IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter point =
                PresetJobTest.fragment(define, DefineCustomDynamicCurvePointFragment.class).defineDefineCustomDynamicCurvePresenter;
        // The first point gets red, the next arrow moves on to the next point, which gets blue,
        // and back closes the editor with its result.
        point.onColorChanged(Color.RED);
        point.onNextArrowClicked();
        point.onColorChanged(Color.BLUE);
        point.onBackPressed();
        // Under Robolectric the finished activity's result is not delivered by itself, so its
        // result code and intent are handed to the curve activity as a reply to
        // DefineCustomDynamicCurvePointActivity.
        shadowOf(curve).receiveResult(new Intent(curve, DefineCustomDynamicCurvePointActivity.class), shadowOf(define).getResultCode(), shadowOf(define).getResultIntent());
        HomeSteps.settle();
        // The preview is applied only after the returned point has been settled into the editor,
        // and the check reads the message text from tvSnackSuccessMessage.
        presenter.onApplyPreviewForCustomCurve();
        HomeSteps.settle();
        assertEquals(curve.getString(R.string.msg_preset_cant_applied_group_offline),
                ((TextView) curve.findViewById(R.id.tvSnackSuccessMessage)).getText().toString());
    }
}
