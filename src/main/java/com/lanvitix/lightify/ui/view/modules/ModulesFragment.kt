/*
 * Shows the modules screen: up to seven collapsible sections for lights, plugs, switches, sensors,
 * groups, moods and unknown devices, each a RecyclerView with its own adapter. The injected
 * presenter drives the screen by calling back into this view. It builds sections with the
 * add*ListView methods, fills them through the display*FilterList methods, shows, hides, expands
 * or collapses them, and asks for option sheets and delete dialogs. Taps on list rows go from the
 * adapters to the presenter. Navigation and toasts are handed on to the host activity through
 * IViewModulesListener. Call order matters: onAttach injects and casts the activity, onViewCreated
 * creates the adapters and then their listeners, and onActivityCreated attaches the presenter.
 */
package com.lanvitix.lightify.ui.view.modules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDisplayModulesBinding
import com.lanvitix.lightify.databinding.FragmentSearchSortModulesBinding
import com.lanvitix.lightify.databinding.ModulesLightsListBinding
import com.lanvitix.lightify.databinding.ModulesNoSearchResultLayoutBinding
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.view.base.BaseFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import android.app.Dialog
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import android.os.SystemClock
import android.widget.Toast
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.error.ErrorFactory
import java.util.Locale
import android.graphics.Color
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanvitix.lightify.ui.view.base.IFragmentCallback

/**
 * Acts as the presenter's view and as the listener for every list adapter. Each adapter calls back
 * here with the item and its adapter position, and most callbacks pass straight on to the
 * presenter. Swipe callbacks close the open rows of the other lists, so at most one list has
 * swiped rows open at a time.
 */
