/*
 * Supplies mood rows for the shortcut picker: it inflates the mood item layout, hands each holder
 * this adapter, keys rows by mood id, and stops image loads when a row is recycled.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ShortcutMoodListAdapter(context: Context) :
    CustomRecyclerViewAdapter<ImmutableMood,
            OnRecyclerObjectClickListener<in ImmutableMood>,
            ShortcutMoodListViewHolder>(context) {

    override fun getId(position: Int): String {
        // The id returned here is the same mood id string that the fragment passes to select and
        // deSelect.
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutMoodListViewHolder {
        return ShortcutMoodListViewHolder(inflate(R.layout.listitem_shortcutlist_mood_item,
                parent,
                false),
                this)
    }


    override fun onViewRecycled(holder: ShortcutMoodListViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels any pending Glide load into ivMoodImage, so a late image cannot land in
        // a row now bound to another mood.
        Glide.with(context).clear(holder.ivMoodImage)
    }

}
