/*
 * Shows the dynamic presets of a single node or a group as two three-column grids: system presets
 * (DynamicCurveModel) and custom moods (CustomDynamicCurveModel). It acts as the passive view of
 * an MVP pair. Taps, long presses and section-header clicks go straight to the injected presenter.
 * The presenter answers through the view-contract overrides, which toggle sections, open popups,
 * show apply-progress dialogs and forward messages or navigation to the host activity via
 * DynamicPresetFragmentListener. onAttach must inject and attach before any view work, and
 * onViewCreated builds the adapters before wiring listeners and then hands the NODE_ID or GROUP_ID
 * argument to the presenter. popUpWindow and dialog are single shared slots, each overwritten by
 * the latest popup or dialog opened.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDynamicPresetsBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import java.util.Locale

import javax.inject.Inject

/**
 * Implements the view half of IDynamicPresetContract, so the presenter drives the layout, dialogs
 * and popups through the overrides below.
 */
class DynamicPresetsFragment : BaseFragment(), IDynamicPresetContract.IViewDynamicPresetViewMvpView {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below force-unwraps
     * it, so reading binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentDynamicPresetsBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared by both grids; for example, seven presets fill rows of 3, 3 and 1 cells.
     */
    private val NUM_COLUMNS: Int = 3
    /**
     * Created in initRecyclerViews; initListeners calls setListener on it, so it must be assigned
     * first or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var systemDynamicPresetsAdapterSystem: SystemDynamicPresetsAdapter
    lateinit var customDynamicMoodsAdapter: CustomDynamicMoodsAdapter
    /**
     * Filled by AndroidSupportInjection.inject in onAttach; it is unusable before that call.
     */
    @Inject
    lateinit var dynamicPresetPresenter: IDynamicPresetContract.IDynamicPresetViewPresenter
    /**
     * Holds the most recent long-press popup, so the scroll listeners can close it; every
     * open*SettingOptions call replaces the reference.
     */
    var popUpWindow: PopupWindow? = null
    /**
     * First assigned in onAttach through an unchecked cast, which throws ClassCastException if the
     * host activity does not implement the interface. It is reassigned in onActivityCreated.
     */
    lateinit var dynamicPresetFragmentListener: DynamicPresetFragmentListener
    /**
     * The one apply-progress dialog; each apply* call overwrites it, and the success-dialog
     * methods and hideApplyPresetPopUp act on whichever dialog was created last.
     */
    lateinit var dialog: Dialog


