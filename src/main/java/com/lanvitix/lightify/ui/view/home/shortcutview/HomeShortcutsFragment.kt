/*
 * Shows the home screen's shortcut grid as the MVP view for the injected presenter. Taps and long
 * presses from the grid adapter go to the presenter, and navigation and coach-mark requests from
 * the presenter go up to the parent fragment. Lists arrive through setShortcutList. While a
 * mood-tap animation runs, a new list is held in itemList and applied only when the last animation
 * ends. Injection and the parent lookup happen in onAttach, and the bindings exist only between
 * onCreateView and onDestroyView. The adapter is lateinit and created in initViews, so
 * setShortcutList must not run before onViewCreated.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentHomeShortcutsBinding
import com.lanvitix.lightify.databinding.ListitemHomeFrequentlyUsedMoodBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.adapter.ShortcutsAdapter
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.CustomGridLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HomeShortcutsFragment : BaseFragment(), IShortcutViewContract.IShortcutMVPView {

    companion object {

        val TAG: String = HomeShortcutsFragment::class.java.simpleName
    }

    /**
     * Column count for the grid layout manager built in initViews, giving three shortcut tiles per
     * row.
     */
    private val NUM_COLUMN_SPANS = 3

    @Inject
    lateinit var shortcutViewPresenter: IShortcutViewContract.IShortcutViewPresenter

    private var _binding: FragmentHomeShortcutsBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private var _listItemHomeFrequentlyUsedMoodBinding: ListitemHomeFrequentlyUsedMoodBinding? =
        null
    private val listItemHomeFrequentlyUsedMoodBindingHome
        get() = _listItemHomeFrequentlyUsedMoodBinding!!

    /**
     * The mood tile view tapped most recently, set in onMoodItemClick. While it is null,
     * displayMoodAnimation starts nothing, so the animation listener never fires.
     */
    private var moodItemView: View? = null

    private lateinit var adapter: ShortcutsAdapter
    /**
     * Number of mood animations in progress, raised by 1 on each start and lowered by 1 on each
     * end. While it is above zero, setShortcutList does not touch the adapter.
     */
    private var concurrentlyRunningAnimations = 0
    /**
     * Latest list passed to setShortcutList. onAnimationEnd applies it and then resets it to an
     * empty list.
     */
    private var itemList: List<IControllableItem> = ArrayList<IControllableItem>()
    private lateinit var homeShortcutFragmentListener: HomeShortcutFragmentListener

    override fun onAttach(context: Context) {
        // Injection comes before attachView because shortcutViewPresenter is lateinit and would
        // throw if read uninjected.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        shortcutViewPresenter.attachView(this)
        // The parent fragment must implement HomeShortcutFragmentListener. A parent of another
        // type throws ClassCastException, and having no parent throws NullPointerException.
        parentFragment?.let {
            homeShortcutFragmentListener = it as HomeShortcutFragmentListener
        } ?: throw NullPointerException(
            "null cannot be cast to non-null type com.lanvitix.lightify" +
                    ".ui.view.home.shortcutview.HomeShortcutsFragment.HomeShortcutFragmentListener"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeShortcutsBinding.inflate(inflater, container, false)
        _listItemHomeFrequentlyUsedMoodBinding =
            ListitemHomeFrequentlyUsedMoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun getPresenter(): IShortcutViewContract.IShortcutViewPresenter {
        return shortcutViewPresenter
    }

    override fun refresh(data: Bundle?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // onHiddenChanged can run before injection, and reading the uninitialised lateinit
        // presenter would throw.
        if (!this::shortcutViewPresenter.isInitialized) {
            return
        }

        // Hiding the fragment pauses the presenter's data fetching, and showing it again resumes
        // fetching.
        if (hidden) {
            shortcutViewPresenter.stopDataFetching()
        } else {
            shortcutViewPresenter.resumeDataFetching()
        }
    }

    override fun onBackPressed() {
    }

    private fun initViews() {
        binding.rvShortcutsview.setHasFixedSize(true)
        val customGridLayoutManager = CustomGridLayoutManager(context, NUM_COLUMN_SPANS)
        customGridLayoutManager.setVerticalScrollEnabled(true)
        binding.rvShortcutsview.layoutManager = customGridLayoutManager
        // If context is null, the grid is set up without the border decoration.
        context?.let {
            binding.rvShortcutsview.addItemDecoration(GridBorderItemDecoration(it))
        }

        val listener: ShortcutsAdapter.ShortcutAdapterListener = object : ShortcutsAdapter.ShortcutAdapterListener {
            override fun onNodeItemClick(item: ImmutableNode, position: Int) {
                shortcutViewPresenter.onNodeShortcutClick(item, position)
            }

            override fun onGroupItemClick(item: ImmutableGroup, position: Int) {
                shortcutViewPresenter.onGroupShortcutClick(item, position)
            }

            override fun onMoodItemClick(itemView: View, item: ImmutableMood) {
                // Stored so that displayMoodAnimation, called later by the presenter, knows which
                // tile to slide.
                moodItemView = itemView
                shortcutViewPresenter.onMoodShortcutClick(item)
            }

            override fun onNodeItemLongClick(item: ImmutableNode) {
                shortcutViewPresenter.onNodeShortcutLongClick(item)
            }

            override fun onGroupItemLongClick(item: ImmutableGroup) {
                shortcutViewPresenter.onGroupShortcutLongClick(item)
            }

            override fun onMoodItemLongClick(item: ImmutableMood) {
                shortcutViewPresenter.onMoodShortcutLongClick(item)
            }

            override fun onScheduleItemClick(item: ScheduleModel) {
                shortcutViewPresenter.onScheduleShortcutItemClick(item)
            }

            override fun onScheduleItemLongClick(item: ScheduleModel) {
                shortcutViewPresenter.onScheduleShortcutLongClick(item)
            }
        }
        // context!! throws if the fragment is detached. initViews runs from onViewCreated, when a
        // context is present.
        adapter = ShortcutsAdapter(
            context!!, listener
        )
        binding.rvShortcutsview.adapter = adapter
        // A tap on the header only notifies the presenter, which then calls expandSection or
        // collapseSection.
        binding.scExpandLayout.setOnClickListener(
            ClickListenerWithAnalytics {
                shortcutViewPresenter.onShortcutLayoutClick()
            }
        )
    }

    override fun displayMoodAnimation() {
        moodItemView?.visibility = View.VISIBLE
        // Slides the tile right by the width of the ivMoodIcon found under the tile's parent. For
        // example, a 120 px icon gives a 120 px move over 1500 ms. If the parent or the icon is
        // missing, the distance is 0, but the start and end callbacks still run.
        val tranAnim = TranslateAnimation(
            0f, ((moodItemView?.parent as? View)?.findViewById<View>(R.id.ivMoodIcon)?.width ?: 0)
                .toFloat(), 0f, 0f
        )
        // Keeps the tile at its end position until onAnimationEnd hides it and resets
        // translationX.
        tranAnim.fillAfter = true
        tranAnim.duration = 1500
        tranAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                updateAnimationCount(1)
            }

            override fun onAnimationEnd(animation: Animation) {
                moodItemView?.visibility = View.GONE
                moodItemView?.translationX = 0f
                updateAnimationCount(-1)
                // Called after the count is lowered, so a held list is applied only once no
                // animation is left running.
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        moodItemView?.startAnimation(tranAnim)
    }

    // Applies a shortcut list that arrived while animations were still running
    fun onAnimationEnd() {
        // With two overlapping animations, the count goes from 2 to 1 at the first end, which
        // applies nothing. At the second end it reaches 0 and the held list is applied.
        if (concurrentlyRunningAnimations <= 0 && !itemList.isEmpty()) {
            adapter.setItems(itemList)
            itemList = ArrayList()
        }
    }

    /**
     * The argument is a delta of +1 or -1 added to the field, not a new total.
     */
    fun updateAnimationCount(concurrentlyRunningAnimations: Int) {
        this.concurrentlyRunningAnimations += concurrentlyRunningAnimations
    }

    override fun navigateToGroupScreen(group: ImmutableGroup) {
        homeShortcutFragmentListener.navigateToGroupScreen(group)
    }

    override fun navigateToMoodScreen(mood: ImmutableMood) {
        homeShortcutFragmentListener.navigateToMoodScreen(mood)
    }

    override fun navigateToNodeScreen(node: ImmutableNode) {
        homeShortcutFragmentListener.navigateToNodeScreen(node)
    }

    override fun setShortcutList(shortcutsList: List<IControllableItem>) {
        // The list is kept even when it is applied at once. The next animation end therefore
        // applies it again and then clears it.
        itemList = shortcutsList
        if (concurrentlyRunningAnimations <= 0) {
            adapter.setItems(shortcutsList)
        }

        when {
            // Visibility follows the incoming list, even while the adapter update is being held
            // back by a running animation.
            itemList.isEmpty() -> {
                binding.tvEmptyShortcutMsg.visibility = View.VISIBLE
                binding.rvShortcutsview.visibility = View.GONE
            }
            else -> {
                binding.tvEmptyShortcutMsg.visibility = View.GONE
                binding.rvShortcutsview.visibility = View.VISIBLE
            }
        }
    }


    override fun hideShortCutsList() {
        binding.rvShortcutsview.visibility = View.GONE
    }

    override fun showShortCutsList() {
        binding.rvShortcutsview.visibility = View.VISIBLE
    }

    /**
     * Shows the bottom spacer below the grid. removePaddingToRecyclerView hides it again.
     */
    fun addPaddingToRecyclerView() {
        binding.spaceBottomShortcuts.visibility = View.VISIBLE
    }

    fun removePaddingToRecyclerView() {
        binding.spaceBottomShortcuts.visibility = View.GONE
    }


    override fun showNetworkErrorMessage() {
        homeShortcutFragmentListener.showNetworkErrorMessage()
    }

    override fun navigateToEditSchedulerScreen(item: ScheduleModel) {
        homeShortcutFragmentListener.navigateToEditScheduleScreen(item)
    }

    override fun navigateToEditVacationScreen(item: ScheduleModel) {
        homeShortcutFragmentListener.navigateToEditVacationScreen(item)
    }

    override fun navigateToWakeupSchedulerScreen(item: ScheduleModel) {
        homeShortcutFragmentListener.navigateToWakeupSchedulerScreen(item)
    }

    override fun navigateToTvSimulationScreenFromShortcut(item: ScheduleModel) {
        homeShortcutFragmentListener.navigateToTvSimulationScreenFromShortcut(item)
    }

    override fun showCoachMarkForShortcut() {
        // The expand arrow is the anchor the parent uses to place the coach mark.
        val anchor: View = binding.imgShortCutsExpand
        val title = getString(R.string.lbl_shortcuts)
        val message = getString(R.string.lbl_coachmark_desc_shortcut)
        homeShortcutFragmentListener.showCoachMarkForShortcut(anchor, title, message)
    }

    override fun showCoachMarkForShortPressOnFreqUsedNode(position: Int) {
        // Returns null when the tile at that position is not laid out, for example off-screen. In
        // that case no coach mark is shown.
        val viewHolder = binding.rvShortcutsview.findViewHolderForLayoutPosition(position)
        viewHolder?.itemView?.findViewById<ImageView>(R.id.ivNodeIcon)
            ?.let { nodeIcon: View ->
                val title = getString(R.string.lbl_coach_mark_title_short_long_press)
                val message =
                    getString(R.string.lbl_coach_mark_desc_single_tap_long_press_shortcut)
                homeShortcutFragmentListener.showCoachMarkForShortPressOnFreqUsedNode(
                    nodeIcon, title, message
                )
            }
    }

    override fun showCoachMarkForShortPressOnFreqUsedGroup(position: Int) {
        val viewHolder = binding.rvShortcutsview.findViewHolderForLayoutPosition(position)
        // Group tiles use the same parent callback and strings as node tiles, anchored on the
        // group icon instead.
        viewHolder?.itemView?.findViewById<GroupIconView>(R.id.ivGroupIcon)
            ?.let { groupIcon: View ->
                val title = getString(R.string.lbl_coach_mark_title_short_long_press)
                val message =
                    getString(R.string.lbl_coach_mark_desc_single_tap_long_press_shortcut)
                homeShortcutFragmentListener.showCoachMarkForShortPressOnFreqUsedNode(
                    groupIcon, title, message
                )
            }
    }

    override fun expandSection() {
        // The arrow image is passed along with the list so UIUtils can update both in one call.
        UIUtils.expand(binding.rvShortcutsview, binding.imgShortCutsExpand)
    }

    override fun collapseSection() {
        UIUtils.collapse(binding.rvShortcutsview, binding.imgShortCutsExpand)
    }

    override fun hideEmptyItemsMessage() {
        binding.tvEmptyShortcutMsg.visibility = View.GONE
    }

    override fun showEmptyItemsMessage() {
        binding.tvEmptyShortcutMsg.visibility = View.VISIBLE
    }

    /**
     * Callbacks the parent fragment must implement; onAttach casts the parent to this type.
     */
    interface HomeShortcutFragmentListener {
        fun navigateToGroupScreen(group: ImmutableGroup)
        fun navigateToMoodScreen(mood: ImmutableMood)
        fun navigateToNodeScreen(node: ImmutableNode)
        fun showNetworkErrorMessage()
        fun navigateToEditScheduleScreen(item: ScheduleModel)
        fun navigateToEditVacationScreen(item: ScheduleModel)
        fun navigateToWakeupSchedulerScreen(item: ScheduleModel)
        fun navigateToTvSimulationScreenFromShortcut(item: ScheduleModel)
        fun showCoachMarkForShortcut(view: View, title: String, desc: String)
        fun showCoachMarkForShortPressOnFreqUsedNode(
            anchor: View,
            title: String,
            message: String
        )

        fun onExpandListener(fragmentTag: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so both bindings are released here. binding throws if
        // read after this point.
        _listItemHomeFrequentlyUsedMoodBinding = null
        _binding = null
    }
}
