/*
 * Adds a light and a group as dashboard shortcuts under Robolectric, drags the group's tile ahead
 * of the light's, and then deletes the light's tile. Each change is checked through the shortcut
 * table in the app database of SetSteps, polled with await(). The shortcut screen's adapter holds
 * one item more than the database, because its first tile opens the type list. The helpers lay out
 * the DragListView at a fixed size so its view holders exist, and send synthetic touch events to
 * the list itself.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.AccountSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.woxthebox.draglistview.DragListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: a light and a group of the gateway added as shortcuts from the dashboard's shortcut screen,
 * the group's tile dragged before the light's, then the light's shortcut removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void shortcutsAddedReorderedAndRemoved() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) SetSteps.dashboardWithGateway("shortcuts@home.example");
        dashboard.navigateToShortcutScreen();
        ReorderShortcutActivity shortcuts = (ReorderShortcutActivity) SetSteps.next();
        // Tile 0 is the entry that opens the shortcut type list, not a saved shortcut.
        tile(shortcuts, 0).performClick();
        ShortcutTypeListActivity types = (ShortcutTypeListActivity) SetSteps.next();
        // The last argument is the total number of shortcuts expected once this one is added: 1
        // after the light and 2 after the group.
        add(types, R.string.lbl_lights, R.id.rvShortcutLightList, 1);
        types.onBackPressed();
        AccountSteps.settle();
        add(types, R.string.lbl_groups, R.id.rvShortcutGroupList, 2);
        types.onBackPressed();
        AccountSteps.settle();
        // The third back press leaves the type list, and next() picks up the shortcut screen that
        // opens after it.
        types.onBackPressed();
        shortcuts = (ReorderShortcutActivity) SetSteps.next();
        // Three tiles here means the opening tile plus the two saved shortcuts.
        assertEquals(3, tiles(shortcuts).getRecyclerView().getAdapter().getItemCount());

        // The group's tile (third) held and dropped on the light's (second).
        DragListView tiles = tiles(shortcuts);
        View group = tile(shortcuts, 2);
        View light = tile(shortcuts, 1);
        // The drag starts with a touch-down on the group's tile followed by a long press on its
        // drag handle. The move and the release then happen at the centre of the light's tile,
        // which drops the group there.
        touch(tiles, MotionEvent.ACTION_DOWN, group);
        group.findViewById(R.id.layoutDragShortcutGroup).performLongClick();
        touch(tiles, MotionEvent.ACTION_MOVE, light);
        touch(tiles, MotionEvent.ACTION_UP, light);
        // After the drop the group is the first shortcut in the database, ahead of the light.
        SetSteps.await(() -> SetSteps.sync.getDb().getShortcuts().blockingFirst().get(0) instanceof ImmutableGroup);
        assertTrue(SetSteps.sync.getDb().getShortcuts().blockingFirst().get(0) instanceof ImmutableGroup);

        // After the reorder the light's tile sits at position 2, so this removes the light and
        // leaves only the group.
        tile(shortcuts, 2).findViewById(R.id.ivDeleteNodeShortcut).performClick();
        SetSteps.await(() -> SetSteps.sync.getDb().getShortcutsCount().blockingFirst() == 1);
        assertEquals(1, (int) SetSteps.sync.getDb().getShortcutsCount().blockingFirst());
    }

    /** Opens the list of this shortcut type and ticks its first row, which saves a shortcut. */
    @SuppressWarnings("unchecked")
    private static void add(ShortcutTypeListActivity types, int label, int listId, int shortcuts) throws Exception {
        // Finds the type by its label in the list adapter, waiting until the label appears, and
        // clicks that row with a null view. It then waits for the type's RecyclerView to appear
        // and fill, lays it out, and clicks its first row. It returns only when the database count
        // reaches the expected total.
        ListView typeList = types.findViewById(R.id.lvShortcutTypes);
        String name = types.getString(label);
        SetSteps.await(() -> ((ArrayAdapter<String>) typeList.getAdapter()).getPosition(name) >= 0);
        int row = ((ArrayAdapter<String>) typeList.getAdapter()).getPosition(name);
        typeList.performItemClick(null, row, row);
        SetSteps.await(() -> types.findViewById(listId) != null);
        RecyclerView list = types.findViewById(listId);
        SetSteps.await(() -> list.getAdapter().getItemCount() > 0);
        SetSteps.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SetSteps.await(() -> SetSteps.sync.getDb().getShortcutsCount().blockingFirst() == shortcuts);
    }

    private static DragListView tiles(ReorderShortcutActivity shortcuts) {
        return shortcuts.findViewById(R.id.rvShortcutList);
    }

    private static View tile(ReorderShortcutActivity shortcuts, int position) throws Exception {
        DragListView tiles = tiles(shortcuts);
        SetSteps.await(() -> tiles.getRecyclerView().getAdapter().getItemCount() > position);
        // An exact size of 1000 by 8000 pixels gives the list enough height to lay out and bind
        // every tile, so the position lookup does not return null.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1000, 8000);
        return tiles.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger at the centre of this tile. */
    private static void touch(DragListView tiles, int action, View tile) throws Exception {
        // The event is built at the tile's centre, using its position inside the list; it is
        // recycled once dispatched and must not be used afterwards. settle() then lets the drag
        // handling run.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, tile.getX() + tile.getWidth() / 2f, tile.getY() + tile.getHeight() / 2f, 0);
        tiles.dispatchTouchEvent(event);
        event.recycle();
        AccountSteps.settle();
    }
}