    companion object {
        val TAG: String = DynamicPresetsFragment::class.java.simpleName

        /**
         * Stores only NODE_ID, so onViewCreated finds GROUP_ID null and configures the presenter
         * for a single node.
         */
        fun newInstanceForNode(nodeId:String): DynamicPresetsFragment {
            val dynamicPresetsFragment = DynamicPresetsFragment()
            val bundle = Bundle()
            bundle.putString("NODE_ID", nodeId)
            dynamicPresetsFragment.arguments = bundle
            return dynamicPresetsFragment
        }

        /**
         * Stores only GROUP_ID, so onViewCreated skips setNodeId and configures the presenter for
         * a group.
         */
        fun newInstanceForGroup(groupId: String): DynamicPresetsFragment {
            val dynamicPresetsFragment = DynamicPresetsFragment()
            val bundle = Bundle()
            bundle.putString("GROUP_ID", groupId)
            dynamicPresetsFragment.arguments = bundle
            return dynamicPresetsFragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to run before attachView because dynamicPresetPresenter is a lateinit
        // field filled by this call.
        AndroidSupportInjection.inject(this)
        dynamicPresetPresenter.attachView(this)
        dynamicPresetFragmentListener = activity as DynamicPresetFragmentListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDynamicPresetsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    /**
     * Hands the injected presenter to BaseFragment.
     */
    override fun getPresenter(): IDynamicPresetContract.IDynamicPresetViewPresenter {
       return dynamicPresetPresenter
    }

    /**
     * Left empty; back navigation from this screen is handled in onBackPressed instead.
     */
    override fun navigateToPreviousScreen() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerViews must come before initListeners, because the listeners are set on the
        // adapters it creates.
        initRecyclerViews()
        initListeners()
        // arguments!! throws if the fragment was built without one of the companion factories.
        // Each factory sets only one key, so at most one of the two presenter setters runs here.
        val groupId = arguments!!.getString("GROUP_ID")
        if (null != groupId) {
            dynamicPresetPresenter.setGroupId(groupId)
        }
        val nodeId = arguments!!.getString("NODE_ID")
        if (null != nodeId) {
            dynamicPresetPresenter.setNodeId(nodeId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The is-check keeps a host without the interface from crashing here, and the FAB is
        // configured only once the activity exists.
        if (activity is DynamicPresetFragmentListener) {
            dynamicPresetFragmentListener = activity as DynamicPresetFragmentListener
            dynamicPresetFragmentListener.configureFabForDynamicPreset()
        }
    }

    private fun initRecyclerViews() {
        // Both grids are set up the same way: fixed-size layout, a border decoration, and nested
        // scrolling switched off so the RecyclerView does not join nested scrolling with its
        // parent.
        binding.rvSystemDynamicPresets.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
        binding.rvSystemDynamicPresets.setHasFixedSize(true)
        binding.rvSystemDynamicPresets.addItemDecoration(GridBorderItemDecoration(context!!))
        systemDynamicPresetsAdapterSystem = SystemDynamicPresetsAdapter(activity!!, false)
        binding.rvSystemDynamicPresets.adapter = systemDynamicPresetsAdapterSystem
        binding.rvSystemDynamicPresets.isNestedScrollingEnabled = false

        binding.rvCustomDynamicMoods.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
        binding.rvCustomDynamicMoods.setHasFixedSize(true)
        binding.rvCustomDynamicMoods.addItemDecoration(GridBorderItemDecoration(context!!))
        customDynamicMoodsAdapter = CustomDynamicMoodsAdapter(activity!!, false)
        binding.rvCustomDynamicMoods.adapter = customDynamicMoodsAdapter
        binding.rvCustomDynamicMoods.isNestedScrollingEnabled = false
    }

    private fun initListeners() {
        // Passes the grid's current visibility, so the presenter can choose whether to collapse or
        // expand the section.
        binding.relativeLayoutSystemPresetsDynamic.setOnClickListener(ClickListenerWithAnalytics {
            dynamicPresetPresenter.onSystemPresetsDisplayHideClick(
                binding.rvSystemDynamicPresets.isVisible)
        })

        systemDynamicPresetsAdapterSystem.setListener(object :
            OnRecyclerObjectClickListener<DynamicCurveModel> {
            // Item taps and row taps go to the same presenter call, so both touch paths behave the
            // same.
            override fun onItemClicked(item: DynamicCurveModel, position: Int) {
                dynamicPresetPresenter.onSystemPresetClick(item, position)
            }

            override fun onRowClicked(item: DynamicCurveModel, position: Int) {
                dynamicPresetPresenter.onSystemPresetClick(item, position)
            }

            // After delegating the long press to the presenter, it returns true to report the
            // event as handled.
            override fun onItemLongClicked(item: DynamicCurveModel, position: Int): Boolean {
                dynamicPresetPresenter.onSystemPresetLongClick(item, position)
                return true
            }
        })

        // Any scroll state change closes an open popup so it does not stay over a cell that has
        // moved; a null or already-hidden popup is left alone.
        binding.rvSystemDynamicPresets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (popUpWindow != null && popUpWindow!!.isShowing) {
                    popUpWindow!!.dismiss()
                }
            }
        })

        // The custom-moods header works like the system header, passing the custom grid's current
        // visibility.
        binding.relativeLayoutCustomDynamicPresets.setOnClickListener(ClickListenerWithAnalytics {
            dynamicPresetPresenter.onCustomCurvesDisplayHideClick(
                binding.rvCustomDynamicMoods.isVisible)
        })

        // Custom mood taps, row taps and long presses mirror the system listener but go to the
        // custom-curve presenter calls.
        customDynamicMoodsAdapter.setListener(object :
            OnRecyclerObjectClickListener<CustomDynamicCurveModel> {
            override fun onItemClicked(item: CustomDynamicCurveModel, position: Int) {
                dynamicPresetPresenter.onCustomDynamicPresetClick(item, position)
            }

            override fun onRowClicked(item: CustomDynamicCurveModel, position: Int) {
                dynamicPresetPresenter.onCustomDynamicPresetClick(item, position)
            }

            override fun onItemLongClicked(item: CustomDynamicCurveModel, position: Int):Boolean {
                dynamicPresetPresenter.onCustomDynamicPresetLongClick(item, position)
                return true
            }
        })

        // Dismisses the shared popup on scrolling of the custom grid, the same as for the system
        // grid.
        binding.rvCustomDynamicMoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (popUpWindow != null && popUpWindow!!.isShowing) {
                    popUpWindow!!.dismiss()
                }
            }
        })
    }

    override fun refresh(data: Bundle?) {
       // A null bundle is ignored. Otherwise KEY_IS_GROUP, which defaults to false, selects
       // whether GROUP_ID or NODE_ID is read and sent to the presenter.
       if(data != null){
           val isGroup = data.getBoolean("KEY_IS_GROUP", false)
           if(isGroup){
               dynamicPresetPresenter.setGroupId(data.getString("GROUP_ID"))
           } else {
               dynamicPresetPresenter.setNodeId(data.getString("NODE_ID"))
           }

       }
    }

    /**
     * Back does not pop this screen; it asks the host to switch to the control tab.
     */
    override fun onBackPressed() {
        dynamicPresetFragmentListener.moveToControlTab()
    }

    override fun systemPresetListGone() {
        // UIUtils.collapse also receives the expand icon, so the header arrow is updated together
        // with the grid.
        UIUtils.collapse(binding.rvSystemDynamicPresets, binding.ivPresetExpandIcon)
    }

    override fun systemPresetListVisible() {
        UIUtils.expand(binding.rvSystemDynamicPresets, binding.ivPresetExpandIcon)
    }

     override fun showLoadingBar() {
            // Loading and error display are handled by the host activity through the
            // IFragmentCallback methods of the listener.
            dynamicPresetFragmentListener.showLoadingProgressDialog()
    }

     override fun hideLoadingBar() {
            dynamicPresetFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        dynamicPresetFragmentListener.showCloudError(errorFactory)
    }

    override fun hideApplyPresetPopUp() {
        // Dismisses the current apply dialog only when it is showing.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun showNetworkErrorMessage(){
        dynamicPresetFragmentListener.showNetworkErrorMessage()
    }

    /**
     * Single-node system apply: all four device counts passed to the dialog are 0, with a maximum
     * of 100 and the synchronous flag true. The Stop button is bound to this item.
     */
    override fun applySystemPreset(item: DynamicCurveModel) {
        dialog = DialogFactory.getSystemPresetApplyProgressDialog(activity!!,
            getString(R.string.lbl_applying_dynamic_preset),
            0,
            0,
            0,
            0,
            100,
            true,
            null,
            getString(R.string.lbl_stop),
            ApplyDynamicPresetStopCall(item)
        )
        // Since the dialog cannot be cancelled, back presses and outside taps do not close it; in
        // this class only the Stop button or hideApplyPresetPopUp dismiss it.
        dialog.setCancelable(false)
        dialog.show()

        // The dialog is created and shown before this call, so any progress or result the
        // presenter reports finds the dialog field already set. A device count of 1 is passed for
        // the single node.
        dynamicPresetPresenter.onApplyDynamicPresetCall(item,1)
    }

    override fun displaySystemPresets(dynamicListData: List<DynamicCurveModel>) {
        // Showing data also hides the empty view and the update-device panel that an earlier state
        // may have left visible.
        binding.layoutDynamicPresetView.visibility = View.VISIBLE
        binding.tvEmptyViewDynamicPreset.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.GONE
        // Sorts by the localized title in lower case using the default locale. For example, the
        // titles "Sunset", "aurora" and "Candle" become aurora, Candle, Sunset, so the order
        // follows the device language.
        val sortedDynamicListData = dynamicListData.sortedBy { getString(it.titleResId).toLowerCase(Locale.getDefault()) }
        systemDynamicPresetsAdapterSystem.setItems(sortedDynamicListData)
    }

    override fun showDynamicPresetEmptyView() {
        // The empty state hides the system section together with the update panel.
        binding.layoutSystemPresetDynamicSection.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.GONE
        binding.tvEmptyViewDynamicPreset.visibility = View.VISIBLE
    }

    override fun showDeviceOfflineMessage(){
        dynamicPresetFragmentListener.showDeviceOfflineMessage()
    }

    override fun showGroupOfflineMessage(){
        dynamicPresetFragmentListener.showGroupOfflineMessage()
    }

    /**
     * Group system apply. Take 5 devices, 4 supported and 1 of them offline, so 3 are supported
     * and online: the dialog receives 5, 3, 1, 4, and the presenter is told to apply to 3 devices.
     */
    override fun applySystemPresetOnGroup(item: DynamicCurveModel,
                                          supportedDeviceCountExcludingOffline: Int,
                                          offlineNodes: Int,
                                          supportedDeviceCount: Int,
                                          totalDeviceCount: Int,
                                          isSynchronousCall: Boolean) {
        dialog = DialogFactory.getSystemPresetApplyProgressDialog(activity!!,
            getString(R.string.lbl_applying_dynamic_preset),
            totalDeviceCount,
            supportedDeviceCountExcludingOffline,
            offlineNodes,
            supportedDeviceCount,
            100,
            isSynchronousCall,
            null,
            getString(R.string.lbl_stop),
            ApplyDynamicPresetStopCall(item)
        )
        dialog.setCancelable(false)
        dialog.show()
        dynamicPresetPresenter.onApplyDynamicPresetCall(item,supportedDeviceCountExcludingOffline)
    }

    override fun showDynamicPresetSuccessDialog(
        successPercentage: Int,
        successCount: Int,
        failureCount: Int,
        supportedDeviceCount: Int
    ) {
        // Updates the current apply dialog with the percentage, success count and supported count.
        DialogFactory.stopProgressBarWithUpdate(dialog, successPercentage, successCount, supportedDeviceCount)
    }

    override fun showDynamicPresetSuccessMessage(presetNameId: Int) {
        // Resolves the string resource id to text before passing it to the host.
        dynamicPresetFragmentListener.showDynamicPresetSuccessMessage(getString(presetNameId))
    }

    override fun showGatewayOfflineMessage(){
        dynamicPresetFragmentListener.showGatewayOfflineMessage()
    }

    override fun setCurrentGroupNode(node: ImmutableNode) {
        dynamicPresetPresenter.setCurrentNode(node)
    }

    override fun openSystemPresetSettingOptionsForGroup(item: DynamicCurveModel,
                                                        position: Int, groupId:String) {
        // Inflates the popup with a null root. It is anchored on the RecyclerView child at that
        // index, whose root must be a ConstraintLayout for the cast to succeed.
        val layoutInflater = LayoutInflater.from(context)
        val customView = layoutInflater.inflate(R.layout.layout_dynamic_system_preset_popup, null)
        val itemView = binding.rvSystemDynamicPresets.getChildAt(position) as ConstraintLayout
        popUpWindow = UIUtils.showPopUpWindow(customView, itemView, activity!!)
        // The popup layout must contain tvConfigure, otherwise the !! below throws.
        val tvConfigure = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvConfigure)
        tvConfigure!!.setOnClickListener(ClickListenerWithAnalytics {
            // The popup is dismissed before navigating so it does not stay on screen over the next
            // view.
            popUpWindow?.dismiss()
            dynamicPresetFragmentListener.navigateToConfigureDynamicPresetViewForGroup(item, groupId)
        })
    }

    override fun openSystemPresetSettingOptionsForNode(item: DynamicCurveModel,
                                                       position: Int, nodeId: String) {
        // Same as the group version, but Configure navigates with the node id.
        val layoutInflater = LayoutInflater.from(context)
        val customView = layoutInflater.inflate(R.layout.layout_dynamic_system_preset_popup, null)
        val itemView = binding.rvSystemDynamicPresets.getChildAt(position) as ConstraintLayout
        popUpWindow = UIUtils.showPopUpWindow(customView, itemView, activity!!)
        val tvConfigure = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvConfigure)
        tvConfigure!!.setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow?.dismiss()
            dynamicPresetFragmentListener.navigateToConfigureDynamicPresetViewForNode(item, nodeId)
        })
    }

    override fun openCustomPresetSettingOptionsForNode(
        item: CustomDynamicCurveModel,
        position: Int,
        nodeId: String
    ) {
        // Custom popups use a different layout that also offers Delete.
        val layoutInflater = LayoutInflater.from(context)
        val customView = layoutInflater.inflate(R.layout.layout_custom_dynamic_preset_popup, null)
        val itemView = binding.rvCustomDynamicMoods.getChildAt(position) as ConstraintLayout
        popUpWindow = UIUtils.showPopUpWindow(customView, itemView, activity!!)
        val tvConfigure = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvConfigure)
        tvConfigure!!.setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow?.dismiss()
            dynamicPresetFragmentListener.navigateToConfigureCustomDynamicPresetViewForNode(item, nodeId)
        })

        val tvDelete = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvDelete)
        // Delete does not remove the mood itself; it closes the popup and hands the item to the
        // presenter, which drives the confirmation flow.
        tvDelete!!.setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow?.dismiss()
            dynamicPresetPresenter.onDeleteCustomCurveButtonClick(item)
        })
    }

    override fun openCustomPresetSettingOptionsForGroup(
        item: CustomDynamicCurveModel,
        position: Int,
        groupId: String
    ) {
        // Group counterpart of the custom popup; Configure navigates with the group id.
        val layoutInflater = LayoutInflater.from(context)
        val customView = layoutInflater.inflate(R.layout.layout_custom_dynamic_preset_popup, null)
        val itemView = binding.rvCustomDynamicMoods.getChildAt(position) as ConstraintLayout
        popUpWindow = UIUtils.showPopUpWindow(customView, itemView, activity!!)
        val tvConfigure = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvConfigure)
        tvConfigure!!.setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow?.dismiss()
            dynamicPresetFragmentListener.navigateToConfigureCustomDynamicPresetViewForGroup(item, groupId)
        })

        val tvDelete = popUpWindow?.getContentView()?.findViewById<TextView>(R.id.tvDelete)
        tvDelete!!.setOnClickListener(ClickListenerWithAnalytics {
            popUpWindow?.dismiss()
            dynamicPresetPresenter.onDeleteCustomCurveButtonClick(item)
        })
    }

    override fun showUpdateDeviceView(node: ImmutableNode) {
        // Node variant: hides the presets, shows the update panel with the single-device text, and
        // binds the button to this node's update screen.
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.VISIBLE
        binding.tvDeviceNotSupported.text = getString(R.string.msg_device_not_support_dynamic_preset)
        binding.tvUpdateDevice.text = getString(R.string.lbl_update_device)
        binding.tvUpdateDevice.setOnClickListener(ClickListenerWithAnalytics {
            firmwareNotSupportedNode(node)
        })
    }

    override fun showUpdateDeviceViewGroup()
    {
        // Group variant: uses the plural update texts and sends the button to the general update
        // screen, with no node attached.
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.VISIBLE
        binding.tvDeviceNotSupported.text = getString(R.string.msg_device_update_dynamic_preset)
        binding.tvUpdateDevice.text = getString(R.string.lbl_update_devices)
        binding.tvUpdateDevice.setOnClickListener(ClickListenerWithAnalytics {
            firmwareNotSupportedGroup()
        })
    }

    override fun showDeviceDynamicPresetNotSupportedView() {
        // Shown when updating cannot help: both the update button and the separator are hidden,
        // leaving only the message.
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.GONE
        binding.separator.visibility = View.GONE
        binding.tvDeviceNotSupported.text = getString(R.string.msg_device_not_support_dynamic_preset)
    }

    override fun showDeviceDynamicPresetNotSupportedViewGroup()
    {
        // Same as the node variant, but with the group message text.
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.GONE
        binding.separator.visibility = View.GONE
        binding.tvDeviceNotSupported.text = getString(R.string.msg_device_update_dynamic_preset)
    }

    private fun firmwareNotSupportedGroup() {
        dynamicPresetFragmentListener.navigateToUpdateDevice()
    }

    private fun firmwareNotSupportedNode(node: ImmutableNode) {
        dynamicPresetFragmentListener.navigateToUpdateDeviceForNode(node)
    }

    override fun showCoachMarkForSystemDynamicPreset(position: Int) {
        // findViewHolderForAdapterPosition returns null when the item is not laid out, and the
        // safe-call chain then skips the coach mark without an error.
        val viewHolder =
            binding.rvSystemDynamicPresets.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.findViewById<ImageView>(R.id.imageDynamicPreset)?.let {
            dynamicPresetFragmentListener.showCoachMarkForDynamicPreset(
                it, getString(R.string.lbl_coach_mark_title_short_long_press),
                getString(R.string.lbl_coach_mark_desc_dynamic_preset_short_long_press)
            )
        }
    }

    override fun showCoachMarkForCustomDynamicPreset(position: Int) {
        // Same as the system coach mark, but looked up in the custom grid.
        val viewHolder =
            binding.rvCustomDynamicMoods.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.findViewById<ImageView>(R.id.imageDynamicPreset)?.let {
            dynamicPresetFragmentListener.showCoachMarkForDynamicPreset(
                it, getString(R.string.lbl_coach_mark_title_short_long_press),
                getString(R.string.lbl_coach_mark_desc_dynamic_preset_short_long_press)
            )
        }
    }

    /**
     * An inner class so it can reach the presenter. It closes the dialog it receives and then
     * tells the presenter to stop applying this item.
     */
    private inner class ApplyDynamicPresetStopCall(val item: DynamicCurveModel) :
        DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            dynamicPresetPresenter.onApplyDynamicPresetStopClick(item)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden flag to the presenter, which decides what the banner ad does.
        dynamicPresetPresenter.handleBannerAdVisibility(hidden)
    }



    //////////////////////////////// Custom Dynamic Curve ///////////////////////////////////////

    override fun showDeletePresetDialog(item: CustomDynamicCurveModel) {
        // The Delete button only reports the confirmation to the presenter, and Cancel closes the
        // dialog.
        DialogFactory.getCustomConfirmationDialog(context!!,
            getString(R.string.lbl_delete_custom_preset),
            getString(R.string.msg_delete_custom_preset),
            getString(R.string.lbl_delete),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dynamicPresetPresenter.onDeleteConfirmationClick(item)
                }
            },
            getString(R.string.lbl_cancel),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dialog.dismiss()
                }
            },
        ).show()
    }

    override fun showDeletePresetDialogWithScheduler(item: CustomDynamicCurveModel) {
        // The scheduler variant puts the mood-confirmation text, a newline, and then the usual
        // delete message together. It passes null as the Cancel listener.
        DialogFactory.getCustomConfirmationDialog(context!!,
            getString(R.string.lbl_delete_custom_preset),
                    getString(R.string.msg_delete_custom_dynamic_mood_confirmation) + "\n" + getString(R.string.msg_delete_custom_preset),
            getString(R.string.lbl_delete),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    dynamicPresetPresenter.onDeleteConfirmationClick(item)
                }
            },
            getString(R.string.lbl_cancel),
            null,
            ).show()
    }

    override fun showCustomDynamicCurveDeleteSuccessMessage() {
        dynamicPresetFragmentListener.showCustomDynamicPresetDeletedMessage()
    }

    override fun showDeleteCustomDynamicCurveFailedMessage() {
        dynamicPresetFragmentListener.showUnableToDeleteCustomDynamicPresetMessage()
    }

    override fun showNetworkError() {
        dynamicPresetFragmentListener.showNetworkErrorMessage()
    }

    override fun showCustomDynamicMoods(list: List<CustomDynamicCurveModel>) {
        // Custom moods are shown in the order the presenter gives, without the title sort used for
        // system presets.
        customDynamicMoodsAdapter.setItems(list)
    }

    override fun navigateToCreateEditCustomDynamicPresetScreen(
        item: CustomDynamicCurveModel,
        isNodeSelected: Boolean,
        deviceId: String
    ) {
        // Forwards the item, whether a node is selected, and the device id unchanged to the host.
        dynamicPresetFragmentListener.navigateToCreateEditCustomDynamicPresetScreen(item, isNodeSelected, deviceId)
    }

    override fun customCurveListGone() {
        // Collapses the custom grid and updates its own expand icon, matching
        // systemPresetListGone.
        UIUtils.collapse(binding.rvCustomDynamicMoods, binding.ivCustomDynamicPresetExpandIcon)
    }

    override fun customCurveListVisible() {
        UIUtils.expand(binding.rvCustomDynamicMoods, binding.ivCustomDynamicPresetExpandIcon)
    }


    override fun hideCustomDynamicPresetSection() {
        // Hides or shows the whole custom section, header included, and not only its grid.
        binding.layoutCustomDynamicPresetSection.visibility = View.GONE
    }

    override fun showCustomDynamicPresetSection() {
        binding.layoutCustomDynamicPresetSection.visibility = View.VISIBLE
    }

    override fun showSystemDynamicPresetSection() {
        binding.layoutSystemPresetDynamicSection.visibility = View.VISIBLE
    }

    override fun applyCustomDynamicMood(item: CustomDynamicCurveModel) {
        // Single-device custom apply: the dialog counts are 1, 1, 0, 1. Unlike applySystemPreset,
        // this only shows the dialog and does not call the presenter.
        dialog = DialogFactory.getSystemPresetApplyProgressDialog(activity!!,
            getString(R.string.lbl_applying_custom_dynamic_moods),
            1,
            1,
            0,
            1,
            100,
            true,
            null,
            getString(R.string.lbl_stop),
            ApplyCustomDynamicMoodStopCall(item)
        )
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun applyCustomDynamicMoodOnGroup(item: CustomDynamicCurveModel, totalDeviceCount: Int, totalDeviceSupportedCount: Int, offlineNodes: Int, supportedDeviceCount: Int, isSynchronousCall: Boolean) {
        // Passes the group counts to the dialog in the order received; as with the single-device
        // version, no presenter call follows.
        dialog = DialogFactory.getSystemPresetApplyProgressDialog(activity!!,
            getString(R.string.lbl_applying_custom_dynamic_moods),
            totalDeviceCount,
            totalDeviceSupportedCount,
            offlineNodes,
            supportedDeviceCount,
            100,
            isSynchronousCall,
            null,
            getString(R.string.lbl_stop),
            ApplyCustomDynamicMoodStopCall(item)
        )
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showCustomDynamicCurveSuccessDialog(applyPercentage: Int, successCount: Int, failureCount: Int, supportedDeviceCount: Int) {
        // Updates the same shared dialog field that the custom apply methods set.
        DialogFactory.stopProgressBarWithUpdate(dialog, applyPercentage, successCount, supportedDeviceCount)
    }

    override fun showCustomDynamicCurveSuccessMessage() {
        dynamicPresetFragmentListener.showCustomDynamicPresetSuccessMessage()
    }

    private inner class ApplyCustomDynamicMoodStopCall(val item: CustomDynamicCurveModel) :
        DialogFactory.DialogButtonClickListener {
        /**
         * Closes the dialog it receives and then tells the presenter to stop applying this custom
         * mood.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            dynamicPresetPresenter.onApplyCustomDynamicCurveStopClick(item)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; from here on, any binding access throws until onCreateView
        // runs again.
        _binding = null
    }

    /**
     * The host activity must implement this. The loading, cloud-error and network-error methods
     * called above come from the IFragmentCallback supertype.
     */
    interface DynamicPresetFragmentListener : IFragmentCallback {
        fun configureFabForDynamicPreset()
        fun navigateToConfigureDynamicPresetViewForNode(item: DynamicCurveModel, nodeId: String)
        fun navigateToConfigureDynamicPresetViewForGroup(item: DynamicCurveModel, groupId: String)
        fun hideFABMenu()
        fun moveToControlTab()
        fun showDynamicPresetSuccessMessage(presetName: String)
        fun navigateToUpdateDevice()
        fun navigateToUpdateDeviceForNode(node: ImmutableNode)
        fun showCoachMarkForDynamicPreset(
            selectedView: View,
            title: String,
            description: String
        )
        fun showDeviceOfflineMessage()
        fun showGroupOfflineMessage()
        fun showGatewayOfflineMessage()


        ///// custom dynamic curve ///////
        fun showUnableToDeleteCustomDynamicPresetMessage()

        fun showCustomDynamicPresetDeletedMessage()

        fun navigateToCreateEditCustomDynamicPresetScreen(item: CustomDynamicCurveModel, isNodeSelected: Boolean, deviceId: String)

        fun showCustomDynamicPresetSuccessMessage()

        fun navigateToConfigureCustomDynamicPresetViewForNode(item: CustomDynamicCurveModel, nodeId: String)
        fun navigateToConfigureCustomDynamicPresetViewForGroup(item: CustomDynamicCurveModel, groupId: String)
    }
}
