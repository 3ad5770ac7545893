/*
 * Adapts a list of (id, text) pairs to a list the user can reorder by dragging. Each row is
 * inflated from the layout id given at construction, shows the pair's text and is tagged with the
 * pair itself. The pair's Long id is the stable item id the drag library tracks while rows move.
 */
package com.lanvitix.lightify.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.lanvitix.lightify.R;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.List;

public class ItemAdapter extends DragItemAdapter<Pair<Long, String>, ItemAdapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;
    private boolean mDragOnLongPress;

    public ItemAdapter(List<Pair<Long, String>> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        setItemList(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String text = mItemList.get(position).second;
        holder.mText.setText(text);
        // The tag carries the whole pair, so code that holds only the row view can read back both
        // the id and the text.
        holder.itemView.setTag(mItemList.get(position));
    }

    @Override
    public long getUniqueItemId(int position) {
        return mItemList.get(position).first;
    }

    class ViewHolder extends DragItemAdapter.ViewHolder {
        TextView mText;

        ViewHolder(final View itemView) {
            // Passes the grab handle view id and the long-press flag to the base holder, which
            // decides how a drag starts. The holder is an inner class so it can read these adapter
            // fields.
            super(itemView, mGrabHandleId, mDragOnLongPress);
            mText = itemView.findViewById(R.id.itemText);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            // Returning true reports every long click as consumed.
            return true;
        }
    }

}
