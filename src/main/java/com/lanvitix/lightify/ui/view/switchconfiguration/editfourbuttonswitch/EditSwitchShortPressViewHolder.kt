/*
 * Binds one row of a selectable list of switch operations: it sets the row's label and icon and
 * shows the adapter's current selection in a radio button. Operations below the scene start index
 * get a localized name and a bundled drawable chosen from the node's display icon. The others show
 * a mood image loaded with Glide, or a circle drawn from a color list, along with their own name.
 * The row and its radio button both pass the item and its position to the same click listener.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchOperationUIUtils

internal class EditSwitchShortPressViewHolder(itemView: View,
                                     val adapter: EditSwitchShortPressAdapter,
                                     private val sceneStartIndex: Int) :
    BaseViewHolder<SwitchOperationModel, OnRecyclerObjectClickListener<in SwitchOperationModel>>(itemView) {

    private val tvOperationName: TextView = itemView.findViewById(R.id.tvOperationName)
    var imageViewOperation: ImageView = itemView.findViewById(R.id.imageViewOperation)
    private val radioImageFeature: RadioButton = itemView.findViewById(R.id.radioImageFeature)

    override fun onBind(item: SwitchOperationModel, listener: OnRecyclerObjectClickListener<in SwitchOperationModel>, position: Int) {
        // Listeners are set again on every bind because holders are recycled, so each click
        // reports the item and position of the latest bind.
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item,position) })
        tvOperationName.text = itemView.context.getString(
            SwitchOperationUIUtils.getLocalizedOperationName(item.operationId))

        // Operation ids from sceneStartIndex onwards are scenes, shown with their own icon and name
        if (item.operationId < sceneStartIndex) {
            // Throws IllegalStateException when a non-scene operation has no display icon.
            val id = checkNotNull(item.displayIconForNode)
            val resId = SwitchOperationUIUtils.getSwitchConfigImageResId(id)
            imageViewOperation.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, resId)
            )
        } else {
            if (!item.moodIcon.isNullOrBlank()) {
                // With disk and memory caching turned off, every bind fetches the mood image
                // afresh instead of reusing a cached bitmap.
                Glide.with(itemView.context).load(item.moodIcon).apply(
                    RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                ).into(imageViewOperation)
            } else {
                // Without a mood icon, the scene is drawn as a circle built from its color list.
                imageViewOperation.setImageDrawable(
                    UIUtils.getCircleShapeDrawable(item.colorList)
                )
            }
            // Replaces the localized name set earlier, so scene rows show the name the model
            // carries.
            tvOperationName.text = item.operationName
        }

        // Selection is looked up by the operation id as text, so id 5 is checked as "5".
        radioImageFeature.isChecked = adapter.isSelected(item.operationId.toString())
        radioImageFeature.setOnClickListener(ClickListenerWithAnalytics {click(position, item, listener)})
    }

    /**
     * Calls the same onItemClicked callback as a tap on the whole row, so both gestures select the
     * item in the same way.
     */
    private fun click(position: Int, operationModel: SwitchOperationModel,
                      listener: OnRecyclerObjectClickListener<in SwitchOperationModel>) {
        listener.onItemClicked(operationModel,position)
    }
}
