/*
 * Replaces the change animation of the colour palette list. A change posted with a String payload
 * is tagged in recordPreLayoutInformation. When that payload is "preview_action", animateChange
 * runs a two-second fill of the row's circular progress bar. During the fill the apply controls
 * are unclickable and show the orange icon; at the end they turn gray and clickable again, and the
 * holder's isApplyingColorPalette flag is reset through setAnimationRunning.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R

class CustomItemAnimator : DefaultItemAnimator() {
    lateinit var viewHolder: ColorPaletteListViewHolder
    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder,
            changeFlags: Int, payloads: List<Any>): ItemHolderInfo {
        // Only a plain content change (flags exactly FLAG_CHANGED) is tagged, and only its first
        // String payload is kept; every other change gets the default info.
        if (changeFlags == FLAG_CHANGED) {
            for (payload in payloads) {
                if (payload is String) {
                    return ColorPaletteListViewHolderInfo(payload)
                }
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    /**
     * Returning true makes RecyclerView keep the same holder through the change, so the progress
     * bar that is animated is the one on screen.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * Always returns false, so no pending animation is queued. Because super is never called, the
     * default cross-fade change animation never runs for any change.
     */
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
                               preInfo: ItemHolderInfo, postInfo: ItemHolderInfo): Boolean {
        if (preInfo is ColorPaletteListViewHolderInfo) {
            val pInfo = preInfo as ColorPaletteListViewHolderInfo
            viewHolder = newHolder as ColorPaletteListViewHolder
            if ("preview_action" == pInfo.updateAction)
                animatePreview()
        }
        return false
    }

    private fun animatePreview() {
        // Copied into a local so the listener below keeps this holder even if a later change
        // replaces the field before the fill ends.
        val viewHolder = this.viewHolder
        val circularProgressbar = viewHolder.itemView.findViewById<View>(R.id.circularProgressbar) as ProgressBar
        val imageApplyColorPalette = viewHolder.itemView.findViewById<View>(R.id.imageApplyColorPalette) as ImageView
        val layoutApplyColorPalette = viewHolder.itemView.findViewById<View>(R.id.layoutApplyColorPalette) as RelativeLayout
        val objectAnimator = ObjectAnimator.ofInt(circularProgressbar, "progress", 0, 100)
        objectAnimator.duration = 2000
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                circularProgressbar.visibility = View.GONE
                layoutApplyColorPalette.isClickable = true
                imageApplyColorPalette.isClickable = true
                imageApplyColorPalette.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_play_gray_updated))
                viewHolder.setAnimationRunning(false)
            }

            // A cancel only clears the flag: the bar stays visible and the controls stay
            // unclickable with the orange icon.
            override fun onAnimationCancel(animator: Animator) {
                viewHolder.setAnimationRunning(false)
            }

            override fun onAnimationStart(animator: Animator) {
                circularProgressbar.visibility = View.VISIBLE
                layoutApplyColorPalette.isClickable = false
                imageApplyColorPalette.isClickable = false
                imageApplyColorPalette.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context!!, R.drawable.ic_play_orange_updated))
            }
        })

        objectAnimator.start()
    }

    /**
     * Pre-layout info that carries the change payload from recordPreLayoutInformation to
     * animateChange.
     */
    internal class ColorPaletteListViewHolderInfo(var updateAction: String) : ItemHolderInfo()
}
