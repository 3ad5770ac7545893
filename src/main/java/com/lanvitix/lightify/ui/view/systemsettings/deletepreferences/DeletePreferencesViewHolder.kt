/*
 * Binds one delete-preference row. The title comes from the mapper's resource, resolved through
 * the adapter. The checkbox state comes from the adapter's selection for the item id. A click on
 * the row is forwarded to the listener with the item and its position.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import android.view.View
import android.widget.CheckBox
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel
import com.lanvitix.lightify.ui.util.DeletePreferenceStringMapper
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DeletePreferencesViewHolder(itemView: View, val adapter: DeletePreferencesListAdapter) : BaseViewHolder<DeletePreferencesItemModel, OnRecyclerObjectClickListener<DeletePreferencesItemModel>>(itemView) {
    private var cbPreferenceTitle: CheckBox = itemView.findViewById(R.id.checkboxPreferenceTitle)


    override fun onBind(item: DeletePreferencesItemModel, listener: OnRecyclerObjectClickListener<DeletePreferencesItemModel>, position: Int) {
        cbPreferenceTitle.text = adapter.getPreferenceNameFromResource(DeletePreferenceStringMapper.getPreferenceName(item.id))
        // The id is turned into a string for the lookup, so the adapter's selection must be keyed
        // by that same string form.
        cbPreferenceTitle.isChecked = adapter.isSelected(item.id.toString())
        // Each bind replaces the row's listener, so a recycled row reports the item and position
        // from its latest bind.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })

    }


}
