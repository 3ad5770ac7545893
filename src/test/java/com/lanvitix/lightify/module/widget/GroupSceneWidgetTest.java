package com.lanvitix.lightify.module.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26: a home-screen widget placed and configured with the group "Kitchen", then the group tapped
 * on the widget: the provider switches the group's light (off at the start) on at the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSceneWidgetTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void aConfiguredGroupTappedOnTheWidgetSwitchesOn() throws Exception {
        SetSteps.dashboardWithGateway("widget@home.example");
        Application app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, GroupSceneWidgetProvider.class);
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, provider);
        // The launcher opens the provider's configure activity for the new widget.
        app.startActivity(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(app, GroupMoodWidgetConfigurationActivity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity configure = SetSteps.next();
        RecyclerView groups = configure.findViewById(R.id.listGroups);
        SetSteps.await(() -> groups.getAdapter().getItemCount() > 0);
        SetSteps.layout(groups);
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row).performClick();
        configure.findViewById(R.id.rightButtonView).performClick();
        SetSteps.await(() -> configure.isFinishing());
        assertTrue(configure.isFinishing());

        // The group's tile: the provider's click template filled in by GroupRemoteViewsService.
        ImmutableGroup kitchen = SetSteps.sync.getDb().getGroups().blockingFirst().get(0);
        assertFalse(SetSteps.gatewayState.nodes.firstEntry().getValue().on);
        app.sendBroadcast(new Intent(app, GroupSceneWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7).putExtra("_id", kitchen.getId()).putExtra("_data_type", 1));
        SetSteps.await(() -> SetSteps.gatewayState.nodes.firstEntry().getValue().on);
        assertTrue(SetSteps.gatewayState.nodes.firstEntry().getValue().on);
    }
}
