/*
 * Binds one SwitchOperationModel to a list row with a name, an icon and a radio button. The
 * operation id is compared with sceneStartIndex to pick the display: below it, a localized name
 * and a bundled drawable; at or above it, the item's own name and either a remote icon or a colour
 * circle. The radio state comes from the adapter's selection, keyed by the id as a string. Clicks
 * on the row and on the radio button both go to the same listener with the item and its position.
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

class EditSwitchLongPressViewHolder(
    itemView: View,
    val adapter: EditSwitchLongPressAdapter,
    val sceneStartIndex: Int
) : BaseViewHolder<SwitchOperationModel, OnRecyclerObjectClickListener<in SwitchOperationModel>>(itemView) {
    private var tvOperationName: TextView = itemView.findViewById<TextView>(R.id.tvOperationName)
    var imageViewOperation: ImageView = itemView.findViewById<ImageView>(R.id.imageViewOperation)
    private var radioImageFeature: RadioButton =
        itemView.findViewById<RadioButton>(R.id.radioImageFeature)

    override fun onBind(
        item: SwitchOperationModel,
        listener: OnRecyclerObjectClickListener<in SwitchOperationModel>,
        position: Int
    ) {
        // Row clicks report the same item and position as radio clicks, so the listener cannot
        // tell which one was tapped.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        }
        )


        // This is always set first; for scenes it is overwritten further down with the item's own
        // name.
        tvOperationName.text = itemView.context.getString(
            SwitchOperationUIUtils.getLocalizedOperationName(item.operationId)
        )

        // Ids below sceneStartIndex are predefined operations; the rest are scenes
        if (item.operationId < sceneStartIndex) {
            val displayIconForNode = item.displayIconForNode
            val switchConfigImageResId =
                SwitchOperationUIUtils.getSwitchConfigImageResId(displayIconForNode!!)
            imageViewOperation.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    switchConfigImageResId
                )
            )
        } else {
            if (!item.moodIcon.isNullOrBlank()) {
                // Glide uses no disk or memory cache, so the icon is fetched again on every bind.
                Glide.with(itemView.context).load(item.moodIcon)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .into(imageViewOperation)
            } else {
                // With a null or blank moodIcon, a circle drawn from colorList is shown instead.
                val circleShapeDrawable = UIUtils.getCircleShapeDrawable(item.colorList)
                imageViewOperation.setImageDrawable(circleShapeDrawable)
            }
            tvOperationName.text = item.operationName
        }

        // For example, operation id 7 is checked only if the adapter has "7" selected.
        radioImageFeature.isChecked = adapter.isSelected(java.lang.String.valueOf(item.operationId))
        radioImageFeature.setOnClickListener(
            ClickListenerWithAnalytics {
                click(position, item, listener)
            }
        )
    }

    private fun click(
        position: Int,
        operationModel: SwitchOperationModel,
        listener: OnRecyclerObjectClickListener<in SwitchOperationModel>
    ) {
        listener.onItemClicked(operationModel, position)
    }
}
