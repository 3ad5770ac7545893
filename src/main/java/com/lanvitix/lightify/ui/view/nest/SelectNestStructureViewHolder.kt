/*
 * Binds one structure row: it shows the structure name, and the check state comes from asking the
 * adapter whether the item id, as a string, is selected. Tapping the row or the check button takes
 * the same path. That path clears the adapter's selection and then reports the item and its
 * position to the listener.
 */
package com.lanvitix.lightify.ui.view.nest

import android.view.View
import android.widget.TextView

import com.google.android.material.internal.CheckableImageButton
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class SelectNestStructureViewHolder(itemView: View, val adapter: SelectNestStructureListAdapter) : BaseViewHolder<StructureInfoModel, OnRecyclerObjectClickListener<StructureInfoModel>>(itemView) {

    private var tvLocationName: TextView = itemView.findViewById(R.id.tvLocationName)
    private var imgButtonSelectLocation: CheckableImageButton = itemView.findViewById(R.id.imgButtonSelectLocation)

    override fun onBind(item: StructureInfoModel, listener: OnRecyclerObjectClickListener<StructureInfoModel>, position: Int) {
        tvLocationName.text = item.name
        imgButtonSelectLocation!!.isChecked = adapter.isSelected(item.id.toString())
        itemView.setOnClickListener(ClickListenerWithAnalytics {
           click(position, item, listener)
        })

        imgButtonSelectLocation!!.setOnClickListener(ClickListenerWithAnalytics {
            click(position, item, listener)
        })
    }

    private fun click(position: Int, node: StructureInfoModel, listener: OnRecyclerObjectClickListener<StructureInfoModel>) {
        // Clearing first lets the listener start from an empty selection and mark only the clicked
        // item.
        adapter.deselectAll()
        listener.onItemClicked(node,
                position)
    }
}
