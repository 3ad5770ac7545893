/*
 * Reorders the devices tab's sections and checks that the new order is read again when the app
 * reopens. Desk joins zone 1 through its group mask, so both Lights and Groups show one entry. The
 * reorder screen is opened from the floating menu's button with the reorder label. The drag is
 * made of synthetic touch events: down on the groups row and its handle, a move onto the lights
 * row, then up. AtHome.landing opens the app again, and the dashboard it returns must list Groups
 * first.
 */
package com.lanvitix.lightify.ui.view.modules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;
import com.woxthebox.draglistview.DragListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.gateway.GatewayState;

/** J10: the device list's sections reordered on the screen that the devices tab's menu opens. */
@RunWith(RobolectricTestRunner.class)
public class ModulesSectionReorderTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void groupsAreDraggedAboveLights() throws Exception {
        GatewayState.Node desk = AtHome.light(0x84182600000A1D01L, "Classic A60 TW", "Desk");
        // Zone 1 is named Study, and the mask puts Desk in it, so Groups counts one.
        AtHome.gateway.zones.put(1, "Study");
        desk.groupMask = 1;
        Activity dashboard = devices(AtHome.dashboard());
        assertEquals(Arrays.asList("Lights (1)", "Groups (1)"), sections(dashboard));

        FloatingActionMenu menu = dashboard.findViewById(R.id.fabDashboardMenu);
        // Every child of the menu is scanned, and only the button whose label matches the reorder
        // text is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View button = menu.getChildAt(i);
            if (button instanceof FloatingActionButton && dashboard.getString(R.string.lbl_reorder_sections).equals(((FloatingActionButton) button).getLabelText())) button.performClick();
        }
        Activity reorder = AtHome.next();
        DragListView list = reorder.findViewById(R.id.moduleListView);
        // Measured and laid out at 1000×4000, so the rows have sizes and positions for the touch
        // coordinates and holders exist for positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        View lights = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        View groups = list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        // The finger on the groups row's handle, moved onto the lights row and lifted.
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, groups));
        // The same down event also goes straight to the groups row's drag handle, besides the list
        // itself.
        groups.findViewById(R.id.layoutDragHandler).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, groups));
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, lights));
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, lights));
        // Settling lets the drop finish before the screen is left.
        AtHome.settle();
        reorder.onBackPressed();

        // The app opened again: its device list reads the order saved for the user.
        assertEquals(Arrays.asList("Groups (1)", "Lights (1)"), sections(devices(AtHome.landing())));
    }

    /**
     * Selects the devices tab, settles, and returns the same activity so calls can be chained.
     */
    private static Activity devices(Activity dashboard) throws InterruptedException {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        AtHome.settle();
        return dashboard;
    }

    /** The titles of the sections that the device list shows, top to bottom. */
    private static List<String> sections(Activity dashboard) {
        ViewGroup layout = dashboard.findViewById(R.id.listItemLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View section = layout.getChildAt(i);
            // Only visible sections count; hidden ones are skipped, and each title is read from
            // tvSectionName.
            if (section.getVisibility() == View.VISIBLE) names.add(((TextView) section.findViewById(R.id.tvSectionName)).getText().toString());
        }
        return names;
    }

    private static MotionEvent touch(int action, View row) {
        long now = SystemClock.uptimeMillis();
        // Touches the row's centre: a row at x 0 and y 200, 1000 wide and 100 high, gives x 500
        // and y 250. Down and event time are both now, with meta state 0.
        return MotionEvent.obtain(now, now, action, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f, 0);
    }
}
