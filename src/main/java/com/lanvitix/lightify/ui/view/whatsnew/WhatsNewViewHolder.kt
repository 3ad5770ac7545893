/*
 * Shows one What's New row: onBind resolves the item's title, contents and icon resource ids
 * through the owning adapter, then applies colors from the shared WhatsNewContentConfig.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class WhatsNewViewHolder (itemView: View,
                          private val adapter: WhatsNewListAdapter,
                          private val whatsNewConfig : WhatsNewContentConfig) : BaseViewHolder<WhatsNewDataModel, OnRecyclerObjectClickListener<in WhatsNewDataModel>>(itemView){

    /**
     * Views are found once, when the holder is created, and reused on every rebind.
     */
    private var icon : AppCompatImageView = itemView.findViewById(R.id.icon_whats_new)
    private var title : TextView = itemView.findViewById(R.id.text_title)
    private var contents : TextView = itemView.findViewById(R.id.text_whats_new_content)

    fun getAdapter(): WhatsNewListAdapter {
        return adapter
    }

    override fun onBind (item: WhatsNewDataModel, listener: OnRecyclerObjectClickListener<in WhatsNewDataModel>, position: Int) {
        // Both fields are string resource ids; setting them on every bind replaces the text left
        // by the row's previous item.
        title.text = adapter.getStringFromResource(item.title)
        contents.text = adapter.getStringFromResource(item.contents)
        title.setTextColor(whatsNewConfig.contentHeaderTextColor)
        contents.setTextColor(whatsNewConfig.contentSubtextTextColor)
        icon.setImageDrawable(adapter.getDrawableFromResource(item.iconID))
        // Tints the icon with the configured color, so every row's icon matches regardless of the
        // drawable's own colors.
        icon.setColorFilter(whatsNewConfig.contentIconColor)
    }

}
