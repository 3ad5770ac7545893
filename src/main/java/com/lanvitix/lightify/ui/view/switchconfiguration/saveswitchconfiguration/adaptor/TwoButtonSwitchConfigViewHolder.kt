/*
 * Renders one row of the save-configuration list for a two-button switch, filling the row's views
 * from an EndPointConfigModel. On each bind it looks up the row's views, sets a fixed title and
 * button image, and tints the spinner green. It sends taps on the status icon to the adapter's
 * retry listener and taps on the whole row to the listener passed to onBind. It then picks a
 * layout from endPointConfigState: a status icon with a label, or a tinted spinner with a label.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.adaptor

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

/**
 * The retry listener comes from the adapter that creates this holder, so every row reports retries
 * to the same receiver.
 */
class TwoButtonSwitchConfigViewHolder (
    itemView: View,
    private val retryButtonClickListener: TwoButtonSwitchSaveConfigListAdapter.TwoButtonSwitchButtonConfigsAdapterViewListener
):
    BaseViewHolder<EndPointConfigModel, OnRecyclerObjectClickListener<in EndPointConfigModel>>(itemView){
    /**
     * Rows are recycled, so every state branch below sets the label, the icon's enabled flag and
     * the visibility of both the icon and the spinner. A branch that left one of these out would
     * show values from the previous item bound to this view.
     */
    override fun onBind(item: EndPointConfigModel, listener: OnRecyclerObjectClickListener<in EndPointConfigModel>, position: Int) {
        val buttonImage = itemView.findViewById<ImageView>(R.id.ivFourBtnSaveConfigButton)
        val config = itemView.findViewById<ImageView>(R.id.ivConfigState)
        val configStatus = itemView.findViewById<TextView>(R.id.tvButtonState)
        val progressbar = itemView.findViewById<ProgressBar>(R.id.progressbarSaveButtonConfig)
        val title = itemView.findViewById<TextView>(R.id.tvButtonNumber)
        title.text = itemView.context.getString(R.string.lbl_top_and_bottom_button)

        // mutate() gives this spinner its own drawable state, so tinting it does not recolour
        // other progress bars that share the same drawable.
        val progressDrawable = progressbar.indeterminateDrawable.mutate()
        progressDrawable.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                R.color.green
            ), PorterDuff.Mode.SRC_IN
        )
        progressbar.progressDrawable = progressDrawable

        // A disabled view does not fire its click listener, so this retry callback only runs while
        // the icon is enabled, which happens only in the RETRY state.
        config.setOnClickListener(
            ClickListenerWithAnalytics {
                retryButtonClickListener?.onRetry(item,position)
            }
        )

        // A tap on the row reports the item and the position it was bound at.
        itemView.setOnClickListener(ClickListenerWithAnalytics{
            listener.onItemClicked(item, position)
        })
        buttonImage.setImageResource(R.drawable.ic_2_buttons_configure)

        // Three states (PENDING, SAVED, RETRY) show the icon and hide the spinner. The two busy
        // states (SAVING, CLEARING_OLD_CONFIG) do the reverse.
        when (item.endPointConfigState) {
            ConfigState.PENDING -> {
                progressbar.visibility = View.GONE
                config.visibility = View.VISIBLE
                config.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circular_gray_static_ring
                    )
                )
                configStatus.text = itemView.context.getText(R.string.lbl_pending)
                config.isEnabled = false
            }
            ConfigState.SAVED -> {
                progressbar.visibility = View.GONE
                configStatus.text = itemView.context.getText(R.string.lbl_saved)
                config.visibility = View.VISIBLE
                configStatus.text = itemView.context.getText(R.string.lbl_saved)
                config.isEnabled = false
                config.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_configuration_saved
                    )
                )
            }
            // RETRY is the only branch that enables the icon, which lets the user tap it to retry.
            ConfigState.RETRY ->
            {
                progressbar.visibility = View.GONE
                configStatus.text = itemView.context.getText(R.string.lbl_configuration_failed_retry)
                config.visibility = View.VISIBLE
                config.isEnabled = true
                config.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_retry
                    )
                )
            }
            ConfigState.SAVING ->{
                configStatus.text = itemView.context.getText(R.string.lbl_saving)
                config.visibility = View.GONE
                progressbar.visibility = View.VISIBLE
                // The existing filter is cleared and the spinner is tinted green again, so saving
                // looks different from clearing.
                with(progressDrawable) {
                    clearColorFilter()
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.green),
                        PorterDuff.Mode.SRC_IN
                    )
                    progressbar.progressDrawable = this
                    progressbar.isIndeterminate = true
                }
                config.isEnabled = false
            }
            ConfigState.CLEARING_OLD_CONFIG ->{
                // Clearing the old configuration uses the same spinner in dark gray.
                with(progressDrawable) {
                    clearColorFilter()
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.dark_gray),
                        PorterDuff.Mode.SRC_IN
                    )
                    progressbar.progressDrawable = this
                    progressbar.isIndeterminate = true
                }
                progressbar.visibility = View.VISIBLE
                configStatus.text = itemView.context.getText(R.string.lbl_clearing_configuration)
                config.visibility = View.GONE
                config.isEnabled = false
            }
        }
    }

}
