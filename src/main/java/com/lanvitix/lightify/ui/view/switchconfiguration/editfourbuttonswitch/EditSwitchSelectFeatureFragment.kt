/*
 * Hosts the screen where a switch endpoint's short-press and long-press operations are picked, as
 * the passive view of an injected presenter. The factory packs the endpoint model (as Gson JSON),
 * the switch type with version and the node type into arguments, which onActivityCreated unpacks
 * and hands to the presenter before building both lists. Taps on headers and list items are
 * forwarded to the presenter, which answers through the view callbacks here to expand or collapse
 * a list, mark a selection and set the row's icon and label. The binding is shared by every
 * callback and only exists between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutShortLongPressSwitchFeaturesBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchOperationUIUtils

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList

import javax.inject.Inject

class EditSwitchSelectFeatureFragment : BaseFragment(),
    IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationViewMvpView {
    /**
     * Backing field for the view binding; set in onCreateView and nulled in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: LayoutShortLongPressSwitchFeaturesBinding? = null

    @Inject
    lateinit var fourButtonSwitchFeaturePresenter: IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter
    private lateinit var mAdapterLongPressOperation: EditSwitchLongPressAdapter
    private lateinit var mAdapterShortPressOperation: EditSwitchShortPressAdapter
    private lateinit var switchFragmentListener: ISwitchFragmentListener
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws, so every method that uses it must only run while the view exists.
     */
    private val binding: LayoutShortLongPressSwitchFeaturesBinding get() = _binding!!

    companion object {
        val TAG: String = EditSwitchSelectFeatureFragment::class.java.simpleName
        /**
         * Builds the fragment with its arguments; the three bundle keys must match the ones read
         * in onActivityCreated or the presenter gets empty strings and the endpoint parse fails.
         */
        fun newInstance(
            switchEndpoint: EndPointConfigModel,
            switchTypeWithVersion: String,
            nodeType: String
        ): EditSwitchSelectFeatureFragment {
            val fragment = EditSwitchSelectFeatureFragment()
            val args = Bundle()
            // The model is stored as a JSON string, so onActivityCreated gets back a fresh parsed
            // object, not the caller's instance.
            val endPointDetails = Gson().toJson(switchEndpoint)
            args.putString("END_POINT_CONFIG_MODEL", endPointDetails)
            args.putString("SWITCH_TYPE_WITH_VERSION", switchTypeWithVersion)
            args.putString("SWITCH_TYPE", nodeType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPresenter(): IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter {
        return fourButtonSwitchFeaturePresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutShortLongPressSwitchFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attaching the view first lets the presenter call back into this fragment while setData
        // and later calls run.
        fourButtonSwitchFeaturePresenter.attachView(this)

        // With no arguments, setData is skipped and the presenter keeps whatever state it already
        // had.
        if (arguments != null) {
            var endPointDetails = arguments?.getString("END_POINT_CONFIG_MODEL") ?: ""
            var activeEndPointConfigModel: EndPointConfigModel? =
                Gson().fromJson(endPointDetails, EndPointConfigModel::class.java)
            // The non-null assertion makes a null parse result throw here rather than passing null
            // into the presenter.
            var activeEndPointGroupId = activeEndPointConfigModel!!.selectedDeviceName

            var switchTypeWithVersion = arguments?.getString("SWITCH_TYPE_WITH_VERSION") ?: ""
            var switchType = arguments?.getString("SWITCH_TYPE") ?: ""
            fourButtonSwitchFeaturePresenter.setData(
                activeEndPointConfigModel,
                activeEndPointGroupId,
                switchTypeWithVersion,
                switchType
            )
        }

        // initRecyclerView must run before setListener, because setListener reads both lateinit
        // adapters and would throw if they were not built yet. It also runs after setData, so
        // getSceneStartIndex is read once the presenter has its data.
        initRecyclerView()
        setListener()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Wires every tap to the presenter; each header passes whether its list is shown right now,
     * leaving the expand or collapse choice to the presenter.
     */
    private fun setListener() {
        // The long-press label, its collapsed row and its features row all send the same call, so
        // a tap anywhere on the long-press header acts alike.
        binding.tvLongPress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                fourButtonSwitchFeaturePresenter.onLongPressClick(
                    binding.rvLongPressList.visibility == View.VISIBLE
                )
            }
        })

        binding.constraintLayoutLongPress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                fourButtonSwitchFeaturePresenter.onLongPressClick(
                    binding.rvLongPressList.visibility == View.VISIBLE
                )
            }
        })

        binding.constraintLayoutLongPressFeatures.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                fourButtonSwitchFeaturePresenter.onLongPressClick(
                    binding.rvLongPressList.visibility == View.VISIBLE
                )
            }
        })

        binding.constraintLayoutShortPressFeatures.setOnClickListener(View.OnClickListener {
            fourButtonSwitchFeaturePresenter.onShortPressClick(
                binding.rvShortPressList.visibility == View.VISIBLE
            )
        })

        binding.constraintLayoutShortPress.setOnClickListener(View.OnClickListener {
            fourButtonSwitchFeaturePresenter.onShortPressClick(
                binding.rvShortPressList.visibility == View.VISIBLE
            )
        })

        mAdapterShortPressOperation.setListener(object :
            OnRecyclerObjectClickListener<SwitchOperationModel> {
            // An item tap only reports the item; the selection and label are changed later, when
            // the presenter calls shortOperationClicked.
            override fun onItemClicked(item: SwitchOperationModel, position: Int) {
                fourButtonSwitchFeaturePresenter.onShortOperationClick(item)
            }

            // Returning true marks the long click as consumed, so it does nothing and does not
            // also fire a normal click.
            override fun onItemLongClicked(item: SwitchOperationModel, position: Int): Boolean {
                return true
            }

            override fun onRowClicked(item: SwitchOperationModel, rowNumber: Int) {
            }
        })

        mAdapterLongPressOperation.setListener(object :
            OnRecyclerObjectClickListener<SwitchOperationModel> {
            override fun onItemClicked(item: SwitchOperationModel, position: Int) {
                fourButtonSwitchFeaturePresenter.onLongOperationClick(item)
            }

            override fun onItemLongClicked(item: SwitchOperationModel, position: Int): Boolean {
                return true
            }

            override fun onRowClicked(item: SwitchOperationModel, rowNumber: Int) {
            }
        })
    }

    override fun getAllDevicesString(): String {
        return getString(R.string.lbl_all_devices)
    }

    override fun getDisabledString(): String {
        return getString(R.string.lbl_disabled)
    }

    /**
     * Handles a result holding either a group or a node; a null bundle throws at the assertion.
     * "Group Id" is checked first, so a bundle with both keys only updates the group, and one with
     * neither does nothing.
     */
    override fun refresh(data: Bundle?) {
        if (data!!.containsKey("Group Id")) {
            var groupName =
                data.getString("Group Id", "") ?: ""
            fourButtonSwitchFeaturePresenter.updateGroup(groupName)
        } else if (data.containsKey("NODE_ID")) {
            var nodeId = data.getString("NODE_ID", "") ?: ""
            fourButtonSwitchFeaturePresenter.updateNode(nodeId)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before any lifecycle code
        // can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement ISwitchFragmentListener; any other activity makes this
        // cast throw when the fragment is attached.
        switchFragmentListener = activity as ISwitchFragmentListener
    }

    override fun showSelectDeviceMessage() {
        switchFragmentListener.showSelectDeviceMessage()
    }

    override fun displayNetworkErrorMessage() {
        switchFragmentListener.displayNetworkErrorMessage()
    }

    /**
     * Callbacks the host activity provides so this fragment can show its messages through the
     * activity.
     */
    interface ISwitchFragmentListener {
        fun showSelectDeviceMessage()
        fun displayNetworkErrorMessage()
    }

    /**
     * Builds both lists the same way: a linear layout, a border decoration and an adapter given
     * the presenter's scene start index.
     */
    private fun initRecyclerView() {
        val lightLayoutManager = LinearLayoutManager(activity)
        binding.rvShortPressList.setLayoutManager(lightLayoutManager)
        binding.rvShortPressList.addItemDecoration(BorderItemDecoration(activity!!))
        mAdapterShortPressOperation = EditSwitchShortPressAdapter(
            activity!!,
            fourButtonSwitchFeaturePresenter.getSceneStartIndex()
        )
        binding.rvShortPressList.setAdapter(mAdapterShortPressOperation)

        val sceneLayoutManager = LinearLayoutManager(activity)
        binding.rvLongPressList.layoutManager = sceneLayoutManager
        binding.rvLongPressList.addItemDecoration(BorderItemDecoration(activity!!))
        mAdapterLongPressOperation = EditSwitchLongPressAdapter(
            activity!!,
            fourButtonSwitchFeaturePresenter.getSceneStartIndex()
        )
        binding.rvLongPressList.adapter = mAdapterLongPressOperation
    }

    /**
     * Full collapse: also tells EditSwitchActivity, while the safe variant below only changes this
     * fragment's views.
     */
    override fun shortPressFeatureListVisibilityGone() {
        (activity as EditSwitchActivity).setOperationPressGone()
        safeShortPressFeatureListVisibilityGone()
    }

    /**
     * Collapses the short-press list and then shows all four header rows again.
     */
    override fun safeShortPressFeatureListVisibilityGone() {
        UIUtils.collapse(binding.rvShortPressList, binding.imageShortPressNext)
        shortPressOperationClick(true)
    }

    /**
     * Expands the short-press list and hides the other header rows so only the open section stays
     * on screen.
     */
    override fun shortPressFeatureListVisible() {
        (activity as EditSwitchActivity).setOperationPressVisible()
        UIUtils.expand(binding.rvShortPressList, binding.imageShortPressNext)
        shortPressOperationClick(false)
    }

    override fun longPressFeatureListVisibilityGone() {
        (activity as EditSwitchActivity).setOperationPressGone()
        safeLongPressFeatureListVisibilityGone()
    }

    override fun safeLongPressFeatureListVisibilityGone() {
        UIUtils.collapse(binding.rvLongPressList, binding.imageLongPressNext)
        longPressOperationClick(true)
    }

    override fun longPressFeatureListVisible() {
        (activity as EditSwitchActivity).setOperationPressVisible()
        UIUtils.expand(binding.rvLongPressList, binding.imageLongPressNext)
        longPressOperationClick(false)
    }

    /**
     * Sets which header rows show. Expanding passes false: only the short-press features row stays
     * visible and the short-press row and both long-press rows are hidden. Collapsing passes true,
     * which shows all four rows.
     */
    private fun shortPressOperationClick(isOpen: Boolean) {
        if (!isOpen) {
            binding.constraintLayoutShortPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutShortPress.visibility = View.GONE
            binding.constraintLayoutLongPressFeatures.visibility = View.GONE
            binding.constraintLayoutLongPress.visibility = View.GONE
        } else {
            binding.constraintLayoutShortPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutLongPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutShortPress.visibility = View.VISIBLE
            binding.constraintLayoutLongPress.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of shortPressOperationClick for long press: false leaves only the long-press features
     * row shown, true shows all four rows.
     */
    private fun longPressOperationClick(isOpen: Boolean) {
        if (!isOpen) {
            binding.constraintLayoutShortPressFeatures.visibility = View.GONE
            binding.constraintLayoutShortPress.visibility = View.GONE
            binding.constraintLayoutLongPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutLongPress.visibility = View.GONE
        } else {
            binding.constraintLayoutShortPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutLongPressFeatures.visibility = View.VISIBLE
            binding.constraintLayoutShortPress.visibility = View.VISIBLE
            binding.constraintLayoutLongPress.visibility = View.VISIBLE
        }
    }

    override fun setLongPressOperationList(longPressConfigOperationList: ArrayList<SwitchOperationModel>) {
        mAdapterLongPressOperation.setItems(longPressConfigOperationList)
    }

    override fun setLongPressOperation(operation: String) {
        mAdapterLongPressOperation.select(operation)
    }

    override fun updateLongPressMoodIcon(moodIcon: String) {
        // Loads the mood image as a circle and skips both disk and memory caches, so each call
        // fetches the image again rather than showing a cached copy.
        Glide.with(activity!!).load(moodIcon).apply(
            RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        )
            .into(binding.imageLongPressIcon)
    }

    /**
     * Draws a circle built from the given colours in place of an image.
     */
    override fun setLongPressImageIconWithColorList(colorList: List<Int>) {
        binding.imageLongPressIcon
            .setImageDrawable(UIUtils.getCircleShapeDrawable(colorList))
    }

    override fun setLongPressImageIcon(icon: Int) {
        binding.imageLongPressIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, icon))
    }

    override fun updateLongPressOperationName(operationId: Int) {
        binding.tvAllLongPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(operationId))
    }

    /**
     * Resets long press to the disabled state: clears any selection, selects the "0" entry, sends
     * the adapter's first item to the presenter as the chosen operation, and shows the disable
     * icon and label.
     */
    override fun setLongPressDisabled() {
        mAdapterLongPressOperation.deselectAll()
        mAdapterLongPressOperation.select("0")
        fourButtonSwitchFeaturePresenter.setLongPressOperationData(mAdapterLongPressOperation.getItemAt(0))
        var drawableResId =
            SwitchOperationUIUtils.getSwitchConfigImageResId("Disable")
        binding.imageLongPressIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, drawableResId))
        binding.tvAllLongPress.text = getString(R.string.lbl_disabled)
    }

    override fun setShortPressOperationList(shortPressConfigOperationList: ArrayList<SwitchOperationModel>) {
        mAdapterShortPressOperation.setItems(shortPressConfigOperationList)
    }

    override fun setShortPressOperation(operation: String) {
        mAdapterShortPressOperation.select(operation)
    }

    override fun updateShortPressMoodIcon(moodIcon: String) {
        Glide.with(activity!!).load(moodIcon).apply(
            RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        )
            .into(binding.imageShortPressIcon)
    }

    override fun setShortPressImageIconWithColorList(colorList: List<Int>) {
        binding.imageShortPressIcon
            .setImageDrawable(UIUtils.getCircleShapeDrawable(colorList))
    }

    /**
     * Turns the operation id into a string resource through SwitchOperationUIUtils, then resolves
     * it in the current locale.
     */
    override fun updateShortPressOperationName(operationId: Int) {
        binding.tvAllShortPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(operationId))
    }

    override fun setShortPressImageIcon(icon: Int) {
        binding.imageShortPressIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, icon))
    }

    /**
     * Short-press twin of setLongPressDisabled, with the same reset steps in the same order.
     */
    override fun setShortPressDisabled() {
        mAdapterShortPressOperation.deselectAll()
        mAdapterShortPressOperation.select("0")
        fourButtonSwitchFeaturePresenter.setShortPressOperationData(mAdapterShortPressOperation.getItemAt(0))
        var drawableResId =
            SwitchOperationUIUtils.getSwitchConfigImageResId("Disable")
        binding.imageShortPressIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, drawableResId))
        binding.tvAllShortPress.text = getString(R.string.lbl_disabled)
    }

    /**
     * Applies a long-press pick: only this item stays selected, the presenter stores it, the row
     * shows its name and icon, and the same call a header tap makes is sent with the list's
     * current visibility.
     */
    override fun longOperationClicked(item: SwitchOperationModel) {
        mAdapterLongPressOperation.deselectAll()
        mAdapterLongPressOperation.select(item.operationId.toString())
        fourButtonSwitchFeaturePresenter.setLongPressOperationData(item)
        binding.tvAllLongPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(item.operationId))
        binding.imageLongPressIcon.visibility = View.VISIBLE
        fourButtonSwitchFeaturePresenter.onLongPressClick(
            binding.rvLongPressList.visibility == View.VISIBLE
        )
    }

    /**
     * Applies a short-press pick in the same way as longOperationClicked, using the short-press
     * adapter, label and icon.
     */
    override fun shortOperationClicked(item: SwitchOperationModel) {
        mAdapterShortPressOperation.deselectAll()
        mAdapterShortPressOperation.select(item.operationId.toString())
        fourButtonSwitchFeaturePresenter.setShortPressOperationData(item)
        binding.tvAllShortPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(item.operationId))
        binding.imageShortPressIcon.visibility = View.VISIBLE
        fourButtonSwitchFeaturePresenter.onShortPressClick(
            binding.rvShortPressList.visibility == View.VISIBLE
        )
    }

    override fun displayNetworkError() {
        switchFragmentListener.displayNetworkErrorMessage()
    }

    /**
     * Shows the saved operations for the endpoint. When both icon ids are 0 the activity and both
     * labels show the "please select" text; otherwise the activity shows its device icon.
     */
    override fun showImageForEndPoint(
        sortOpIcon: Int,
        longOpIcon: Int,
        shortPressOpId: Int,
        longPressOpId: Int
    ) {
        if (sortOpIcon == 0 && longOpIcon == 0) {
            (activity as EditSwitchActivity).setDeviceName(getString(R.string.lbl_please_select))
            binding.tvAllShortPress.text = getString(R.string.lbl_please_select)
            binding.tvAllLongPress.text = getString(R.string.lbl_please_select)
        } else {
            (activity as EditSwitchActivity).setDeviceIconVisibility()
        }

        // An icon id of 0 sets a null drawable, which leaves the image view empty. For example,
        // sortOpIcon 0 and longOpIcon non-zero takes the else branch above, clears the short-press
        // icon and draws the long-press one.
        binding.imageShortPressIcon.visibility = View.VISIBLE
        binding.imageShortPressIcon.setImageDrawable(
            if (sortOpIcon != 0) ContextCompat.getDrawable(
                activity!!,
                sortOpIcon
            ) else null
        )
        // The labels are assigned here from the operation ids whichever branch ran above, so this
        // text replaces the one set there.
        binding.tvAllShortPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(shortPressOpId))

        binding.imageLongPressIcon.visibility = View.VISIBLE
        binding.imageLongPressIcon.setImageDrawable(
            if (longOpIcon != 0) ContextCompat.getDrawable(
                activity!!,
                longOpIcon
            ) else null
        )
        binding.tvAllLongPress.text =
            getString(SwitchOperationUIUtils.getLocalizedOperationName(longPressOpId))
    }

    /**
     * Lets the host read the endpoint config as the presenter currently holds it, including the
     * choices made on this screen.
     */
    fun getUpdatedEndpointConfig(): EndPointConfigModel {
        return fourButtonSwitchFeaturePresenter.getUpdatedEndpointConfig()
    }

    override fun setShortPressOperationName(name: String) {
        binding.tvAllShortPress.text = name
    }

    override fun setLongPressOperationName(name: String) {
        binding.tvAllLongPress.text = name
    }

    override fun onBackPressed() {

    }

    /**
     * Passes a device change from the host straight to the presenter.
     */
    fun onDeviceChanged(deviceId: String) {
        fourButtonSwitchFeaturePresenter.onDeviceChanged(deviceId)
    }

    override fun onDestroyView() {
        // Clears pending Glide loads into both icons so a request finishing after the view is
        // destroyed does not write into it.
        Glide.with(this).clear(binding.imageLongPressIcon)
        Glide.with(this).clear(binding.imageShortPressIcon)
        super.onDestroyView()
        // Cleared last, after super, so the Glide clears above still have a binding to read.
        _binding = null
    }
}
