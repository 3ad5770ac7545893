package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentFadeOnOffBinding
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.math.roundToInt

class FadeOnOffFragment : BaseFragment(), IFadeOnOffContract.IFadeOnOffMvpView {

    private var _binding: FragmentFadeOnOffBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: IFadeOnOffContract.IFadeOnOffPresenter

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails there with a ClassCastException.
     */
    private lateinit var activityListener: IFadeOnOffFragmentListener

    private lateinit var lightListAdapter: LightListAdapter

    /**
     * Keeps the progress dialog so updateApplyFadeOnOffProgress and hideSetFadeOnOffDialog reach
     * the same instance; it stays null until showSetFadeOnOffDialog runs.
     */
    private var fadeOnOffDialog: Dialog? = null

    companion object {
        val TAG: String = FadeOnOffFragment::class.java.simpleName
        /**
         * Attaches an empty Bundle, so arguments is never null for a fragment made here.
         */
        fun newInstance() = FadeOnOffFragment().apply {
            arguments = Bundle()
        }
    }

    interface IFadeOnOffFragmentListener : IFragmentCallback {
        fun enableSaveButton(state: Boolean)
        fun showSoftOnOffPartialSuccessMessage(successCount: Int)
        fun showSoftOnOffFailedMessage()
        fun showSlowerDurationAffectsVisibilityMessage()
        fun navigateToUpdateDevice(item: ImmutableNode)
        fun processBackPress()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so presenter is set before any later lifecycle step
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        activityListener = activity as IFadeOnOffFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated comes after onViewCreated, so the views and adapter already exist when
        // the presenter starts calling back.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFadeOnOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        binding.durationSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so a programmatic setProgress from the presenter is also sent
            // back to presenter.onProgressChanged.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = presenter.onProgressChanged(progress)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Sends the final value once the drag ends, separate from the stream of intermediate
            // values above.
            override fun onStopTrackingTouch(seekBar: SeekBar) = presenter.onStopProgressChanged(seekBar.progress)
        })

        setSelectAllOptionCheckChangeListener()
    }

    private fun setSelectAllOptionCheckChangeListener() {
        binding.checkSelectAll.setOnCheckedChangeListener { _, isChecked -> presenter.onSelectAllCheckChanged(isChecked) }
    }

    override fun getPresenter(): PresenterLifecycle = presenter as PresenterLifecycle

    private fun initRecyclerView() {
        binding.rvLightList.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        binding.rvLightList.layoutManager = manager
        binding.rvLightList.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvLightList.isNestedScrollingEnabled = false

        // The adapter is built for the SOFT_ON_OFF feature type.
        lightListAdapter = LightListAdapter(context!!, FeatureType.SOFT_ON_OFF)
        lightListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                // Passes the state the row should take next, the inverse of its current selection,
                // so the presenter decides whether to call setSelected or setUnselected.
                presenter.onItemClick(item, position, !lightListAdapter.isSelected(item.id))
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                // Row clicks go to the firmware-not-supported path, which can end in
                // showUpdateFirmwareDialog and navigation to the device update screen.
                presenter.onFirmwareNotSupportedRowClick(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                // Returning false leaves the long click unconsumed.
                return false
            }
        })
        binding.rvLightList.adapter = lightListAdapter
    }

    override fun setLightList(lightList: List<ImmutableNode>) {
        lightListAdapter.setItems(lightList)
    }

    override fun setTime(timeInSeconds: Double) {
        // Rounds to one decimal place in the default locale, so 1.25 shows as "1.3" and some
        // locales use a comma as the separator.
        val value = String.format("%.1f", timeInSeconds)
        binding.tvTimeInSeconds.text = getString(R.string.lbl_short_second_android, value)
    }

    override fun setMaxProgress(maxTimeInSeconds: Int) {
        binding.durationSeekBar.max = maxTimeInSeconds
    }

    override fun setProgress(progress: Int) {
        binding.durationSeekBar.progress = progress
    }

    override fun setSelected(id: String) {
        // The full list is redrawn after a single selection change.
        lightListAdapter.select(id)
        lightListAdapter.notifyDataSetChanged()
    }

    override fun setUnselected(id: String) {
        lightListAdapter.deSelect(id)
        lightListAdapter.notifyDataSetChanged()
    }

    override fun setAllSelected() {
        lightListAdapter.selectAll()
    }

    override fun setAllDeselected() {
        lightListAdapter.deselectAll()
    }

    override fun setTextSelectAll() {
        binding.checkSelectAll.text = getString(R.string.lbl_select_all)
    }

    override fun setTextDeselectAll() {
        binding.checkSelectAll.text = getString(R.string.lbl_deselect_all)
    }

    /**
     * The selection is read from the adapter, so the presenter always gets the current on-screen
     * state.
     */
    override fun getSelectedItemList() = lightListAdapter.selectedItems()

    override fun setSelectAllOptionChecked() {
        // Detach the listener so the programmatic change does not reach the presenter
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = true
        // The listener is attached again after the change so later taps by the user still reach
        // the presenter.
        setSelectAllOptionCheckChangeListener()
        setTextDeselectAll()
    }

    override fun setSelectAllOptionUnchecked() {
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = false
        setSelectAllOptionCheckChangeListener()
        setTextSelectAll()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {}

    override fun enableSaveButton(state: Boolean) = activityListener.enableSaveButton(state)

    fun onSaveClick() = presenter.onSaveClick()

    override fun onBackPressed() = presenter.onBackPressed()

    override fun showLoadingBar() {
        activityListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        activityListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() = activityListener.showNetworkErrorMessage()

    override fun navigateToPreviousScreen() = activityListener.navigateToPreviousScreen()

    override fun showSoftOnOffFailedMessage() = activityListener.showSoftOnOffFailedMessage()

    override fun showSlowerDurationAffectsVisibilityMessage() = activityListener.showSlowerDurationAffectsVisibilityMessage()

    override fun showDiscardChangesDialog() {
        // The keep button has no listener, while discard dismisses the dialog and tells the
        // presenter through DiscardChangesListener.
        val dialog = DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                null,
                getString(R.string.lbl_discard),
                DiscardChangesListener())
        dialog.show()
    }

    override fun processBackPress() = activityListener.processBackPress()

    override fun showSetFadeOnOffDialog(totalNodeCount: Int) {
        fadeOnOffDialog = DialogFactory.getCustomDeviceOperationProgressDialog(
                activity!!,
                getString(R.string.lbl_applying_fade_on_off),
                totalNodeCount,
                getString(R.string.lbl_stop),
                StopClickListener())
        // Not cancelable, so back presses and outside touches cannot close it while the fade is
        // being applied; it closes through the stop button or hideSetFadeOnOffDialog.
        fadeOnOffDialog?.setCancelable(false)
        fadeOnOffDialog?.show()
    }

    override fun updateApplyFadeOnOffProgress(response: SetFadeOnOffResponse, totalNodeCount: Int) {
        val progressBar = fadeOnOffDialog?.findViewById<ProgressBar>(R.id.circularProgressbar)
        // Both lookups go through the dialog's own views; if the dialog was never shown, the safe
        // calls skip the update.
        progressBar?.progress = response.percentage

        val tvSetFadeOnOffProgress = fadeOnOffDialog?.findViewById<TextView>(R.id.tvTotalDevicesCount)
        // successCount is rounded to the nearest whole number before display, so 2.6 successes out
        // of 5 lights shows as 3 of 5.
        tvSetFadeOnOffProgress?.text = getString(R.string.lbl_out_of, response.successCount.roundToInt(), totalNodeCount)
    }

    override fun hideSetFadeOnOffDialog() {
        // The dialog is hidden after a 300 ms delay through a Handler on the calling thread's
        // looper; hide keeps the dialog object, so fadeOnOffDialog still refers to it.
        Handler().postDelayed({
            fadeOnOffDialog?.hide()
        }, 300)
    }

    override fun showSoftOnOffPartialSuccessMessage(successCount: Int) = activityListener.showSoftOnOffPartialSuccessMessage(successCount)

    override fun showUpdateFirmwareDialog(item: ImmutableNode) = activityListener.navigateToUpdateDevice(item)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views that were destroyed.
        _binding = null
    }

    override fun refresh(data: Bundle?) {}

    private inner class DiscardChangesListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            // The dialog is closed before the presenter handles the discard, so nothing the
            // presenter shows next ends up behind it.
            presenter.onDiscardChangesClick()
        }
    }

    private inner class StopClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The progress dialog is hidden at once, before the presenter is asked to stop
            // applying the fade.
            fadeOnOffDialog?.hide()
            presenter.onStopFadeOnOffApplying()
        }
    }
}
