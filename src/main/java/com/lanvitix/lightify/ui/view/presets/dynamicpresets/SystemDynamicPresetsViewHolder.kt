/*
 * Binds one dynamic curve model to a preset row by showing its title string and icon and
 * forwarding clicks and long clicks, with the item and its position, to the listener. When
 * showSelectionBackground is set, the row is highlighted if the adapter reports the item's name as
 * selected. That check runs on every bind, so the highlight follows the adapter's state each time
 * the row is rebound.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.ui.factory.PresetIconFactory
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import de.hdodenhof.circleimageview.CircleImageView

/*
 * This is the ViewHolder for the System Dynamic Presets Adapter
 */

class SystemDynamicPresetsViewHolder(itemView: View,
                                              val adapter: SystemDynamicPresetsAdapter,
                                              val showSelectionBackground: Boolean) :
        BaseViewHolder<DynamicCurveModel, OnRecyclerObjectClickListener<DynamicCurveModel>>(itemView) {


    var tvLabelDynamicPreset: TextView   = itemView.findViewById(R.id.tvLabelDynamicPreset)
    var imageDynamicPreset : CircleImageView = itemView.findViewById(R.id.imageDynamicPreset)


    override fun onBind(item: DynamicCurveModel,
                        listener: OnRecyclerObjectClickListener<DynamicCurveModel>,
                        position: Int) {

        // Unselected rows get their background set to null so that a recycled row drops the
        // highlight from an earlier bind. With the flag off, the background is never touched.
        if (showSelectionBackground) {
            if (adapter.isSelected(item.name)) {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_selected_preset)
            } else {
                itemView.background = null
            }
        }


        // The listener's return value is passed back as the long-click result, so it decides
        // whether the event is consumed.
        itemView.setOnLongClickListener {
            listener.onItemLongClicked(item, position)
        }
        itemView.setOnClickListener(ClickListenerWithAnalytics({
            listener.onItemClicked(item, position)
        }))

        tvLabelDynamicPreset.text = itemView.context.getString(item.titleResId)

        // If the factory returns null for this label, setImageResource is skipped and the view
        // keeps its current image.
        PresetIconFactory.getPresetIcon(item.backgroundResLable)?.let {
            imageDynamicPreset.setImageResource(it)
        }

    }


}
