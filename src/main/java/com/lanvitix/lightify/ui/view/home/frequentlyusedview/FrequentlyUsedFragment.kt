/*
 * Shows a three-column grid of frequently used nodes, groups and moods, forwards taps to an
 * injected presenter, and carries out the presenter's view callbacks. onAttach injects the
 * presenter, attaches this view to it and casts the parent fragment to the listener used for
 * navigation, error messages and coach marks. onViewCreated then builds the grid and its adapter.
 * Tapping a mood stores the tapped view so displayMoodAnimation can slide it. While any slide is
 * running, setFrequentlyUsedItems only records the list in itemList, and onAnimationEnd hands it
 * to the adapter once the running count reaches zero.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentFrequentyUsedBinding
import com.lanvitix.lightify.databinding.ListitemHomeFrequentlyUsedMoodBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.adapter.FreqUseItemAdapter
import com.lanvitix.lightify.ui.customviews.groupicon.GroupIconView
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.CustomGridLayoutManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject


class FrequentlyUsedFragment : BaseFragment(),
  IFrequentlyUsedViewContract.IFrequentlyUsedMVPView {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
   * outside that span.
   */
  private var _binding: FragmentFrequentyUsedBinding? = null
  private var _listItemHomeFrequentlyUsedMoodBinding: ListitemHomeFrequentlyUsedMoodBinding? = null
  private val binding get() = _binding!!
  private val listItemHomeFrequentlyUsedMoodBindingHome get() = _listItemHomeFrequentlyUsedMoodBinding!!


  companion object {
    val TAG: String = FrequentlyUsedFragment::class.java.simpleName
  }

  @Inject
  lateinit var frequentlyUsedViewPresenter: IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter

  private lateinit var adapter: FreqUseItemAdapter
  private lateinit var mFragmentListener: FrequentlyUsedFragmentListener
  /**
   * The most recently tapped mood item. It is stored by the adapter callback and read by
   * displayMoodAnimation.
   */
  private var moodItemView: View? = null
  /**
   * Number of mood slides in progress. Each start adds one and each end subtracts one, and adapter
   * updates wait while it is above zero.
   */
  private var concurrentlyRunningAnimations = 0
  private val NUM_COLUMN_SPANS = 3

  /**
   * The newest list from the presenter, kept so an update held back during an animation can be
   * applied when the animation ends.
   */
  private var itemList = listOf<IControllableItem>()


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFrequentyUsedBinding.inflate(inflater, container, false)
    _listItemHomeFrequentlyUsedMoodBinding = ListitemHomeFrequentlyUsedMoodBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    attachListeners()
  }

  override fun getPresenter(): IFrequentlyUsedViewContract.IFrequentlyUsedViewPresenter {
    return frequentlyUsedViewPresenter
  }

  override fun onAttach(context: Context) {
    // Injection has to run before attachView because the presenter is a lateinit field that would
    // otherwise be unset.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
    frequentlyUsedViewPresenter.attachView(this)
    // Throws if there is no parent fragment or the parent does not implement
    // FrequentlyUsedFragmentListener.
    mFragmentListener = parentFragment as FrequentlyUsedFragmentListener
  }

  private fun attachListeners() {
    binding.frequentlyUsedExpandLayout.setOnClickListener(ClickListenerWithAnalytics {
      frequentlyUsedViewPresenter.onFrequentlyUsedExpandLayoutClick()
    })
  }

  private fun initViews() {
    binding.rvFrequentlyUsed.setHasFixedSize(true)

    val layoutManager = CustomGridLayoutManager(context, NUM_COLUMN_SPANS)
    layoutManager.setVerticalScrollEnabled(true)
    binding.rvFrequentlyUsed.layoutManager = layoutManager
    // The `!!` operators are expected to hold here because this runs from onViewCreated, while the
    // fragment is attached.
    binding.rvFrequentlyUsed.addItemDecoration(GridBorderItemDecoration(activity!!))
    adapter = FreqUseItemAdapter(context!!, object : FreqUseItemAdapter.OnFrequentlyUsedItemClickListener {

      override fun onNodeItemClick(item: ImmutableNode, position: Int) {
        frequentlyUsedViewPresenter.onFrequentlyUsedNodeClick(item, position)
      }

      override fun onGroupItemClick(item: ImmutableGroup, position: Int) {
        frequentlyUsedViewPresenter.onFrequentlyUsedGroupClick(item, position)
      }

      override fun onMoodItemClick(itemView: View, item: ImmutableMood) {
        // The view is stored before the presenter is notified, so a displayMoodAnimation call made
        // in response finds the tapped item.
        moodItemView = itemView
        frequentlyUsedViewPresenter.onFrequentlyUsedMoodClick(item)
      }

      override fun onNodeItemLongClick(item: ImmutableNode) {
        frequentlyUsedViewPresenter.onFrequentlyUsedNodeLongClick(item)
      }

      override fun onGroupItemLongClick(item: ImmutableGroup) {
        frequentlyUsedViewPresenter.onFrequentlyUsedGroupLongClick(item)
      }

      override fun onMoodItemLongClick(item: ImmutableMood) {
        frequentlyUsedViewPresenter.onFrequentlyUsedMoodLongClick(item)
      }

    })

    binding.rvFrequentlyUsed.adapter = adapter

  }

  override fun displayMoodAnimation() {
    moodItemView?.visibility = View.VISIBLE
    // Slides right from 0 by the width of ivMoodIcon, looked up through the item's parent. For
    // example, a 48 px icon gives a 48 px slide over 1500 ms. If there is no parent View or no
    // icon, the distance is 0.
    val transform = TranslateAnimation(0f, ((moodItemView?.parent as? View)?.findViewById<View>(R.id.ivMoodIcon)?.width ?: 0).toFloat(), 0f, 0f)
    with(transform) {
      // fillAfter holds the end position until onAnimationEnd hides the view and resets its
      // translationX.
      fillAfter = true
      duration = 1500
      setAnimationListener(object :
        Animation.AnimationListener {
        override fun onAnimationStart(arg0: Animation) {
          updateAnimationCount(1)

        } //Will called at the starting of the animation
        override fun onAnimationRepeat(arg0: Animation) {    } //Will called at the repetition of the animation
        override fun onAnimationEnd(arg0: Animation) { // will be called at the end of the animation
          moodItemView?.visibility = View.GONE
          moodItemView?.translationX = 0f
          updateAnimationCount(-1)
          // Applies any list update that was held back while this slide ran.
          onAnimationEnd()
        }
      })
    }

    moodItemView?.startAnimation(transform)

  }

  /**
   * The adapter is updated only when no slide is running and the list is non-empty, but the empty
   * message is toggled either way. Example: two moods tapped quickly raise the count to 2. The
   * first end brings it to 1 and changes nothing, and the second end brings it to 0 and pushes the
   * latest itemList.
   */
  fun onAnimationEnd() {
    if (concurrentlyRunningAnimations <= 0 && itemList.isNotEmpty()) {
      adapter.setItems(itemList)
    }

    if (itemList.isEmpty()) {
      binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.VISIBLE
    } else {
      binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.GONE
    }
  }

  /**
   * The argument is a delta, +1 on start and -1 on end, not a new total.
   */
  fun updateAnimationCount(concurrentlyRunningAnimations: Int) {
    this.concurrentlyRunningAnimations += concurrentlyRunningAnimations
  }

  override fun onResume() {
    super.onResume()
    frequentlyUsedViewPresenter.resume()
  }

  /**
   * The list and the empty message are updated at once, but the adapter is updated only when no
   * mood slide is running. Otherwise onAnimationEnd applies itemList later.
   */
  override fun setFrequentlyUsedItems(frequentlyUsedList: List<IControllableItem>) {
    itemList = frequentlyUsedList
    if (frequentlyUsedList.isEmpty()) {
      binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.VISIBLE
    } else {
      binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.GONE
    }
    if (concurrentlyRunningAnimations <= 0) {
      adapter.setItems(frequentlyUsedList)
    }
  }

  override fun navigateToNodeDetailsScreen(item: ImmutableNode) {
    mFragmentListener.navigateAndInitNodeScreen(item)
  }

  override fun navigateToGroupDetailsScreen(item: ImmutableGroup) {
    mFragmentListener.navigateAndInitGroupScreen(item)
  }

  override fun navigateToMoodDetailsScreen(item: ImmutableMood) {
    mFragmentListener.navigateAndInitMoodScreen(item)
  }


  override fun hideFreqUsedList() {
    binding.rvFrequentlyUsed.visibility = View.GONE
  }

  override fun showFreqUsedList() {
    binding.rvFrequentlyUsed.visibility = View.VISIBLE
  }

  fun addPaddingToRecyclerView() {
    binding.spaceBottomFrequentlyUsed.visibility = View.VISIBLE
  }

  fun removePaddingToRecyclerView() {
    binding.spaceBottomFrequentlyUsed.visibility = View.GONE
  }

  /**
   * This callback can arrive before onAttach has injected the presenter, so the isInitialized
   * check prevents touching an unset lateinit. Hiding the fragment stops data fetching and showing
   * it resumes fetching.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    if (!this::frequentlyUsedViewPresenter.isInitialized) {
      return
    }
    if (hidden) {
      frequentlyUsedViewPresenter.stopDataFetching()
    } else {
      frequentlyUsedViewPresenter.resumeDataFetching()
    }
  }

  override fun showNetworkErrorMessage() {
    mFragmentListener.showNetworkErrorMessage()
  }

  override fun showCoachMarkForFrequentlyUsedDropdown() {
    val dropDownImageView = binding.imgFreqUsedExpand
    val title = getString(R.string.lbl_frequently_used)
    val description = getString(R.string.msg_no_frequently_used_items)
    mFragmentListener.showCoachMarkForFrequentlyUsed(dropDownImageView, title, description)
  }

  override fun showCoachMarkForShortPressOnFreqUsedNode(position: Int) {
    // findViewHolderForLayoutPosition returns null when that position is not laid out, and in that
    // case no coach mark is shown.
    val childViewHolder = binding.rvFrequentlyUsed.findViewHolderForLayoutPosition(position)
    val nodeIcon = childViewHolder?.itemView?.findViewById<ImageView>(R.id.ivNodeIcon)
    if (nodeIcon != null) {
      val title = getString(R.string.lbl_coach_mark_title_short_long_press)
      val desc = getString(R.string.lbl_coach_mark_desc_single_tap_long_press_shortcut)
      mFragmentListener.showCoachMarkForShortPressOnFreqUsedNode(nodeIcon, title, desc)
    }
  }

  override fun showCoachMarkForShortPressOnFreqUsedGroup(position: Int) {
    val childViewHolder = binding.rvFrequentlyUsed.findViewHolderForLayoutPosition(position)
    // Same as the node case but uses the group icon, and it is routed through the listener's node
    // coach-mark method.
    val nodeIcon = childViewHolder?.itemView?.findViewById<GroupIconView>(R.id.ivGroupIcon)
    if (nodeIcon != null) {
      val title = getString(R.string.lbl_coach_mark_title_short_long_press)
      val desc = getString(R.string.lbl_coach_mark_desc_single_tap_long_press_shortcut)
      mFragmentListener.showCoachMarkForShortPressOnFreqUsedNode(nodeIcon, title, desc)
    }
  }

  override fun expandSection() {
    // The arrow image is passed to UIUtils together with the list.
    UIUtils.expand(binding.rvFrequentlyUsed, binding.imgFreqUsedExpand)

  }

  override fun collapseSection() {
    UIUtils.collapse(binding.rvFrequentlyUsed, binding.imgFreqUsedExpand)
  }

  override fun hideEmptyItemsMessage() {
    binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.GONE
  }

  override fun showEmptyItemsMessage() {
    binding.tvEmptyFrequentlyUsedItemsMsg.visibility = View.VISIBLE
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Both bindings are cleared so the fragment holds no views after its view is destroyed.
    _listItemHomeFrequentlyUsedMoodBinding = null
    _binding = null
  }

  /**
   * Implemented by the parent fragment, which is cast to this type in onAttach. It handles
   * navigation, network errors and coach marks for this fragment.
   */
  interface FrequentlyUsedFragmentListener {
    fun onExpandListener(fragmentTag: String)

    fun showNetworkErrorMessage()

    fun navigateAndInitNodeScreen(node: ImmutableNode)
    fun navigateAndInitGroupScreen(group: ImmutableGroup)
    fun navigateAndInitMoodScreen(mood: ImmutableMood)

    fun showCoachMarkForFrequentlyUsed(
      view: View,
      title: String,
      desc: String
    )

    fun showCoachMarkForShortPressOnFreqUsedNode(
      view: View,
      title: String,
      desc: String
    )
  }
  override fun onBackPressed() {}
  override fun refresh(data: Bundle?) {}
}
