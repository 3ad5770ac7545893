/*
 * Binds a single help row in SettingsListAdapter and checks that its tvUpdateCount badge starts
 * out hidden. It then sets the Zigbee corruption flag and binds the same view holder again. The
 * badge view looked up after the first bind must then be visible.
 */
package com.lanvitix.lightify.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.models.MenuModel;
import com.lanvitix.lightify.ui.models.MenuType;
import com.lanvitix.lightify.ui.models.SettingsViewHolder;
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The drawer's settings rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsListAdapterTest {

    /** A row already shown gets the help badge once the Zigbee network is reported corrupted. */
    @Test
    public void aShownHelpRowTakesTheCorruptionBadgeOnRebind() {
        Application app = ApplicationProvider.getApplicationContext();
        SettingsListAdapter adapter = new SettingsListAdapter(app);
        // A click listener is installed before any row is bound, and every method in it does
        // nothing.
        adapter.setListener(new OnRecyclerObjectClickListener<MenuModel>() {
            @Override public void onItemClicked(MenuModel item, int position) { }
            @Override public void onRowClicked(MenuModel item, int position) { }
            @Override public boolean onItemLongClicked(MenuModel item, int position) { return false; }
        });
        // One MenuModel with the MenuModel.HELP id, which becomes position 0 in the adapter.
        adapter.addAllItems(Collections.singletonList(new MenuModel(MenuModel.HELP, "Help", R.drawable.ic_notification, MenuType.NONE, 0)));
        // The FrameLayout is only the parent used for inflation, and 0 is the view type asked for.
        SettingsViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        View badge = row.itemView.findViewById(R.id.tvUpdateCount);
        assertEquals(View.GONE, badge.getVisibility());

        // Setting the flag does not touch rows that are already bound, so the test rebinds
        // position 0 itself on the next line.
        adapter.setIsZigbeeCorruption(true);
        adapter.onBindViewHolder(row, 0);   // as the list rebinds its rows on the change

        // badge was found once on the same holder, so this reads the state left by the second
        // bind.
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
