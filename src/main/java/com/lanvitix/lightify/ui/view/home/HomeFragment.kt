/*
 * Builds the home screen as a host for two child sections, a frequently used list and a shortcuts
 * list, stacked inside one ConstraintLayout, plus an all-lights switch. Setup runs in a fixed
 * order: onAttach injects the presenter and takes the activity as listener, onCreateView inflates
 * the binding, and onViewCreated adds both children, captures two ConstraintSets and attaches the
 * view to the presenter. Section order is changed by applying one of the two sets and moving
 * bottom padding to whichever child ends up lower. Most view callbacks only forward to the
 * activity listener, while user actions go to the presenter. The switch disables itself on each
 * user press and is re-enabled by a delayed runnable that lifecycle callbacks cancel and run
 * early.
 */
package com.lanvitix.lightify.ui.view.home

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentHomeBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.customviews.CustomBottomNavigationView
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment
import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * This shows the home fragment with all elements to control the application.
 */
class HomeFragment : BaseFragment(), IHomeContract.IHomeView,
    HomeShortcutsFragment.HomeShortcutFragmentListener,
    FrequentlyUsedFragment.FrequentlyUsedFragmentListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; isBindingInitialised tests it
     * before access in paths that can run without a view.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so callers outside the view
     * lifetime must check isBindingInitialised first.
     */
    private val binding get() = _binding!!

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homePresenter: IHomeContract.IHomePresenter

    /**
     * Cloned in onViewCreated from the inflated layout, and applied by the two methods that put
     * the frequently used section on top.
     */
    private var constraintSet1 = ConstraintSet()

    /**
     * Cloned in onViewCreated from R.layout.constraint_homesections_swapped, and applied by the
     * two methods that put the shortcut section on top.
     */
    private var constraintSet2 = ConstraintSet()

    /**
     * Set in onAttach by casting the activity, so a host that does not implement IHomeViewListener
     * fails there with ClassCastException.
     */
    private lateinit var homeViewListener : IHomeViewListener
    /**
     * These two instances are the ones placed into the containers in onViewCreated, under their
     * TAG values.
     */
    private var frequentlyUsedFragment = FrequentlyUsedFragment()
    private var shortcutsFragment = HomeShortcutsFragment()
    /**
     * Points to the child currently placed lower and is set only by the four section-placement
     * methods; onExpandListener reads its tag, so it throws if none of them has run yet.
     */
    private lateinit var secondFragment : Fragment

    /**
     * Re-enables the all-lights switch after a press; it is created in setupUI, onResume and when
     * the fragment is shown, and it is run and cleared in onPause, onStop and when hidden.
     */
    private var toggleClickEnableRunnable : Runnable? = null

    /**
     * Not reassigned anywhere in this class, so showCoachMarkForAllLightToggle sets the switch to
     * true.
     */
    private var toggleState = true
    /**
     * Keeps the pending server-state update so the next setAllLightSwitchState call can cancel it
     * before posting its own.
     */
    private var toggleStateChange : Runnable = Runnable { }
    /**
     * Initialise the listener of the all-light toggle.
     */
    private fun initListeners() {

        // The listener also fires on programmatic changes, and isPressed limits the presenter call
        // to user taps. Each tap disables the switch and posts toggleClickEnableRunnable for 1000
        // ms later, so a tap at t=0 blocks further taps until about t=1000.
        binding.switchAllLightToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.switchAllLightToggle.isEnabled = false
                homePresenter.onAllLightsSwitched(isChecked)
                binding.switchAllLightToggle.postDelayed(toggleClickEnableRunnable,1000)
            }
        }
    }

    override fun showFabButton() {
        homeViewListener.showFabButton()
    }

    /**
     * Show loading progressbar to show the current process is running.
     */
    override fun showLoadingBar() =
        homeViewListener.showLoadingProgressDialog()


    /**
     * Hide loading progressbar to show the current process has stopped.
     */
    override fun hideLoadingBar() =
        homeViewListener.hideLoadingProgressDialog()



    /**
     * Show an error message from the cloud.
     */
    override fun showCloudError(errorFactory: ErrorFactory) =
        homeViewListener.showCloudError(errorFactory)


    /**
     * Show an error message.
     */
    override fun showNetworkErrorMessage() {
        homeViewListener.showNetworkErrorMessage()
    }

    /**
     * Navigate to the previous screen.
     */
    override fun navigateToPreviousScreen() {
        homeViewListener.navigateToPreviousScreen()
    }

    /**
     * Let the presenter scroll for the expanded section.
     */

    override fun onExpandListener(fragmentTag: String) {
        // Sends the expanded child's tag together with the lower section's tag; the tag is
        // non-null because both children are added with tags in onViewCreated.
        homePresenter.scrollForFragment(fragmentTag, secondFragment.tag!!)
    }

    override fun scrollToEnd() {
        // Posts on the scroll view with DELAY_SCROLL (300 ms) instead of scrolling at once.
        binding.scrollViewHomeFragment.postDelayed({
            // Scroll to the bottom of the screen.
            binding.scrollViewHomeFragment.fullScroll(View.FOCUS_DOWN) }, DELAY_SCROLL)
    }

    /**
     * Without a view there is no switch to update, so the call is dropped.
     */
    override fun setAllLightSwitchState(stateChangedAtServerSide: Boolean) {
        if(!isBindingInitialised()){
            return
        }
        // Debounces server updates: each call cancels the previous pending one and waits 1000 ms.
        // For example, calls at t=0 with true and at t=400 with false apply only false, at about
        // t=1400. The value is dropped if the fragment is not both resumed and visible when the
        // runnable fires.
        binding.switchAllLightToggle.removeCallbacks(toggleStateChange)
        toggleStateChange = Runnable {
            if(isResumed && isVisible) binding.switchAllLightToggle.silentlySetChecked(stateChangedAtServerSide)
        }
        binding.switchAllLightToggle.postDelayed(toggleStateChange, 1000)
    }

    /**
     * Reads binding directly, so it throws if called before onCreateView or after onDestroyView.
     */
    override fun getAllLightSwitchState() = binding.switchAllLightToggle.isChecked

    /**
     * Navigate to a screen in node view.
     */
    override fun navigateAndInitNodeScreen(node: ImmutableNode){
        homePresenter.navigateToNodeScreen(node)
    }

    /**
     * Navigate to a screen in group view.
     */
    override fun navigateAndInitGroupScreen(group: ImmutableGroup) {
        homePresenter.navigateToGroupScreen(group)
    }

    /**
     * Navigate to a screen in mood view.
     */
    override fun navigateAndInitMoodScreen(mood: ImmutableMood) {
        homePresenter.navigateToMoodScreen(mood)
    }

    override fun navigateToNodeScreen(node:ImmutableNode){
        val bundle = Bundle()
        // The three button-switch types pass their id under SWITCH_ID and every other node type
        // under NODE_ID; isGroup is false for all of them.
        when(node.nodeType){
            NodeTypeEnum.FOUR_BUTTON_SWITCH,
            NodeTypeEnum.THREE_BUTTON_SWITCH,
            NodeTypeEnum.TWO_BUTTON_SWITCH -> bundle.putString("SWITCH_ID", node.id)

            else -> bundle.putString("NODE_ID", node.id)
        }
        homeViewListener.navigateToControlScreen(bundle, false, node.nodeType)
    }

    override fun navigateToGroupScreen(group: ImmutableGroup) {
        val bundle = Bundle()
        // Groups always pass isGroup true with NodeTypeEnum.UNKNOWN, since the id alone identifies
        // the target.
        bundle.putString("GROUP_ID", group.id)
        homeViewListener.navigateToControlScreen(bundle, true, NodeTypeEnum.UNKNOWN)
    }

    override fun navigateToMoodScreen(mood: ImmutableMood) {
        homeViewListener.navigateToEditMoodConfigScreen(mood)
    }

    /**
     * Move the shortcut section to the top with a transition.
     */
    override fun putShortcutSectionOnTop() {
        // beginDelayedTransition must come before applyTo so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.constraintHomeSections)
        // The extra bottom space moves to the frequently used section, which this set puts below
        // the shortcuts.
        constraintSet2.also { constraint ->
            putExtraSpaceAtBottomInFrequentlyUsedSection()
            removeExtraSpaceAtBottomInShortcutSection()
            constraint.applyTo(binding.constraintHomeSections)
            // Records the lower section for later onExpandListener calls.
            secondFragment = frequentlyUsedFragment
        }
    }

    /**
     * Move the frequently used section to the top with a transition.
     */
    override fun putFrequentlySectionOnTop() {
        // Mirror of putShortcutSectionOnTop: applies the original layout, gives the shortcut
        // section the bottom space and records it as the lower one.
        TransitionManager.beginDelayedTransition(binding.constraintHomeSections)
        constraintSet1.also { constraint ->
            putExtraSpaceAtBottomInShortcutSection()
            removeExtraSpaceAtBottomInFrequentlyUsedSection()
            constraint.applyTo(binding.constraintHomeSections)
            secondFragment = shortcutsFragment
        }
    }

    /**
     * Add padding at the bottom of frequently Used Section.
     */
    private fun putExtraSpaceAtBottomInFrequentlyUsedSection() {
        (childFragmentManager.findFragmentByTag(FrequentlyUsedFragment.TAG) as
                FrequentlyUsedFragment).addPaddingToRecyclerView()

    }

    /**
     * Remove padding at the bottom of frequently Used Section.
     */
    private fun removeExtraSpaceAtBottomInFrequentlyUsedSection() {
        (childFragmentManager.findFragmentByTag(FrequentlyUsedFragment.TAG) as
                FrequentlyUsedFragment).removePaddingToRecyclerView()
    }

    /**
     * Add padding at the bottom of Shortcut Section.
     */
    private fun putExtraSpaceAtBottomInShortcutSection() {
        (childFragmentManager.findFragmentByTag(HomeShortcutsFragment.TAG) as
                HomeShortcutsFragment).addPaddingToRecyclerView()
    }

    /**
     * Remove padding at the bottom of Shortcut Section.
     */
    private fun removeExtraSpaceAtBottomInShortcutSection() {
        (childFragmentManager.findFragmentByTag(HomeShortcutsFragment.TAG) as
                HomeShortcutsFragment).removePaddingToRecyclerView()
    }

    /**
     * Swap the sections in home fragment.
     */
    override fun swapSections() {
        // Only tells the presenter; any layout change arrives later through the presenter's calls
        // to the placement methods.
        homePresenter.setSwappedSectionState()
    }

    /**
     * Navigate to edit corresponding schedule screen.
     */
    override fun navigateToEditScheduleScreen(item: ScheduleModel) {
        homeViewListener.navigateToEditScheduleScreen(item)
    }

    override fun navigateToEditVacationScreen(item: ScheduleModel) {
        homeViewListener.navigateToEditVacationScreen(item)
    }

    override fun navigateToWakeupSchedulerScreen(item: ScheduleModel) {
        homeViewListener.navigateToEditWakeupScheduleScreenFromShortCut(item)
    }

    /**
     * Navigate to edit corresponding TV Simulation screen.
     */
    override fun navigateToTvSimulationScreenFromShortcut(item: ScheduleModel) {
        homeViewListener.navigateToEditTVSimulationScheduleScreenFromShortCut(item)
    }

    override fun showCoachMarkForAllLightToggle() {
        binding.switchAllLightToggle.isChecked = toggleState
    }

    override fun showCoachMarkForFrequentlyUsed(view: View, title: String, desc: String) {
        homeViewListener.showCoachMarkForFrequentlyUsed(view,title,desc)
    }

    override fun showCoachMarkForShortcut(view: View, title: String, desc: String) {
        homeViewListener.showCoachMarkShortcut(view,title,desc)
    }

    override fun showCoachMarkForShortPressOnFreqUsedNode(view: View, title: String, desc: String) {
        homeViewListener.showCoachMarkForShortPressOnFreqUsedNode(view, title,desc)
    }

    override fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice) {
        homeViewListener.showGatewayOfflineBanner(currentActiveDevice)
    }

    /**
     * Left empty, so refresh data passed to this fragment has no effect here.
     */
    override fun refresh(data: Bundle?) {
    }

    /**
     * Set the frequently section view at first.
     */
    override fun putFrequentlySectionFirst() {
        // Same steps as putFrequentlySectionOnTop but without beginDelayedTransition, so the
        // layout changes instantly.
        constraintSet1.also { constraint->
            putExtraSpaceAtBottomInShortcutSection()
            removeExtraSpaceAtBottomInFrequentlyUsedSection()
            constraint.applyTo(binding.constraintHomeSections)
            secondFragment = shortcutsFragment
        }
    }

    /**
     * Set the shortcut view at first.
     */
    override fun putShortcutSectionFirst() {
        // Same steps as putShortcutSectionOnTop without the transition, so the layout changes
        // instantly.
        constraintSet2.also { constraint->
            putExtraSpaceAtBottomInFrequentlyUsedSection()
            removeExtraSpaceAtBottomInShortcutSection()
            constraint.applyTo(binding.constraintHomeSections)
            secondFragment = frequentlyUsedFragment
        }
    }

    /**
     * Stop or resume data fetching when the home screen is hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state on to both children as well as acting on it here.
        frequentlyUsedFragment.onHiddenChanged(hidden)
        shortcutsFragment.onHiddenChanged(hidden)
        // On hide: data fetching stops, and any pending re-enable is cancelled and run immediately
        // so the switch is not left disabled, then cleared.
        if (hidden){
            homePresenter.stopDataFetching()
            if(isBindingInitialised()) {// if binding not null
                toggleClickEnableRunnable?.let {
                    binding.switchAllLightToggle.removeCallbacks(it)
                    it.run()
                }
            }
            toggleClickEnableRunnable = null
            return
        }
        // On show: fetching resumes, a fresh re-enable runnable is created and the switch listener
        // is registered again.
        homePresenter.resumeDataFetching()
        toggleClickEnableRunnable = Runnable {
            binding.switchAllLightToggle.isEnabled = true
        }
        initListeners()
    }

    /**
     * Apply minimum height for sections.
     */
    private fun applyMinHeightForSections() {
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        //Get Device Screen Height
        val screenHeight = dm.heightPixels
        //Get Status bar height
        val status_bar_res_id = resources.getIdentifier(STATUSBAR_HEIGHT, DEF_TYPE, DEF_PACKAGE)
        val statusBarHeight = if (status_bar_res_id > 0) resources.getDimensionPixelSize(status_bar_res_id) else 0
        //Get the action Bar Height
        val tv = activity?.theme?.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        val actionBarHeight = if (tv != null) tv.getDimension(0, 0f).toInt() else 0
        tv?.recycle()
        //Get bottom nav bar height
        val bottomNavHeight = if (activity != null) activity!!.findViewById<CustomBottomNavigationView?>(R.id.bottomNavigationView)?.height ?: 0
        else 0

        val heightLeftForSections = screenHeight.minus(statusBarHeight).minus(actionBarHeight).minus(
            getHeightOfView(binding.switchControlLayout)).minus(bottomNavHeight)

        binding.containerFreqUsed.minimumHeight = heightLeftForSections/2
        binding.containerShortCuts.minimumHeight = heightLeftForSections/2
    }

    private fun getHeightOfView(contentview: View) : Int{
        contentview.measure(0, 0)
        return contentview.measuredHeight
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending re-enable and runs it now so the switch is enabled after stopping;
        // this usually finds null because onPause has already cleared it.
        toggleClickEnableRunnable?.let {
            binding.switchAllLightToggle.removeCallbacks(it)
            it.run()
        }
        toggleClickEnableRunnable = null
    }

    override fun onPause(){
        super.onPause()
        // Cancels the delayed re-enable and runs it immediately, so a switch disabled by a recent
        // tap is enabled again before the fragment leaves the foreground.
        toggleClickEnableRunnable?.let {
            binding.switchAllLightToggle.removeCallbacks(it)
            it.run()
        }
        toggleClickEnableRunnable = null
    }

    override fun onResume() {
        super.onResume()
        // Recreates the runnable cleared in onPause so taps after resuming can be re-enabled
        // again.
        toggleClickEnableRunnable = Runnable { binding.switchAllLightToggle.isEnabled = true }
    }

    /**
     * Setup Views for home screen.
     */
    override fun setupUI(){
        // Creates the runnable before registering the listener so the first tap has something to
        // post.
        toggleClickEnableRunnable = Runnable {binding.switchAllLightToggle.isEnabled = true}
        initListeners()
    }

    /**
     * Return attached presenter.
     */
    override fun getPresenter(): IHomeContract.IHomePresenter = homePresenter

    /**
     * Callbacks the host activity must implement; navigation, coach marks, banners, errors and
     * progress display are all delegated through it.
     */
    interface IHomeViewListener : IFragmentCallback {

        fun configureActivityFABForHomeScreen()

        fun navigateToControlScreen(data:Bundle,isGroup:Boolean,type: NodeTypeEnum)

        fun showFabButton()

        fun showCoachMarkForFrequentlyUsed(view: View,title:String,desc:String)

        fun showCoachMarkShortcut(view: View,title:String,desc:String)

        fun showCoachMarkForShortPressOnFreqUsedNode(view: View, title: String, desc: String)

        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)

        fun navigateToNodeScreenWithNodeDetails(node: ImmutableNode)

        fun navigateToEditScheduleScreen(item: ScheduleModel)

        fun navigateToEditTVSimulationScheduleScreenFromShortCut(item: ScheduleModel)

        fun navigateToEditWakeupScheduleScreenFromShortCut(item: ScheduleModel)

        fun navigateToEditVacationScreen(item: ScheduleModel)

        fun navigateToEditMoodConfigScreen(mood:ImmutableMood)

        fun processBackPressed()

    }

    override fun onBackPressed() {
        // Back handling is left entirely to the activity.
        homeViewListener.processBackPressed()
    }

    private fun isBindingInitialised(): Boolean = _binding != null
    /**
     * Attach the AndroidInjection on context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the activity cast and well before onViewCreated, so homePresenter
        // exists when attachView is called.
        AndroidSupportInjection.inject(this)
        // Throws ClassCastException here if the hosting activity does not implement
        // IHomeViewListener.
        homeViewListener = activity as IHomeViewListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Add the child sections and attach the IHomeView to IHomePresenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace rather than add keeps one child per container when the view is created again,
        // reusing the same instances and tags.
        childFragmentManager.beginTransaction().let {
            it.replace(R.id.containerFreqUsed, frequentlyUsedFragment, FrequentlyUsedFragment.TAG).commit()
        }

        childFragmentManager.beginTransaction().let {
            it.replace(R.id.containerShortCuts, shortcutsFragment, HomeShortcutsFragment.TAG).commit()
        }

        // Captures the inflated layout before any swap, so constraintSet1 always holds the
        // original arrangement.
        constraintSet1.clone(binding.constraintHomeSections)
        constraintSet2.clone(context, R.layout.constraint_homesections_swapped)

        // Attached last, after the binding and both constraint sets exist, so presenter callbacks
        // can use them.
        homePresenter.attachView(this)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; later binding reads throw, which is why the guarded paths call
        // isBindingInitialised.
        _binding = null
    }

    companion object {
        /**
         * Returns a reference to a HomeFragment.
         */
        fun newInstance() = HomeFragment()
        /**
         * Delay in milliseconds used by scrollToEnd.
         */
        const val DELAY_SCROLL = 300L
        /**
         * Simple class name, usable as a tag for this fragment.
         */
        val TAG: String = HomeFragment::class.java.simpleName
    }
    private var STATUSBAR_HEIGHT = "status_bar_height"
    private var DEF_TYPE = "dimen"
    private var DEF_PACKAGE = "android"

}
