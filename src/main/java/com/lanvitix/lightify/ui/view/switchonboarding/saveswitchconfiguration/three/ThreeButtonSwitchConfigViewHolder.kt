/*
 * Renders one row of the three-button switch save-configuration list. It looks up the row's views,
 * tints the progress spinner and wires the click handlers. It then picks the button artwork and
 * label from the endpoint index, and the status widgets from the configuration state. Row taps go
 * to the item listener passed to onBind, while taps on the state icon go to the retry listener
 * handed in by the adapter.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.three

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.ConfigState

class ThreeButtonSwitchConfigViewHolder(itemView: View,
                                        private val retryButtonClickListener: ThreeButtonSwitchSaveConfigListAdapter.ThreeButtonSwitchButtonConfigsAdapterViewListener) : BaseViewHolder<EndPointConfigModel, OnRecyclerObjectClickListener<EndPointConfigModel>>(itemView) {

    /**
     * Each call finds every view again and overwrites its contents, so the row reflects only the
     * current item, apart from an unmatched endpoint index below.
     */
    override fun onBind(item: EndPointConfigModel,
                        listener: OnRecyclerObjectClickListener<EndPointConfigModel>,
                        position: Int) {

        val buttonConfig = itemView.findViewById<ImageView>(R.id.ivFourBtnSaveConfigButton)
        val configStateIcon = itemView.findViewById<ImageView>(R.id.ivConfigState)
        val textStateView = itemView.findViewById<TextView>(R.id.tvButtonState)
        val bar = itemView.findViewById<ProgressBar>(R.id.progressbarSaveButtonConfig)
        val buttonNumberView = itemView.findViewById<TextView>(R.id.tvButtonNumber)

        // mutate() gives this bar its own drawable state, so the green or gray tints applied here
        // and below do not recolor other bars that share the drawable.
        val progressBarDrawable = bar.indeterminateDrawable.mutate()
        progressBarDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.green), PorterDuff.Mode.SRC_IN)
        bar.progressDrawable = progressBarDrawable

        // The retry callback gets the same item and position as the row click, but it only fires
        // in the RETRY state, because every other state below disables this icon.
        configStateIcon.setOnClickListener(ClickListenerWithAnalytics { retryButtonClickListener?.onRetry(item, position) })
        itemView.setOnClickListener(ClickListenerWithAnalytics { listener.onItemClicked(item, position) })

        // Index 1 is the top button, 2 the bottom and 3 the middle; any other index leaves the
        // image and label as they were.
        when (item.getEndPointIndex) {
            1 -> {
                buttonConfig.setImageResource(R.drawable.ic_top_3_button_switch)
                buttonNumberView.text = itemView.context.getString(R.string.lbl_top_button)
            }
            2 -> {
                buttonConfig.setImageResource(R.drawable.ic_bottom_3_button_switch)
                buttonNumberView.text = itemView.context.getString(R.string.lbl_bottom_button)
            }
            3 -> {
                buttonConfig.setImageResource(R.drawable.ic__middle_3_button_switch)
                buttonNumberView.text = itemView.context.getString(R.string.lbl_middle_button)
            }
        }

        // Each state chooses whether the spinner or the state icon is shown and sets the status
        // text; RETRY is the only state that leaves the icon enabled.
        when (item.endPointConfigState) {
            ConfigState.CLEARING_OLD_CONFIG -> {
                bar.visibility = View.VISIBLE
                configStateIcon.visibility = View.GONE
                // The old filter is cleared and gray is applied, so clearing shows a gray spinner
                // while SAVING shows a green one.
                progressBarDrawable.clearColorFilter()
                progressBarDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.text_gray), PorterDuff.Mode.SRC_IN)
                bar.progressDrawable = progressBarDrawable
                textStateView.text = itemView.context.getText(R.string.lbl_clearing_configuration)
                configStateIcon.isEnabled = false
            }
            ConfigState.SAVING -> {
                configStateIcon.visibility = View.GONE
                textStateView.text = itemView.context.getText(R.string.lbl_saving)
                configStateIcon.isEnabled = false
                progressBarDrawable.clearColorFilter()
                progressBarDrawable.setColorFilter(ContextCompat.getColor(itemView.context, R.color.green), PorterDuff.Mode.SRC_IN)
                bar.progressDrawable = progressBarDrawable
                bar.visibility = View.VISIBLE

                //show the progress bar as an indeterminate spinner
                bar.isIndeterminate = true
            }
            // The finished states hide the spinner and show a static icon instead: a saved mark
            // here, a retry icon for RETRY and a gray ring for PENDING.
            ConfigState.SAVED -> {
                configStateIcon.visibility = View.VISIBLE
                bar.visibility = View.GONE
                textStateView.text = itemView.context.getText(R.string.lbl_saved)
                configStateIcon.isEnabled = false
                configStateIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_configuration_saved))
            }
            ConfigState.RETRY -> {
                bar.visibility = View.GONE
                configStateIcon.visibility = View.VISIBLE
                textStateView.text = itemView.context.getText(R.string.lbl_configuration_failed_retry)
                configStateIcon.isEnabled = true
                configStateIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_retry))
            }
            ConfigState.PENDING -> {
                configStateIcon.visibility = View.VISIBLE
                bar.visibility = View.GONE
                configStateIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.circular_gray_static_ring))
                textStateView.text = itemView.context.getText(R.string.lbl_pending)
                configStateIcon.isEnabled = false
            }
        }

    }

}
