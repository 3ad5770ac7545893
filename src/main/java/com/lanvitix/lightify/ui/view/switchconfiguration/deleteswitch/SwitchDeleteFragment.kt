/*
 * Shows the delete screen for a configured switch and forwards user actions to an injected
 * presenter, which calls back through the view interface to choose the layout, enable the delete
 * button, confirm, show progress and errors, and report success. newInstance packs the switch id
 * and type into arguments. onAttach injects and takes the host activity as listener, then
 * onActivityCreated attaches the view, passes the data, wires the click and asks for the button
 * state. The binding is valid only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentFourSwitchesDeleteBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * [IFourButtonSwitchViewMvpView] is used to get updates from switch configuration presenter
 */
class SwitchDeleteFragment : BaseFragment(), ISwitchDeleteContract.IFourButtonSwitchViewMvpView {

  @Inject
  lateinit var switchDeletePresenter: ISwitchDeleteContract.IFourButtonSwitchPresenter

  private var _binding: FragmentFourSwitchesDeleteBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so every view callback must run
   * while the view exists.
   */
  private val binding get() = _binding!!

  /**
   * Set by casting the host activity in onAttach, so a host that does not implement
   * ISwitchFragmentListener fails there with ClassCastException.
   */
  private lateinit var switchListener: ISwitchFragmentListener

  /**
   * Records whether showLoadingBar or hideLoadingBar ran last, so the presenter can ask through
   * isProgressVisible.
   */
  private var isProgressVisible = false

  interface ISwitchFragmentListener : IFragmentCallback {
    fun navigateToModuleScreen(switchId: String)
  }

  companion object {
    val TAG: String = SwitchDeleteFragment::class.java.simpleName

    /**
     * The argument keys written here must match the ones read back in onActivityCreated.
     */
    fun newInstance(switchId: String, switchType: Int): SwitchDeleteFragment {
      val fragment = SwitchDeleteFragment()

      val args = Bundle()
      args.putString("SWITCH_ID", switchId)
      args.putInt("SWITCH_TYPE", switchType)
      fragment.arguments = args

      return fragment
    }
  }

  override fun refresh(data: Bundle?) {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFourSwitchesDeleteBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Attaches first so that any view callback the presenter makes during the following calls has
    // a view to reach.
    switchDeletePresenter.attachView(this)

    arguments?.let {
      // A missing id becomes an empty string, and a missing type reads as 0 from getInt.
      switchDeletePresenter.setSwitchData(it.getInt("SWITCH_TYPE"), it.getString("SWITCH_ID") ?: "")
    }

    setListener()
    // Runs after setSwitchData and setListener, so the presenter already holds the id and type
    // when it decides the button state.
    switchDeletePresenter.setDeleteEnableDisable()
  }

  override fun onAttach(context: Context) {
    // Injection happens here, so switchDeletePresenter is set before onActivityCreated uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    switchListener = activity as ISwitchFragmentListener
  }

  private fun setListener() {
    binding.btnDelete.setOnClickListener { switchDeletePresenter.onDeleteClick() }
  }

  override fun navigateToPreviousScreen() {

  }

  override fun onBackPressed() {

  }

  override fun setDeleteEnable() {
    binding.btnDelete.isEnabled = true
  }

  override fun getPresenter(): ISwitchDeleteContract.IFourButtonSwitchPresenter {
    return switchDeletePresenter
  }

  override fun loadFourButtonSwitchView() {
    binding.ivSwitch.setImageResource(R.drawable.four_button_switch_config)
    binding.tvSwitchDeleteInstruction.text = getString(R.string.msg_two_switch_delete)
  }

  override fun loadThreeButtonSwitchView() {
    binding.ivSwitch.setImageResource(R.drawable.three_button_switch_config)
    binding.tvSwitchDeleteInstruction.text = getString(R.string.msg_two_switch_delete)
  }

  override fun loadTwoButtonSwitchView() {
    binding.ivSwitch.setImageResource(R.drawable.two_button_switch_onboard)
    binding.tvSwitchDeleteInstruction.text = getString(R.string.msg_two_switch_delete)
    // Only the two-button layout changes the delete button label; the other layouts keep the label
    // from the layout file.
    binding.btnDelete.text = getString(R.string.lbl_delete)
  }

  override fun showDeleteInfoDialog() {
    // activity!! throws if the fragment is detached; the cancel button gets a null listener.
    val deleteDialog = DialogFactory.getCustomConfirmationDialog(
      activity!!,
      getString(R.string.lbl_delete_automatically),
      getString(R.string.msg_delete_switch),
      getString(R.string.lbl_delete),
      DeleteSwitchProceedListener(),
      getString(R.string.lbl_cancel), null)
    deleteDialog.show()
  }

  override fun showLoadingBar() {
    switchListener.showLoadingProgressDialog()
    isProgressVisible = true
  }

  override fun hideLoadingBar() {
    switchListener.hideLoadingProgressDialog()
    isProgressVisible = false
  }

  override fun showCloudError(errorFactory: ErrorFactory) {
    switchListener.showCloudError(errorFactory)
  }

  override fun showNetworkErrorMessage() {
    switchListener.showNetworkErrorMessage()
  }

  override fun showSwitchDeletedSuccessfully(switchId: String) {
    // Success is handled by the host, which receives the deleted switch id to navigate.
    switchListener.navigateToModuleScreen(switchId)
  }

  override fun isProgressVisible(): Boolean {
    return isProgressVisible
  }

  /**
   * Confirming this dialog is the only path here that calls deleteSwitch; the delete button itself
   * only calls onDeleteClick.
   */
  private inner class DeleteSwitchProceedListener : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
      switchDeletePresenter.deleteSwitch()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is no longer referenced from the fragment.
    _binding = null
  }
}
