/*
 * Drives the light list screen for one mood: a horizontal list of light nodes next to a mood tile
 * that shows the mood's image, name and group. It acts as the passive view for an injected
 * presenter. The presenter is attached in onAttach, and the mood id is read from the arguments in
 * onCreateView. onResume then asks the presenter to load that mood every time the screen comes
 * back. Results return through the view contract methods, which either update the adapter and
 * binding or pass on to the host activity. The host drives applying the mood and live colour, CCT,
 * dim and on/off edits through the public methods, which only delegate to the presenter.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentMoodLightListBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.NodeInfoModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MoodLightListFragment : BaseFragment(), IMoodLightListFragmentContract.IMoodLightListMvpView,
        MoodLightListAdapter.MoodLightListListener {

    /**
     * Created in initViews, so any contract call that touches it before onViewCreated would throw
     * because it is lateinit.
     */
    private lateinit var mAdapter: MoodLightListAdapter
    @Inject
    lateinit var presenterImplLightList: IMoodLightListFragmentContract.IMoodLightListFragmentPresenter
    /**
     * The host activity, cast in onAttach; attaching to an activity that does not implement
     * ILightListFragmentListener throws ClassCastException there.
     */
    private lateinit var viewMoodSettingFragmentListener: ILightListFragmentListener
    /**
     * Stays empty unless the arguments carry the id, in which case the presenter is asked to fetch
     * an empty id.
     */
    private var moodId = ""
    private var _binding: FragmentMoodLightListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG: String = MoodLightListFragment::class.java.simpleName
        /**
         * The "Mood Id" key must match the key read back in onCreateView.
         */
        fun newInstance(moodId: String): MoodLightListFragment {
            val groupSettingFragment = MoodLightListFragment()
            val args = Bundle()
            args.putString("Mood Id", moodId)
            groupSettingFragment.arguments = args

            return groupSettingFragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes first so presenterImplLightList is set before attachView uses it two
        // lines below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        presenterImplLightList.attachView(this)
        viewMoodSettingFragmentListener = activity as ILightListFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments != null) {
            // The "" default means a missing key yields an empty id rather than null.
            moodId = arguments!!.getString("Mood Id", "")
        }
        _binding = FragmentMoodLightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        attachListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume, not just on creation, reloads the mood each time the screen
        // becomes visible again.
        presenterImplLightList.fetchMoodInformation(moodId)
    }

    override fun getPresenter(): IMoodLightListFragmentContract.IMoodLightListFragmentPresenter {
        return presenterImplLightList
    }

    private fun initViews() {
        // The fragment passes itself as the MoodLightListListener, so adapter callbacks such as
        // onNodeSelected and onInfoClick land in this class.
        mAdapter = MoodLightListAdapter(context!!, this)
        binding.rvMoodlightListGroupSettings.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMoodlightListGroupSettings.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvMoodlightListGroupSettings.hasFixedSize()
        binding.rvMoodlightListGroupSettings.adapter = mAdapter
    }

    private fun attachListeners() {
        mAdapter.setListener(object : OnRecyclerObjectClickListener<NodeInfoModel> {
            override fun onItemClicked(item: NodeInfoModel, position: Int) {
                // Redraws every row so the selection highlight updates before the presenter
                // handles the tap on that node and position.
                mAdapter.notifyDataSetChanged()
                presenterImplLightList.onItemClick(item.immutableNode, position)
            }

            override fun onItemLongClicked(item: NodeInfoModel, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: NodeInfoModel, position: Int) {}
        })
        // Tapping the mood tile only informs the presenter, which may then call
        // setGroupInfoSelected to check the tile and notify the host.
        binding.relativeLayoutMoodView.setOnClickListener(ClickListenerWithAnalytics {
            presenterImplLightList.onMoodSelected()
        })
    }

    override fun unSelectLightListItem() {
        // Setting the adapter's selected position to -1 and redrawing all rows clears the
        // highlight from every light.
        mAdapter.lastSelectedItemPosition = -1
        mAdapter.notifyDataSetChanged()
    }

    override fun uncheckedGroupImage() {
        binding.relativeLayoutMoodView.isChecked = false
    }

    override fun showLoadingBar() {}

    override fun hideLoadingBar() {}

    override fun navigateToPreviousScreen() {}

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun refresh(data: Bundle?) {}

    /**
     * Checks the tile and forwards the mood name and group id to the host activity.
     */
    override fun setGroupInfoSelected(moodName: String, groupId: String) {
        binding.relativeLayoutMoodView.isChecked = true
        viewMoodSettingFragmentListener.onMoodSelected(moodName, groupId)
    }

    override fun setLightList(list: ArrayList<NodeInfoModel>) {
        mAdapter.setItems(list)
    }

    override fun refreshNodeProperties(nodeColor: Int, name: String, nodePosition: Int) {
        // nodePosition must be a valid adapter index. The node is changed in place, then written
        // back at the same position so the adapter can refresh it.
        val info = mAdapter.getItemAt(nodePosition)
        info.immutableNode.name = name
        info.immutableNode.status.colorValue = nodeColor
        mAdapter.setItemAt(info, nodePosition)
    }

    override fun refreshNodeState(isOn: Boolean, nodePosition: Int) {
        val info = mAdapter.getItemAt(nodePosition)
        // Same read-modify-write pattern as refreshNodeProperties, touching only the on/off flag.
        info.immutableNode.status.isOn = isOn
        mAdapter.setItemAt(info, nodePosition)
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        viewMoodSettingFragmentListener.onNodeSelected(node, position)
    }

    override fun showNetworkErrorMessage() {
        viewMoodSettingFragmentListener.showNetworkErrorMessage()
    }

    override fun setColorNotSupportedMessage(node: ImmutableNode) {
        viewMoodSettingFragmentListener.colorNotSupportedMessage(node)
    }

    override fun setMoodImage(moodImagePath: String) {
        // Disk and memory caching are both off, so the image at a given path is loaded from the
        // source on every call. The path is also stored as the tile's tag.
        Glide.with(context!!)
                .load(moodImagePath)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(binding.ivMoodImageControlView)
        binding.relativeLayoutMoodView.tag = moodImagePath
    }

    override fun setMoodName(moodName: String) {
        binding.tvMoodNameForMoodView.text = moodName
    }

    override fun setTitle(moodName: String) {
        viewMoodSettingFragmentListener.setMoodNameAsTitle(moodName)
    }

    override fun setGroupName(groupName: String) {
        binding.tvGroupNameForMoodView.text = groupName
    }

    override fun setGradientMoodBackground(initialRGBColors: List<Int>) {
        // Replaces the tile image with a circle drawable built from the given colours, so
        // whichever of setMoodImage or this method runs last decides what the tile shows.
        binding.ivMoodImageControlView.setImageDrawable(UIUtils.getCircleShapeDrawable(initialRGBColors))
    }

    /**
     * Contract the host activity must implement; it also brings in the ILoadingView members.
     */
    interface ILightListFragmentListener : ILoadingView {
        fun onMoodSelected(moodName: String, groupId: String)

        fun onNodeSelected(node: ImmutableNode, position: Int)

        fun colorNotSupportedMessage(node: ImmutableNode)

        fun setMoodNameAsTitle(moodName: String)
    }

    /**
     * apply mood
     */
    fun applyMoodClick() {
        presenterImplLightList.applyMoodClick()
    }

    /**
     * this will be called when mood is applied
     * @param isApplied
     */
    fun onApplyMoodCallback(isApplied: Boolean) {
        presenterImplLightList.onApplyMoodCallback(isApplied)
    }

    /**
     * @return immutable mood model
     */
    fun getMood(): ImmutableMood? {
        return presenterImplLightList.getMood()
    }

    fun refreshColor(color: Int) {
        // These refresh methods pass live edits from the host straight to the presenter, which
        // updates the mood and the list.
        presenterImplLightList.refreshColor(color)
    }

    fun refreshCCT(cctValue: Int) {
        presenterImplLightList.refreshCCT(cctValue)
    }

    fun refreshDimLevel(brightness: Int) {
        presenterImplLightList.refreshDimLevel(brightness)
    }

    fun refreshState(isOn: Boolean) {
        presenterImplLightList.refreshState(isOn)
    }

    override fun onInfoClick() {
        // Shows a single-button confirmation dialog about newly added devices; the trailing nulls
        // leave out the other button and listeners.
        val dialog = DialogFactory.getCustomConfirmationDialog(activity!!,
                getString(R.string.lbl_newly_added_devices),
                getString(R.string.msg_newly_added_devices),
                getString(R.string.lbl_ok),
                null,
                null,
                null)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself stays alive.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Cancels any pending Glide load into the mood image. onStop runs before onDestroyView, so
        // the binding is still set here.
        Glide.with(this).clear(binding.ivMoodImageControlView)
    }
}
