/*
 * Shows the save progress of a wall switch's button configurations for a two-, three- or
 * four-button switch, and sends user actions to an injected presenter. The switch id and endpoint
 * data come from fragment arguments and go to the presenter once the list view is ready. The
 * presenter then calls back one of the init methods to pick an adapter, fills it with the set
 * methods, and repeatedly updates it through the display and refresh methods. Instruction dialogs
 * share a single field. Results, aborts and done-button state go to the host through its listener
 * interface.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentSwitchConfigurationBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.adaptor.TwoButtonSwitchSaveConfigListAdapter
import com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.adaptor.four.FourButtonSwitchSaveConfigListAdapter
import com.lanvitix.lightify.ui.view.switchonboarding.saveswitchconfiguration.three.ThreeButtonSwitchSaveConfigListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

class SaveSwitchConfigurationFragment : BaseFragment(),
    ISwitchSaveConfigurationFragmentContract.IViewFourButtonSwitchSaveConfigurationFragmentMvpView {

    /**
     * Set by Dagger in onAttach. Each user action in this fragment is forwarded to it, and it
     * drives the view back through the contract methods.
     */
    @Inject
    lateinit var switchSaveConfigurationFragmentPresenter: ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter

    /**
     * Holds only the most recently shown instruction dialog, whichever switch type built it.
     * hideDialog dismisses this one dialog, so a dialog replaced by a later show call is no longer
     * reachable from here.
     */
    private var dialogSaveConfigInstruction: Dialog? = null
    /**
     * The three adapters are lateinit and only the one picked by the matching init method is ever
     * assigned. Calling a set, display or refresh method for another switch type throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fourButtonListAdapter: FourButtonSwitchSaveConfigListAdapter
    lateinit var threeButtonListAdapter: ThreeButtonSwitchSaveConfigListAdapter
    lateinit var twoButtonListAdapter: TwoButtonSwitchSaveConfigListAdapter

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSwitchConfigurationBinding? = null
    /**
     * Throws if read outside that window, for example from a presenter callback that arrives after
     * the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * The host context cast in onAttach. Done-button state, results, aborts and network errors are
     * passed up through it.
     */
    private lateinit var fragmentListener: FourButtonSwitchSaveConfigurationFragmentListener

    override fun onAttach(context: Context) {
        // Injection runs first so the presenter field is set before attachView uses it a few lines
        // later.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        switchSaveConfigurationFragmentPresenter.attachView(this)
        // Throws ClassCastException if the host does not implement the listener, so every host
        // must implement FourButtonSwitchSaveConfigurationFragmentListener.
        fragmentListener = context as FourButtonSwitchSaveConfigurationFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwitchConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The argument keys must match the ones written by newInstance. A missing argument reaches the
     * presenter as an empty string, not as null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchEndpointData = arguments?.getString("SWITCH_ENDPOINT")
        val switchId = arguments?.getString("SWITCH_ID")
        // The list's layout manager and decoration are set up before setData, so the RecyclerView
        // is ready before the presenter starts calling back into the view.
        init()
        switchSaveConfigurationFragmentPresenter.setData(switchId ?: "", switchEndpointData ?: "")

    }

    /**
     * Prepares the single RecyclerView that all three adapters share. Despite its name,
     * rvFourBtnSwitchButtonsConfigs also hosts the two- and three-button lists.
     */
    private fun init() {
        // context!! and activity!! throw if the fragment is detached, so this must run while it is
        // attached.
        val borderItemDecoration = BorderItemDecoration(context!!)
        // setHasFixedSize tells RecyclerView that content changes do not alter the view's own
        // size, which lets it skip some layout passes.
        binding.rvFourBtnSwitchButtonsConfigs.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.rvFourBtnSwitchButtonsConfigs.setHasFixedSize(true)
        binding.rvFourBtnSwitchButtonsConfigs.addItemDecoration(borderItemDecoration)
    }

    override fun onBackPressed() {
    }

    override fun refresh(data: Bundle?) {
    }

    /**
     * Installs the three-button adapter on the shared list and replaces any adapter set before.
     * Its retry callback tells the presenter the switch type; the row position is not used.
     */
    override fun init3ButtonView() {
        threeButtonListAdapter = ThreeButtonSwitchSaveConfigListAdapter(
            context!!,
            object :
                ThreeButtonSwitchSaveConfigListAdapter.ThreeButtonSwitchButtonConfigsAdapterViewListener {
                override fun onRetry(item: EndPointConfigModel, position: Int) {
                    switchSaveConfigurationFragmentPresenter.onRetryConfigurationForButton(
                        item, NodeTypeEnum.THREE_BUTTON_SWITCH
                    )
                }
            })
        binding.rvFourBtnSwitchButtonsConfigs.adapter = threeButtonListAdapter
        // Row clicks are ignored, and the long-click handler returns false so the event is not
        // consumed.
        threeButtonListAdapter.setListener(object :
            OnRecyclerObjectClickListener<EndPointConfigModel> {
            override fun onItemClicked(item: EndPointConfigModel, position: Int) {
            }
            override fun onItemLongClicked(item: EndPointConfigModel, position: Int): Boolean {
                return false
            }
            override fun onRowClicked(item: EndPointConfigModel, position: Int) {
            }
        })
    }

    /**
     * Same wiring as init3ButtonView, but for the two-button adapter and TWO_BUTTON_SWITCH.
     */
    override fun init2ButtonView() {
        twoButtonListAdapter = TwoButtonSwitchSaveConfigListAdapter(
            context!!,
            object :
                TwoButtonSwitchSaveConfigListAdapter.TwoButtonSwitchButtonConfigsAdapterViewListener {
                override fun onRetry(item: EndPointConfigModel, position: Int) {
                    switchSaveConfigurationFragmentPresenter.onRetryConfigurationForButton(
                        item, NodeTypeEnum.TWO_BUTTON_SWITCH
                    )
                }
            })
        binding.rvFourBtnSwitchButtonsConfigs.adapter = twoButtonListAdapter
        twoButtonListAdapter.setListener(object :
            OnRecyclerObjectClickListener<EndPointConfigModel> {
            override fun onItemClicked(item: EndPointConfigModel, position: Int) {
            }

            override fun onItemLongClicked(item: EndPointConfigModel, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: EndPointConfigModel, position: Int) {
            }
        })
    }

    /**
     * Same wiring as init3ButtonView, but for the four-button adapter and FOUR_BUTTON_SWITCH.
     */
    override fun init4ButtonView() {
        fourButtonListAdapter = FourButtonSwitchSaveConfigListAdapter(
            context!!,
            object :
                FourButtonSwitchSaveConfigListAdapter.FourButtonSwitchButtonConfigsAdapterViewListener {
                override fun onRetry(item: EndPointConfigModel, position: Int) {
                    switchSaveConfigurationFragmentPresenter.onRetryConfigurationForButton(
                        item, NodeTypeEnum.FOUR_BUTTON_SWITCH
                    )
                }
            })
        binding.rvFourBtnSwitchButtonsConfigs.adapter = fourButtonListAdapter
        fourButtonListAdapter.setListener(object :
            OnRecyclerObjectClickListener<EndPointConfigModel> {
            override fun onItemClicked(item: EndPointConfigModel, position: Int) {
            }
            override fun onItemLongClicked(item: EndPointConfigModel, position: Int): Boolean {
                return false

            }
            override fun onRowClicked(item: EndPointConfigModel, position: Int) {
            }
        })
    }

    override fun getPresenter(): ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter {
        return switchSaveConfigurationFragmentPresenter
    }

    /**
     * Builds an instruction dialog with no OK or cancel labels, showing the four-button animation.
     * Its only wired control is the abort button, which leaves the decision to the presenter; the
     * fragment does not close the dialog itself.
     */
    override fun showFourButtonSwitchConfigurationDialog() {
        // Overwrites the shared dialog reference, so a dialog still open from an earlier call can
        // no longer be dismissed through hideDialog.
        dialogSaveConfigInstruction = DialogFactory.getDialogFromLayout(
            context!!,
            R.layout.layout_dialog_switch_save_configurations,
            null,
            null,
            null,
            null,
            null,
            false
        )
        dialogSaveConfigInstruction?.findViewById<GifImageView>(R.id.ivSaveConfigGif)?.setImageResource(R.drawable.four_button_switch_config)
        val btnAbort = dialogSaveConfigInstruction?.findViewById<Button>(R.id.btnAbort)
        btnAbort?.setOnClickListener(ClickListenerWithAnalytics {
            switchSaveConfigurationFragmentPresenter.onSwitchConfigDialogAbortButtonClick()
        })
        dialogSaveConfigInstruction?.show()
    }

    /**
     * The two-button variant uses the same layout, but passes OK and cancel labels, hides the
     * abort button and shows the bottom button row.
     */
    override fun showTwoButtonSwitchConfigurationDialog() {
        dialogSaveConfigInstruction = DialogFactory.getDialogFromLayout(
            context!!,
            R.layout.layout_dialog_switch_save_configurations,
            null,
            getString(R.string.lbl_ok),
            null,
            getString(R.string.lbl_cancel),
            null,
            false
        )
        dialogSaveConfigInstruction?.findViewById<GifImageView>(R.id.ivSaveConfigGif)?.setImageResource(
            R.drawable.ic_2_button
        )
        dialogSaveConfigInstruction?.findViewById<Button>(R.id.btnAbort)?.visibility = View.GONE
        // Replaces the second-step instruction text with the two-button wording.
        dialogSaveConfigInstruction?.findViewById<TextView>(R.id.tv_step_2_instruction)?.setText(R.string.lbl_two_btn_switch_config_step2)
        dialogSaveConfigInstruction?.findViewById<RelativeLayout>(R.id.bottomButtons)?.visibility =
            View.VISIBLE
        // btnAbort here holds the cancel button, not the abort button that was hidden above.
        val btnAbort = dialogSaveConfigInstruction?.findViewById<Button>(R.id.btnCancel)
        btnAbort?.setOnClickListener(ClickListenerWithAnalytics {
            switchSaveConfigurationFragmentPresenter.onInstructionCancelClick()
        })
        val btnContinue = dialogSaveConfigInstruction?.findViewById<Button>(R.id.btnOK)
        btnContinue?.setOnClickListener(ClickListenerWithAnalytics {
            // The dialog is hidden before the presenter is told. hide() keeps the dialog object
            // alive, and only hideDialog dismisses it.
            dialogSaveConfigInstruction?.hide()
            switchSaveConfigurationFragmentPresenter.onInstructionOKClick()
        })
        dialogSaveConfigInstruction?.show()
    }

    /**
     * Same as the four-button dialog apart from the three-button animation.
     */
    override fun showThreeButtonSwitchConfigurationDialog() {
        dialogSaveConfigInstruction = DialogFactory.getDialogFromLayout(
            context!!,
            R.layout.layout_dialog_switch_save_configurations,
            null,
            null,
            null,
            null,
            null,
            false
        )
        dialogSaveConfigInstruction?.findViewById<GifImageView>(R.id.ivSaveConfigGif)?.setImageResource(R.drawable.three_button_switch_config)
        val btnAbort = dialogSaveConfigInstruction?.findViewById<Button>(R.id.btnAbort)
        btnAbort?.setOnClickListener(ClickListenerWithAnalytics {
            switchSaveConfigurationFragmentPresenter.onSwitchConfigDialogAbortButtonClick()
        })
        dialogSaveConfigInstruction?.show()
    }

    override fun hideDialog() {
        dialogSaveConfigInstruction?.dismiss()
    }

    /**
     * Presenter-driven exit that the host handles. The abort buttons never call this directly;
     * they go through the presenter first.
     */
    override fun abortConfigProcess() {
        fragmentListener.abortConfigProcess()
    }

    /**
     * Each set method feeds the adapter created by the matching init method, so the init call must
     * come first.
     */
    override fun setFourButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>) {
        fourButtonListAdapter.setItems(listButtonConfigState)
    }

    override fun setThreeButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>) {
        threeButtonListAdapter.setItems(listButtonConfigState)
    }

    override fun setTwoButtonSwitchConfigurations(listButtonConfigState: List<EndPointConfigModel>) {
        twoButtonListAdapter.setItems(listButtonConfigState)
    }

    /**
     * Called by the presenter when one endpoint's state changes. notifyDataSetChanged rebinds
     * every row from the adapter's current list rather than a single position.
     */
    override fun refreshTwoButtonItemInList(endPoint: EndPointConfigModel) {
        twoButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        twoButtonListAdapter.list.toMutableList().add(endPoint)
        twoButtonListAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps as refreshTwoButtonItemInList, applied to the four-button adapter.
     */
    override fun refreshFourButtonItemInList(endPoint: EndPointConfigModel) {
        fourButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        fourButtonListAdapter.list.toMutableList().add(endPoint)
        fourButtonListAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps as refreshTwoButtonItemInList, applied to the three-button adapter.
     */
    override fun refreshThreeButtonItemInList(endPoint: EndPointConfigModel) {
        threeButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        threeButtonListAdapter.list.toMutableList().add(endPoint)
        threeButtonListAdapter.notifyDataSetChanged()
    }

    /**
     * The done button belongs to the host, so the presenter toggles it through the listener.
     */
    override fun disableDoneButton() {
        fragmentListener.disableDoneButton()
    }

    override fun enableDoneButton() {
        fragmentListener.enableDoneButton()
    }

    /**
     * The retry, saving, saved and clearing methods for each switch type all run the same three
     * steps on their adapter. Whatever state the endpoint model carries is shown when the rows
     * rebind.
     */
    override fun displayRetryStateForFourButton(endPoint: EndPointConfigModel) {
        fourButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        fourButtonListAdapter.list.toMutableList().add(endPoint)
        fourButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySavingStateFourButton(endPoint: EndPointConfigModel) {
        fourButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        fourButtonListAdapter.list.toMutableList().add(endPoint)
        fourButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySaveStateForFourButton(endPoint: EndPointConfigModel) {
        fourButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        fourButtonListAdapter.list.toMutableList().add(endPoint)
        fourButtonListAdapter.notifyDataSetChanged()
    }

    override fun displayRetryStateForThreeButton(endPoint: EndPointConfigModel) {
        threeButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        threeButtonListAdapter.list.toMutableList().add(endPoint)
        threeButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySavingStateThreeButton(endPoint: EndPointConfigModel) {
        threeButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        threeButtonListAdapter.list.toMutableList().add(endPoint)
        threeButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySaveStateForThreeButton(endPoint: EndPointConfigModel) {
        threeButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        threeButtonListAdapter.list.toMutableList().add(endPoint)
        threeButtonListAdapter.notifyDataSetChanged()
    }

    override fun displayRetryStateForTwoButton(endPoint: EndPointConfigModel) {
        twoButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        twoButtonListAdapter.list.toMutableList().add(endPoint)
        twoButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySavingStateTwoButton(endPoint: EndPointConfigModel) {
        twoButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        twoButtonListAdapter.list.toMutableList().add(endPoint)
        twoButtonListAdapter.notifyDataSetChanged()
    }

    override fun displaySaveStateForTwoButton(endPoint: EndPointConfigModel) {
        twoButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        twoButtonListAdapter.list.toMutableList().add(endPoint)
        twoButtonListAdapter.notifyDataSetChanged()
    }

    /**
     * Public entry point for the host's done button. The presenter answers through
     * onDoneWithResult, which relays the edited endpoint list to the host.
     */
    fun onDoneClicked() {
        switchSaveConfigurationFragmentPresenter.onDoneClicked()
    }

    override fun onDoneWithResult(editedEndPointList: ArrayList<EndPointConfigModel>) {
        fragmentListener.onDoneWithResult(editedEndPointList)
    }

    /**
     * Forwarded under a host method name specific to the save-configuration screen.
     */
    override fun showNetworkErrorMessage() {
        fragmentListener.showNetworkErrorMessageForSaveSwitchConfig()
    }

    /**
     * Shown while an endpoint's old configuration is cleared. Like the other display methods, it
     * ends with a full rebind of the list.
     */
    override fun displayClearingOldConfigStateForFourButton(endPoint: EndPointConfigModel) {
        fourButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        fourButtonListAdapter.list.toMutableList().add(endPoint)
        fourButtonListAdapter.notifyDataSetChanged()
    }

    override fun displayClearingOldConfigStateForThreeButton(endPoint: EndPointConfigModel) {
        threeButtonListAdapter.list.toMutableList()
            .removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        threeButtonListAdapter.list.toMutableList().add(endPoint)
        threeButtonListAdapter.notifyDataSetChanged()
    }

    override fun displayClearingOldConfigStateForTwoButton(endPoint: EndPointConfigModel) {
        twoButtonListAdapter.list.toMutableList().removeAll { it.getEndPointIndex == endPoint.getEndPointIndex }
        twoButtonListAdapter.list.toMutableList().add(endPoint)
        twoButtonListAdapter.notifyDataSetChanged()
    }

    /**
     * Dropping the binding lets the view hierarchy be freed while the fragment instance lives on.
     * Later binding reads throw until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must be implemented by the host context; see the cast in onAttach.
     */
    interface FourButtonSwitchSaveConfigurationFragmentListener {
        fun onDoneWithResult(editedEndPointList: ArrayList<EndPointConfigModel>)
        fun abortConfigProcess()
        fun enableDoneButton()
        fun disableDoneButton()
        fun showNetworkErrorMessageForSaveSwitchConfig()
    }

    companion object {

        /**
         * The class's simple name, usable as a tag by callers.
         */
        val TAG = SaveSwitchConfigurationFragment::class.java.simpleName

        /**
         * Stores both strings as arguments under the keys that onViewCreated reads. endpointList
         * is passed to the presenter unparsed as endpoint data.
         */
        fun newInstance(switchId: String, endpointList: String): SaveSwitchConfigurationFragment {
            return SaveSwitchConfigurationFragment().apply {
                arguments = Bundle().apply {
                    putString("SWITCH_ID", switchId)
                    putString("SWITCH_ENDPOINT", endpointList)
                }
            }
        }
    }
}
