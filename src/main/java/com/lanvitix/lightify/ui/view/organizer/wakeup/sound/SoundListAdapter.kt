/*
 * RecyclerView adapter for the sound list, built on CustomRecyclerViewAdapter. Each row inflates
 * listitem_sound_list and passes the adapter itself to its holder. getId turns an item's soundId
 * into a string. SoundListFragment selects rows by that same string, so both sides must use the
 * same format.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SoundListAdapter(context: Context) :
    CustomRecyclerViewAdapter<SoundModel, OnRecyclerObjectClickListener<SoundModel>, SoundListViewHolder>(
        context
    ) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SoundListViewHolder {
        return SoundListViewHolder(
            inflate(
                R.layout.listitem_sound_list,
                parent,
                false
            ), this@SoundListAdapter
        )
    }

    override fun getId(position: Int): String {
        return getItemAt(position).soundId.toString()
    }
}
