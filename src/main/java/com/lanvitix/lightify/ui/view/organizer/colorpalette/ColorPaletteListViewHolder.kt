/*
 * Binds one colour palette row: the radio button, image and preview panel show whether the adapter
 * holds this palette's name as selected. A row click moves the single selection through the
 * adapter. The apply panel starts a preview through previewClickListener and posts a
 * "preview_action" change, which CustomItemAnimator turns into a progress animation. The previewed
 * palette is kept in previewingColorPalette so the animator can clear its isApplyingColorPalette
 * flag through setAnimationRunning when the animation ends or is cancelled.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSeekBar
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.models.ColorPaletteResObject
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.util.ColorPaletteUIUtil
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ColorPaletteListViewHolder(itemView: View, val adapter: ColorPaletteListAdapter, val previewClickListener: ColorPaletteListAdapter.OnPreviewClickListener?) : BaseViewHolder<ColorPaletteUIModel, OnRecyclerObjectClickListener<ColorPaletteUIModel>>(itemView) {
    private var rdBtnColorPalette: AppCompatRadioButton
    private var ivColorPalette: ImageView
    private var durationSeekbar: AppCompatSeekBar
    private var layoutAgilityPreview: ViewGroup
    private var layoutApplyColorPalette: ViewGroup
    /**
     * Set only by the apply click and null until then, so setAnimationRunning does nothing on a
     * holder that never started a preview.
     */
    private var previewingColorPalette: ColorPaletteUIModel?=null

    init {
        rdBtnColorPalette = itemView.findViewById(R.id.rdBtnColorPalette)
        ivColorPalette = itemView.findViewById(R.id.ivColorPalette)
        durationSeekbar = itemView.findViewById(R.id.duration_seekbar)
        layoutAgilityPreview = itemView.findViewById(R.id.layoutAgilityPreview)
        layoutApplyColorPalette = itemView.findViewById(R.id.layoutApplyColorPalette)
    }

    override fun onBind(item: ColorPaletteUIModel, listener: OnRecyclerObjectClickListener<ColorPaletteUIModel>, position: Int) {
        val obj = ColorPaletteResObject()
        //set name
        rdBtnColorPalette.text = itemView.context.getString(obj.getLocalisedName(item.name))
        rdBtnColorPalette.isChecked = adapter.isSelected(item.name)
        ivColorPalette.setImageResource(ColorPaletteResObject().getImageResource(item.name))
        // Only the selected row shows the preview panel, and this changes only when the row is
        // bound again.
        if (adapter.isSelected(item.name)) {
            layoutAgilityPreview.visibility = View.VISIBLE
        } else {
            layoutAgilityPreview.visibility = View.GONE
        }

        itemView.setOnClickListener(ClickListenerWithAnalytics { _ -> click(position, item, listener) })

        // Seekbar range and start position both come from ColorPaletteUIUtil, which maps the
        // item's agility to a progress value.
        durationSeekbar.max = ColorPaletteUIUtil(item).maxProgressToSet
        durationSeekbar.progress = ColorPaletteUIUtil(item).toProgress(item.agility)
        layoutApplyColorPalette.setOnClickListener(ClickListenerWithAnalytics {
            // isApplyingColorPalette blocks repeat taps while a preview runs. The payload string
            // must equal the one CustomItemAnimator compares against, or the progress animation
            // does not start.
            if(!item.isApplyingColorPalette) {
                if (previewClickListener != null) previewClickListener.onPreviewClick(item, durationSeekbar.progress)
                adapter.notifyItemChanged(position, "preview_action")
                previewingColorPalette = item;
                previewingColorPalette?.isApplyingColorPalette = true
            }
        })
        durationSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                 // Only user drags are forwarded, so setting progress in onBind or on rebind never
                 // reports an agility change.
                 if (fromUser && previewClickListener != null)  previewClickListener.onAgilityValueChange(progress, item)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    /**
     * Deselects each palette the adapter reports as selected, then notifies the listener, then
     * selects the clicked palette, so the clicked one ends up as the single selection.
     */
    private fun click(position: Int, curve: ColorPaletteUIModel, listener: OnRecyclerObjectClickListener<ColorPaletteUIModel>) {
        for (selectedCurve in adapter.selectedItems()) {
            adapter.deSelect(selectedCurve.name)
        }
        listener.onItemClicked(curve, position)
        adapter.select(curve.name)
    }

    fun setAnimationRunning(isAnimationRunning : Boolean) {
        previewingColorPalette?.let { it.isApplyingColorPalette = isAnimationRunning }
    }
}
