/*
 * Adapter for a list of ImmutableMood rows. Each row is held by a NestSceneListViewHolder created
 * with a reference to this adapter. The adapter stores one selected mood id, which starts empty
 * and is only changed through its setter. When a row is recycled, its Glide image is cleared so a
 * reused row does not keep the icon it had.
 */
package com.lanvitix.lightify.ui.view.nest

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class NestSceneListAdapter(context: Context) : CustomRecyclerViewAdapter<ImmutableMood, OnRecyclerObjectClickListener<in ImmutableMood>, NestSceneListViewHolder>(context) {

    private var currentSelectedMoodId: String = ""

    fun getCurrentSelectedMoodId(): String {
        return currentSelectedMoodId
    }

    fun setCurrentSelectedMoodId(currentSelectedMoodId: String) {
        this.currentSelectedMoodId = currentSelectedMoodId
    }

    /**
     * A row's id is the id of its mood at that position.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestSceneListViewHolder {
        return NestSceneListViewHolder(
            inflate(R.layout.select_nest_mood_list, parent, false),
            this@NestSceneListAdapter
        )
    }

    override fun onViewRecycled(holder: NestSceneListViewHolder) {
        super.onViewRecycled(holder)
        // This cancels any pending Glide load into the recycled row's icon view.
        Glide.with(context).clear(holder.ivDeviceIcon)
    }
}
