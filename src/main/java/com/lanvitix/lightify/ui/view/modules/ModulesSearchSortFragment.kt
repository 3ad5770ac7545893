/*
 * Drives a search screen over the user's lights, plugs, switches, sensors, groups, moods and
 * unknown devices, and shows matching rows in a RecyclerView. The presenter pushes each category
 * through the doInit callbacks into its own list. While the query is non-empty, each update calls
 * filterList, which clears the results and asks the presenter to filter. filterMatchItem takes a
 * query and rebuilds the sorted results that the adapter displays. Row taps and adapter callbacks
 * go to the presenter, which calls back into the dialog, navigation and message methods; those
 * either build bottom sheets and confirmation dialogs here or forward to the parent fragment's
 * listener or the host activity's listener.
 */
package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentSearchSortModulesBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.customviews.CustomToggleButton
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.ModuleListType.GROUP
import com.lanvitix.lightify.ui.models.ModuleListType.LIGHTS
import com.lanvitix.lightify.ui.models.ModuleListType.MOODS
import com.lanvitix.lightify.ui.models.ModuleListType.PLUGS
import com.lanvitix.lightify.ui.models.ModuleListType.SENSOR
import com.lanvitix.lightify.ui.models.ModuleListType.SWITCH
import com.lanvitix.lightify.ui.models.ModuleListType.UNKNOWN
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Serves as the MVP view for the search presenter and as the adapter's item listener, so
 * swipe-menu actions from a row (home shortcut, options, sensor toggle) arrive here and are passed
 * on to the presenter.
 */
class ModulesSearchSortFragment : BaseFragment(), IModuleSearchSortContract.IModuleSearchSortMvpView, ModulesSearchSortAdapter.NodesItemListener {

    /**
     * Injected in onAttach, attached to this view in onActivityCreated, then driven through
     * resume, pause and stop from the matching lifecycle methods.
     */
    @Inject
    lateinit var modulesPresenterImpl: IModuleSearchSortContract.IViewModulesViewPresenter

    /**
     * Replaced with a new instance on every initRecyclerView call, so initListeners must run after
     * it each time or the click listener stays on the old adapter.
     */
    private lateinit var searchItemListAdapter: ModulesSearchSortAdapter

    /**
     * Cast from parentFragment in onAttach; the cast throws if there is no parent fragment or it
     * does not implement the interface.
     */
    internal lateinit var viewModulesListener: IViewModulesListener
    /**
     * Cast from the host activity in onAttach; it receives navigation, keyboard, loading and error
     * requests.
     */
    private lateinit var searchModulesListener: IModulesSearchListener

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * span.
     */
    private var _binding: FragmentSearchSortModulesBinding? = null
    /**
     * Non-null accessor that throws when read after onDestroyView, which is why resetSearchUI
     * checks _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Results collected by filterMatchItem in category order; each rebuild appends, so callers
     * clear it first.
     */
    var filteredList: ArrayList<ModuleFilterModel> = arrayListOf()
    /**
     * Trimmed query text; a non-empty value makes every list update trigger a refilter, and an
     * empty one leaves the result view alone.
     */
    var searchText: String = ""
    /**
     * Category source lists, each replaced wholesale by its doInit callback or its delete method
     * and read only when filtering.
     */
    private var immutableGroupList: List<ImmutableGroup> = ArrayList()
    private var immutableNodeList: List<ImmutableNode> = ArrayList()
    private var immutableUnknownList: List<ImmutableNode> = ArrayList()
    private var immutablePlugsList: List<ImmutableNode> = ArrayList()
    private var moodsModelList: List<MoodModel> = ArrayList()
    private var immutableSwitchList: List<ImmutableNode> = ArrayList()
    private var immutableSensorList: List<ImmutableNode> = ArrayList()
    /**
     * elapsedRealtime of the last accepted row click, in milliseconds, shared by every row type so
     * that one debounce window covers all of them.
     */
    private var mLastClickTime: Long = 0
    /**
     * Taken from the container in onCreateView and used to hide the soft keyboard when the search
     * layout is touched.
     */
    private var fragmentContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; inflation without a parent view throws here.
        fragmentContext = container!!.context
        _binding = FragmentSearchSortModulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit presenter is set before anything
        // else in attachment can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModulesListener = parentFragment as IViewModulesListener
        searchModulesListener = activity as IModulesSearchListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached to the presenter before the list and listeners are built, so
        // presenter callbacks triggered later find a ready view.
        modulesPresenterImpl.attachView(this)
        initRecyclerView()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh adapter and rebinds listeners on each resume, so the list starts empty
        // until a refilter fills it.
        initRecyclerView()
        initListeners()
        modulesPresenterImpl.resume()

        // Re-runs a query that survived pause, because the new adapter from initRecyclerView holds
        // no rows.
        if (searchText.isNotEmpty()) {
            filterList()
        }

