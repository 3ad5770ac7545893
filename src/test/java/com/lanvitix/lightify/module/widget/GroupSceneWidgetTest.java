/*
 * Drives a group widget from end to end in Robolectric. It binds widget id 7 to
 * GroupSceneWidgetProvider, runs the configure activity that the launcher would start, checks the
 * grid the widget shows, taps a tile, then configures the widget again. configure works on
 * whatever activity SetSteps.next() returns, so each call must follow the step that opens that
 * screen. grid rebuilds the widget's rows by binding GroupRemoteViewsService itself and applying
 * each RemoteViews in the grid. SetSteps supplies the logged-in dashboard, the gateway's node
 * state and the waits, and end() resets it after each test.
 */
package com.lanvitix.lightify.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RemoteViewsAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.widget.IRemoteViewsFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J26: a home-screen widget placed and configured with the groups "Kitchen" and "Loft"; the
 * Kitchen tile tapped switches the group's light (off at the start) on at the gateway; the widget
 * set up again from its settings button without "Kitchen" shows "Loft" alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSceneWidgetTest {

    @After
    public void end() throws Exception {
        // Runs after every test, failing ones included, so SetSteps state does not carry over into
        // the next test.
        SetSteps.end();
    }

    @Test
    public void aWidgetSetUpTwiceShowsTheGroupsLastSaved() throws Exception {
        SetSteps.dashboardWithGateway("widget@home.example");
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // The launcher's host view applies each update of the widget afresh.
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
        // Id 7 is the id that every later lookup uses, both the configure extra and getViewFor;
        // binding it to the provider makes the shadow manager keep a host view for it.
        shadowOf(widgets).bindAppWidgetId(7, new ComponentName(app, GroupSceneWidgetProvider.class));
        // The launcher opens the provider's configure activity for the new widget.
        app.startActivity(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(app, GroupMoodWidgetConfigurationActivity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Tapping rows 0 and 1 selects both groups, so the saved widget is expected to show two
        // tiles.
        configure(0, 1);
        GridView grid = grid(widgets);
        assertEquals(2, grid.getChildCount());

        // The Kitchen tile tapped: the grid sends the provider's click template filled in by the tile.
        assertFalse(SetSteps.gatewayState.nodes.firstEntry().getValue().on);
        // Position 0 is the Kitchen tile. The await below waits for the gateway node to change
        // before the assertion reads it.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        SetSteps.await(() -> SetSteps.gatewayState.nodes.firstEntry().getValue().on);
        assertTrue(SetSteps.gatewayState.nodes.firstEntry().getValue().on);

        // Set up again from the widget's settings button: "Kitchen" dropped.
        shadowOf(widgets).getViewFor(7).findViewById(R.id.btn_settings).performClick();
        // Tapping row 0 on the reopened screen drops Kitchen from the saved selection, which
        // leaves Loft as the only tile.
        configure(0);
        grid = grid(widgets);
        assertEquals(1, grid.getChildCount());
        assertEquals("Loft", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }

    /** The configure screen that the launcher or the widget opened: the group rows tapped, then save. */
    private static void configure(int... rows) throws Exception {
        Activity configure = SetSteps.next();
        RecyclerView groups = configure.findViewById(R.id.listGroups);
        // Waits for more than one group row, so both positions exist before the taps.
        SetSteps.await(() -> groups.getAdapter().getItemCount() > 1);
        for (int row : rows) {
            // Layout runs before each lookup because findViewHolderForAdapterPosition only finds
            // holders that have been laid out; without it the lookup can return null.
            SetSteps.layout(groups);
            groups.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.row).performClick();
        }
        configure.findViewById(R.id.rightButtonView).performClick();
        // settle lets pending work run after the save; the toast text and finishing are then
        // awaited before they are asserted.
        SetSteps.settle();
        SetSteps.await(() -> "Widget saved successfully".equals(SetSteps.message()));
        assertEquals("Widget saved successfully", SetSteps.message());
        SetSteps.await(configure::isFinishing);
        assertTrue(configure.isFinishing());
    }

    /**
     * The widget's group grid filled as the launcher fills it: with the rows of its
     * RemoteViewsService, bound as Android binds it, each applied in the grid.
     */
    private static GridView grid(AppWidgetManager widgets) throws Exception {
        GridView grid = shadowOf(widgets).getViewFor(7).findViewById(R.id.grid_groups);
        // The same service intent that the grid's RemoteViewsAdapter holds is passed both to
        // buildService and to onBind, so the service sees what the launcher would send.
        Intent service = ((RemoteViewsAdapter) grid.getAdapter()).getRemoteViewsServiceIntent();
        IRemoteViewsFactory rows = IRemoteViewsFactory.Stub.asInterface(
                Robolectric.buildService(GroupRemoteViewsService.class, service).create().get().onBind(service));
        // onDataSetChanged is called first so the factory has loaded its rows before getCount and
        // getViewAt.
        rows.onDataSetChanged();
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) tiles.add(rows.getViewAt(i).apply(grid.getContext(), grid));
        // The applied tiles replace the remote adapter so the grid can lay them out and
        // performItemClick can reach a real child view.
        grid.setAdapter(new BaseAdapter() {
            public int getCount() { return tiles.size(); }
            public Object getItem(int position) { return tiles.get(position); }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) { return tiles.get(position); }
        });
        // A fixed 1000 by 2000 measure and layout makes the grid create its child views; without a
        // layout pass getChildCount stays 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }
}
