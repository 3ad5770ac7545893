/*
 * Turns WhatsNewData entries into rows of list_item_whats_new_layout. createViewHolder finds the
 * icon, title and text views of a row view and caches them in a holder. bindViewHolder then fills
 * them from the item's image, title and description resource ids, and clicks and long clicks do
 * nothing.
 */
package com.lanvitix.lightify.module.whatsnew;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.BaseListAdapter;

public class WhatsNewContentAdapter extends BaseListAdapter<WhatsNewData> {

    public WhatsNewContentAdapter(Context context) {
        super(context, R.layout.list_item_whats_new_layout);
    }


    @Override
    public void bindViewHolder(BaseViewHolder h, WhatsNewData item) {
        final ViewHolder holder = (ViewHolder) h;

        holder.icon.setImageResource(item.getImageResId());
        // Tints the drawable white, so every icon shows in white whatever colors it carries.
        holder.icon.setColorFilter(Color.WHITE);

        holder.title.setText(context.getResources().getString(item.getTitleResId()));
        holder.text.setText(context.getResources().getString(item.getDescriptionResId()));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();

        holder.icon = (ImageView) view.findViewById(R.id.feature_image);
        holder.title = (TextView) view.findViewById(R.id.feature_title);
        holder.text = (TextView) view.findViewById(R.id.feature_text);

        return holder;
    }


    /**
     * Caches a row's views once per row view, so binding a reused row needs no further lookups.
     */
    private static class ViewHolder extends BaseViewHolder {
        ImageView icon;
        TextView title;
        TextView text;
    }
}
