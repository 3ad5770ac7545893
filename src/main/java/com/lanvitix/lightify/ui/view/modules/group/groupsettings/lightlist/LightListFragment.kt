/*
 * Shows a group's lights as a horizontal list under a header tile, and passes every user action to
 * an injected presenter, which answers through this class's view methods. The header is either a
 * group-info tile or a mood tile; the presenter picks one by calling configureViewForGroup or
 * configureViewForMood. Setup follows the lifecycle. onAttach injects and attaches the view, and
 * onCreateView reads the arguments. onViewCreated builds the list and hands the mood settings to
 * the presenter, and onResume refetches the group. The mood image path is kept in the mood tile's
 * tag and read back by getMoodImagePath. Selection and navigation events go up to the hosting
 * activity.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentGroupLightListBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LightListFragment : BaseFragment(), ILightListFragmentContract.IGroupLightListMvpView {

    /**
     * Set by injection in onAttach; every presenter call in this class depends on it, so nothing
     * may use it before onAttach runs.
     */
    @Inject
    lateinit var presenterImplLightList: ILightListFragmentContract.IGroupLightListFragmentPresenter

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentGroupLightListBinding? = null
    private lateinit var mAdapter: LightListAdapter

    private lateinit var viewGroupSettingFragmentListener: ILightListFragmentListener

    /**
     * These three fields hold empty defaults until onCreateView reads them from the arguments.
     */
    private var groupId: String = ""
    private var moodImagePath: String = ""
    private var moodName: String = ""

    /**
     * Read from arguments and handed to the presenter once in onViewCreated.
     */
    private var configureUIForMood: Boolean = false

    override fun onAttach(context: Context) {
        // Injection must come before attachView below, since presenterImplLightList is lateinit
        // and would throw UninitializedPropertyAccessException if read unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        presenterImplLightList.attachView(this)

        // The cast throws ClassCastException if the hosting activity does not implement
        // ILightListFragmentListener.
        viewGroupSettingFragmentListener = activity as ILightListFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // arguments!! requires the fragment to be created with a Bundle; keys that are absent fall
        // back to "" or false.
        groupId = arguments!!.getString("GROUP_ID", "")
        moodName = arguments!!.getString("MOOD_NAME", "")
        moodImagePath = arguments!!.getString("MOOD_IMAGE_PATH", "")
        configureUIForMood = arguments!!.getBoolean("CONFIGURE_FOR_MOOD", false)
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentGroupLightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before attachListeners, because attachListeners uses the lateinit
        // mAdapter.
        initViews()
        attachListeners()

        // Called once the views exist, because the presenter may call straight back into
        // binding-backed methods.
        presenterImplLightList.configureViewForMood(configureUIForMood)
        presenterImplLightList.setMoodImagePath(moodImagePath)
        presenterImplLightList.setMoodName(moodName)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list and header are reloaded when the user returns from
        // another screen.
        presenterImplLightList.fetchGroupInformation(groupId)
    }

    override fun getPresenter(): ILightListFragmentContract.IGroupLightListFragmentPresenter {
        return presenterImplLightList
    }

    private fun initViews() {
        mAdapter = LightListAdapter(context!!)
        binding.rvlightListGroupSettings.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvlightListGroupSettings.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvlightListGroupSettings.hasFixedSize()
        binding.rvlightListGroupSettings.adapter = mAdapter
    }

    override fun initializeLightListViewForGroup(immutableGroup: ImmutableGroup) {

        // mutate() gives this icon its own state, so the color filter below does not tint other
        // users of the same resource. Either !! throws if the factory or the resource lookup
        // returns null.
        val groupIcon: Drawable =
            ContextCompat.getDrawable(activity!!, GroupIconFactory.getGroupIcon(immutableGroup!!.groupIconName)!!)!!.mutate()

        // Online groups get a black icon on a transparent background; offline groups get the
        // off-state tint on the offline background color.
        if (immutableGroup.isOnline()) {
            groupIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            binding.ivGroupControlIcon.setImageDrawable(groupIcon)
            binding.groupMoodRootView.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
        } else {
            groupIcon.setColorFilter(ContextCompat.getColor(context!!, R.color.color_off_state), PorterDuff.Mode.SRC_ATOP)
            binding.ivGroupControlIcon.setImageDrawable(groupIcon)
            binding.groupMoodRootView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_offline_state))
        }
        binding.tvGroupControlGroupName.text = immutableGroup!!.name
    }

    override fun configureViewForGroup() {
        binding.layoutGroupInfo.visibility = View.VISIBLE
        binding.relativeLayoutMoodView.visibility = View.GONE
    }

    private fun attachListeners() {
        mAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onRowClicked(node: ImmutableNode, itemPosition: Int) {

            }

            override fun onItemLongClicked(node: ImmutableNode, viewPosition: Int): Boolean {
                return false
            }

            // The whole list is redrawn before the presenter is told, so the adapter's selection
            // highlight updates at once.
            override fun onItemClicked(node: ImmutableNode, viewPosition: Int) {
                mAdapter.notifyDataSetChanged()
                presenterImplLightList.onItemClick(node, viewPosition)
            }
        })

        // Both header tiles trigger the same presenter call; only one of them is visible at a
        // time.
        binding.layoutGroupInfo.setOnClickListener(ClickListenerWithAnalytics {
            presenterImplLightList.onGroupSelected()
        })

        //SetListener for Mood
        binding.relativeLayoutMoodView.setOnClickListener(ClickListenerWithAnalytics {
            presenterImplLightList.onGroupSelected()
        })
    }

    override fun unSelectLightListItem() {
        // -1 marks that no row is selected, and the full redraw clears the old highlight.
        mAdapter.lastSelectedItemPosition = -1
        mAdapter.notifyDataSetChanged()
    }

    override fun uncheckedGroupImage() {
        // Both tiles are cleared together, whichever one is visible.
        binding.layoutGroupInfo.isChecked = false
        binding.relativeLayoutMoodView.isChecked = false
    }

    override fun setGroupInfoSelected() {
        binding.layoutGroupInfo.isChecked = true
        binding.relativeLayoutMoodView.isChecked = true
    }

    override fun notifyGroupSelected(groupId: String) {
        viewGroupSettingFragmentListener.onGroupSelected(groupId)
    }

    override fun setLightList(list: List<ImmutableNode>) {
        mAdapter.setItems(list)
    }

    override fun refreshNodeProperties(nodeColor: Int, name: String, nodePosition: Int) {

        // The node is changed in place and then written back at the same index, so nodePosition
        // must be a valid adapter position.
        val node: ImmutableNode = mAdapter.getItemAt(nodePosition)
        node.name = name
        node.status.colorValue = nodeColor
        mAdapter.setItemAt(node, nodePosition)
    }

    override fun refreshNodeState(isOn: Boolean, nodePosition: Int) {
        val node: ImmutableNode = mAdapter.getItemAt(nodePosition)
        node.status.isOn = isOn
        mAdapter.setItemAt(node, nodePosition)
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        viewGroupSettingFragmentListener.onNodeSelected(node, position)
    }

    override fun showNetworkErrorMessage() {
        viewGroupSettingFragmentListener.showNetworkErrorMessage()
    }

    /**
     * Entry point for the parent activity; the presenter decides which node is current and calls
     * refreshNodeProperties with its position.
     */
    fun refreshAppearanceNode(myColor: Int, name: String, isCCTOperation: Boolean) {
        presenterImplLightList.refreshCurrentNodeAppearance(myColor, name, isCCTOperation)
    }

    /**
     * Same pattern for power state: the presenter resolves the current node and calls back
     * refreshNodeState(isOn, position).
     */
    fun refreshNodeState(isOn: Boolean) {
        presenterImplLightList.refreshCurrentNodeState(isOn)
    }

    override fun setMoodImage(moodImagePath: String) {
        // Memory and disk caching are off, so a file rewritten at the same path is loaded fresh
        // each time.
        Glide.with(context!!)
            .load(moodImagePath)
            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(binding.ivMoodImageControlView)
        // The tag holds the path so getMoodImagePath can return it later.
        binding.relativeLayoutMoodView.tag = moodImagePath
    }

    override fun setMoodName(moodName: String) {
        binding.tvMoodNameForMoodView.text = moodName
    }

    override fun showMoodName() {
        binding.tvMoodNameForMoodView.visibility = View.VISIBLE
    }

    override fun hideMoodName() {
        binding.tvMoodNameForMoodView.visibility = View.GONE
    }

    override fun getMoodImagePath(): String? {
        // Returns null while a gradient is shown, because setGradientMoodBackground clears the
        // tag.
        return if (binding.relativeLayoutMoodView.tag == null) null else binding.relativeLayoutMoodView.tag.toString()
    }

    override fun setGradientMoodBackground(initialRGBColors: List<Int>) {
        val drawable =
            UIUtils.getCircleShapeDrawable(initialRGBColors)
        binding.ivMoodImageControlView.setImageDrawable(drawable)
        // Clearing the tag records that no image file backs the current mood picture.
        binding.relativeLayoutMoodView.tag = null
    }

    override fun configureViewForMood() {
        binding.relativeLayoutMoodView.visibility = View.VISIBLE
        binding.layoutGroupInfo.visibility = View.GONE
    }

    override fun setGroupIcon(groupIconName: String) {
        val groupIcon: Drawable? =
            activity?.let { ContextCompat.getDrawable(it, GroupIconFactory.getGroupIcon(groupIconName)!!) }
        binding.ivGroupIconForMoodView.setImageDrawable(groupIcon)
    }

    override fun setGroupName(groupName: String) {
        binding.tvGroupNameForMoodView.text = groupName
    }

    fun updateCurrentNode(color: Int, isCCTOperation: Boolean) {
        presenterImplLightList.updateCurrentNodeColor(color, isCCTOperation)
    }

    override fun navigateToPreviousScreen() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment may outlive.
        _binding = null
    }

    /**
     * Call back for this fragment to interact with parent activity
     */
    interface ILightListFragmentListener : ILoadingView {
        /**
         * Called from notifyGroupSelected with the id the presenter supplies.
         */
        fun onGroupSelected(groupId: String)

        /**
         * Called from onNodeSelected with the node and adapter position the presenter chose.
         */
        fun onNodeSelected(node: ImmutableNode, position: Int)

        fun colorNotSupportedMessage(node: ImmutableNode)
    }

    override fun onStop() {
        super.onStop()
        // Cancels any pending mood image load; onStop comes before onDestroyView, so binding is
        // still set here.
        Glide.with(this).clear(binding.ivMoodImageControlView)
    }

    override fun setCustomLightControlViewForGroup(immutableGroup: ImmutableGroup) {

    }

    override fun showLoadingBar() {

    }

    override fun hideLoadingBar() {

    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    override fun refresh(data: Bundle?) {

    }
}
