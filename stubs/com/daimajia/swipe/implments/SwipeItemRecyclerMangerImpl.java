/*
 * Stand-in for com.daimajia.swipe:library's SwipeItemRecyclerMangerImpl (no registry serves that
 * library): only the members the app calls. It keeps the SwipeLayouts of a RecyclerView's rows,
 * found through the adapter's SwipeAdapterInterface, so that rows can be closed together, and it
 * closes an open row whose view is bound to another position.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SwipeItemRecyclerMangerImpl {

    private final SwipeAdapterInterface adapter;
    private final Map<SwipeLayout, Integer> positions = new HashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        this.adapter = (SwipeAdapterInterface) adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            throw new IllegalStateException("The row at " + position + " holds no SwipeLayout of the adapter's id");
        }
        // The library's bind also attaches swipe listeners and restores each position's open state
        // by mode; here the position is only recorded, and a layout rebound to another position is
        // closed.
        Integer shown = positions.put(layout, position);
        if (shown != null && shown != position) {
            layout.close();
        }
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(positions.keySet())) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    public void closeAllItems() {
        closeAllExcept(null);
    }
}
