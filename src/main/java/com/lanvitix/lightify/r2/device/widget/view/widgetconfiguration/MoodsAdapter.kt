/*
 * RecyclerView adapter for ImmutableMood rows that keys items by mood id, shares the group row
 * layout, and cancels image loads when rows are recycled.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class MoodsAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableMood,
        OnRecyclerObjectClickListener<ImmutableMood>, MoodsAdapterViewHolder>(context) {

    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodsAdapterViewHolder {
        return MoodsAdapterViewHolder(inflate(R.layout.list_item_widget_scene, parent, false), this)
    }

        /**
         * Clears any Glide request on the icon, so an image loaded for the mood that held this
         * holder earlier cannot land in the holder after it is rebound; this is why the holder's
         * ivGroupIcon is internal.
         */
        override fun onViewRecycled(holder: MoodsAdapterViewHolder) {
            super.onViewRecycled(holder)
            val imageView = holder.ivGroupIcon
            if (imageView != null) {
                Glide.with(imageView.context).clear(imageView)
            }
        }
}
