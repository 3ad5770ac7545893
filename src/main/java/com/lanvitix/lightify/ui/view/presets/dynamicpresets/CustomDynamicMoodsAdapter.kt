/*
 * Recycler adapter for custom dynamic curves that inflates each row as a
 * CustomDynamicPresetsViewHolder and passes itself, so that rows can ask it whether their item is
 * selected.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class CustomDynamicMoodsAdapter(
  context: Context,
  val showSelectionBackground: Boolean
) : CustomRecyclerViewAdapter<CustomDynamicCurveModel, OnRecyclerObjectClickListener<CustomDynamicCurveModel>, CustomDynamicPresetsViewHolder>(context) {
  /**
   * Row identity is the curve name, so two curves with the same name share one id; the view holder
   * checks selection by that name too.
   */
  override fun getId(position: Int): String {
    return getItemAt(position).name
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CustomDynamicPresetsViewHolder {
    return CustomDynamicPresetsViewHolder(
        inflate(R.layout.item_list_custom_dynamic_presets, parent, false), this, showSelectionBackground
    )
  }
}
