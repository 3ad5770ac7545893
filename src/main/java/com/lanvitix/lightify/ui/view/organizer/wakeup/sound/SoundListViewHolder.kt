/*
 * Binds one row of the sound list: the row shows the sound's name and checks its box when the
 * adapter reports that sound's id as selected. A tap clears every selection in the adapter and
 * then passes the item and its position to the click listener.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SoundListViewHolder(itemView: View, val adapter: SoundListAdapter) :
        BaseViewHolder<SoundModel, OnRecyclerObjectClickListener<SoundModel>>(itemView) {

    private var checkBoxSound: AppCompatCheckBox = itemView.findViewById(R.id.checkBoxSound)
    private var tvSoundName: TextView = itemView.findViewById(R.id.tvSoundName)

    override fun onBind(item: SoundModel, listener: OnRecyclerObjectClickListener<SoundModel>, position: Int) {
        tvSoundName.text = itemView.context.getString(item.stringResId)
        // The adapter keys its selection by the string form of soundId, not by position.
        checkBoxSound.isChecked = adapter.isSelected(item.soundId.toString())
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            // position is the one captured at bind time and is reused until the row is bound
            // again.
            click(position, item, listener)
        })
    }

    private fun click(position: Int, node: SoundModel, listener: OnRecyclerObjectClickListener<SoundModel>) {
        // Every selection is cleared before the listener hears of the click, so only what is
        // marked after the click stays checked.
        adapter.deselectAll()
        listener.onItemClicked(node, position)
    }
}