class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener, ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener,
    ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener,
    ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    /**
     * Backing field for binding. It is set in onCreateView and nulled in onDestroyView, so the
     * non-null getter below throws between those two points.
     */
    private var _binding: FragmentDisplayModulesBinding? = null
    /**
     * Inflated in onCreateView without a parent. setFilterIcon re-binds it to the child search
     * fragment's view whenever that fragment has one.
     */
    private var _fragmentSearchSortModulesBinding: FragmentSearchSortModulesBinding? = null
    /**
     * Not inflated separately. It is the layout included in the main binding, so it lives and dies
     * with binding.
     */
    private var _modulesNoSearchResultLayoutBinding: ModulesNoSearchResultLayoutBinding? = null
    private var _modulesLightsListBinding: ModulesLightsListBinding? = null

    /**
     * Arrow icons, one per section, each assigned when its section is built and passed to
     * UIUtils.expand and collapse next to the matching list. They stay null until the section
     * exists.
     */
    private var imgLightsExpand: ImageView? = null
    private var ivGroupsExpand: ImageView? = null
    private var imgPlugsExpand: ImageView? = null
    private var ivSwitchExpand: ImageView? = null
    private var ivSensorExpand: ImageView? = null
    private var ivMoodsExpand: ImageView? = null
    private var ivUnknownDeviceExpand: ImageView? = null

    /**
     * Section containers, looked up in the section layout by the layoutModulesLightSection id.
     * Until the matching add*ListView runs they are null, so the show and hide methods do nothing
     * through their safe calls.
     */
    private var layoutModulesLightSection: LinearLayout? = null

    private var layoutModulesGroupsSection: LinearLayout? = null
    private var layoutModulesPlugsSection: LinearLayout? = null
    private var layoutModulesSensorSection: LinearLayout? = null
    private var layoutModulesMoodsSection: LinearLayout? = null
    private var layoutModulesSwitchSection: LinearLayout? = null

    private var layoutModulesUnknownDeviceSection: LinearLayout? = null

    /**
     * Assigned only in the add*ListView methods. Code that reads them earlier, such as the
     * is*ViewExpanded checks or the coach-mark lookups, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvLightList: RecyclerView
    private lateinit var rvGroupList: RecyclerView
    private lateinit var rvPlugList: RecyclerView
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    private lateinit var rvMoodList: RecyclerView

    private lateinit var rvUnknownDeviceList: RecyclerView

    /**
     * Section titles. The display*FilterList methods rewrite each one as "label (count)".
     */
    private lateinit var tvLights: TextView
    private lateinit var tvGroup: TextView
    private lateinit var tvPlugs: TextView
    private lateinit var tvSwitch: TextView
    private lateinit var tvSensor: TextView
    private lateinit var tvMoods: TextView
    private lateinit var tvUnknownDevice: TextView

    /**
     * Id read from the "REMOVED_NODE_ID" argument and handed to the presenter as the node to
     * remove. It can be null when the key is missing.
     */
    private var nodeId: String? = null
    /**
     * Counts mood applies still in progress. setAnimationForApply raises it and
     * setCounterForApplyAnimation lowers it. While it is above zero, displayFilterMoodList drops
     * incoming lists. Example: two applies start (2), one ends (1), and mood lists are still
     * ignored until it returns to 0.
     */
    private var animationCounter: Int = 0
    /**
     * Elapsed-realtime time of the last accepted navigation. The light, group and mood-config
     * navigations share it, so a tap on any one of them blocks all three for one second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Updated only by the alphabetical option of the sort sheet. Choosing recently added goes
     * straight to the presenter and leaves this value as it was.
     */
    private var savedSortOrder: SortOrder = SortOrder.Alphabetically
    /**
     * The host activity, cast in onAttach. An activity that does not implement
     * IViewModulesListener makes that cast throw ClassCastException.
     */
    private lateinit var viewModulesListener: IViewModulesListener

    /**
     * Filled by AndroidSupportInjection in onAttach, so it must not be used before the fragment is
     * attached.
     */
    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    /**
     * Created in initRecyclerView during onViewCreated. The touch listener, the swipe callbacks
     * and closeList call closeAllItems on all seven adapters, so every one of them must exist
     * before those run.
     */
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    /**
     * Created with the fragment and put into search_fragment_container in onViewCreated.
     * onHiddenChanged resets its search UI whenever this fragment is hidden.
     */
    private var modulesSearchSortFragment = ModulesSearchSortFragment()

    /**
     * Non-null views over the nullable bindings. They throw NullPointerException if used before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val fragmentSearchSortModulesBinding get() = _fragmentSearchSortModulesBinding!!
    private val modulesNoSearchResultLayoutBinding get() = _modulesNoSearchResultLayoutBinding!!
    private val modulesLightsListBinding get() = _modulesLightsListBinding!!

    companion object {
        /**
         * Simple class name, usable as a fragment transaction tag.
         */
        val TAG: String = ModulesFragment::class.java.simpleName
        /**
         * Sets no arguments. refresh and getSelectedNodeId read "REMOVED_NODE_ID" only if a caller
         * adds arguments to the instance afterwards.
         */
        fun newInstance(): ModulesFragment {
            val fragment = ModulesFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bindings are inflated without attaching to the container; the no-result binding is
        // the one included in the main layout. Only the main binding's root is returned as the
        // fragment view.
        _binding = FragmentDisplayModulesBinding.inflate(inflater, container, false)
        _fragmentSearchSortModulesBinding =
            FragmentSearchSortModulesBinding.inflate(inflater, container, false)
        // Taken from the main binding instead of inflated, so showing or hiding it acts on the
        // copy that is really on screen.
        _modulesNoSearchResultLayoutBinding = binding.layoutNoSearchResult
        _modulesLightsListBinding =
            ModulesLightsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adapters must exist before initListeners registers on them and before the touch listener can
     * close their rows, so initRecyclerView runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the scroll area visible on each view creation, whatever hideModuleScreen last
        // set.
        binding.modulesNestedScrollView.visibility = View.VISIBLE
        initRecyclerView()
        initListeners()
        // Asks the host activity to show its plus button for this screen.
        viewModulesListener.setPlusButtonVisible()
        // Touching the layout closes any opened list items; the touch is not consumed
        binding.moduleFragmentLayout.setOnTouchListener { _, _ ->
            lightsAdapter.closeAllItems()
            plugListAdapter.closeAllItems()
            switchListAdapter.closeAllItems()
            sensorListAdapter.closeAllItems()
            groupListAdapter.closeAllItems()
            moodListAdapter.closeAllItems()
            unknownDeviceAdapter.closeAllItems()
            false
        }
        // Uses replace rather than add, so recreating the view swaps the same search fragment into
        // the container instead of stacking a second copy. commit is asynchronous, so the child
        // view is not ready when this method returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.search_fragment_container, modulesSearchSortFragment)
            .commit()
    }

    /**
     * Takes the node-removal id from the bundle and passes it to the presenter. A null bundle
     * changes nothing. A bundle without the key passes null.
     */
    override fun refresh(data: Bundle?) {
        if (data != null) {
            nodeId = data.getString("REMOVED_NODE_ID")
            modulesPresenterImpl.setNodeToRemove(nodeId)
        }
    }

    /**
     * Injection runs before super.onAttach so the presenter field is set before any lifecycle code
     * reads it. The activity is then cast to the listener interface.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModulesListener = activity as IViewModulesListener
    }

    /**
     * Back press does not pop anything here. It asks the host to switch to the home tab.
     */
    override fun onBackPressed() {
        viewModulesListener.moveToHomeTab()
    }

    /**
     * Attaches the presenter here, which the fragment lifecycle calls after onViewCreated, so the
     * adapters and listeners already exist when the presenter starts calling back.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        modulesPresenterImpl.attachView(this)
    }

    /**
     * The presenter hears about the change first. Hiding clears the search field state and stops
     * data fetching. Showing again resumes fetching and re-reads the arguments through refresh, so
     * a removal id set while hidden is applied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        modulesPresenterImpl.onFragmentHidden(hidden)
        if (hidden) {
            modulesSearchSortFragment.resetSearchUI()
            modulesPresenterImpl.stopDataFetching()
        } else {
            modulesPresenterImpl.resumeDataFetching()
            refresh(arguments)
        }
    }

    override fun getPresenter(): IViewModulesContract.IViewModulesViewPresenter {
        return modulesPresenterImpl
    }

    /**
     * Returns nothing despite its name. Like refresh, it stores the "REMOVED_NODE_ID" argument and
     * hands it to the presenter, and it skips the work when arguments is null.
     */
    override fun getSelectedNodeId() {
        if (arguments != null) {
            nodeId = arguments!!.getString("REMOVED_NODE_ID")
            modulesPresenterImpl.setNodeToRemove(nodeId)
        }
    }

    override fun showFabButton() {
        viewModulesListener.showFabButton()
    }

    /**
     * Only creates the adapters. It does not attach them to any RecyclerView; each add*ListView
     * does that when its section is built. activity!! throws if the fragment is not attached to an
     * activity.
     */
    private fun initRecyclerView() {
        lightsAdapter = ViewModuleLightsAdapter(activity!!, this)
        plugListAdapter = ViewModulePlugsAdapter(activity!!, this)
        switchListAdapter = ViewModuleSwitchAdapter(activity!!, this)
        sensorListAdapter = ViewModulesSensorAdapter(activity!!, this)
        groupListAdapter = ViewModuleGroupsAdapter(activity!!, this)
        moodListAdapter = ViewModulesMoodsAdapter(activity!!, this)
        unknownDeviceAdapter = ViewModuleUnknownDevicesAdapter(activity!!, this)

    }

    /**
     * Flips the adapter's toggle state for the group id and rebinds that row so its switch shows
     * the flipped state. The group list disables change animations, so the rebind does not
     * cross-fade.
     */
    override fun resetGroupSwitchView(item: ImmutableGroup, position: Int) {
        groupListAdapter.toggle(item.id)
        groupListAdapter.notifyItemChanged(position)
    }

    /**
     * Same as the other resets, but also repaints the light icon from the node's state. It does
     * that before notifyItemChanged, while the old view holder is still at that position.
     */
    override fun resetLightSwitchView(item: ImmutableNode, position: Int) {
        lightsAdapter.toggle(item.id)
        resetLightColor(position, item)
        lightsAdapter.notifyItemChanged(position)
    }

    override fun resetPlugSwitchView(item: ImmutableNode, position: Int) {
        plugListAdapter.toggle(item.id)
        plugListAdapter.notifyItemChanged(position)
    }

    // Resets the light icon color of the row at the given position
    private fun resetLightColor(position: Int, light: ImmutableNode) {
        // Gives null when the row is not laid out, such as when it is scrolled off or collapsed.
        // The icon is then left alone and the rebind that follows draws it instead.
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        val ivDeviceIcon = viewHolder?.itemView?.findViewById<ImageView>(R.id.ivDeviceIcon)

        // The layered light drawable is first tinted with no_color, then tinted again with the
        // colour that NodeIconColor works out for this node.
        var drawable: Drawable? = ContextCompat.getDrawable(activity!!, R.drawable.ic_sigle_light_layer)
        drawable = UIUtils.changeLightColor(activity!!, drawable, ContextCompat.getColor(activity!!, R.color.no_color))

        val iconColor = NodeIconColor(activity!!, light).iconColor
        drawable = UIUtils.changeLightColor(activity!!, drawable, iconColor)
        ivDeviceIcon?.setImageDrawable(drawable)
    }

    override fun resetSensorToggleView(sensor: ImmutableNode, position: Int) {
        sensorListAdapter.toggle(sensor.id)
        sensorListAdapter.notifyItemChanged(position)
    }

    override fun resetMoodSwitchView(item: ImmutableMood, position: Int) {
        moodListAdapter.toggle(item.id)
        moodListAdapter.notifyItemChanged(position)
    }

    // Item Click Handling --------------------------------------------------------------
    private fun initListeners() {
        // Light rows: a tap on the item acts on the light, a long press opens its option menu, and
        // a row tap opens its control flow. onItemLongClicked returns true so the long press is
        // consumed.
        lightsAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightActionClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displayLightOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightRowClicked(item)
            }
        })

        // Plugs share the light option menu and row handling. The item tap goes to
        // switchOnOffClick instead of the light action.
        plugListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.switchOnOffClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displayLightOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightRowClicked(item)
            }
        })

        // Groups use the same on/off entry as plugs but have their own option menu and row
        // handler.
        groupListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup> {
            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                modulesPresenterImpl.switchOnOffClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                modulesPresenterImpl.displayGroupOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableGroup, position: Int) {
                modulesPresenterImpl.onGroupRowClicked(item)
            }

        })

        // Mood rows wrap an ImmutableMood in MoodModel, and only the inner mood is passed to the
        // presenter. An item tap starts applying the mood.
        moodListAdapter.setListener(object : OnRecyclerObjectClickListener<MoodModel> {
            override fun onItemClicked(item: MoodModel, position: Int) {
                modulesPresenterImpl.applyClick(item.mood, position)
            }

            override fun onItemLongClicked(item: MoodModel, position: Int): Boolean {
                modulesPresenterImpl.displayMoodsOptionMenu(item.mood, position)
                return true
            }

            override fun onRowClicked(item: MoodModel, position: Int) {
                modulesPresenterImpl.onMoodRowClicked(item.mood)
            }
        })

        // For switches, an item tap and a row tap go to the same presenter call.
        switchListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSwitchRowClicked(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displaySwitchOptionMenu(position, item)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSwitchRowClicked(item)
            }
        })

        // Sensors ignore item taps. The sensor toggle arrives through onSensorToggle instead.
        sensorListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                // Do Nothing
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displaySensorOptionMenu(position, item)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSensorRowClicked(item)
            }
        })

        // For unknown devices, a long press goes to onUnknownDeviceClick rather than to an
        // option-menu call. Item taps and row taps share the row handler.
        unknownDeviceAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onUnknownDeviceRowClicked(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.onUnknownDeviceClick(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onUnknownDeviceRowClicked(item)
            }
        })


    }

    /**
     * Counts one more apply in progress before marking the row busy. displayFilterMoodList reads
     * this count to skip refreshes.
     */
    override fun setAnimationForApply(item: ImmutableMood, position: Int) {
        animationCounter++
        moodListAdapter.updateInProgressState(item, position)
    }

    private lateinit var rvLightGroupList: RecyclerView

    private lateinit var imgLightGroupsExpand: ImageView

    /**
     * Forwards the module id and list-type name to the host to open the organizer screen.
     */
    override fun navigateToCreateOrganizerForModule(item: String, name: String) {
        viewModulesListener.navigateToCreateOrganizerForModule(item, name)
    }

    /**
     * Closes the tapped row's swipe, then builds the node's bottom sheet. Only delete and cancel
     * always get listeners. For known nodes, add-to-group and add-to-shortcut are recoloured and
     * enabled only when their condition holds; otherwise they keep the layout defaults.
     */
    override fun openLightOptionDialog(node: ImmutableNode, position: Int) {
        var openPosition = position
        // Close the swipe layout of the tapped row.
        val view = rvLightList.getChildAt(openPosition)
        if (view != null) {
            // The row root must be a LinearLayout that holds a swipe_layout, or this cast throws
            // ClassCastException.
            val swipeLayout = (view as LinearLayout).findViewById<SwipeLayout>(R.id.swipe_layout)
            swipeLayout.close()
        }
        val bottomMenuDialog = BottomOptionMenu()
        val dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_light_dialog)
        val tvLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
        tvLightName.text = node.name
        val tvAddGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
        val tvAddShortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        val tvCreateOrganizer = dialog.findViewById<TextView>(R.id.tv_create_organizer)
        val tvEditLight = dialog.findViewById<TextView>(R.id.tv_edit_lights)

        // Unknown nodes skip this whole block, so their edit, group, shortcut and organizer
        // entries keep the layout defaults and get no click listeners.
        if (!node.isUnknown()) {
            tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvCreateOrganizer.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))

            // Adding to a group needs the light to be reachable, so the option is enabled only
            // while the node is online.
            if (node.isOnline) {
                tvAddGroup.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
                tvAddGroup.isEnabled = true
            }
            // A node already on the shortcut list keeps the shortcut option in its layout default
            // state.
            if (!node.isAddedToShortcut) {
                tvAddShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
                tvAddShortcut.isEnabled = true
            }
            // ClickListenerWithAnalytics wraps each action. Every entry dismisses the sheet before
            // forwarding, so the sheet is gone before the next screen or dialog opens.
            tvAddGroup.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.navigateToAddORCreateGroupActivity(node)
            })
            tvEditLight.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.navigateToEditLightActivity(node)
            })
            tvAddShortcut.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                viewModulesListener.addToShortcut(node as IControllableItem)
            })
            tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                // Organizer creation passes the node id with the LIGHTS list-type name.
                viewModulesListener.navigateToCreateOrganizerForModule(node.id, ModuleListType.LIGHTS.name)
            })
        }

        // Delete is wired for every node, unknown ones included. The presenter receives the
        // position captured when the sheet opened.
        val tvRemove = dialog.findViewById<TextView>(R.id.tv_delete)
        tvRemove.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            modulesPresenterImpl.onDeleteLightClick(node as IControllableItem, openPosition)
        })
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })
    }

    /**
     * Uses the same bottom-sheet layout as lights, with the edit label changed to the plug
     * wording. Edit and organizer are always recoloured. Add-to-group follows the online state and
     * shortcut follows isAddedToShortcut, as for lights.
     */
    override fun openPlugOptionDialog(item: ImmutableNode, position: Int) {
        var openPosition = position
        // Close the swipe layout of the tapped row.

        val view = rvPlugList.getChildAt(openPosition)
        if (view != null) {
            val swipeLayout = (view as LinearLayout).findViewById<SwipeLayout>(R.id.swipe_layout)
            swipeLayout.close()
        }
        val bottomMenuDialog = BottomOptionMenu()
        val dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_light_dialog)
        val tvLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
        tvLightName.text = item.name
        val tvAddGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
        val tvCreateOrganizer = dialog.findViewById<TextView>(R.id.tv_create_organizer)
        val tvEditLight = dialog.findViewById<TextView>(R.id.tv_edit_lights)
        val tvAddToshortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        tvEditLight.text = resources.getString(R.string.lbl_edit_plug)
        tvEditLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
        tvCreateOrganizer.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))

        if (item.isOnline) {
            tvAddGroup.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvAddGroup.isEnabled = true
        }
        tvEditLight.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.navigateToEditLightActivity(item)
        })
        tvAddGroup.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.navigateToAddORCreateGroupActivity(item)
        })
        val tvRemove = dialog.findViewById<TextView>(R.id.tv_delete)
        tvRemove.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            // Plugs are deleted through the same presenter call as lights, with the sheet's
            // captured position.
            modulesPresenterImpl.onDeleteLightClick(item as IControllableItem, openPosition)
        })
        if (!item.isAddedToShortcut) {
            tvAddToshortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            tvAddToshortcut.isEnabled = true
        }

        tvAddToshortcut.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            viewModulesListener.addToShortcut(item as IControllableItem)
        })

        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            // Plug organizers are also created with the LIGHTS list-type name.
            viewModulesListener.navigateToCreateOrganizerForModule(item.id, ModuleListType.LIGHTS.name)
        })

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
        })
    }

    /**
     * An option tap from the group adapter goes to the presenter, which decides whether to show
     * the group sheet.
     */
    override fun onGroupOptionClick(item: ImmutableGroup, position: Int) {
        modulesPresenterImpl.displayGroupOptionMenu(item, position)
    }

    /**
     * Sets the action-bar title before navigating. true is passed as disableTabs.
     */
    override fun navigateToAddNodeScreen() {
        viewModulesListener.setActionBarTitle(R.string.lbl_add_devices)
        viewModulesListener.navigateToAddNodeScreen(true)
    }

    /**
     * Collapses the light list and updates its arrow through UIUtils.
     */
    override fun lightListGone() {
        UIUtils.collapse(rvLightList, imgLightsExpand)
    }

    /**
     * Expands the light list and updates its arrow.
     */
    override fun lightListVisible() {
        UIUtils.expand(rvLightList, imgLightsExpand)
    }

    override fun plugsVisible() {
        UIUtils.expand(rvPlugList, imgPlugsExpand)
    }

    override fun plugsVisibilityGone() {
        UIUtils.collapse(rvPlugList, imgPlugsExpand)
    }

     /**
      * Contract the host activity must implement. The fragment also calls members not declared
      * here, such as showNetworkErrorMessage, showLoadingProgressDialog,
      * hideLoadingProgressDialog, showCloudError and setActionBarTitle, so those come from
      * IFragmentCallback.
      */
     interface IViewModulesListener : IFragmentCallback {
        // Show FAB button on Display modules screen.
        fun showFabButton()

        /**
         * Shows the host's banner for an offline gateway, given the currently active device.
         */
        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)

        // Set add plus button visible on Display modules screen.
        fun setPlusButtonVisible()

        // Method to move to home tab.
        fun moveToHomeTab()

        // Method to navigate to create organizer screen from modules fragment.
        fun navigateToCreateOrganizerForModule(item: String, name: String)

        // Method to add device to shortcut.
        fun addToShortcut(item : IControllableItem)

        // Method to display shortcut max limit exceed message.
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)

        // Method to display shortcut added message.
        fun showShortcutAddedMessage()

        // Method to display max limit reached for mood and shortcut screen.
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)

        // Method to display mood limit reached for group message.
        fun showMoodLimitReachedForGroupMessage(limit: Int)

        // Method to display mood limit reached for mood and shortcut screen.
        fun showMaxMoodLimitReachedMessage(limit: Int)

        // Method to display coach mark view for shortcut.
        fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String
                                             , modules_add_shortcut: CoachMarkView)

        // Method to navigate to add light to group screen
        fun navigateToAddORCreateGroupActivity(item : ImmutableNode)

        // Method to navigate to add node screen
        fun navigateToAddNodeScreen(disableTabs : Boolean)

        // method to navigate to edit light screen from modules fragment.
        fun navigateToEditLightActivity(item : ImmutableNode)

        // method to navigate to control light screen from modules fragment.
        fun navigateToLightControlScreen(data: Bundle)

        // method to navigate to control group screen from modules fragment.
        fun navigateToGroupControlScreen(data: Bundle)

        // method to navigate to edit mood config screen.
        fun navigateToEditMoodConfigScreen(item: ImmutableMood)

        // method to navigate to switch configuration screen from modules fragment.
        fun navigateToSwitchConfigurationScreen(id: String,nodeType: NodeTypeEnum)

        // method to navigate to sensor configuration overview screen from modules fragment.
        fun navigateToSensorConfigOverview(id: String,nodeType: NodeTypeEnum)

        // method to navigate to delete switch configuration screen from modules fragment.
        fun navigateToDeleteSwitchScreen(switchId: String,nodeType: NodeTypeEnum)

        // method to navigate to create or edit mood screen.
        fun navigateToMoodEditScreen(moodId: String)

        // method to display coach mark view for delete plug and group.
        fun showCoachMarkForSingleOrLongPress(view: View,title: String, desc: String)

        // Method to display module sensor delete success.
        fun displaySensorDeleteSuccess()

        // Method to display module unknown device delete success.
        fun displayUnknwonDeviceDeleteSuccess()

        // method to navigate to Mood control Settings Screen.
        fun navigateToMoodControlSettings(groupId: String)

        // method to open edit click.
        fun openMoodEditClicked(id: String)

        // Display mood delete failure message.
        fun showMoodDeleteFailureMessage()

        // Display group Delete Successfully Message.
        fun displayGroupDeleteSuccess()

        // Display Light Delete Successfully Message.
        fun displayLightDeleteSuccess()

        // Display Plug Delete Successfully Message.
        fun displayPlugDeleteSuccess()

        // Method to display coach mark view for mood play option.
        fun showCoachMarkForMoodPlay(view: View, title: String, desc: String)

        // Display mood Delete Successfully Successfully Message.
        fun showMoodDeleteSuccessMessage()

        // Display changes saved Successfully Message.
        fun showChangesSavedSuccessMessage()

        // Display switch delete success message.
        fun switchDeletedSuccessfullyMessage()

        // Display configured with switch banner message.
        fun showConfiguredWithSwitchBannerMessage(name: String)

        // Method to display coach mark view for sensor option.
        fun showCoachMarkForSensorOption(view: View, title: String, desc: String)

        // Method to navigate group edit screen
        fun openGroupEditClicked(item : ImmutableGroup)

        // Handle home click on a mood.
        fun onMoodsHomeClicked(mood : ImmutableMood)

        // Handle home click on a light.
        fun onLightHomeClicked(item: ImmutableNode)

        // Handle home click on a plug.

        fun onPlugHomeClicked(item: ImmutableNode)

        // Handle home click on a group.
        fun onGroupHomeClicked(item: ImmutableGroup)

        // Hide Fragment coach mark screen
        fun hideCoachMark()

        // To hide Key Board.
        fun hideKeyBoard()

        // To configure the activity FAB for the modules screen
        fun configureActivityFABForModulesScreen()

    }

    /**
     * Each of the following pairs expands or collapses one list with its arrow. The presenter
     * chooses which one after a header tap.
     */
    override fun groupListVisible() {
        UIUtils.expand(rvGroupList, ivGroupsExpand)
    }

    override fun groupVisibilityGone() {
        UIUtils.collapse(rvGroupList, ivGroupsExpand)
    }

    override fun moodsListVisible() {
        UIUtils.expand(rvMoodList, ivMoodsExpand)
    }

    override fun moodsVisibilityGone() {
        UIUtils.collapse(rvMoodList, ivMoodsExpand)
    }

    override fun switchListVisible() {
        UIUtils.expand(rvSwitchList, ivSwitchExpand)
    }

    override fun switchVisibilityGone() {
        UIUtils.collapse(rvSwitchList, ivSwitchExpand)
    }

    override fun sensorListVisible() {
        UIUtils.expand(rvSensorList, ivSensorExpand)
    }

    override fun sensorVisibilityGone() {
        UIUtils.collapse(rvSensorList, ivSensorExpand)
    }

    /**
     * Expands the unknown-device list with its arrow.
     */
    override fun unknownDeviceListVisible() {
        UIUtils.expand(rvUnknownDeviceList, ivUnknownDeviceExpand)
    }

    override fun unknownDeviceListVisibilityGone() {
        UIUtils.collapse(rvUnknownDeviceList, ivUnknownDeviceExpand)
    }

    /**
     * Shows the message as a long Toast using the fragment's context.
     */
    override fun showErrorMessage(localizedMessage: String?) {
        Toast.makeText(context, localizedMessage, Toast.LENGTH_LONG).show()
    }

    override fun navigateToLightControlScreen(item: ImmutableNode) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        bundle.putString("NODE_ID", item.id)
        viewModulesListener.navigateToLightControlScreen(bundle)
    }

    /**
     * Shares mLastClickTime with the light and mood navigations. The host gets the group id under
     * "GROUP_ID".
     */
    override fun navigateToGroupControlScreen(item: ImmutableGroup) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        bundle.putString("GROUP_ID", item.id)
        viewModulesListener.navigateToGroupControlScreen(bundle)
    }

    /**
     * Debounced the same way. The mood object itself is passed on, not a bundle.
     */
    override fun navigateToEditMoodConfigScreen(item: ImmutableMood) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        viewModulesListener.navigateToEditMoodConfigScreen(item)
    }

    /**
     * Forwards the mood's home-shortcut tap to the presenter.
     */
    override fun onMoodHomeClicked(item: ImmutableMood, position: Int) {
        modulesPresenterImpl.onMoodHomeClicked(item, position)
    }

    override fun onGroupHomeClicked(item: ImmutableGroup, position: Int) {
        modulesPresenterImpl.onGroupHomeClicked(item, position)
    }

    /**
     * Closes the row's swipe, then builds the group sheet. Create-mood and delete are recoloured
     * and enabled only while the group is online, with delete in primary_dark. Add-to-shortcut is
     * enabled only if the group is not on the shortcut list yet.
     */
    override fun openGroupOptionDialog(group: ImmutableGroup, position: Int) {
        val viewHolder = rvGroupList.getChildAt(position)
        if (viewHolder != null) {
            val view = viewHolder as LinearLayout
            val layout = view.findViewById<View>(R.id.swipe_layout) as SwipeLayout
            layout.close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        val bottomMenuDialog = bottomOptionMenu.getBottomMenuDialog(activity!!, R.layout.layout_bottom_sheet_group_dialog)
        val tvGroupName = bottomMenuDialog.findViewById<TextView>(R.id.tv_group_name)
        tvGroupName.text = group.name
        val tvEditGroup = bottomMenuDialog.findViewById<TextView>(R.id.tv_edit_group)
        tvEditGroup.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            viewModulesListener.openGroupEditClicked(group)
        })

        val tvCreateMood = bottomMenuDialog.findViewById<TextView>(R.id.tv_create_mood)
        tvCreateMood.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            modulesPresenterImpl.onCreateMoodClicked(group)
        })

        val tvAddToShortcut = bottomMenuDialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
        tvAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            viewModulesListener.addToShortcut(group)
        })
        // Group organizers use the GROUP list-type name.
        val tvCreateOrganizer = bottomMenuDialog.findViewById<TextView>(R.id.tv_create_organizer)
        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            viewModulesListener.navigateToCreateOrganizerForModule(group.id, ModuleListType.GROUP.name)
        })


        val tvDelete = bottomMenuDialog.findViewById<TextView>(R.id.tv_delete)
        tvDelete.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
            // Deletion goes to the presenter, which can answer with openDeleteGroupDialog or
            // showDeviceConfiguredWarningDeleteDialog.
            modulesPresenterImpl.onDeleteGroupClick(group)
        })

        if (group.isOnline()) {
            tvCreateMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvCreateMood.isEnabled = true
            tvDelete.setTextColor(ContextCompat.getColor(activity!!, R.color.primary_dark))
            tvDelete.isEnabled = true
        }
        if (!group.isAddedToShortcut) {
            tvAddToShortcut.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvAddToShortcut.isEnabled = true
        }
        val tvCancel = bottomMenuDialog.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialog.dismiss()
        })
    }


    // for Delete

    private inner class LightAlertDialogDeleteListener internal constructor(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {
        /**
         * Runs on the confirm button. It asks the presenter to delete the node, then dismisses the
         * dialog.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteNode(node)
                dialog.dismiss()
            }
        }
    }

    private inner class GroupDialogDeleteListener internal constructor(val group: ImmutableGroup) : DialogFactory.DialogButtonClickListener {
        /**
         * Confirm handler for group deletion. It deletes through the presenter, then dismisses.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteGroup(group)
                dialog.dismiss()
            }
        }
    }

    private inner class DialogCancelListener: DialogFactory.DialogButtonClickListener {
        /**
         * Cancel handler. It does nothing itself, so any dismiss on cancel is left to
         * DialogFactory.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
        }
    }

    /**
     * Chooses the message by whether moods depend on the group. With no moods the generic text is
     * formatted with the group name, for example "Kitchen". With moods a fixed warning with no
     * name is used.
     */
    override fun openDeleteGroupDialog(group: ImmutableGroup, isAnyMoodAssociated: Boolean) {
        val groupDeleteConfirmationMessage: String
        if (!isAnyMoodAssociated){
            groupDeleteConfirmationMessage = String.format(
                    getString(R.string.msg_generic_delete_confirmation_android),
                    group.name
            )
        } else {
            groupDeleteConfirmationMessage = getString(R.string.msg_group_mood_delete_confirmation)
        }
        DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_group),
                groupDeleteConfirmationMessage,
                getString(R.string.lbl_delete),
                GroupDialogDeleteListener(group),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    // for device (node) delete
    override fun openDeleteLightDialog(node: ImmutableNode) {
        // Picks the title from the node type. The four sensor types share one title, and any other
        // type, such as LIGHT or SWITCH, gets the light title.
        val lightAlertDialogTitleResId: Int
        when (node.nodeType) {
            NodeTypeEnum.PLUG -> lightAlertDialogTitleResId = R.string.lbl_delete_plug
            NodeTypeEnum.UNKNOWN -> lightAlertDialogTitleResId = R.string.lbl_delete_unknown_device
            NodeTypeEnum.SENSOR, NodeTypeEnum.CONTACT_SENSOR, NodeTypeEnum.MOTION_SENSOR, NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> lightAlertDialogTitleResId = R.string.lbl_delete_sensor
            else -> lightAlertDialogTitleResId = R.string.lbl_delete_light
        }

        val message: String
        // Online plugs and lights get fixed messages, and other online types get the generic text
        // with the name. Offline, plugs get a fixed text and every other type gets a format string
        // filled with the name twice.
        if (node.isOnline) {
            when (node.nodeType) {
                NodeTypeEnum.PLUG -> message = getString(R.string.msg_delete_plug_confirmation)
                NodeTypeEnum.LIGHT -> message = getString(R.string.msg_delete_light_confirmation)
                else -> message = String.format(
                        getString(R.string.msg_delete_device_confirmation_android),
                        node.name)

            }
        } else {
            when (node.nodeType) {
                NodeTypeEnum.PLUG -> message = getString(R.string.msg_plug_delete_offline)
                else -> {
                    val stringFormat = getString(R.string.msg_device_delete_offline_android)
                    message = String.format(stringFormat, node.name, node.name)
                }
            }
        }

        // Confirming calls LightAlertDialogDeleteListener with this node. Sensors reach here too
        // through showDeleteSensorDialog.
        DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(lightAlertDialogTitleResId),
                message,
                getString(R.string.lbl_delete),
                LightAlertDialogDeleteListener(node),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    /**
     * Forwards the group-delete success message to the host.
     */
    override fun displayGroupDeleteSuccess() {
        viewModulesListener.displayGroupDeleteSuccess()
    }

    override fun displayChangesSavedSuccess() {
        viewModulesListener.showChangesSavedSuccessMessage()
    }

    /**
     * Opens the mood control settings for the given id through the host.
     */
    override fun navigateToMoodControlSettings(id: String) {
        viewModulesListener.navigateToMoodControlSettings(id)
    }

    /**
     * Forwards a mood option request to the presenter, which may open the mood sheet.
     */
    override fun moodOptionDialogOpen(item: ImmutableMood, position : Int) {
        modulesPresenterImpl.displayMoodsOptionMenu(item, position)
    }

    /**
     * Closes the row's swipe, then builds the mood sheet. Configure is recoloured and enabled only
     * while the mood's group is online. Shortcut is enabled only if the mood is not on the
     * shortcut list. Edit, organizer, delete and cancel are always wired.
     */
    override fun openMoodsOptionDialog(mood: ImmutableMood, position: Int) {
        val swipeView = rvMoodList.getChildAt(position)

        if(swipeView != null) {
            val swipeLayout = (swipeView as LinearLayout).findViewById<View>(R.id.swipe_layout) as SwipeLayout
            swipeLayout.close()
        }
        val bottomSheetDialogFragment = BottomOptionMenu()
        val moodDialog =
                bottomSheetDialogFragment.getBottomMenuDialog(activity!!,R.layout.fragment_bottom_sheet_dialog)
        val tvMoodName =
                moodDialog.findViewById<View>(R.id.tv_mood_name) as TextView
        val tvEditMood = moodDialog.findViewById<View>(R.id.tv_edit_mood) as TextView
        val tvCreateOrganizer = moodDialog.findViewById<View>(R.id.tv_create_organizer) as TextView
        val tvAddToShortCut = moodDialog.findViewById<View>(R.id.tv_add_to_shortcut) as  TextView
        val tvDelete = moodDialog.findViewById<View>(R.id.tv_delete) as TextView
        val tvCancel = moodDialog.findViewById<View>(R.id.tv_cancel) as  TextView
        val tvConfigureMood = moodDialog.findViewById<View>(R.id.tvConfigureMood) as  TextView

        tvMoodName.text = mood.name
        tvEditMood.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.openMoodEditClicked(mood.id)
        }))
        if(mood.group.isOnline()) {
            tvConfigureMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvConfigureMood.isEnabled = true
        }
        tvConfigureMood.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.navigateToEditMoodConfigScreen(mood)
        }))
        if(mood.group.isOnline()) {
            tvConfigureMood.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvConfigureMood.isEnabled = true
        }
        if(!mood.isAddedToShortcut) {
            tvAddToShortCut.setTextColor(ContextCompat.getColor(activity!!, R.color.accent))
            tvAddToShortCut.isEnabled = true
        }
        tvAddToShortCut.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            viewModulesListener.addToShortcut(mood)
        }))
        tvCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            // Mood organizers use the MOODS list-type name.
            viewModulesListener.navigateToCreateOrganizerForModule(mood.id, ModuleListType.MOODS.name)
        }))
        tvDelete.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
            // The presenter decides whether to show showDeleteMoodDialog or the configured-device
            // warning.
            modulesPresenterImpl.onDeleteMoodClick(mood)
        }))
        tvCancel.setOnClickListener(ClickListenerWithAnalytics({
            moodDialog.dismiss()
        }))

    }

    /**
     * Generic confirmation filled with the mood's name. Confirming deletes through
     * MoodAlertDialogDeleteListener.
     */
    override fun showDeleteMoodDialog(mood : ImmutableMood) {
        DialogFactory.getCustomConfirmationDialog(context!!,
                getString(R.string.lbl_delete_mood),
                String.format(getString(R.string.msg_generic_delete_confirmation_android), mood.name),
                getString(R.string.lbl_delete),
                MoodAlertDialogDeleteListener(mood),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
        ).show()
    }

    private inner class MoodAlertDialogDeleteListener internal constructor(val mood : ImmutableMood) : DialogFactory.DialogButtonClickListener {
        /**
         * Confirm handler for mood deletion. It deletes through the presenter, then dismisses.
         */
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.let {
                it.deleteMood(mood)
                dialog.dismiss()
            }
        }
    }

    /**
     * Light home taps go to the presenter's general node handler, the same one plugs use through
     * onHomeClicked.
     */
    override fun onLightHomeClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.onNodeHomeClicked(item, position)
    }

    /**
     * Forwards a light option tap to the presenter's light menu.
     */
    override fun onLightOptionClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayLightOptionMenu(item, position)
    }


    /**
     * A failed node removal is shown with the host's network-error message.
     */
    override fun displayRemoveNodeError() {
        viewModulesListener.showNetworkErrorMessage()
    }

    /**
     * Each of these success or failure callbacks passes one message on to the host.
     */
    override fun displayLightDeleteSuccess() {
        viewModulesListener.displayLightDeleteSuccess()
    }

    override fun displayUnknownDeviceDeleteSuccess() {
        viewModulesListener.displayUnknwonDeviceDeleteSuccess()
    }

    override fun displayPlugDeleteSuccess() {
        viewModulesListener.displayPlugDeleteSuccess()
    }

    override fun displaySensorDeleteSuccess() {
        viewModulesListener.displaySensorDeleteSuccess()
    }

    override fun displayMoodDeleteSuccess() {
        viewModulesListener.showMoodDeleteSuccessMessage()
    }

    override fun showMoodDeletionFailedMessage() {
        viewModulesListener.showMoodDeleteFailureMessage()
    }

    /**
     * Replaces the list's layout params with full width and content height, so the section grows
     * or shrinks with its rows. Any margins on the old params are dropped.
     */
    private fun adjustListHeight(view: View) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
    }

    /**
     * Loading indicator and error display are handled by the host activity.
     */
    override fun showLoadingBar() {
        viewModulesListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        viewModulesListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        viewModulesListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        viewModulesListener.showNetworkErrorMessage()
    }

    override fun showMaxMoodLimitReachedMessage(limit: Int) {
        viewModulesListener.showMaxMoodLimitReachedMessage(limit)
    }

    /**
     * Makes the section visible if it is not already. While the section has not been built, the
     * safe call does nothing.
     */
    override fun showLightsSection() {
        if (layoutModulesLightSection == null || layoutModulesLightSection?.visibility != View.VISIBLE) {
            layoutModulesLightSection?.visibility = View.VISIBLE
        }
    }

    /**
     * GONE removes the whole section, header included, from the layout.
     */
    override fun hideLightsSection() {
        layoutModulesLightSection?.visibility = View.GONE
    }

    override fun showPlugsSection() {
        if (layoutModulesPlugsSection == null || layoutModulesPlugsSection?.visibility != View.VISIBLE) {
            layoutModulesPlugsSection?.visibility = View.VISIBLE
        }
    }

    override fun hidePlugsSection() {
        layoutModulesPlugsSection?.visibility = View.GONE
    }

    override fun showGroupsSection() {
        if (layoutModulesGroupsSection == null || layoutModulesGroupsSection?.visibility != View.VISIBLE) {
            layoutModulesGroupsSection?.visibility = View.VISIBLE
        }
    }

    override fun hideGroupSection() {
        layoutModulesGroupsSection?.visibility = View.GONE
    }

    override fun showMoodsSection() {
        if (layoutModulesMoodsSection == null || layoutModulesMoodsSection?.visibility != View.VISIBLE) {
            layoutModulesMoodsSection?.visibility = View.VISIBLE
        }
    }

    override fun hideMoodSection() {
        layoutModulesMoodsSection?.visibility = View.GONE
    }

    /**
     * Shows or hides the entire scroll area holding every section.
     */
    override fun showModuleScreen() {
        binding.modulesNestedScrollView.visibility = View.VISIBLE
    }

    override fun hideModuleScreen() {
        binding.modulesNestedScrollView.visibility = View.GONE
    }

    /**
     * Asks the presenter to re-run filtering of the module data.
     */
    override fun filterModuleScreenData() {
        modulesPresenterImpl.filterModuleData()
    }

    /**
     * Makes sure the list area is visible before opening the sort sheet over it.
     */
    override fun openFilterModule() {
        binding.modulesNestedScrollView.visibility = View.VISIBLE
        openFilterModuleDialog()
    }

    /**
     * The sort sheet's alphabetical entry always offers the other direction. If the presenter is
     * sorted Alphabetically it shows the descending label and icon; for any other order,
     * RecentlyAdded included, it shows ascending.
     */
    private fun openFilterModuleDialog() {
        val bottomOptionMenu = BottomOptionMenu()
        val dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!
            , R.layout.layout_bottom_sheet_filter_dialog
        )
        dialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics({ dialog.dismiss() }))
        val tvAlpha = dialog.findViewById<TextView>(R.id.tvFilterAlphabetically)
        val ivAlpha = dialog.findViewById<ImageView>(R.id.ivAlphabetically)
        // Reads the presenter's current order, not savedSortOrder, so the label matches what is
        // really applied.
        if (modulesPresenterImpl.getSortedOrder() == SortOrder.Alphabetically) {
            tvAlpha!!.text = resources.getString(R.string.lbl_filter_alphabatically_descending)
            ivAlpha!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_reverse_alphabetically
                )
            )
        } else {
            tvAlpha!!.text = resources.getString(R.string.lbl_filter_alphabatically_ascending)
            ivAlpha!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_alphabetically
                )
            )
        }
        tvAlpha.setOnClickListener(ClickListenerWithAnalytics({
            dialog.dismiss()
            // Example: current Alphabetically gives AlphabeticallyReverse. Current
            // AlphabeticallyReverse or RecentlyAdded gives Alphabetically.
            savedSortOrder =
                if (modulesPresenterImpl.getSortedOrder() == SortOrder.Alphabetically) {
                    SortOrder.AlphabeticallyReverse
                } else {
                    SortOrder.Alphabetically
                }
            modulesPresenterImpl.applyFilterOnList(savedSortOrder)
        }))

        val tvRecentlyAdded = dialog.findViewById<TextView>(R.id.tvRecentlyAdded)
        tvRecentlyAdded!!.setOnClickListener(ClickListenerWithAnalytics({
            dialog.dismiss()
            // Recently added goes straight to the presenter and is not stored in savedSortOrder.
            modulesPresenterImpl.applyFilterOnList(SortOrder.RecentlyAdded)
        }))
    }

    /**
     * Clones each group so the adapter holds its own objects. The first fill uses setItems and
     * later fills use setData. The title becomes "Groups (3)" for three groups, formatted with the
     * default locale.
     */
    override fun displayFilterGroupList(groupList: List<ImmutableGroup>) {
        val groups = groupList.map { it.clone() }
        if (groupListAdapter.list.isEmpty()) {
            groupListAdapter.setItems(groups)
        } else {
            groupListAdapter.setData(groups)
        }
        adjustListHeight(rvGroupList)
        tvGroup.text = String.format(
            Locale.getDefault(), "%s (%d)",
            resources.getString(R.string.lbl_groups), groupList.size
        )
    }

    override fun displayFilterMoodList(moodList: List<MoodModel>) {
        // Skips the whole update while any apply is running, so the in-progress row is not
        // rebound. The next list after the counter reaches 0 is shown.
        if (animationCounter > 0) {
            return
        }
        val moods = moodList.map { it.clone() }
        if (moodListAdapter.list.isEmpty()) {
            moodListAdapter.setItems(moods)
        } else {
            moodListAdapter.setData(moods)
        }
        adjustListHeight(rvMoodList)
        tvMoods.text = String.format(
            Locale.getDefault(), "%s (%d)",
            resources.getString(R.string.lbl_moods), moodList.size
        )
    }

    /**
     * Same fill pattern for lights: clone, then setItems when the adapter list is empty or setData
     * otherwise, then refresh the height and the count title.
     */
    override fun displayFilterLightList(nodeList: List<ImmutableNode>) {
        lightsAdapter.apply {
            val lightList = nodeList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(lightList) else setData(lightList)
        }
        adjustListHeight(rvLightList)
        tvLights.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_lights), nodeList.size)
    }

    /**
     * The local plugList shadows the parameter, so the adapter gets the clones. Both have the same
     * size for the title.
     */
    override fun displayPlugFilterList(plugList: List<ImmutableNode>) {
        plugListAdapter.apply {
            val plugList = plugList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(plugList) else setData(plugList)
        }
        adjustListHeight(rvPlugList)
        tvPlugs.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_plugs), plugList.size)
    }

    /**
     * Clones the switches, fills the adapter, resets the height and writes the count title.
     */
    override fun displaySwitchFilterList(sortedSwitchList: List<ImmutableNode>) {
        switchListAdapter.apply {
            val switchList = sortedSwitchList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(switchList) else setData(switchList)
        }
        adjustListHeight(rvSwitchList)
        tvSwitch.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_switches_text), sortedSwitchList.size)
    }

    /**
     * Clones the sensors, fills the adapter, resets the height and writes the count title.
     */
    override fun displaySensorFilterList(sensorList: List<ImmutableNode>) {
        sensorListAdapter.apply {
            val sensorsList = sensorList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(sensorsList) else setData(sensorsList)
        }
        adjustListHeight(rvSensorList)
        tvSensor.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_sensors), sensorList.size)
    }

    /**
     * Same pattern for unknown devices, with a count title such as "label (2)".
     */
    override fun displayUnknownDeviceFilterList(unknownDeviceList: List<ImmutableNode>) {
        unknownDeviceAdapter.apply {
            val unknownDevicesList = unknownDeviceList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(unknownDevicesList) else setData(unknownDevicesList)
        }
        adjustListHeight(rvUnknownDeviceList)
        tvUnknownDevice.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_unknown_device_list), unknownDeviceList.size)
    }

    /**
     * Re-binds to the child search fragment's view when it has one, so the icon change lands on
     * the search bar on screen. Sort orders not matched below leave the icon unchanged.
     */
    override fun setFilterIcon(sortOrder : SortOrder){
        modulesSearchSortFragment.view?.let { _fragmentSearchSortModulesBinding = FragmentSearchSortModulesBinding.bind(it) }
        when(sortOrder) {
            SortOrder.Alphabetically -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_alphabetically))
            }
            SortOrder.AlphabeticallyReverse -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_reverse_alphabetically))
            }
            SortOrder.RecentlyAdded -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_last_added))
            }
            else-> {}
        }
    }

    /**
     * Hides the no-result layout.
     */
    override fun showHideResultScreen() {
        modulesNoSearchResultLayoutBinding.root.visibility = View.GONE
    }

    /**
     * Shows the no-result layout with the light icon tinted light grey. Touching it asks the host
     * to hide the keyboard and does not consume the touch.
     */
    override fun showEmptyResultScreen() {
        modulesNoSearchResultLayoutBinding.root.visibility = View.VISIBLE
        val mDrawable = UIUtils.changeLightColor(activity!!,
            ContextCompat.getDrawable(context!!, R.drawable.ic_sigle_light_layer),
            Color.parseColor("#d8d8d8"))
        modulesNoSearchResultLayoutBinding.imageNode.setImageDrawable(mDrawable)
        modulesNoSearchResultLayoutBinding.root.setOnTouchListener { _, _ ->
            viewModulesListener.hideKeyBoard()
            false
        }
    }

    /**
     * Plug home taps use the same presenter node handler as lights.
     */
    override fun onHomeClicked(item : ImmutableNode,position : Int) {
        modulesPresenterImpl.onNodeHomeClicked(item,position)
    }

    /**
     * Plug option taps open the shared light option menu through the presenter.
     */
    override fun openOptionDialog(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayLightOptionMenu(item,position)
    }

    /**
     * A group swipe closes the rows of every other list. The group list itself is left to its
     * adapter.
     */
    override fun onGroupSwipe(item: ImmutableGroup) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * A light swipe closes the rows of every list except lights.
     */
    override fun onLightSwipe(item: ImmutableNode) {
        groupListAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }


    // A swipe in one list closes the open rows of the other lists
    override fun onPlugSwipe(item: ImmutableNode) {
        // Closes the rows of every list except plugs.
        groupListAdapter.closeAllItems()
            lightsAdapter.closeAllItems()
            moodListAdapter.closeAllItems()
            switchListAdapter.closeAllItems()
            sensorListAdapter.closeAllItems()
            unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Closes the rows of every list except switches.
     */
    override fun onSwitchSwipe(item: ImmutableNode) {
        groupListAdapter.closeAllItems()
        lightsAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Closes the rows of every list except sensors.
     */
    override fun onSensorSwipe(item: ImmutableNode) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Passes the new sensor toggle state to the presenter with the item and position.
     */
    override fun onSensorToggle(item: ImmutableNode, position: Int,state:Boolean) {
        modulesPresenterImpl.onSensorToggle(item,position,state)
    }

    override fun hideSwitchSection() {
        layoutModulesSwitchSection?.visibility = View.GONE
    }

    override fun hideSensorSection() {
        layoutModulesSensorSection?.visibility = View.GONE
    }

    /**
     * Unlike the lights, plugs, groups and moods versions, there is no null check on the field. A
     * null section still falls through the safe calls and nothing happens.
     */
    override fun showSwitchSection() {
        if (layoutModulesSwitchSection?.visibility != View.VISIBLE) {
            layoutModulesSwitchSection?.visibility = View.VISIBLE
        }
    }

    override fun showSensorSection() {
        if (layoutModulesSensorSection?.visibility != View.VISIBLE) {
            layoutModulesSensorSection?.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the rows of every list except moods.
     */
    override fun onMoodSwipe(item: ImmutableMood) {
        groupListAdapter.closeAllItems()
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Marks one mood apply as finished. Once the counter is back to 0, displayFilterMoodList
     * accepts lists again.
     */
    override fun setCounterForApplyAnimation() {
        animationCounter--
    }

    /**
     * Forwards a switch option tap to the presenter, which may open the switch sheet.
     */
    override fun openOptionSwitchDialog(position: Int, item: ImmutableNode) {
        modulesPresenterImpl.displaySwitchOptionMenu(position,item)
    }

    override fun openOptionSensorDialog(position: Int, item: ImmutableNode) {
        modulesPresenterImpl.displaySensorOptionMenu(position,item)
    }

    /**
     * Here the attached child itself is cast to SwipeLayout, unlike the light, group and mood
     * rows, which are LinearLayouts holding a swipe_layout. Configure and delete go to the
     * presenter. Shortcut is enabled only if the switch is not on the shortcut list yet.
     */
    override fun openSwitchOptionMenu(position: Int, immutableNode: ImmutableNode) {
        val v: View? = rvSwitchList.getChildAt(position)
        v?.let {
            (it as SwipeLayout).close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        val bottomMenuDialogSwitch: Dialog = bottomOptionMenu.getBottomMenuDialog(activity!!, R.layout.layout_bottom_sheet_delete_switch)
        val tvSwitchName: TextView = bottomMenuDialogSwitch.findViewById(R.id.tv_switch_name)
        tvSwitchName.text = immutableNode.name
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
        })
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_configure_switch).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            modulesPresenterImpl.doOnConfigureSwitchClick(immutableNode)
        })
        val addShortcut = bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_add_to_shortcut)
        if(!immutableNode.isAddedToShortcut) {
            addShortcut.setTextColor(ContextCompat.getColor(activity!!,R.color.accent))
            addShortcut.isEnabled = true
        }
        addShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            viewModulesListener.addToShortcut(immutableNode)
        })
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            modulesPresenterImpl.doDeleteSwitchClick(immutableNode)
        })
    }

    /**
     * Sensors use the node delete dialog, which picks the sensor title for the four sensor types.
     */
    override fun showDeleteSensorDialog(item: ImmutableNode) {
        openDeleteLightDialog(item)
    }

    /**
     * Same shape as the switch sheet. Configure opens the sensor overview directly, without asking
     * the presenter first. Delete goes to the presenter.
     */
    override fun openSensorOptionMenu(position: Int, item: ImmutableNode) {
        val v: View? = rvSensorList.getChildAt(position)
        v?.let {
            (it as SwipeLayout).close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        val bottomMenuDialogSensor: Dialog = bottomOptionMenu.getBottomMenuDialog(activity!!,
                R.layout.layout_bottom_sheet_sensor_dialog)
        val llDialogSensor: LinearLayout = bottomMenuDialogSensor.findViewById(R.id.linearLayoutSensor)
        val tvSensorName: TextView = llDialogSensor.findViewById(R.id.tv_sensor_name)
        tvSensorName.text = item.name
        llDialogSensor.findViewById<TextView>(R.id.tv_configure_sensor).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            navigateToSensorConfigOverview(item)
        })

        val addShortcut: TextView = bottomMenuDialogSensor.findViewById(R.id.tv_add_to_shortcut)
        if(!item.isAddedToShortcut) {
            addShortcut.setTextColor(ContextCompat.getColor(activity!!,R.color.accent))
            addShortcut.setEnabled(true)
        }
        addShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            viewModulesListener.addToShortcut(item)
        })


        llDialogSensor.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            modulesPresenterImpl.onDeleteSensorClick(item)
        })
        bottomMenuDialogSensor.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
        })
    }


    // region Switch

    override fun navigateToDeleteSwitch(immutableNode: ImmutableNode) {
        // Passes the switch's id and node type to the host's delete screen.
        viewModulesListener.navigateToDeleteSwitchScreen(immutableNode.id, immutableNode.nodeType)
    }

    /**
     * Forwards the switch-deleted message to the host.
     */
    override fun showSwitchDeletedSuccessfully() {
        viewModulesListener.switchDeletedSuccessfullyMessage()
    }

    /**
     * Forwards the per-group mood limit message to the host.
     */
    override fun showMessageCreatingMoodLimitReachedForGroup(limit: Int) {
        viewModulesListener.showMoodLimitReachedForGroupMessage(limit)
    }

    /**
     * Opens the switch configuration through the host with the id and node type.
     */
    override fun navigateToSwitchConfiguration(item: ImmutableNode) {
        viewModulesListener.navigateToSwitchConfigurationScreen(item.id, item.nodeType)
    }

    // endregion

    // region Sensor

    override fun navigateToSensorConfigOverview(item: ImmutableNode) {
        // Opens the sensor overview through the host with the id and node type.
        viewModulesListener.navigateToSensorConfigOverview(item.id, item.nodeType)
    }

    override fun showShortcutAddedMessage() {
        viewModulesListener.showShortcutAddedMessage()
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        viewModulesListener.showShortcutLimitExceededMessage(errorFactory)
    }

    /**
     * Anchors the coach mark on the sensor toggle of the row at this layout position. If that row
     * is not laid out, nothing is shown.
     */
    override fun showCoachMarkForSensorOption(position: Int) {
        val viewHolder = rvSensorList.findViewHolderForLayoutPosition(position)
        val toggleSensorSwitch: CustomToggleButton? = viewHolder?.itemView?.findViewById(R.id.sensorToggle)

        if (toggleSensorSwitch != null) {
            viewModulesListener.showCoachMarkForSensorOption(toggleSensorSwitch, getString(R.string.lbl_coach_mark_title_sensor_options), getString(R.string.lbl_coachmark_desc_enable_disable_sensor))
        }
    }

    // endregion

    // region Light

    override fun showCoachMarkForSingleOrLongPress(position: Int) {
        // Anchors on the light row's toggle checkbox. It skips quietly when the row is not laid
        // out.
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        val toggleLightSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleLightSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleLightSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }

    // endregion

    // region Plug

    override fun showPlugCoachMarkForSingleOrLongPress(position: Int) {
        // Plugs use the same checkbox id and the same light coach-mark texts.
        val viewHolder = rvPlugList.findViewHolderForLayoutPosition(position)
        val toggleLightSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleLightSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleLightSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }

    // endregion

    // region Group

    override fun showCoachMarkForGroupSingleOrLongPress(position: Int) {
        // Groups reuse the light coach-mark texts as well.
        val viewHolder = rvGroupList.findViewHolderForLayoutPosition(position)
        val toggleGroupSwitch: CheckBox? = viewHolder?.itemView?.findViewById(R.id.checkboxToggleIcon)

        if (toggleGroupSwitch != null) {
            viewModulesListener.showCoachMarkForSingleOrLongPress(toggleGroupSwitch, getString(R.string.lbl_coach_mark_title_short_long_press), getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
        }
    }

    // endregion

    // region Mood
    override fun showCoachMarkForMoodPlay(position: Int) {
        // Anchors the apply-mood coach mark on the row's apply background. It skips quietly when
        // the row is not laid out.
        val viewHolder = rvMoodList.findViewHolderForLayoutPosition(position)
        val moodRl: RelativeLayout? = viewHolder?.itemView?.findViewById(R.id.relativeLayoutApplyMoodBackground)
        if (moodRl != null) {
            viewModulesListener.showCoachMarkForMoodPlay(moodRl, getString(R.string.lbl_coachmark_apply_mood), getString(R.string.lbl_coachmark_desc_apply_mood))
        }
    }

    // endregion

    override fun closeList() {
        // Closes the swiped rows of every list, in the same order as the touch listener set in
        // onViewCreated.
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * The following methods anchor the add-shortcut coach mark on the home icon of the row at this
     * layout position in one list. They do nothing when the row is not laid out.
     */
    override fun showCoachMarkForHomeShortcutLight(position: Int) {
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutPlug(position: Int) {
        val viewHolder = rvPlugList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutSwitch(position: Int) {
        val viewHolder = rvSwitchList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutSensor(position: Int) {
        val viewHolder = rvSensorList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutGroup(position: Int) {
        val viewHolder = rvGroupList.findViewHolderForLayoutPosition(position)
        val shortcutImageView: ImageView? = viewHolder?.itemView?.findViewById(R.id.imageHome)
        if (shortcutImageView != null) {
            viewModulesListener.displayCoachMarkViewForShortcut(shortcutImageView, getString(R.string.lbl_coachmark_add_shortcut), getString(R.string.lbl_coachmark_desc_add_shortcut),CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

  /**
   * Same lookup for moods. The as ImageView? cast lets a missing view fall through as null.
   */
  override fun showCoachMarkForHomeShortcutMood(position: Int) {
    val viewHolder = rvMoodList.findViewHolderForLayoutPosition(position)
    val viewAdd = viewHolder?.itemView?.findViewById(R.id.imageHome) as ImageView?
    viewAdd?.let {
      viewModulesListener.displayCoachMarkViewForShortcut(viewAdd,
        getString(R.string.lbl_coachmark_add_shortcut),
        getString(R.string.lbl_coachmark_desc_add_shortcut),
        com.lanvitix.lightify.ui.models.CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
    }
  }

  /**
   * Closes open light rows before passing the shortcut request to the host.
   */
  override fun addLightToShortcut(item: ImmutableNode) {
    lightsAdapter.closeAllItems()
    viewModulesListener.onLightHomeClicked(item)
  }

  override fun addGroupToShortcut(item: ImmutableGroup) {
    groupListAdapter.closeAllItems()
    viewModulesListener.onGroupHomeClicked(item)
  }

  /**
   * Closes the plug, sensor and switch lists, since any of them can raise this. The host always
   * gets onPlugHomeClicked, whatever the node type.
   */
  override fun addNodeToShortcut(item: ImmutableNode) {
    plugListAdapter.closeAllItems()
    sensorListAdapter.closeAllItems()
    switchListAdapter.closeAllItems()
    viewModulesListener.onPlugHomeClicked(item)
  }

  /**
   * The title and desc arguments are ignored. Fixed sensor strings are sent instead.
   */
  override fun showCoachMarkForSensorOption(view: View, title: String, desc: String) {
    viewModulesListener.showCoachMarkForSensorOption(view,
      getString(R.string.lbl_coach_mark_title_sensor_options),
      getString(R.string.lbl_coachmark_desc_enable_disable_sensor))
  }

  override fun addMoodToShortcut(item: ImmutableMood) {
    moodListAdapter.closeAllItems()
    viewModulesListener.onMoodsHomeClicked(item)
  }

  /**
   * Also ignores its text arguments and sends the fixed short or long press strings.
   */
  override fun showCoachMarkForSingleOrLongPress(view: View, title: String, desc: String) {
    viewModulesListener.showCoachMarkForSingleOrLongPress(view,
      getString(R.string.lbl_coach_mark_title_short_long_press),
      getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
  }

  /**
   * Ignores its text arguments and sends the fixed apply-mood strings.
   */
  override fun showCoachMarkForMoodPlay(view: View, title: String, desc: String) {
    viewModulesListener.showCoachMarkForMoodPlay(view,
      getString(R.string.lbl_coachmark_apply_mood),
      getString(R.string.lbl_coachmark_desc_apply_mood))
  }

  /**
   * Ignores the passed texts and type, always sending the add-shortcut strings with
   * MODULES_VIEW_ADD_SHORTCUT.
   */
  override fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String, modules_add_shortcut: com.lanvitix.lightify.ui.models.CoachMarkView) {
    viewModulesListener.displayCoachMarkViewForShortcut(selectedView,
      getString(R.string.lbl_coachmark_add_shortcut),
      getString(R.string.lbl_coachmark_desc_add_shortcut),
      com.lanvitix.lightify.ui.models.CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
  }

  override fun showConfiguredWithSwitchBannerMessage(name: String) {
    viewModulesListener.showConfiguredWithSwitchBannerMessage(name)
  }

  /**
   * Builds a delete confirmation based on the item's concrete type. Any other IControllableItem
   * keeps empty title and message and a null confirm listener.
   */
  override fun showDeviceConfiguredWarningDeleteDialog(item: IControllableItem, name : String) {
    var dialogMessage : String = ""
    var listener : DialogFactory.DialogButtonClickListener? = null
    var dialogTitle : String = ""
    when (item) {
      is ImmutableNode -> {
        // Example: an offline plug gets the plug confirmation, a newline, then the offline plug
        // text. An offline light appends the offline format filled with name twice.
        if(item.isPlug()) {
          /* delete plug*/
          dialogTitle = getString(R.string.lbl_delete_plug)
          dialogMessage = getString(R.string.msg_delete_plug_confirmation)

          if (!item.isOnline) {
            dialogMessage = dialogMessage + "\n" + getString(R.string.msg_plug_delete_offline)
          }
        } else {
          /* delete light*/
          dialogTitle =  getString(R.string.lbl_delete_light)
          dialogMessage = getString(R.string.msg_delete_light_confirmation)

          if (!item.isOnline) {
            dialogMessage = dialogMessage + "\n"+  getString(R.string.msg_device_delete_offline_android, name, name)
          }
        }
        // Plugs and lights share one node delete listener, so confirming calls deleteNode either
        // way.
        listener = LightAlertDialogDeleteListener(item)
      }
      is ImmutableGroup -> {
        /* delete group*/
        dialogMessage = getString(R.string.msg_group_mood_delete_confirmation, );
        listener = GroupDialogDeleteListener(item)
        dialogTitle =  getString(R.string.lbl_delete_group)
      }
      is ImmutableMood -> {
        /* delete Mood*/
        dialogMessage = getString(R.string.msg_delete_mood_confirmation, );
        listener = MoodAlertDialogDeleteListener(item)
        dialogTitle =  getString(R.string.lbl_delete_mood)
      }
    }
    DialogFactory.getCustomConfirmationDialog(context!!, dialogTitle, dialogMessage,
      getString(R.string.lbl_delete), listener,
      getString(R.string.lbl_cancel), DialogCancelListener()).show()
  }

  /**
   * Forwards the offline-gateway banner request to the host.
   */
  override fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice) {
    viewModulesListener.showGatewayOfflineBanner(currentActiveDevice)
  }

  /**
   * Asks the host to hide its coach mark.
   */
  override fun hideCoachMark() {
    viewModulesListener.hideCoachMark()
  }

  /**
   * Forwards the shortcut limit message to the host.
   */
  override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
    viewModulesListener.showMaxLimitReachedMessage(maxShortcutLimit)
  }

  /**
   * Shows an information dialog with only an OK label. Both listeners and the second label are
   * null.
   */
  override fun showDeviceIsUnknownPopUp() {
    DialogFactory.getCustomConfirmationDialog(activity!!, getString(R.string.lbl_unknown_device),
        getString(R.string.msg_unknown_device), getString(R.string.lbl_ok), null, null,
        null).show()
  }

    // Builds the light, plug, switch and sensor sections and wires their expand/collapse clicks.

    override fun addLightListView() {
        // Inflated without a parent, so explicit params are set. setMargins takes pixels, giving
        // 32 px on each side. Each call appends a new section, so calling it twice adds two light
        // sections and the fields point to the second.
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvLightList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        imgLightsExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvLights = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvLights.text = resources.getString(R.string.lbl_lights)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        // Every section layout uses this id for its container, whatever its type.
        layoutModulesLightSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            // Passes whether the list is visible right now. Expanding or collapsing is left to the
            // presenter.
            modulesPresenterImpl.rlLightClick(rvLightList.visibility == View.VISIBLE)
        })
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        binding.listItemLayout.addView(inflatedView)
        // Each list gets its own border decoration. Adding a decoration again on a rebuilt section
        // stacks on a fresh RecyclerView only.
        val decorationWithBorder = BorderItemDecoration(context!!)
        rvLightList.layoutManager = LinearLayoutManager(activity)
        rvLightList.adapter = lightsAdapter
        // Nested scrolling is off so the list does not scroll on its own inside the outer modules
        // scroll view.
        rvLightList.isNestedScrollingEnabled = false
        rvLightList.addItemDecoration(decorationWithBorder)
    }

    /**
     * Builds the plug section the same way as lights. Its header click reports the plug list's
     * visibility.
     */
    override fun addPlugListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvPlugList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        imgPlugsExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvPlugs = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvPlugs.text = resources.getString(R.string.lbl_plugs)
        // Every section inflates the same layout, so they all share its view ids.
        layoutModulesPlugsSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlPlugsClick(rvPlugList.visibility == View.VISIBLE)
        })
        rvPlugList.setHasFixedSize(false)
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvPlugList.addItemDecoration(decorationWithBorder)
        rvPlugList.layoutManager = LinearLayoutManager(activity)
        rvPlugList.adapter = plugListAdapter
        rvPlugList.isNestedScrollingEnabled = false
    }

    /**
     * Builds the switch section. Its header reports the switch list's visibility to the presenter.
     */
    override fun addSwitchListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvSwitchList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        ivSwitchExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvSwitch = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvSwitch.text = resources.getString(R.string.lbl_switches_text)
        layoutModulesSwitchSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rvSwitchList.setHasFixedSize(false)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlSwitchClick(rvSwitchList.visibility == View.VISIBLE)
        })
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvSwitchList.layoutManager = LinearLayoutManager(activity)
        rvSwitchList.adapter = switchListAdapter
        rvSwitchList.isNestedScrollingEnabled = false
        rvSwitchList.addItemDecoration(decorationWithBorder)
    }

    /**
     * Builds the sensor section. Its header reports the sensor list's visibility to the presenter.
     */
    override fun addSensorListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvSensorList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        ivSensorExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvSensor = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvSensor.text = resources.getString(R.string.lbl_sensors)
        layoutModulesSensorSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rvSensorList.setHasFixedSize(false)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics { modulesPresenterImpl.rlSensorClick(rvSensorList.visibility == View.VISIBLE) })
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvSensorList.layoutManager = LinearLayoutManager(activity)
        rvSensorList.adapter = sensorListAdapter
        rvSensorList.isNestedScrollingEnabled = false
        rvSensorList.addItemDecoration(decorationWithBorder)
    }


    /**
     * Builds the group section. Unlike the device sections it turns off change animations.
     */
    override fun addGroupListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        rvGroupList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivGroupsExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvGroup = sectionItem.findViewById(R.id.tvSectionName)
        tvGroup.text = resources.getString(R.string.lbl_groups)
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        layoutModulesGroupsSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        // Tapping the section header tells the presenter whether the list is currently expanded
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlGroupClick(rvGroupList.visibility == View.VISIBLE)
        })
        // Without change animations, notifyItemChanged (used by resetGroupSwitchView) rebinds the
        // row in place instead of cross-fading.
        rvGroupList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        rvGroupList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvGroupList.layoutManager = LinearLayoutManager(activity)
        rvGroupList.adapter = groupListAdapter
        rvGroupList.isNestedScrollingEnabled = false
        rvGroupList.addItemDecoration(verticalBorder)
    }

    /**
     * Builds the mood section, also without change animations, so in-progress and toggle rebinds
     * do not flash.
     */
    override fun addMoodListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        rvMoodList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivMoodsExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvMoods = sectionItem.findViewById(R.id.tvSectionName)
        tvMoods.text = resources.getString(R.string.lbl_moods)
        layoutModulesMoodsSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlMoodsClick(rvMoodList.visibility == View.VISIBLE)
        })
        rvMoodList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        rvMoodList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvMoodList.layoutManager = LinearLayoutManager(activity)
        rvMoodList.adapter = moodListAdapter
        rvMoodList.isNestedScrollingEnabled = false
        rvMoodList.addItemDecoration(verticalBorder)
    }

    /**
     * Builds the unknown-device section, also without change animations.
     */
    override fun addUnknownDeviceListView() {
        val verticalBorder = BorderItemDecoration(context!!)
        val sectionItem = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        sectionItem.layoutParams = params
        val sectionRowLayout: RelativeLayout = sectionItem.findViewById(R.id.sectionRowLayout)
        rvUnknownDeviceList = sectionItem.findViewById(R.id.rvSectionItemList)
        ivUnknownDeviceExpand = sectionItem.findViewById(R.id.imgSectionExpand)
        tvUnknownDevice = sectionItem.findViewById(R.id.tvSectionName)
        tvUnknownDevice.text = resources.getString(R.string.lbl_unknown_device_list)
        layoutModulesUnknownDeviceSection = sectionItem.findViewById(R.id.layoutModulesLightSection)
        sectionRowLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlUnknownDeviceClick(rvUnknownDeviceList.visibility == View.VISIBLE)
        })
        rvUnknownDeviceList.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        rvUnknownDeviceList.setHasFixedSize(false)
        binding.listItemLayout.addView(sectionItem)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvUnknownDeviceList.layoutManager = LinearLayoutManager(activity)
        rvUnknownDeviceList.adapter = unknownDeviceAdapter
        rvUnknownDeviceList.isNestedScrollingEnabled = false
        rvUnknownDeviceList.addItemDecoration(verticalBorder)
    }

    /**
     * Removes every built section. The RecyclerView and layout fields still point at the removed
     * views until the add*ListView methods run again.
     */
    override fun clearListLayout() {
        val viewGroup = binding.listItemLayout
        binding.listItemLayout.removeAllViews()
    }

    /**
     * Reuses the light sheet layout but hides edit, add-to-group, shortcut and organizer entries.
     */
    override fun openUnknownDeviceOptionDialog(node: ImmutableNode, position: Int) {

        // Close the swiped row before showing the options
        val childView: View? = rvUnknownDeviceList.getChildAt(position)
        if (childView != null) {
            ((childView as LinearLayout).findViewById<View>(R.id.swipe_layout) as SwipeLayout)
                    .close()
        }
        val bottomOptionMenuItem = BottomOptionMenu()
        val deviceOptionDialog: Dialog = bottomOptionMenuItem.getBottomMenuDialog(
                activity!!,
                R.layout.layout_bottom_sheet_light_dialog
        )

        deviceOptionDialog.let { dialog ->
            val tvAssignedLightName = dialog.findViewById<TextView>(R.id.tv_light_name)
            tvAssignedLightName.text = node.name
            val tvDeviceAddToGroup = dialog.findViewById<TextView>(R.id.tv_add_group)
            val tvDeviceAddToShortcut = dialog.findViewById<TextView>(R.id.tv_add_to_shortcut)
            val tvDeviceCreateOrg = dialog.findViewById<TextView>(R.id.tv_create_organizer)
            val tvEditLights = dialog.findViewById<TextView>(R.id.tv_edit_lights)
            // Unknown devices only offer delete and cancel
            tvEditLights.visibility = View.GONE
            tvDeviceAddToGroup.visibility = View.GONE
            tvDeviceAddToShortcut.visibility = View.GONE
            tvDeviceCreateOrg.visibility = View.GONE
            val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
            tvDelete.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
                // Deletion goes to a separate presenter call for unknown devices, with the sheet's
                // position.
                modulesPresenterImpl.onDeleteUnknownDeviceClick(node as IControllableItem, position)
            })

            val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener(ClickListenerWithAnalytics {
                dialog.dismiss()
            })
        }
    }


    //<editor-fold desc="Unknown Device interaction Interface">
    override fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int) {
        // Forwards the unknown-device home tap to the presenter.
        modulesPresenterImpl.onUnknownDeviceHomeClicked(item, position)
    }

    /**
     * Forwards the unknown-device option tap to the presenter's menu call.
     */
    override fun onUnknownDeviceOptionClicked(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayUnknownDeviceOptionMenu(item, position)
    }

    /**
     * Closes the rows of every list except unknown devices.
     */
    override fun onUnknownDeviceSwipe(item: ImmutableNode) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
    }

    /**
     * Makes the section visible if it is not already. Before the section is built, the safe calls
     * do nothing.
     */
    override fun showUnknownDeviceSection() {
        if (layoutModulesUnknownDeviceSection?.visibility != View.VISIBLE) {
            layoutModulesUnknownDeviceSection?.visibility = View.VISIBLE
        }
    }

    override fun hideUnknownDeviceSection() {
        layoutModulesUnknownDeviceSection?.visibility = View.GONE
    }

    /**
     * Each is*ViewExpanded call reports whether its list is visible. It throws
     * UninitializedPropertyAccessException if that section has not been built.
     */
    override fun isLightViewExpanded(): Boolean {
        return rvLightList.visibility == View.VISIBLE
    }

    override fun isGroupViewExpanded(): Boolean {
        return rvGroupList.visibility == View.VISIBLE
    }

    override fun isPlugViewExpanded(): Boolean {
        return rvPlugList.visibility == View.VISIBLE
    }

    override fun isSensorViewExpanded(): Boolean {
        return rvSensorList.visibility == View.VISIBLE
    }

    override fun isUnknownViewExpanded(): Boolean {
        return rvUnknownDeviceList.visibility == View.VISIBLE
    }

    override fun isMoodViewExpanded(): Boolean {
        return rvMoodList.visibility == View.VISIBLE
    }

    override fun isSwitchViewExpanded(): Boolean {
        return rvSwitchList.visibility == View.VISIBLE
    }

    /**
     * Drops all four bindings so the view tree can be freed. Adapters, RecyclerView fields and
     * section layout fields are not cleared and keep pointing at the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _fragmentSearchSortModulesBinding = null
        _modulesNoSearchResultLayoutBinding = null
        _modulesLightsListBinding = null
    }

    /**
     * Required by the view contract. It has no effect on this screen.
     */
    override fun navigateToPreviousScreen() {
    }

    /**
     * Mood check events have no effect on this screen.
     */
    override fun onMoodItemChecked(item: ImmutableMood, position: Int) {

    }
}
