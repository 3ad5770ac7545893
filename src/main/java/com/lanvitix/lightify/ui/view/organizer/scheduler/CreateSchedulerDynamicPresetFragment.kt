/*
 * A fragment that lets the user choose one dynamic lighting curve for a schedule, from either a
 * grid of system presets or a grid of custom moods, and forwards the choice to the host activity.
 * newInstanceForSchedule packs device and curve settings into arguments. onAttach injects and
 * attaches the presenter and casts the activity to the listener, onCreate hands the arguments to
 * the presenter, and onViewCreated builds both adapters and their click handlers. The presenter
 * then calls back through the view contract to fill the grids, swap in empty, update or
 * unsupported panels, preselect items and return the result. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDynamicPresetsBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.CustomDynamicMoodsAdapter
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.SystemDynamicPresetsAdapter
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject

/**
 * Lets the user pick a system dynamic preset or a custom dynamic mood for a schedule.
 * Create it via newInstanceForSchedule. The selected item is passed back
 * to the Activity via [DynamicPresetFragmentListener].
 */
class CreateSchedulerDynamicPresetFragment : BaseFragment(),
    IDynamicPresetContract.IViewDynamicPresetViewMvpView {

    /**
     * Host activity callbacks, assigned in onAttach by an unchecked cast, so attaching to an
     * activity that does not implement the interface fails with an exception there.
     */
    lateinit var dynamicPresetFragmentListener: DynamicPresetFragmentListener
    /**
     * Filled by AndroidSupportInjection in onAttach, which must run before any presenter call or
     * this lateinit throws.
     */
    @Inject
    lateinit var dynamicPresetPresenter: IDynamicPresetContract.IDynamicPresetViewPresenter

    /**
     * Created in initRecyclerViews, so presenter callbacks that touch it before onViewCreated
     * would hit an uninitialized lateinit.
     */
    lateinit var systemDynamicPresetsAdapter: SystemDynamicPresetsAdapter
    /**
     * Column count shared by both grids.
     */
    private val NUM_COLUMNS = 3
    lateinit var customMoodDynamicAdapter: CustomDynamicMoodsAdapter

    lateinit var dialog: Dialog
    /**
     * Non-null only from onCreateView until onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: FragmentDynamicPresetsBinding? = null
    private val binding get() = _binding!!

    companion object {

        val TAG: String = CreateSchedulerDynamicPresetFragment::class.java.simpleName

        /**
         * Curve dim, CCT and averaging flags are stored only when sceneName is not blank, matching
         * the check in onCreate; the custom-curve flag and curve data are always stored. For
         * example, sceneName "" leaves the four curve keys absent, and onCreate then skips
         * setScheduleCurveConfig entirely.
         */
        fun newInstanceForSchedule(deviceId: String, deviceType: String, sceneName: String,
                                   dim: Int, cct: Int, avgDim: Boolean,
                                   avgCCT: Boolean, isCustomCurve: Boolean,
                                   curveData: Serializable?): CreateSchedulerDynamicPresetFragment {
            val dynamicPresetFragment = CreateSchedulerDynamicPresetFragment()
            val args = Bundle()
            args.putString("DEVICE_TYPE", deviceType)
            args.putString("DEVICE_ID", deviceId)
            args.putString("KEY_PRESET_NAME", sceneName)
            if (sceneName.isNotBlank()) {
                args.putInt("KEY_CURVE_DIM", dim)
                args.putInt("KEY_CURVE_CCT", cct)
                args.putBoolean("KEY_IS_AVG_DIM", avgDim)
                args.putBoolean("KEY_IS_AVG_CCT", avgCCT)
            }
            args.putBoolean("KEY_ID_CUSTOM_CURVE", isCustomCurve)
            // A null curveData is stored as a null entry.
            args.putSerializable("KEY_CURVE_DATA", curveData)

            dynamicPresetFragment.arguments = args
            return dynamicPresetFragment
        }
    }


    /**
     * Injection runs first because attachView needs the injected presenter; the listener cast
     * happens before super.onAttach.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        dynamicPresetPresenter.attachView(this)
        dynamicPresetFragmentListener = activity as DynamicPresetFragmentListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to an empty string so the isNotBlank check below treats a missing name like a
        // blank one.
        val KEY_PRESET_NAME = arguments?.getString("KEY_PRESET_NAME") ?: ""
        // setData receives the raw, possibly null, preset name rather than the defaulted value
        // above.
        dynamicPresetPresenter.setData(
            arguments?.getString("DEVICE_TYPE"),
            arguments?.getString("DEVICE_ID"),
            arguments?.getString("KEY_PRESET_NAME"))

        // Curve values are read only for a named preset; Bundle.getInt and getBoolean would return
        // 0 and false for absent keys.
        if (arguments != null && KEY_PRESET_NAME.isNotBlank()) {
            val KEY_CURVE_DIM = arguments!!.getInt("KEY_CURVE_DIM")
            val KEY_CURVE_CCT = arguments!!.getInt("KEY_CURVE_CCT")
            val KEY_IS_AVG_DIM = arguments!!.getBoolean("KEY_IS_AVG_DIM")
            val KEY_IS_AVG_CCT = arguments!!.getBoolean("KEY_IS_AVG_CCT")
            val KEY_ID_CUSTOM_CURVE = arguments!!.getBoolean("KEY_ID_CUSTOM_CURVE")
            // Curve data is read only when the custom-curve flag is set; otherwise null goes to
            // the presenter.
            val KEY_CURVE_DATA: CustomDynamicCurveModel? = if (KEY_ID_CUSTOM_CURVE) {
                arguments!!.getSerializable("KEY_CURVE_DATA") as CustomDynamicCurveModel
            } else {
                null
            }
            dynamicPresetPresenter.setScheduleCurveConfig(
                KEY_CURVE_DIM,
                KEY_CURVE_CCT,
                KEY_IS_AVG_DIM,
                KEY_IS_AVG_CCT,
                KEY_ID_CUSTOM_CURVE,
                KEY_CURVE_DATA
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentDynamicPresetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPresenter(): IDynamicPresetContract.IDynamicPresetViewPresenter {
        return dynamicPresetPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecyclerViews must run before initListeners, which sets listeners on the adapters it
        // creates.
        initRecyclerViews()
        initListeners()
    }

    private fun initRecyclerViews() {
        binding.rvSystemDynamicPresets.layoutManager =
            GridLayoutManager(context, NUM_COLUMNS)
        binding.rvSystemDynamicPresets.setHasFixedSize(true)
        // The host activity must still be present here, as activity and context are dereferenced
        // with !!.
        systemDynamicPresetsAdapter = SystemDynamicPresetsAdapter(activity!!, true)
        binding.rvSystemDynamicPresets.addItemDecoration(GridBorderItemDecoration(context!!))
        binding.rvSystemDynamicPresets.adapter = systemDynamicPresetsAdapter
        binding.rvSystemDynamicPresets.isNestedScrollingEnabled = false

        binding.rvCustomDynamicMoods.layoutManager =
            GridLayoutManager(context, NUM_COLUMNS)
        binding.rvCustomDynamicMoods.setHasFixedSize(true)
        customMoodDynamicAdapter =
            CustomDynamicMoodsAdapter(activity!!, true)
        binding.rvCustomDynamicMoods.addItemDecoration(GridBorderItemDecoration(context!!))
        binding.rvCustomDynamicMoods.adapter = customMoodDynamicAdapter
        binding.rvCustomDynamicMoods.isNestedScrollingEnabled = false
    }

    private fun initListeners() {
        // Passes whether the system grid is currently shown; the presenter decides the toggle and
        // answers through systemDynamicPresetListGone or systemDynamicPresetListVisible.
        binding.relativeLayoutSystemPresetsDynamic.setOnClickListener(ClickListenerWithAnalytics {
            dynamicPresetPresenter.onSystemDynamicPresetsSectionShowHideClick(binding.rvSystemDynamicPresets.visibility == View.VISIBLE)
        })

        systemDynamicPresetsAdapter.setListener(object :
            OnRecyclerObjectClickListener<DynamicCurveModel> {
            override fun onItemClicked(item: DynamicCurveModel, position: Int) {
                onSystemDynamicPresetItemClick(item)
            }

            // Returning true consumes the long press so no ordinary click follows it.
            override fun onItemLongClicked(item: DynamicCurveModel, position: Int):
                    Boolean {
                dynamicPresetPresenter.onSystemDynamicPresetLongClick(item, position)
                return true
            }

            override fun onRowClicked(item: DynamicCurveModel, position: Int) {
            }
        })

        binding.tvUpdateDevice.setOnClickListener(ClickListenerWithAnalytics {
            dynamicPresetPresenter.onUpdateDeviceClicked()
        })

        // Same toggle pattern as the system header, answered through customDynamicMoodListGone or
        // customDynamicMoodListVisible.
        binding.relativeLayoutCustomDynamicPresets.setOnClickListener(ClickListenerWithAnalytics {
            dynamicPresetPresenter.onCustomDynamicMoodShowHideClick(binding.rvCustomDynamicMoods.visibility == View.VISIBLE)
        })

        customMoodDynamicAdapter.setListener(object :
            OnRecyclerObjectClickListener<CustomDynamicCurveModel> {
            override fun onItemClicked(item: CustomDynamicCurveModel, position: Int) {
                onCustomDynamicMoodItemClick(item)
            }

            // A long press on a custom mood behaves exactly like a tap.
            override fun onItemLongClicked(item: CustomDynamicCurveModel, position: Int):
                    Boolean {
                onCustomDynamicMoodItemClick(item)
                return true
            }

            override fun onRowClicked(item: CustomDynamicCurveModel, position: Int) {
            }
        })

    }

    /**
     * Tapping the selected preset clears it and resets the presenter; tapping another clears both
     * grids first, so a tap on preset B while mood M is selected leaves only B marked. The custom
     * grid is redrawn inside the else branch because only there does its state change, while this
     * grid is redrawn after either branch.
     */
    private fun onSystemDynamicPresetItemClick(item: DynamicCurveModel) {
        if (systemDynamicPresetsAdapter.isSelected(item.name)) {
            systemDynamicPresetsAdapter.deSelect(item.name)
            dynamicPresetPresenter.resetSystemDynamicPresetSelection()
        } else {
            systemDynamicPresetsAdapter.deselectAll()
            customMoodDynamicAdapter.deselectAll()
            customMoodDynamicAdapter.notifyDataSetChanged()
            systemDynamicPresetsAdapter.select(item.name)
            dynamicPresetPresenter.onSystemDynamicPresetSelected(item)
        }
        systemDynamicPresetsAdapter.notifyDataSetChanged()
    }

    /**
     * Mirror of onSystemDynamicPresetItemClick with the roles of the two grids swapped, keeping a
     * selection in one grid from coexisting with one in the other.
     */
    private fun onCustomDynamicMoodItemClick(item: CustomDynamicCurveModel) {
        if (customMoodDynamicAdapter.isSelected(item.name)) {
            customMoodDynamicAdapter.deSelect(item.name)
            dynamicPresetPresenter.resetCustomDynamicCurveSelection()
        } else {
            customMoodDynamicAdapter.deselectAll()
            systemDynamicPresetsAdapter.deselectAll()
            systemDynamicPresetsAdapter.notifyDataSetChanged()
            customMoodDynamicAdapter.select(item.name)
            dynamicPresetPresenter.onCustomDynamicCurveSelected(item)
        }
        customMoodDynamicAdapter.notifyDataSetChanged()
    }

    /**
     * Re-sends only device type, id and preset name; curve configuration set in onCreate is not
     * refreshed, and a null bundle is ignored.
     */
    override fun refresh(data: Bundle?) {
        if (data != null) {
            dynamicPresetPresenter.setData(
                data.getString("DEVICE_TYPE"),
                data.getString("DEVICE_ID"),
                data.getString("KEY_PRESET_NAME")
            )
        }
    }

    override fun onBackPressed() {
        dynamicPresetPresenter.onBackPressed()
    }

    /**
     * The four list visibility methods are the presenter's answers to header clicks, each updating
     * the list together with its expand icon.
     */
    override fun systemDynamicPresetListGone() {
        UIUtils.collapse(binding.rvSystemDynamicPresets, binding.ivPresetExpandIcon)
    }

    override fun systemDynamicPresetListVisible() {
        UIUtils.expand(binding.rvSystemDynamicPresets, binding.ivPresetExpandIcon)
    }

    override fun customDynamicMoodListGone() {
        UIUtils.collapse(binding.rvCustomDynamicMoods, binding.ivCustomDynamicPresetExpandIcon)
    }

    override fun customDynamicMoodListVisible() {
        UIUtils.expand(binding.rvCustomDynamicMoods, binding.ivCustomDynamicPresetExpandIcon)
    }

    override fun showNetworkErrorMessage() {
        dynamicPresetFragmentListener.showNetworkErrorMessage()
    }

    /**
     * Also hides the update-device panel, which showUpdateDeviceView and its variants reveal.
     */
    override fun displaySystemPresets(dynamicListData: List<DynamicCurveModel>) {
        binding.layoutDynamicPresetView.visibility = View.VISIBLE
        binding.tvEmptyViewDynamicPreset.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.GONE
        // Sorts by the localized title in lower case using the default locale, so order follows
        // displayed text: titles "Sunrise" and "energize" sort as energize, Sunrise.
        val sortedList = dynamicListData.sortedWith(compareBy { getString(it.titleResId).lowercase(
            Locale.getDefault()
        ) })
        this.systemDynamicPresetsAdapter.setItems(sortedList)
    }

    /**
     * Custom moods keep the presenter's order and, unlike system presets, leave the update-device
     * panel untouched.
     */
    override fun displayCustomMoodPresets(customMoodListData: List<CustomDynamicCurveModel>) {
        binding.layoutDynamicPresetView.visibility = View.VISIBLE
        binding.tvEmptyViewDynamicPreset.visibility = View.GONE
        this.customMoodDynamicAdapter.setItems(customMoodListData)
    }

    override fun showDynamicPresetEmptyView() {
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.tvEmptyViewDynamicPreset.visibility = View.VISIBLE
        binding.linearLayoutUpdateDevice.visibility = View.GONE
    }

    /**
     * Keeps the outer preset layout visible so the system grid stays shown alongside the custom
     * empty message.
     */
    override fun showCustomDynamicMoodEmptyView() {
        binding.layoutDynamicPresetView.visibility = View.VISIBLE
        binding.tvEmptyViewCustomMoodDynamic.visibility = View.VISIBLE
    }

    /**
     * The popup is anchored to the grid child at the given position, which is cast to
     * ConstraintLayout; tapping Configure dismisses it before handing the item and group id to the
     * activity.
     */
    override fun openSystemPresetSettingOptionsForGroup(item: DynamicCurveModel, position: Int, groupId: String) {
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.layout_dynamic_system_preset_popup, null)
        val v: View =
            binding.rvSystemDynamicPresets.getChildAt(position) as ConstraintLayout
        val mPopupWindow = UIUtils.showPopUpWindow(layout, v, activity!!)
        mPopupWindow.contentView.findViewById<TextView>(R.id.tvConfigure)
            .setOnClickListener(ClickListenerWithAnalytics {
                mPopupWindow.dismiss()
                dynamicPresetFragmentListener.navigateToConfigureDynamicPresetViewForGroup(
                    item, groupId)
            })
    }

    /**
     * Same popup as the group variant, but Configure passes a node id to the node navigation
     * callback.
     */
    override fun openSystemPresetSettingOptionsForNode(item: DynamicCurveModel, position: Int, nodeId: String) {
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.layout_dynamic_system_preset_popup, null)
        val v: View =
            binding.rvSystemDynamicPresets.getChildAt(position) as ConstraintLayout
        val mPopupWindow = UIUtils.showPopUpWindow(layout, v, activity!!)
        mPopupWindow.contentView.findViewById<TextView>(R.id.tvConfigure)
            .setOnClickListener(ClickListenerWithAnalytics {
                mPopupWindow.dismiss()
                dynamicPresetFragmentListener.navigateToConfigureDynamicPresetViewForNode(
                    item, nodeId)
            })
    }

    /**
     * The chosen curve leaves the fragment only through this callback to the activity.
     */
    override fun returnCurveData(curveConfigModel: CurveConfigModel) {
        dynamicPresetFragmentListener.setResultData(curveConfigModel)
    }

    /**
     * Reuses the click handler, so preselecting an item that is already selected toggles it off.
     */
    override fun setSystemDynamicPresetSelected(model: DynamicCurveModel) {
        onSystemDynamicPresetItemClick(model)
    }

    override fun navigateBack() {
        this.dynamicPresetFragmentListener.onBackPressedFinish()
    }

    /**
     * Single-device variant: keeps the update button and uses the singular label.
     */
    override fun showUpdateDeviceView() {
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.VISIBLE
        binding.tvDeviceNotSupported.text =
            getString(R.string.msg_device_not_support_dynamic_preset)
        binding.tvUpdateDevice.text = getString(R.string.lbl_update_device)
    }

    /**
     * Group variant: same layout as showUpdateDeviceView with the group message and plural button
     * label.
     */
    override fun showUpdateDeviceViewGroup() {
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.VISIBLE
        binding.tvDeviceNotSupported.text =
            getString(R.string.msg_device_update_dynamic_preset)
        binding.tvUpdateDevice.text = getString(R.string.lbl_update_devices)
    }

    /**
     * Hides the update button, separator and system empty message, leaving only the unsupported
     * text.
     */
    override fun showDeviceDynamicPresetNotSupportedView() {
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.GONE
        binding.separator.visibility = View.GONE
        binding.tvEmptyViewDynamicPreset.visibility = View.GONE
        binding.tvDeviceNotSupported.text =
            getString(R.string.msg_device_not_support_dynamic_preset)
    }

    /**
     * Group variant of the unsupported panel; unlike the single-device one it does not hide the
     * system empty message.
     */
    override fun showDeviceDynamicPresetNotSupportedViewGroup() {
        binding.layoutDynamicPresetView.visibility = View.GONE
        binding.linearLayoutUpdateDevice.visibility = View.VISIBLE
        binding.tvUpdateDevice.visibility = View.GONE
        binding.separator.visibility = View.GONE
        binding.tvDeviceNotSupported.text =
            getString(R.string.msg_device_update_dynamic_preset)
    }

    /**
     * Reuses the click handler, so a mood that is already selected is toggled off.
     */
    override fun setCustomDynamicMoodSelected(customDynamicMood: CustomDynamicCurveModel) {
        onCustomDynamicMoodItemClick(customDynamicMood)
    }

    /**
     * Hides the whole custom section, header included, not just its grid.
     */
    override fun hideCustomDynamicMoodSection() {
        binding.layoutCustomDynamicPresetSection.visibility = View.GONE
    }

    override fun showLoadingBar() {
        dynamicPresetFragmentListener.showLoadingBar()
    }

    override fun hideLoadingBar() {
        dynamicPresetFragmentListener.hideLoadingBar()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        dynamicPresetFragmentListener.showCloudError(errorFactory)
    }

    /**
     * Forwards the node so the activity can open its update screen.
     */
    override fun navigateToUpdateDeviceScreen(node: ImmutableNode) {
        dynamicPresetFragmentListener.navigateToUpdateDeviceView(node)
    }

    override fun navigateToUpdateDeviceScreenForGroup() {
        dynamicPresetFragmentListener.navigateToUpdateDeviceScreenForGroup()
    }

    override fun navigateToPreviousScreen() {

    }

    /**
     * Clearing the binding releases view references the fragment would otherwise keep after its
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Callbacks the host activity must implement; onAttach casts the activity to this type, and
     * every navigation, loading, error and result call from the presenter passes through it.
     */
    interface DynamicPresetFragmentListener {

        fun setResultData(curveConfigModel: CurveConfigModel)
        fun showLoadingBar()
        fun hideLoadingBar()
        fun onBackPressedFinish()
        fun showCloudError(errorFactory: ErrorFactory)
        fun navigateToUpdateDeviceView(node: ImmutableNode)
        fun navigateToUpdateDeviceScreenForGroup()
        fun showNetworkErrorMessage()
        fun navigateToConfigureDynamicPresetViewForNode(item: DynamicCurveModel, nodeId: String)
        fun navigateToConfigureDynamicPresetViewForGroup(item: DynamicCurveModel, groupId: String)
    }
}
