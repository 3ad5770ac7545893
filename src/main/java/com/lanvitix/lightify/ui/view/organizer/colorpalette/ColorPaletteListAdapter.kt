/*
 * Shows colour palettes in a RecyclerView, one row per palette inflated from
 * listitem_color_palette. Each holder gets the adapter and the preview listener, so rows can
 * report preview clicks and agility changes back through OnPreviewClickListener.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import android.content.Context
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.adapter.CustomRecyclerViewAdapter
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * Adapter for color palette list recycler view.
 */
class ColorPaletteListAdapter(context: Context,
                              var onPreviewClickListener: OnPreviewClickListener?)
    : CustomRecyclerViewAdapter<ColorPaletteUIModel, OnRecyclerObjectClickListener<ColorPaletteUIModel>, ColorPaletteListViewHolder>(context) {

    public companion object {
        const val ACTION_PREVIEW = "preview_action"
    }

    override fun getId(position: Int): String {
        // Rows are keyed by palette name, the same key the presenter uses to find palettes.
        return getItemAt(position).name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPaletteListViewHolder {
        // The listener is read when each holder is created, so reassigning it later affects only
        // holders created afterwards.
        return ColorPaletteListViewHolder(inflate(R.layout.listitem_color_palette, parent, false), this,
                onPreviewClickListener)
    }

    /**
     * Interface to receive click events regarding preview and essential values for preview
     */
    interface OnPreviewClickListener {
        fun onPreviewClick(colorPalette: ColorPaletteUIModel?, progress: Int)
        fun onAgilityValueChange(agilityChange: Int, colorPaletteUIModel: ColorPaletteUIModel?)
    }
}
