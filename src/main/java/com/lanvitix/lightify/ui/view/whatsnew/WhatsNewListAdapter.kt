/*
 * Feeds WhatsNewDataModel items into row_whats_new_list rows; each WhatsNewViewHolder calls back
 * into this adapter to resolve the item's resource ids through its context.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class WhatsNewListAdapter(context: Context, private val whatsNewContentConfig : WhatsNewContentConfig) :
    CustomRecyclerViewAdapter<WhatsNewDataModel, OnRecyclerObjectClickListener<in WhatsNewDataModel>, WhatsNewViewHolder>(context){

    /**
     * The id is the title's string-resource number as text, so two items sharing a title resource
     * get equal ids.
     */
    override fun getId(position: Int): String {
        return getItemAt(position).title.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        return WhatsNewViewHolder(
            inflate(R.layout.row_whats_new_list, parent,false),
            this,
            whatsNewContentConfig
        )
    }

    fun getStringFromResource(stringId: Int): String {
        return context.getString(stringId)
    }

    fun getDrawableFromResource(drawableId: Int): Drawable {
        // Throws NullPointerException if the drawable resolves to null.
        return context.getDrawable(drawableId)!!
    }

}
