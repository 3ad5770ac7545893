/*
 * Binds one EditLightModel row. It shows the status as the title and the description below it,
 * checks the radio button from the adapter's selection, and passes row clicks to the listener with
 * the item and its position. Warning rows show their description as HTML in a different colour.
 */
package com.lanvitix.lightify.ui.view.modules.node

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class EditLightViewHolder(
    context: Context,
    itemView: View, adapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter
) :
    BaseViewHolder<EditLightModel, OnRecyclerObjectClickListener<in EditLightModel>>(itemView) {

    private var tvLightUpdateOptionName: TextView
    private var tvLightOptionUpdateDescription: TextView
    private var cbLightUpdateOption: RadioButton
    val adapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter
    private var mContext: Context

    override fun onBind(
        item: EditLightModel,
        listener: OnRecyclerObjectClickListener<in EditLightModel>,
        position: Int
    ) {
        // The listener is set again on every bind, so a recycled row reports its current item and
        // position, not those of an earlier bind.
        itemView.setOnClickListener(ClickListenerWithAnalytics { _ ->
            click(position, item, listener
            )
        })
        tvLightUpdateOptionName.text = item.lightStatus
        // The checked state comes from the adapter's selection, keyed by lightStatus, not from the
        // model.
        cbLightUpdateOption.isChecked = adapter.isSelected(item.lightStatus)
        tvLightOptionUpdateDescription.text = item.statusDescription
        // Resets the colour on every bind, because a recycled holder may still have the
        // primary_dark colour from an earlier warning row.
        tvLightOptionUpdateDescription.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray))


        // Warning rows overwrite the plain text and colour set above: the description is parsed as
        // HTML and shown in primary_dark.
        if (item.showWarningMsg) {
            tvLightOptionUpdateDescription.setTextColor(ContextCompat.getColor(mContext, R.color.primary_dark))
            tvLightOptionUpdateDescription.text = Html.fromHtml(item.statusDescription)
        }
    }


    /**
     * Looks up the views once per holder, not on every bind. This assigns the properties that are
     * declared without initial values.
     */
    init {
        tvLightUpdateOptionName = itemView.findViewById(R.id.tvLightUpdateOptionName)
        tvLightOptionUpdateDescription = itemView.findViewById(R.id.tvLightOptionUpdateDescription)
        cbLightUpdateOption = itemView.findViewById(R.id.checkboxLightUpdateOption)
        this.adapter = adapter
        mContext = context
    }

    private fun click(position: Int, item: EditLightModel, listener: OnRecyclerObjectClickListener<in EditLightModel>) {
        listener.onItemClicked(item, position)

    }
}
