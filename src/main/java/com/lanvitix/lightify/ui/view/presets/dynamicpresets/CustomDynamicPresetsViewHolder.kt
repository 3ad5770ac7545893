/*
 * Binds one custom dynamic curve row: its label, an oval gradient built from the colors of the
 * curve points, an optional selection background, and click and long-click forwarding to the
 * listener with the bound position.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class CustomDynamicPresetsViewHolder(
  itemView: View,
  val adapter: CustomDynamicMoodsAdapter,
  val showSelectionBackground: Boolean
) : BaseViewHolder<CustomDynamicCurveModel, OnRecyclerObjectClickListener<CustomDynamicCurveModel>>(
    itemView
) {

  var tvLabelCustomDynamicPreset: TextView = itemView.findViewById(R.id.tvLabelDynamicPreset)
  var imageCustomDynamicPreset: ImageView = itemView.findViewById(R.id.imageDynamicPreset)

  override fun onBind(
    item: CustomDynamicCurveModel,
    listener: OnRecyclerObjectClickListener<CustomDynamicCurveModel>,
    position: Int
  ) {
    // When the flag is off, the background is left untouched here, so the layout's own background
    // stays.
    if (showSelectionBackground) {
      // show the background of item if item is selected
      if (adapter.isSelected(item.name)) {
        // Both branches assign the background because rows are recycled; without the null reset,
        // an unselected item could keep the selected look of a previous item.
        itemView.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_selected_preset)
      } else {
        // hide the background
        itemView.background = null
      }
    }

    tvLabelCustomDynamicPreset.text = item.name

    val colors = arrayListOf<Int>()
    for (point in item.curvePoints) {
      // Color.parseColor throws IllegalArgumentException for an unparseable string. Colors keep
      // the order of the points, so the first point becomes the left edge.
      colors.add(Color.parseColor(point.color))
    }

    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray()
    )
    gradientDrawable.shape = GradientDrawable.OVAL

    imageCustomDynamicPreset.setImageDrawable(gradientDrawable)

    itemView.setOnLongClickListener {
      // Returns the listener's Boolean, which tells Android whether the long click was consumed.
      listener.onItemLongClicked(item, position)
    }

    itemView.setOnClickListener(ClickListenerWithAnalytics {
      listener.onItemClicked(item, position)
    })
  }
}
