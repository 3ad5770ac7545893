/*
 * Creates mood rows from the select_mood_list_schedule layout and passes itself to each holder,
 * which then reads and clears selection through it. Rows are keyed by mood id. When a row is
 * recycled, its Glide request on the mood image is cancelled, so an image still loading cannot
 * appear in the reused row.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SelectDeviceMoodListAdapter(context: Context) :
    CustomRecyclerViewAdapter<MoodModel, OnRecyclerObjectClickListener<in MoodModel>, SelectDeviceMoodListViewHolder>(
        context
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDeviceMoodListViewHolder {
        return SelectDeviceMoodListViewHolder(
            inflate(
                R.layout.select_mood_list_schedule,
                parent,
                false
            ), this
        )
    }

    override fun getId(position: Int): String {
        // The id is the mood's own id, the same key the holder uses with isSelected.
        return getItemAt(position).mood.id
    }
    override fun onViewRecycled(holder: SelectDeviceMoodListViewHolder) {
        super.onViewRecycled(holder)
        // Clearing Glide here also frees that view's loaded image.
        Glide.with(context).clear(holder.ivDeviceIcon)
    }
}