        // On each text change the results are cleared and the trimmed text stored. Blank input
        // such as "   " trims to empty and switches back to the module screen with the divider
        // shown and the bottom spacer hidden; any other text refilters.
        binding.searchFilter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(strInput: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                filteredList.clear()
                searchText = text.toString().trim()
                viewModulesListener.showHideResultScreen()
                if (searchText.isEmpty()) {
                    viewChangesOnSearchEmpty()
                    binding.dividerView.visibility = View.VISIBLE
                    binding.bottomSpace.visibility = View.GONE
                } else filterList()
            }
        })

        // Touching the search layout hides the soft keyboard; returning true consumes the touch.
        binding.searchLayout.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftKeyboard(fragmentContext!!, binding.searchFilter)
            true
        }
    }

    /**
     * Clears the fragment's results and the adapter's rows, then hands filtering to the presenter;
     * the bottom spacer is shown for the result view.
     */
    private fun filterList() {
        filteredList.clear()
        searchItemListAdapter.clearAll()
        modulesPresenterImpl.filterItem()
        val bottomSpace: Space = binding.bottomSpace
        bottomSpace.visibility = View.VISIBLE
    }

    /**
     * Appends matches in a fixed order: lights, plugs, switches, sensors, groups, moods, unknown.
     * Names match by case-insensitive substring but sort case-sensitively within a category, so
     * the query "l" puts "Lamp" before "bulb" because 'L' sorts before 'b'. Lights, plugs and
     * unknown devices carry status.isOn and groups carry isOn(). Nothing is cleared here, so the
     * caller must clear filteredList first.
     */
    override fun filterMatchItem(searchText: String): ArrayList<ModuleFilterModel> {
        immutableNodeList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, LIGHTS, it, it.status.isOn) }.forEach {
            filteredList.add(it)
        }
        immutablePlugsList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, PLUGS, it, it.status.isOn) }.forEach {
            filteredList.add(it)
        }
        // Switches and sensors are always added with an on state of false.
        immutableSwitchList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, SWITCH, it, false) }.forEach {
            filteredList.add(it)
        }
        immutableSensorList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, SENSOR, it, false) }.forEach {
            filteredList.add(it)
        }
        immutableGroupList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, GROUP, it, it.isOn()) }.forEach {
            filteredList.add(it)
        }
        // Moods are matched, sorted and keyed by the name and id of the wrapped mood, and the
        // MoodModel itself is stored as the row object.
        moodsModelList.filter {it.mood.name.contains(searchText, true) }.sortedBy { it.mood.name }.map {
            ModuleFilterModel(it.mood.id, MOODS, it, false) }.forEach {
            filteredList.add(it)
        }
        immutableUnknownList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, UNKNOWN, it, it.status.isOn) }.forEach {
            filteredList.add(it)
        }

        // The adapter receives the objects produced by clone() rather than the filteredList
        // entries themselves.
        val filteredCopy = filteredList.map { it.clone() }

        // An adapter with no rows is filled with setItems; one that already has rows is updated
        // through setData.
        if (searchItemListAdapter.list.isEmpty()) {
            searchItemListAdapter.setItems(filteredCopy)
        } else searchItemListAdapter.setData(filteredCopy)

        // Result mode is switched on first and the empty check runs last, so with no matches the
        // empty check's hiding of the result panel wins over the panel being shown here.
        viewChangesAfterSearchResult()
        viewModulesListener.showHideResultScreen()

        //if search result is empty
        checkSearchResultEmpty()

        // Returns the live filteredList itself, not the clones given to the adapter.
        return filteredList
    }

    override fun getSearchInput(): String {
        return searchText
    }

    /**
     * The RecyclerView sits inside a NestedScrollView, so nested scrolling is turned off and the
     * outer view scrolls. With no item animator, notifyItemChanged redraws a row without the
     * default change animation.
     */
    private fun initRecyclerView() {
        val dividerItemDecoration = BorderItemDecoration(requireContext())
        binding.rvSearchLayout.setHasFixedSize(false)
        binding.rvSearchLayout.layoutManager = LinearLayoutManager(activity)
        searchItemListAdapter = ModulesSearchSortAdapter(requireActivity(), this)
        binding.rvSearchLayout.adapter = searchItemListAdapter
        binding.rvSearchLayout.isNestedScrollingEnabled = false
        binding.rvSearchLayout.itemAnimator = null
        binding.rvSearchLayout.addItemDecoration(dividerItemDecoration)

        // Any scroll of the outer view hides the keyboard; the touch listener below also hides it
        // but returns false so the scroll itself still happens.
        binding.searchNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> searchModulesListener.hideKeyBoard() })

        binding.searchNestedScrollView.setOnTouchListener { _, _ ->
            searchModulesListener.hideKeyBoard()
            false
        }
    }

    /**
     * Each doInit callback stores its list and refilters only when a query is active, so updates
     * while the box is empty change no rows.
     */
    override fun doInitLight(deviceList: List<ImmutableNode>) {
        immutableNodeList = deviceList
        updateList()
    }

    override fun doInitUnknown(deviceList: List<ImmutableNode>) {
        immutableUnknownList = deviceList
        updateList()
    }

    /**
     * Shared by all doInit callbacks: with an empty query no filtering runs and the results view
     * is left as it is.
     */
    private fun updateList() {
        if (searchText.isNotEmpty()) {
            filterList()
        }
    }

    override fun doInitPlugs(deviceList: List<ImmutableNode>) {
        immutablePlugsList = deviceList
        updateList()
    }

    override fun doInitGroups(list: List<ImmutableGroup>) {
        immutableGroupList = list
        updateList()
    }

    /**
     * Moods arrive as MoodModel wrappers; the filter reads the wrapped mood's name and id.
     */
    override fun doInitMoods(moodList: ArrayList<MoodModel>) {
        moodsModelList = moodList
        updateList()
    }

    override fun doInitSwitch(switchList: List<ImmutableNode>) {
        immutableSwitchList = switchList
        updateList()
    }

    override fun doInitSensor(sensorList: List<ImmutableNode>) {
        immutableSensorList = sensorList
        updateList()
    }

    /**
     * Binds the adapter's tap, long-press and row callbacks and the two header buttons. Must
     * follow initRecyclerView because it targets the current adapter instance.
     */
    private fun initListeners() {
        this.searchItemListAdapter.setListener(object :
            OnRecyclerObjectClickListener<ModuleFilterModel> {
            // The toggle tap closes the row found at child index position, cast to SwipeLayout,
            // and then asks the presenter to switch the item on or off.
            override fun onItemClicked(item: ModuleFilterModel, position: Int) {
                val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
                swipeLayout.close()
                modulesPresenterImpl.switchOnOffClick(item, position)
            }

            // Long press finds the row by adapter position with null checks, closes its swipe menu
            // if present, and opens the option flow for the item's type. A mood row's objectNode
            // is unwrapped from MoodModel. Returning true consumes the press.
            override fun onItemLongClicked(item: ModuleFilterModel, position: Int): Boolean {
                val viewHolder: RecyclerView.ViewHolder? = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
                val swipeLayout: SwipeLayout? = viewHolder?.itemView?.findViewById(R.id.swipe_layout) as SwipeLayout?
                swipeLayout?.close()
                when (item.moduleListType) {
                    LIGHTS -> modulesPresenterImpl.displayLightOptionMenu(item.objectNode as ImmutableNode, position)
                    SWITCH -> modulesPresenterImpl.displaySwitchOptionMenu(item.objectNode as ImmutableNode, position)
                    GROUP -> modulesPresenterImpl.displayGroupOptionMenu(item.objectNode as ImmutableGroup, position)
                    MOODS -> modulesPresenterImpl.onMoodsMoreClicked((item.objectNode as MoodModel).mood, position)
                    PLUGS -> modulesPresenterImpl.onPlugMoreClicked(item.objectNode as ImmutableNode, position)
                    UNKNOWN -> modulesPresenterImpl.displayUnknownOptionMenu(item.objectNode as ImmutableNode, position)
                    SENSOR -> modulesPresenterImpl.onSensorLongClick(item.objectNode as ImmutableNode, position)
                    else -> {}
                }

                return true
            }

            // Row taps close the swipe menu first, so a debounced tap still closes it. Each branch
            // accepts a tap only if at least 1000 ms passed since the last accepted one: with the
            // last at 5000, a tap at 5800 gives 800 and is dropped, while one at 6100 is accepted
            // and stores 6100.
            override fun onRowClicked(item: ModuleFilterModel, position: Int) {
                val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
                swipeLayout.close()
                when (item.moduleListType) {
                    // Lights and plugs share one path: the node id goes into a bundle under
                    // "NODE_ID" together with the node itself.
                    LIGHTS, PLUGS -> {
                        val node = item.objectNode as ImmutableNode
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        val bundleLight = Bundle()
                        bundleLight.putString("NODE_ID", node.id)
                        modulesPresenterImpl.onLightRowClicked(bundleLight, node)
                    }
                    SWITCH -> {
                        val switchNode = item.objectNode as ImmutableNode
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        modulesPresenterImpl.onSwitchRowClicked(switchNode)
                    }
                    SENSOR -> {
                        val sensor = item.objectNode as ImmutableNode
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        modulesPresenterImpl.onSensorRowClicked(sensor)
                    }
                    GROUP -> {
                        val group = item.objectNode as ImmutableGroup
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        val bundleGroup = Bundle()
                        // Groups are passed to the presenter only as a bundle carrying the id
                        // under "GROUP_ID".
                        bundleGroup.putString("GROUP_ID", group.id)
                        modulesPresenterImpl.onGroupRowClicked(bundleGroup)
                    }
                    MOODS -> {
                        val mood = (item.objectNode as MoodModel).mood
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        modulesPresenterImpl.onMoodRowClicked(mood)
                    }
                    UNKNOWN -> {
                        val unknownNode = item.objectNode as ImmutableNode
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()
                        modulesPresenterImpl.onUnknownRowClicked(unknownNode)
                    }
                    else -> {}
                }
            }

        })

        // Clears the search input and opens the filter screen
        binding.filterButtonLayout.setOnClickListener(ClickListenerWithAnalytics {
            // Clearing the text fires the TextWatcher added in onResume, which returns the UI to
            // the module screen before the parent opens the filter view.
            binding.searchFilter.setText("")
            binding.imgSearch.visibility = View.VISIBLE
            viewModulesListener.filterModuleScreenData()
        })

        // The cross button, visible only in result mode, restores the idle search state.
        binding.crossButtonLayout.setOnClickListener(ClickListenerWithAnalytics { resetSearchUI() })
    }

    /**
     * Public and callable after the view is gone, so it returns early when the binding is null.
     * Clearing the text fires the TextWatcher too, and then the parent is told to show the module
     * screen and the keyboard is hidden.
     */
    fun resetSearchUI(){
        if(_binding == null) return

        binding.crossButtonLayout.visibility = View.GONE
        binding.filterButtonLayout.visibility = View.VISIBLE
        binding.searchFilter.setText("")
        binding.imgSearch.visibility = View.VISIBLE
        binding.linearLayoutSearchResult.visibility = View.GONE
        // If onAttach has not yet set the parent listener, it is taken from the parent fragment
        // here before use.
        if (!this::viewModulesListener.isInitialized) {
            viewModulesListener = parentFragment as IViewModulesListener
        }
        viewModulesListener.showModuleScreen()
        if (!this::viewModulesListener.isInitialized) {
            viewModulesListener = activity as IViewModulesListener
        }
        searchModulesListener.hideKeyBoard()
    }

    /**
     * Flips the adapter's stored on/off state for this id and redraws the row at position, so the
     * shown switch matches what the presenter reports.
     */
    override fun resetLightSwitchView(item: ModuleFilterModel, position: Int) {
        searchItemListAdapter.toggle(item.id)
        searchItemListAdapter.notifyItemChanged(position)
    }

    override fun resetGroupSwitchView(item: ModuleFilterModel, position: Int) {
        searchItemListAdapter.toggle(item.id)
        searchItemListAdapter.notifyItemChanged(position)
    }

    /**
     * Shows a long toast with the given text, which may be null.
     */
    override fun showErrorMessage(localizedMessage: String?) {
        Toast.makeText(context, localizedMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Network problems are reported by the host activity, not by this fragment.
     */
    override fun showNetworkError() {
        searchModulesListener.showNetworkErrorMessage()
    }

    override fun navigateToGroupSettings(groupId: Bundle) {
        searchModulesListener.navigateToGroupControlScreen(groupId)
    }

    override fun navigateToLightControlScreen(nodeId: Bundle) {
        searchModulesListener.navigateToLightControlScreen(nodeId)
    }

    override fun navigateMoodScreenControl(item: ImmutableMood) {
        searchModulesListener.navigateToEditMoodConfigScreen(item)
    }

    override fun navigateToSwitchConfiguration(item: ImmutableNode) {
        searchModulesListener.navigateToSwitchConfigurationScreen(item.id, item.nodeType)
    }

    /**
     * Appends matching moods, wrapped as ImmutableMood directly, onto whatever filteredList
     * already holds, and gives the adapter filteredList itself.
     */
    override fun doInitModes(moodList: ArrayList<ImmutableMood>) {
        moodList.filter { it.name.contains(searchText, true) }.sortedBy { it.name }.map {
            ModuleFilterModel(it.id, ModuleListType.MOODS, it, false) }.forEach {
                filteredList.add(it)
        }

        searchItemListAdapter.setItems(filteredList)
    }

    /**
     * Both home-shortcut callbacks, for moods and other rows, go to the same presenter shortcut
     * handler.
     */
    override fun onMoodHomeClicked(item: ModuleFilterModel, position: Int) {
        modulesPresenterImpl.onCreateShortClick(item, position)
    }

    override fun displayMoodsMoreOption(item: ImmutableMood, position: Int) {
        modulesPresenterImpl.onMoodsMoreClicked(item, position)
    }

    override fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean) {
        modulesPresenterImpl.onSensorToggle(item, position, state)
    }

    /**
     * Returns without a dialog when no child view exists at that index. Create mood and delete are
     * only enabled and coloured when the group is online, and add to shortcut only when the group
     * is not already a shortcut. Each option dismisses the sheet before acting.
     */
    override fun openGroupOptionDialog(group: ImmutableGroup, position: Int) {
        if (binding.rvSearchLayout.getChildAt(position) == null) return

        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
        swipeLayout.close()
        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_group_dialog)
        val groupName: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_group_name)
        groupName.text = group.name
        val textViewEdit: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_edit_group)
        textViewEdit.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.openGroupEditClicked(group)
        })

        val textViewCreateMood: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_create_mood)
        textViewCreateMood.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            modulesPresenterImpl.onCreateMoodClicked(group)
        })
        val textViewAddToShortcut: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_add_to_shortcut)
        textViewAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(group)
        })

        val textViewCreateOrganizer: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_create_organizer)
        textViewCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToCreateOrganizerForModule(group.id, GROUP.name)
        })

        val textViewDelete = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete)
        textViewDelete.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            modulesPresenterImpl.onDeleteGroupClick(group)
        })

        // Offline groups keep the layout's default state for these two options, since this method
        // only turns them on.
        if (group.isOnline()) {
            textViewCreateMood.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewCreateMood.isEnabled = true
            textViewDelete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary_dark))
            textViewDelete.isEnabled = true
        }

        if (!group.isAddedToShortcut) {
            textViewAddToShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddToShortcut.isEnabled = true
        }

        val textViewCancel: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_cancel)
        textViewCancel.setOnClickListener(
            ClickListenerWithAnalytics { bottomMenuDialogPlus.dismiss() }
        )
    }

    /**
     * Clears focus from the whole window, which drops the search box's focus, before pausing the
     * presenter.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.decorView.clearFocus()
        modulesPresenterImpl.pause()
    }

    /**
     * Builds the light menu. Edit is always coloured accent; add to group and create organizer are
     * enabled only when the node is online, and add to shortcut only when it is not yet a
     * shortcut.
     */
    override fun openLightOptionDialog(node: ImmutableNode, position: Int) {
        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
        swipeLayout.close()
        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_light_dialog)
        val textViewNameLight: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_light_name)
        textViewNameLight.text = node.name
        val textViewAddGroup = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_add_group)
        val textViewCreateOrganizer = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_create_organizer)
        val textViewEdit = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_edit_lights)
        val textViewAddToShortcut: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_add_to_shortcut)
        textViewEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
        if (node.isOnline) {
            textViewAddGroup.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddGroup.isEnabled = true
            textViewCreateOrganizer.setTextColor( ContextCompat.getColor( requireActivity(), R.color.accent ) )
            textViewCreateOrganizer.isEnabled = true
        }

        if (!node.isAddedToShortcut) {
            textViewAddToShortcut.setTextColor( ContextCompat.getColor( requireActivity(), R.color.accent ) )
            textViewAddToShortcut.isEnabled = true
        }

        textViewAddGroup.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToAddORCreateGroupActivity(node)
        })

        textViewEdit.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToEditLightActivity(node)
        })

        textViewAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(node)
        })

        // The organizer is created through the parent fragment's listener with the LIGHTS type
        // name, while the other options use the activity listener.
        textViewCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            viewModulesListener.navigateToCreateOrganizerForModule(node.id, LIGHTS.name)
        })

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete)
            .setOnClickListener(
                ClickListenerWithAnalytics { //Open Delete Dialog
                    bottomMenuDialogPlus.dismiss()
                    modulesPresenterImpl.onDeleteLightClick(
                        node, position
                    )
                }
            )
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(
                ClickListenerWithAnalytics {
                    bottomMenuDialogPlus.dismiss()
                }
            )
    }

    /**
     * Picks title and default message by node type, then adjusts the message for connectivity. For
     * example, an offline sensor named "Hall" gets the sensor title and the offline message
     * formatted with "Hall" twice, while an online plug keeps the plug confirmation. Confirming
     * calls the presenter's deleteNode through LightAlertDialogDeleteListener.
     */
    override fun openDeleteLightDialog(node: ImmutableNode) {

        var deleteDialogTitle: Int

        var msgDeleteConfirmation: String
        when (node.nodeType) {
            NodeTypeEnum.UNKNOWN -> {
                deleteDialogTitle = R.string.lbl_delete_unknown_device
                msgDeleteConfirmation = getString(R.string.msg_delete_light_confirmation)
            }
            NodeTypeEnum.PLUG -> {
                deleteDialogTitle = R.string.lbl_delete_plug
                msgDeleteConfirmation = getString(R.string.msg_delete_plug_confirmation)
            }
            // All four sensor node types share the sensor title and the light confirmation text.
            NodeTypeEnum.SENSOR, NodeTypeEnum.CONTACT_SENSOR, NodeTypeEnum.MOTION_SENSOR, NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> {
                deleteDialogTitle = R.string.lbl_delete_sensor
                msgDeleteConfirmation = getString(R.string.msg_delete_light_confirmation)
            }
            else -> {
                deleteDialogTitle = R.string.lbl_delete_light
                msgDeleteConfirmation = getString(R.string.msg_delete_light_confirmation)
            }
        }

        val title = getString(deleteDialogTitle)
        // Set correct error message based on node type
        if (!node.isOnline) {
            msgDeleteConfirmation = if (node.nodeType == NodeTypeEnum.PLUG)
                getString(R.string.msg_plug_delete_offline)
            else
                getString(R.string.msg_device_delete_offline_android, node.name, node.name)
        } else {
            if (node.nodeType == NodeTypeEnum.PLUG)
                msgDeleteConfirmation = getString(R.string.msg_delete_plug_confirmation)
        }

        val dialog = DialogFactory.getCustomConfirmationDialog(
            requireContext(),
            title,
            msgDeleteConfirmation,
            getString(R.string.lbl_delete),
            LightAlertDialogDeleteListener(node),
            getString(R.string.lbl_cancel),
            DialogCancelListener())
        dialog.show()
    }

    override fun displayChangesSavedSuccess() {
        searchModulesListener.showChangesSavedSuccessMessage()
    }

    /**
     * Loading and error display are delegated to the host activity, which owns the progress
     * dialog.
     */
    override fun showLoadingBar() {
        searchModulesListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        searchModulesListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        searchModulesListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        searchModulesListener.showNetworkErrorMessage()
    }

    /**
     * Node removal errors are shown with the same network error message.
     */
    override fun displayRemoveNodeError() {
        searchModulesListener.showNetworkErrorMessage()
    }

    override fun onHomeClicked(item: ModuleFilterModel, position: Int) {
        modulesPresenterImpl.onCreateShortClick(item, position)
    }

    /**
     * Option requests from a row's swipe actions. Plugs share the light menu here, and a mood
     * row's objectNode is cast to ImmutableMood.
     */
    override fun displayOption(item: ModuleFilterModel, position: Int) {
        when (item.moduleListType) {
            LIGHTS, PLUGS -> modulesPresenterImpl.displayLightOptionMenu(item.objectNode as ImmutableNode, position)
            SWITCH -> modulesPresenterImpl.displaySwitchOptionMenu(item.objectNode as ImmutableNode, position)
            GROUP -> modulesPresenterImpl.displayGroupOptionMenu(item.objectNode as ImmutableGroup, position)
            MOODS -> modulesPresenterImpl.displayMoodOptionMenu(item.objectNode as ImmutableMood, position)
            UNKNOWN -> modulesPresenterImpl.displayUnknownOptionMenu(item.objectNode as ImmutableNode, position)
            SENSOR -> modulesPresenterImpl.onSensorLongClick(item.objectNode as ImmutableNode, position)
            else -> {}
        }
    }

    /**
     * The presenter is stopped before the fragment's own stop work runs.
     */
    override fun onStop() {
        modulesPresenterImpl.stop()
        super.onStop()
    }

    /**
     * Enters result mode: the search icon and filter button are hidden, the cross is shown with
     * its icon tinted accent by MULTIPLY, the result panel appears and the parent hides the module
     * list.
     */
    private fun viewChangesAfterSearchResult() {
        binding.imgSearch.visibility = View.GONE
        binding.crossButtonLayout.visibility = View.VISIBLE
        binding.filterButtonLayout.visibility = View.GONE
        binding.imgclose.drawable.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.accent), PorterDuff.Mode.MULTIPLY)
        binding.linearLayoutSearchResult.visibility = View.VISIBLE
        viewModulesListener.hideModuleScreen()
    }

    /**
     * Leaves result mode: the result panel is hidden, the parent updates its result screen and
     * shows the module list, and the filter button replaces the cross.
     */
    private fun viewChangesOnSearchEmpty() {
        binding.imgSearch.visibility = View.VISIBLE
        binding.linearLayoutSearchResult.visibility = View.GONE
        viewModulesListener.showHideResultScreen()
        viewModulesListener.showModuleScreen()
        binding.crossButtonLayout.visibility = View.GONE
        binding.filterButtonLayout.visibility = View.VISIBLE
    }

    /**
     * With no matches the parent shows its empty-result screen while the result panel and module
     * list both stay hidden.
     */
    private fun checkSearchResultEmpty() {
        if (filteredList.isEmpty()) {
            viewModulesListener.showEmptyResultScreen()
            binding.linearLayoutSearchResult.visibility = View.GONE
            viewModulesListener.hideModuleScreen()
        }
    }

    override fun deleteGroupFromList(groupId: String) {
        // filterNot with equals(ignoreCase) removes only the group whose id matches groupId. The
        // list is replaced, filteredList is cleared, and the presenter drives the refilter.
        immutableGroupList = immutableGroupList.filterNot { it.id.equals(groupId, true) }
        filteredList.clear()
        modulesPresenterImpl.filterItem()
    }

    /**
     * Drops every light whose id contains nodeId, ignoring case, then clears the results and lets
     * the presenter refilter.
     */
    override fun deleteNodeFromList(nodeId: String) {
        immutableNodeList = immutableNodeList.filterNot { it.id.contains(nodeId, true) }
        filteredList.clear()
        modulesPresenterImpl.filterItem()
    }

    /**
     * Drops the mood whose id equals moodId, ignoring case, then refilters through the presenter.
     */
    override fun deleteMoodFromList(moodId: String) {
        moodsModelList = moodsModelList.filterNot { it.mood.id.equals(moodId, true) }
        filteredList.clear()
        modulesPresenterImpl.filterItem()
    }

    /**
     * Drops every unknown device whose id contains nodeId, ignoring case, then refilters through
     * the presenter.
     */
    override fun deleteUnknownFromList(nodeId: String) {
        immutableUnknownList = immutableUnknownList.filterNot { it.id.contains(nodeId, true) }
        filteredList.clear()
        modulesPresenterImpl.filterItem()
    }

    /**
     * Builds the mood menu. Configure is enabled only when the mood's group is online, and add to
     * shortcut only when the mood is not yet a shortcut; edit, organizer and delete are always
     * wired.
     */
    override fun openMoodsOptionDialog(mood: ImmutableMood, position: Int) {
        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
        swipeLayout.close()
        val bottomMenuDialog = BottomOptionMenu()

        val bottomMenuDialogPlus: Dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.fragment_bottom_sheet_dialog)

        val moodName = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_mood_name)
        moodName.text = mood.name

        val textViewEditGroup: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_edit_mood)
        textViewEditGroup.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.openMoodEditClicked(mood.id)
        })

        val textViewConfigureMood: TextView = bottomMenuDialogPlus.findViewById(R.id.tvConfigureMood)
        if (mood.group.isOnline()) {
            textViewConfigureMood.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewConfigureMood.isEnabled = true
        }

        textViewConfigureMood.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToEditMoodConfigScreen(mood)
        })

        val textViewAddToShortcut: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_add_to_shortcut)
        if (!mood.isAddedToShortcut) {
            textViewAddToShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddToShortcut.isEnabled = true
        }
        textViewAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(mood)
        })

        val textViewCreateOrganizer: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_create_organizer)
        textViewCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            viewModulesListener.navigateToCreateOrganizerForModule(mood.id, MOODS.name)
        })

        val textViewDelete = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete)
        textViewDelete.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            modulesPresenterImpl.onDeleteMoodClick(mood)
        })

        val textViewCancel: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_cancel)
        textViewCancel.setOnClickListener(
            ClickListenerWithAnalytics { bottomMenuDialogPlus.dismiss() }
        )
    }

    /**
     * Reuses the light sheet layout for a plug, relabelling edit with the plug text. Add to group
     * is enabled only when online and add to shortcut only when not yet a shortcut; the organizer
     * is created with the LIGHTS type name.
     */
    override fun openPlugOptionDialog(node: ImmutableNode, position: Int) {
        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
        swipeLayout.close()
        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog =
            bottomMenuDialog.getBottomMenuDialog(
                requireActivity(),
                R.layout.layout_bottom_sheet_light_dialog
            )
        val textViewNamePlug: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_light_name)
        textViewNamePlug.text = node.name
        val textViewAddGrouPPlug = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_add_group)
        val textViewCreateOrganizer = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_create_organizer)
        val textViewEditPlug: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_edit_lights)
        val textViewAddToShortcutPlug: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_add_to_shortcut)
        textViewEditPlug.text = resources.getString(R.string.lbl_edit_plug)
        textViewEditPlug.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))

        if (node.isOnline) {
            textViewAddGrouPPlug.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddGrouPPlug.isEnabled = true
        }
        textViewEditPlug.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToEditLightActivity(node)
        })
        textViewAddGrouPPlug.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.navigateToAddORCreateGroupActivity(node)
        })
        val textViewDeletePlug = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete)
        textViewDeletePlug.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            modulesPresenterImpl.onDeleteLightClick(node, position)
        })

        if (!node.isAddedToShortcut) {
            textViewAddToShortcutPlug.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddToShortcutPlug.isEnabled = true
        }
        textViewAddToShortcutPlug.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(node)
        })
        textViewCreateOrganizer.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            viewModulesListener.navigateToCreateOrganizerForModule(node.id, LIGHTS.name)
        })

        val tvCancel: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(ClickListenerWithAnalytics { bottomMenuDialogPlus.dismiss() })
    }

    override fun displayMoodDeleteSuccess() {
        searchModulesListener.showMoodDeleteSuccessMessage()
    }

    override fun showMoodDeletionFailedMessage() {
        searchModulesListener.showMoodDeleteFailureMessage()
    }

    /**
     * Marks the mood row as in progress in the adapter before asking the presenter to apply the
     * mood.
     */
    override fun animateApplyMood(immutableMoods: ImmutableMood, position: Int) {
        searchItemListAdapter.updateInProgressState(immutableMoods, position)
        modulesPresenterImpl.applyMoodClick(immutableMoods)
    }

    override fun showShortcutAddedMessage() {
        viewModulesListener.showShortcutAddedMessage()
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        viewModulesListener.showShortcutLimitExceededMessage(errorFactory)
    }

    /**
     * Builds the switch menu: configure goes through the presenter, add to shortcut is enabled
     * only when not yet a shortcut, and delete goes through the presenter's switch delete handler.
     */
    override fun openSwitchOptionMenu(currentPosition: Int, immutableNode: ImmutableNode) {
        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(currentPosition) as SwipeLayout
        swipeLayout.close()
        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_delete_switch)
        val tvSwitchName = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_switch_name)
        tvSwitchName.text = immutableNode.name

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(
                ClickListenerWithAnalytics {
                    bottomMenuDialogPlus.dismiss()
                }
            )
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_configure_switch)
            .setOnClickListener(ClickListenerWithAnalytics {
                bottomMenuDialogPlus.dismiss()
                modulesPresenterImpl.doOnConfigureSwitchClick(immutableNode)
            })
        val textViewAddToShortcut: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_add_to_shortcut)
        if (!immutableNode.isAddedToShortcut) {
            textViewAddToShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddToShortcut.isEnabled = true
        }
        textViewAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(immutableNode)
        })
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete)
            .setOnClickListener(ClickListenerWithAnalytics {
                bottomMenuDialogPlus.dismiss()
                modulesPresenterImpl.doDeleteSwitchClick(immutableNode)
            })
    }

    /**
     * Finds the row by adapter position and tolerates a missing holder. Configure and delete live
     * inside linearLayoutSensor; configure navigates straight to the sensor overview without the
     * presenter.
     */
    override fun openSensorOptionMenu(currentPosition: Int, immutableNode: ImmutableNode) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(currentPosition)
        val swipeLayout = viewHolder?.itemView?.findViewById<SwipeLayout>(R.id.swipe_layout)
        swipeLayout?.close()

        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog = bottomMenuDialog.getBottomMenuDialog(requireActivity(), R.layout.layout_bottom_sheet_sensor_dialog)
        val linearLayoutSensor = bottomMenuDialogPlus.findViewById<LinearLayout>(R.id.linearLayoutSensor)
        val tvSensorName = linearLayoutSensor.findViewById<TextView>(R.id.tv_sensor_name)
        tvSensorName.text = immutableNode.name
        linearLayoutSensor.findViewById<TextView>(R.id.tv_configure_sensor)
            .setOnClickListener(ClickListenerWithAnalytics {
                bottomMenuDialogPlus.dismiss()
                navigateToSensorOverviewScreen(immutableNode)
            })
        val textViewAddToShortcut = bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_add_to_shortcut)
        if (!immutableNode.isAddedToShortcut) {
            textViewAddToShortcut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.accent))
            textViewAddToShortcut.isEnabled = true
        }
        textViewAddToShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            searchModulesListener.addToShortcut(immutableNode)
        })
        linearLayoutSensor.findViewById<TextView>(R.id.tv_delete)
            .setOnClickListener(ClickListenerWithAnalytics {
                bottomMenuDialogPlus.dismiss()
                modulesPresenterImpl.onDeleteSensorClick(immutableNode)
            })

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(
                ClickListenerWithAnalytics {
                    bottomMenuDialogPlus.dismiss()
                }
            )
    }

    override fun navigateToDeleteSwitch(immutableNode: ImmutableNode) {
        searchModulesListener.navigateToDeleteSwitchScreen(immutableNode.id, immutableNode.nodeType)
    }

    override fun navigateToSensorOverviewScreen(immutableNode: ImmutableNode) {
        searchModulesListener.navigateToSensorConfigOverview(immutableNode.id, immutableNode.nodeType)
    }

    override fun navigateToMoodControlSettings(groupId: String) {
        searchModulesListener.navigateToMoodControlSettings(groupId)
    }

    /**
     * Without moods attached the generic confirmation is formatted with the group name; with moods
     * a separate group-and-mood warning is shown instead.
     */
    override fun openDeleteGroupDialog(group: ImmutableGroup, isAnyMoodAssociated: Boolean) {
        var stringMessage: String = if (!isAnyMoodAssociated) {
            String.format(getString(R.string.msg_generic_delete_confirmation_android), group.name)
        } else getString(R.string.msg_group_mood_delete_confirmation)

        val dialog = DialogFactory.getCustomConfirmationDialog(
            requireContext(), getString(R.string.lbl_delete_group), stringMessage, getString(R.string.lbl_delete),
            GroupDialogDeleteListener(group), getString(R.string.lbl_cancel), DialogCancelListener())
        dialog.show()
    }

    override fun showMaxMoodLimitReachedMessage(maxSupportedMoodCount: Int) {
        searchModulesListener.showMaxMoodLimitReachedMessage(maxSupportedMoodCount)
    }

    override fun showMessageCreatingMoodLimitReachedForGroup(maxLimitForMoodsOnGroup: Int) {
        searchModulesListener.showMoodLimitReachedForGroupMessage(maxLimitForMoodsOnGroup)
    }

    /**
     * Each coach-mark method finds the row by adapter position; if the row or the target view is
     * not laid out, nothing is shown.
     */
    override fun showCoachMarkForSensorOption(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val sensorToggleButton = viewHolder?.itemView?.findViewById<CustomToggleButton>(R.id.sensorToggle)
        val title = getString(R.string.lbl_coach_mark_title_sensor_options)
        val desc = getString(R.string.lbl_coachmark_desc_enable_disable_sensor)
        sensorToggleButton?.let {
            viewModulesListener.showCoachMarkForSensorOption(it, title, desc)
        }
    }

    override fun showCoachMarkForSingleOrLongPress(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val checkBox = viewHolder?.itemView?.findViewById<CheckBox>(R.id.checkboxToggleIcon)
        val title = getString(R.string.lbl_coach_mark_title_short_long_press)
        checkBox?.let {
            // This coach mark is shown with a title and an empty description.
            viewModulesListener.showCoachMarkForSingleOrLongPress(it, title, "")
        }
    }

    override fun showCoachMarkForMoodPlay(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val relativeLayoutApplyMood = viewHolder?.itemView?.findViewById<RelativeLayout>(R.id.relativeLayoutApplyMood)
        val title = getString(R.string.lbl_coachmark_apply_mood)
        val description = getString(R.string.lbl_coachmark_desc_apply_mood)
        relativeLayoutApplyMood?.let {
            viewModulesListener.showCoachMarkForMoodPlay(it, title, description)
        }
    }

    /**
     * The four home-shortcut coach marks differ only in name: each anchors on the row's imageHome
     * view with the same texts and screen tag.
     */
    override fun showCoachMarkForHomeShortcut(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val imageViewAddHomeShortcut = viewHolder?.itemView?.findViewById<ImageView>(R.id.imageHome)
        val title = getString(R.string.lbl_coachmark_add_shortcut)
        val description = getString(R.string.lbl_coachmark_desc_add_shortcut)
        imageViewAddHomeShortcut?.let { it ->
            viewModulesListener.displayCoachMarkViewForShortcut(it, title, description, CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutGroup(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val homeShortcutGroup = viewHolder?.itemView?.findViewById<ImageView>(R.id.imageHome)
        val title = getString(R.string.lbl_coachmark_add_shortcut)
        val description = getString(R.string.lbl_coachmark_desc_add_shortcut)
        homeShortcutGroup?.let {
            viewModulesListener.displayCoachMarkViewForShortcut(it, title, description, CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutNode(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val homeShortcutNode = viewHolder?.itemView?.findViewById<ImageView>(R.id.imageHome)
        val title = getString(R.string.lbl_coachmark_add_shortcut)
        val description = getString(R.string.lbl_coachmark_desc_add_shortcut)
        homeShortcutNode?.let { it ->
            viewModulesListener.displayCoachMarkViewForShortcut(it, title, description, CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    override fun showCoachMarkForHomeShortcutMood(position: Int) {
        val viewHolder = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val homeShortcutMood = viewHolder?.itemView?.findViewById<ImageView>(R.id.imageHome)
        val title = getString(R.string.lbl_coachmark_add_shortcut)
        val description = getString(R.string.lbl_coachmark_desc_add_shortcut)
        homeShortcutMood?.let { it ->
            viewModulesListener.displayCoachMarkViewForShortcut(it, title, description, CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
        }
    }

    /**
     * Closes the swipe row at this child index after a shortcut action.
     */
    override fun closeOpenAddShortcutOption(position: Int) {
        val swipeLayout: SwipeLayout = binding.rvSearchLayout.getChildAt(position) as SwipeLayout
        swipeLayout.close()
    }

    /**
     * Flips the adapter's state for the sensor id and redraws the row, the same way as the light
     * and group resets.
     */
    override fun resetSensorToggleView(sensor: ImmutableNode, position: Int) {
        searchItemListAdapter.toggle(sensor.id)
        searchItemListAdapter.notifyItemChanged(position)
    }

    override fun showConfiguredWithSwitchBannerMessage(name: String) {
        viewModulesListener.showConfiguredWithSwitchBannerMessage(name)
    }

    /**
     * Chooses listener, title and message by the item's runtime type. Plugs and lights share the
     * node delete listener and differ only in texts; groups always get the group-and-mood warning;
     * any other type yields empty texts and a null confirm listener.
     */
    override fun showDeviceConfiguredWarningDeleteDialog(item: IControllableItem, name: String) {
        val dialogListener: DialogFactory.DialogButtonClickListener?
        val title: String
        val message: String
        when (item) {
            is ImmutableNode -> {
                if (item.isPlug()) {
                    dialogListener = LightAlertDialogDeleteListener(item)
                    title = getString(R.string.lbl_delete_plug)
                    message = getString(R.string.msg_delete_plug_confirmation)
                } else {
                    dialogListener = LightAlertDialogDeleteListener(item)
                    title = getString(R.string.lbl_delete_light)
                    message = getString(R.string.msg_delete_light_confirmation)
                }
            }
            is ImmutableGroup -> {
                title = getString(R.string.lbl_delete_group)
                message = getString(R.string.msg_group_mood_delete_confirmation)
                dialogListener = GroupDialogDeleteListener(item)
            }
            is ImmutableMood -> {
                dialogListener = MoodAlertDialogDeleteListener(item)
                title = getString(R.string.lbl_delete_mood)
                message = getString(R.string.msg_delete_mood_confirmation)
            }
            else -> {
                title = ""
                message = ""
                dialogListener = null
            }
        }
        val dialog = DialogFactory.getCustomConfirmationDialog(requireContext(), title, message,
            getString(R.string.lbl_delete), dialogListener, getString(R.string.lbl_cancel), DialogCancelListener())
        dialog.show()
    }

    /**
     * The mood delete confirmation uses the generic message formatted with the mood name.
     */
    override fun showDeleteMoodDialog(mood: ImmutableMood) {
        val dialog = DialogFactory.getCustomConfirmationDialog(
            requireContext(), getString(R.string.lbl_delete_mood),
            String.format(getString(R.string.msg_generic_delete_confirmation_android), mood.name),
            getString(R.string.lbl_delete), MoodAlertDialogDeleteListener(mood),
            getString(R.string.lbl_cancel), DialogCancelListener())
        dialog.show()
    }

    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
        viewModulesListener.showMaxLimitReachedMessage(maxShortcutLimit)
    }

    /**
     * Information dialog with a single OK button, no listeners and no cancel button.
     */
    override fun showDeviceIsUnknownPopUp() {
        val dialog = DialogFactory.getCustomConfirmationDialog(
            requireActivity(), getString(R.string.lbl_unknown_device),
            getString(R.string.msg_unknown_device),
            getString(R.string.lbl_ok), null,
            null, null)
        dialog.show()
    }

    /**
     * Reuses the light sheet but hides add to group, shortcut, organizer and edit, leaving only
     * delete and cancel.
     */
    override fun openUnknownDeviceOptionDialog(node: ImmutableNode, position: Int) {

        val viewHolder: RecyclerView.ViewHolder? = binding.rvSearchLayout.findViewHolderForAdapterPosition(position)
        val swipeLayout: SwipeLayout? = viewHolder?.itemView?.findViewById(R.id.swipe_layout) as SwipeLayout?
        swipeLayout?.close()

        val bottomMenuDialog = BottomOptionMenu()
        val bottomMenuDialogPlus: Dialog =
            bottomMenuDialog.getBottomMenuDialog(
                requireActivity(),
                R.layout.layout_bottom_sheet_light_dialog
            )
        val textViewNameUnknown: TextView = bottomMenuDialogPlus.findViewById(R.id.tv_light_name)
        textViewNameUnknown.text = node.name

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_add_group).visibility = View.GONE
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_add_to_shortcut).visibility = View.GONE
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_create_organizer).visibility = View.GONE
        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_edit_lights).visibility = View.GONE

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogPlus.dismiss()
            modulesPresenterImpl.onDeleteUnknownDeviceClick(node, position)
        })

        bottomMenuDialogPlus.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { bottomMenuDialogPlus.dismiss() })
    }

    /**
     * Releasing the binding lets the view hierarchy go; later binding reads throw, and
     * resetSearchUI guards against that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * These contract callbacks do nothing in the search screen.
     */
    override fun navigateToAddNodeScreen() {}

    override fun navigateToCreateGroupScreen() {}

    override fun navigateToPreviousScreen() {}

    override fun onBackPressed() {}

    override fun refresh(data: Bundle?) {}

    override fun showFabButton() {}

    /**
     * Implemented by the parent fragment: it switches between the module list, the search results
     * and the empty-result screen, and anchors coach marks on views from this list.
     */
    interface IViewModulesListener {
        fun navigateToCreateOrganizerForModule(moduleId: String, type: String)
        fun showHideResultScreen()
        fun hideModuleScreen()
        fun showModuleScreen()
        fun showConfiguredWithSwitchBannerMessage(nodeName: String)
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun showShortcutAddedMessage()
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)
        fun displayCoachMarkViewForShortcut(shortcutIcon: View, title: String, description: String, fromScreen: CoachMarkView)
        fun showCoachMarkForSensorOption(sensorToggleButton: View, title: String, desc: String)
        fun showCoachMarkForSingleOrLongPress(checkBoxLightSwitch: View, title: String, description: String)
        fun showCoachMarkForMoodPlay(imageViewApplyMood: View, title: String, description: String)
        fun filterModuleScreenData()
        fun showEmptyResultScreen()
    }

    /**
     * Implemented by the host activity: it adds node-adding navigation to the fragment callback
     * and module listener contracts it extends.
     */
    interface IModulesSearchListener : IFragmentCallback, ModulesFragment.IViewModulesListener {
        fun navigateToAddLightsPlugs(nodeId: Bundle)
    }

    /**
     * Confirming asks the presenter to delete the mood, then dismisses the dialog.
     */
    private inner class MoodAlertDialogDeleteListener internal constructor(val mood: ImmutableMood) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteMood(mood)
            dialog.dismiss()
        }
    }

    /**
     * Used as the cancel handler for confirmation dialogs; it takes no action of its own.
     */
    private class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {}
    }

    /**
     * Confirming asks the presenter to delete the group, then dismisses the dialog.
     */
    private inner class GroupDialogDeleteListener internal constructor(val group: ImmutableGroup) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteGroup(group)
            dialog.dismiss()
        }
    }

    /**
     * Confirming asks the presenter to delete the node, for lights, plugs, sensors and unknown
     * devices alike, then dismisses the dialog.
     */
    private inner class LightAlertDialogDeleteListener internal constructor(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            modulesPresenterImpl.deleteNode(node)
            dialog.dismiss()
        }
    }
}
