/*
 * Fills one row from an EndPointConfigModel. It sets the button label and image from the endpoint
 * index, wires the row and retry clicks, and then shows either a tinted spinner or a status icon
 * with a label, depending on the configuration state. Views are looked up again on every bind.
 * Click listeners are replaced on every bind, so they always report the item and position of the
 * latest bind. The retry callback can only fire while the state icon is enabled, which only the
 * RETRY branch allows.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.adaptor.three.four

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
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
import com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.adaptor.four.FourButtonSwitchSaveConfigListAdapter

/**
 * 4-button switch specific view holder for configuration
 */
class FourButtonSwitchConfigViewHolder(
    itemView: View,
    private val retryButtonClickListener: FourButtonSwitchSaveConfigListAdapter.FourButtonSwitchButtonConfigsAdapterViewListener
) : BaseViewHolder<EndPointConfigModel, OnRecyclerObjectClickListener<EndPointConfigModel>>(itemView) {

    /**
     * Runs for each bind, including when a recycled row is reused for another item. Any view a
     * branch below leaves untouched keeps what an earlier bind set.
     */
    override fun onBind(
        item: EndPointConfigModel,
        listener: OnRecyclerObjectClickListener<EndPointConfigModel>,
        position: Int
    ) {
        val ivButtonNumber: ImageView = itemView.findViewById(R.id.ivFourBtnSaveConfigButton)
        val tvButtonNumber: TextView = itemView.findViewById(R.id.tvButtonNumber)
        val ivButtonConfigState: ImageView = itemView.findViewById(R.id.ivConfigState)
        val tvButtonConfigState: TextView = itemView.findViewById(R.id.tvButtonState)
        val progressSavingDevice: ProgressBar = itemView.findViewById(R.id.progressbarSaveButtonConfig)
        // The endpoint index is inserted into the lbl_button format. For example, index 3 yields
        // that label with 3 filled in.
        tvButtonNumber.text =
            itemView.context.getString(R.string.lbl_button, item.getEndPointIndex)
        // mutate() gives this bar its own drawable state. Without it, the color filters set below
        // could also tint other progress bars that share the same drawable.
        val progressDrawable: Drawable = progressSavingDevice.indeterminateDrawable.mutate()
        progressDrawable.setColorFilter(
            ContextCompat.getColor(itemView.context, R.color.green),
            PorterDuff.Mode.SRC_IN
        )
        progressSavingDevice.progressDrawable = progressDrawable
        // Replaces any earlier listener so the click reports this bind's item and position rather
        // than a previous item's.
        itemView.setOnClickListener(ClickListenerWithAnalytics {
            listener.onItemClicked(item, position)
        })
        // A disabled view does not fire its click listener. Retry taps therefore reach the
        // listener only while the icon is enabled.
        ivButtonConfigState.setOnClickListener(ClickListenerWithAnalytics {
            retryButtonClickListener.onRetry(item, position)
        })
        // Only indices 1 to 4 set an image. Any other index leaves whatever image the row last
        // showed.
        when (item.getEndPointIndex) {
            1 -> ivButtonNumber.setImageResource(R.drawable.ic_4button_switch_button_1)
            2 -> ivButtonNumber.setImageResource(R.drawable.ic_4button_switch_button_2)
            3 -> ivButtonNumber.setImageResource(R.drawable.ic_4button_switch_button_3)
            4 -> ivButtonNumber.setImageResource(R.drawable.ic_4button_switch_button_4)
        }
        // Each known state chooses between the spinner and the icon, sets the status text and
        // decides whether the icon accepts taps. Any other state leaves all of these as they were.
        when (item.endPointConfigState) {
            ConfigState.CLEARING_OLD_CONFIG -> {
                ivButtonConfigState.visibility = View.GONE
                progressSavingDevice.visibility = View.VISIBLE
                // The old filter is cleared and replaced with gray, which sets the clearing step
                // apart from the green used while saving.
                progressDrawable.clearColorFilter()
                progressDrawable.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.text_gray),
                    PorterDuff.Mode.SRC_IN
                )
                progressSavingDevice.progressDrawable = progressDrawable
                // The spinner runs with no progress value, since neither the clearing nor the
                // saving step reports how far along it is.
                progressSavingDevice.isIndeterminate = true
                tvButtonConfigState.text = itemView.context.getText(R.string.lbl_clearing_configuration)
                ivButtonConfigState.isEnabled = false
            }
            // Same layout as the clearing state, but tinted green and labelled as saving.
            ConfigState.SAVING -> {
                ivButtonConfigState.visibility = View.GONE
                progressSavingDevice.visibility = View.VISIBLE
                progressDrawable.clearColorFilter()
                progressDrawable.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.green),
                    PorterDuff.Mode.SRC_IN
                )
                progressSavingDevice.progressDrawable = progressDrawable
                progressSavingDevice.isIndeterminate = true
                tvButtonConfigState.text = itemView.context.getText(R.string.lbl_saving)
                ivButtonConfigState.isEnabled = false
            }
            // Swaps the spinner for the saved icon. The icon stays disabled, so tapping it does
            // nothing.
            ConfigState.SAVED -> {
                ivButtonConfigState.visibility = View.VISIBLE
                progressSavingDevice.visibility = View.GONE
                tvButtonConfigState.text = itemView.context.getText(R.string.lbl_saved)
                ivButtonConfigState.isEnabled = false
                ivButtonConfigState.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_configuration_saved
                    )
                )
            }
            // Retry is the only state that enables the icon, so it is the only state in which a
            // tap reaches onRetry.
            ConfigState.RETRY -> {
                progressSavingDevice.visibility = View.GONE
                ivButtonConfigState.visibility = View.VISIBLE
                tvButtonConfigState.text =
                    itemView.context.getText(R.string.lbl_configuration_failed_retry)
                ivButtonConfigState.isEnabled = true
                ivButtonConfigState.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_retry
                    )
                )
            }
            // Shows a static gray ring in place of a spinner, because no work has started for this
            // button yet.
            ConfigState.PENDING -> {
                ivButtonConfigState.visibility = View.VISIBLE
                ivButtonConfigState.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circular_gray_static_ring
                    )
                )
                progressSavingDevice.visibility = View.GONE
                tvButtonConfigState.text = itemView.context.getText(R.string.lbl_pending)
                ivButtonConfigState.isEnabled = false
            }
            else -> {
                // do nothing here
            }
        }
    }
}
