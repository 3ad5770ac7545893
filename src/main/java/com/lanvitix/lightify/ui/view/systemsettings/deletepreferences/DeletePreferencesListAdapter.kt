/*
 * Recycler adapter for the delete-preference rows, built on CustomRecyclerViewAdapter. The
 * activity relies on that base class for items, the listener, toggling and selectedItems. Each
 * view holder is created with a reference to this adapter.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import android.content.Context
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class DeletePreferencesListAdapter(context: Context) :
    CustomRecyclerViewAdapter<DeletePreferencesItemModel, OnRecyclerObjectClickListener<DeletePreferencesItemModel>, DeletePreferencesViewHolder>(
        context
    ) {

    /**
     * Returns the item's id as a string, which is the key the activity passes to toggle; an item
     * with id 7 gives "7".
     */
    override fun getId(position: Int): String {
        return getItemAt(position).id.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeletePreferencesViewHolder {
        return DeletePreferencesViewHolder(
            inflate(R.layout.row_delete_preference_item, parent, false), this
        )
    }

    /**
     * Turns a string resource id into text using the context given at construction.
     */
    fun getPreferenceNameFromResource(id: Int): String {
        return context.getString(id)
    }
}
