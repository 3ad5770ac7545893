/*
 * Shows moods, system presets and custom presets in three collapsible grids and passes every tap,
 * long press and scroll to an injected presenter. The presenter calls back through the view
 * contract to fill the grids, open rename and delete dialogs, and push messages or appearance
 * updates to the host activity. onAttach must run first: it injects and attaches the presenter and
 * picks the handler fields by host activity type. onViewCreated then builds the grids and gives
 * the presenter the ids that a companion factory stored in the arguments. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentStaticPresetsBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.GridBorderItemDecoration
import com.lanvitix.lightify.ui.util.InputCallback
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.INodeActivityHandler
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bundle keys: the companion factories write NODE_ID, GROUP_ID and KEY_MOOD_ID and onViewCreated
 * reads them, while refresh reads GROUP_ID, NODE_ID and KEY_IS_GROUP from the bundle it receives.
 */
private const val NODE_ID: String = "NODE_ID"
private const val GROUP_ID: String = "GROUP_ID"
private const val KEY_MOOD_ID: String = "KEY_MOOD_ID"
private const val KEY_IS_GROUP: String = "KEY_IS_GROUP"

/**
 * A simple [Fragment] subclass.
 * Use the [StaticPresetsFragment.newInstanceForNode] factory method to
 * create an instance of this fragment.
 *
 */
class StaticPresetsFragment : BaseFragment(), IViewStaticPresetContract.IViewStaticPresetViewMvpView {

    /**
     * Backing field for binding; it is null outside the view lifecycle, so the binding getter
     * throws a NullPointerException there.
     */
    private var _binding: FragmentStaticPresetsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: FragmentStaticPresetsBinding
        get() = _binding!!

    /**
     * Assigned only in onActivityCreated, and only when the host activity implements the
     * interface. Every message, loading and coach-mark relay below goes through it.
     */
    lateinit var staticPresetFragmentListener: StaticPresetFragmentListener
    /**
     * Column count shared by all three grids.
     */
    private val NUM_COLUMNS: Int = 3
    /**
     * Assigned in onAttach for group, edit-mood and mood-control hosts;
     * updateGroupColorInLightAppearance reads it.
     */
    lateinit var activityHandler: IGroupActivityHandler
    /**
     * showPopUpWindow returns its window without storing it here, so the caller must assign this
     * field for dismissPresetPopUpWindow to close it.
     */
    internal var popUpWindow: PopupWindow? = null
    /**
     * Assigned only when the host is LightControlSettingsActivity;
     * updateLightColorInLightAppearance reads it.
     */
    lateinit var nodeActivityHandler: INodeActivityHandler
    /**
     * Holds the most recent rename dialog so error callbacks can dim it and
     * dismissSavePresetDialog can close it.
     */
    private var saveDialog: Dialog? = null

    @Inject
    lateinit var staticPresetPresenter: IViewStaticPresetContract.IViewStaticPresetViewPresenter

    override fun getPresenter() = staticPresetPresenter

    lateinit var moodStateActivityListener: IMoodStateActivityListener

    /**
     * The adapters are built with the fragment, but their lambdas read the presenter only when a
     * click happens, after injection in onAttach. The last argument tells the presenter whether
     * the preset is custom (true) or system (false).
     */
    private val systemStaticPresetAdapter: SystemStaticPresetsAdapter =
        SystemStaticPresetsAdapter({ staticPreset, position ->
            staticPresetPresenter.clickPreset(staticPreset, position, false)
        })

    private val customStaticPresetAdapter: CustomStaticPresetsAdapter =
        CustomStaticPresetsAdapter() { staticPreset, position ->
            staticPresetPresenter.clickPreset(staticPreset, position, true)
        }

    /**
     * Mood taps and long presses both pass true as the third argument to the presenter.
     */
    private val moodOnPresetScreenAdapter: MoodsOnPresetScreenAdapter =
        MoodsOnPresetScreenAdapter({ mood, pos ->
            staticPresetPresenter.clickMood(mood, pos, true)
        }, { mood, pos ->
            staticPresetPresenter.onMoodLongClicked(mood, pos, true)
        })

    /**
     * Injection must come before attachView because the presenter is a lateinit field filled by
     * injection. The host's type decides which handler fields are set; a host matching no branch
     * leaves them all unset.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        staticPresetPresenter.attachView(this)
        try {
            if (context is LightControlSettingsActivity) {
                nodeActivityHandler = getActivity() as INodeActivityHandler
                staticPresetPresenter.setLightControlScreen(true)
            } else if (context is GroupControlSettingsActivity) {
                activityHandler = activity as IGroupActivityHandler
            } else if (context is EditMoodConfigActivity) {
                // In edit-mood mode the activity must implement both IEditMoodActivityHandler and
                // IGroupActivityHandler for this chained cast to succeed.
                activityHandler = getActivity() as EditMoodOrbitControlFragment.IEditMoodActivityHandler as IGroupActivityHandler
                staticPresetPresenter.setEditMoodCase(true)
                moodStateActivityListener = getActivity() as IMoodStateActivityListener
            } else if (context is MoodControlSettingsActivity) {
                activityHandler = getActivity() as IGroupActivityHandler
            }
        } catch (e: ClassCastException) {
            // A failed cast in any branch is rethrown with this message, including the
            // IMoodStateActivityListener cast.
            throw ClassCastException(activity.toString() + " must implement IGroupActivityHandler")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentStaticPresetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The grids and listeners are set up before the ids reach the presenter. A fragment made by
     * newInstanceForMood passes both a group id and a mood id. A fragment with no arguments throws
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        initListeners()
        arguments!!.getString(GROUP_ID)?.let { staticPresetPresenter.setGroupId(it) }
        arguments!!.getString(NODE_ID)?.let { staticPresetPresenter.setNodeId(it) }
        arguments?.getString(KEY_MOOD_ID)?.let { staticPresetPresenter.setMoodId(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the host implements the listener, it is stored and the host is told to hide its
        // static-preset FAB menu.
        if (activity is StaticPresetFragmentListener) {
            staticPresetFragmentListener = activity as StaticPresetFragmentListener
            (activity as StaticPresetFragmentListener).hideFABMenuStaticPreset()
        }
    }

    /**
     * Nested scrolling is turned off on each grid so the outer NestedScrollView scrolls all three
     * sections as one page.
     */
    private fun initRecyclerViews() {

        with(binding) {
            rvMood.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
            rvMood.setHasFixedSize(true)
            rvMood.addItemDecoration(GridBorderItemDecoration(context!!))
            rvMood.adapter = moodOnPresetScreenAdapter
            rvMood.isNestedScrollingEnabled = false

            rvSystemPresets.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
            rvSystemPresets.setHasFixedSize(true)
            rvSystemPresets.addItemDecoration(GridBorderItemDecoration(context!!))
            rvSystemPresets.adapter = systemStaticPresetAdapter
            rvSystemPresets.isNestedScrollingEnabled = false

            rvCustomPresets.layoutManager = GridLayoutManager(context, NUM_COLUMNS)
            rvCustomPresets.setHasFixedSize(true)
            rvCustomPresets.addItemDecoration(GridBorderItemDecoration(context!!))
            rvCustomPresets.adapter = customStaticPresetAdapter
            rvCustomPresets.isNestedScrollingEnabled = false
        }
    }

    /**
     * Each section header toggles its own grid and arrow. Custom presets also get a long-click
     * listener bound to this fragment.
     */
    private fun initListeners() {

        with(binding) {
            relativeLayoutMood.setOnClickListener(ClickListenerWithAnalytics {
                expandOrCollapseSection(
                    rvMood,
                    ivMoodExpandIcon
                )
            })

            relativeLayoutSystemPresets.setOnClickListener(ClickListenerWithAnalytics {
                expandOrCollapseSection(
                    rvSystemPresets,
                    ivSystemPresetExpandIcon
                )
            })

            relativeLayoutCustomPresets.setOnClickListener(ClickListenerWithAnalytics {
                expandOrCollapseSection(
                    rvCustomPresets,
                    ivCustomPresetExpandIcon
                )
            })
        }

        customStaticPresetAdapter.setOnLongClickListener(CustomStaticPresetLongClickListener(this@StaticPresetsFragment))

        // Any scroll change triggers the presenter, whatever the offsets; the offsets are ignored.
        binding.nestedScrollViewStaticPreset.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            staticPresetPresenter.onCustomStaticPresetListScrolled()
        })
    }

    /**
     * Makes the mood section visible before handing the list to the adapter's addData.
     */
    override fun setMoodList(moodList: List<ImmutableMood>) {
        showMoodSection()
        moodOnPresetScreenAdapter.addData(moodList)
    }

    /**
     * showStaticPresetView also hides the empty-state view, so a non-empty result replaces the
     * empty screen.
     */
    override fun setSystemPresetList(systemPresetList: List<ImmutablePreset>) {
        showStaticPresetView()
        systemStaticPresetAdapter.addData(systemPresetList)
    }

    override fun setCustomPresetList(customPresetList: List<ImmutablePreset>) {

        showStaticPresetView()
        customStaticPresetAdapter.addData(customPresetList)
    }

    /**
     * A null bundle does nothing. If KEY_IS_GROUP is true, only the group id is passed; otherwise
     * only the node id. Either id may be null when its key is absent.
     */
    override fun refresh(data: Bundle?) {
        data?.also {
            if (it.getBoolean(KEY_IS_GROUP, false)) {
                staticPresetPresenter.onRefresh(it.getString(GROUP_ID), null)
            } else {
                staticPresetPresenter.onRefresh(null, it.getString(NODE_ID, null))
            }
        }
    }

    /**
     * Requires a LightControlSettingsActivity host, since only that branch of onAttach sets
     * nodeActivityHandler.
     */
    override fun updateLightColorInLightAppearance(colorString: Int, name: String) {

        nodeActivityHandler.updateLightAppearance(colorString, name)
    }

    /**
     * Requires one of the hosts that set activityHandler in onAttach.
     */
    override fun updateGroupColorInLightAppearance(
        colorString: Int,
        name: String,
        isCCTOperation: Boolean
    ) {
        activityHandler.updateLightAppearance(colorString, name, isCCTOperation)
    }

    /**
     * Back navigation moves to the host's control tab instead of popping this fragment.
     */
    override fun onBackPressed() {

        staticPresetFragmentListener.moveToControlTab()
    }

    private fun expandOrCollapseSection(view: RecyclerView, ivExpansionArrow: View) {
        toggleVisibilityOfRecyclerView(view, ivExpansionArrow)
    }

    /**
     * GONE expands the section. VISIBLE and INVISIBLE both collapse it, so an INVISIBLE grid stays
     * hidden after a tap.
     */
    private fun toggleVisibilityOfRecyclerView(view: RecyclerView, ivExpansionArrow: View) {
        when (view.visibility) {
            View.GONE -> {
                setSectionViewVisible(view, ivExpansionArrow)
            }
            View.VISIBLE -> {
                setSectionViewGone(view, ivExpansionArrow)
            }
            else -> setSectionViewGone(view, ivExpansionArrow)
        }
    }

    private fun setSectionViewVisible(view: RecyclerView, ivExpansionArrow: View) {
        UIUtils.expand(view, ivExpansionArrow)
    }

    private fun setSectionViewGone(view: RecyclerView, ivExpansionArrow: View) {
        UIUtils.collapse(view, ivExpansionArrow)
    }

    /**
     * Centres the popup horizontally on the anchor, measured with UNSPECIFIED specs so its natural
     * size is known before it is shown. Example: an anchor at x 100 with width 200 and a popup 120
     * wide gives x = 100 + 100 - 60 = 140.
     */
    internal fun showPopUpWindow(popUpLayoutView: View, anchorView: View): PopupWindow {

        val popUpWindow =
            PopupWindow(popUpLayoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Because a background drawable is set below, touches outside the popup dismiss it.
        popUpWindow.isOutsideTouchable = true
        val anchorViewRect = Rect()
        // overlapAnchor is only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popUpWindow.overlapAnchor = true
        }

        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)

        popUpLayoutView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        anchorView.getGlobalVisibleRect(anchorViewRect)

        // If the top of the anchor's visible rectangle matches its on-screen y, the popup goes
        // above the anchor with a down-pointing background; otherwise it goes below with an
        // up-pointing one.
        if (anchorViewRect.top == anchorLoc[1]) {
            popUpWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(context!!, R.drawable.ic_dialogue_down)
            )

            // NO_GRAVITY makes x and y absolute screen coordinates. Example: anchor y 500 and
            // popup height 80 put the popup at y 420, ending at the anchor's top.
            popUpWindow.showAtLocation(
                anchorView, Gravity.NO_GRAVITY, anchorLoc[0] + anchorView.width / 2 - (popUpLayoutView.measuredWidth / 2),
                anchorLoc[1] - popUpLayoutView.measuredHeight
            )
        } else {
            popUpWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(context!!, R.drawable.ic_dialouge_up)
            )

            // Below the anchor, the popup overlaps its bottom edge by 4dp. Example: anchor y 500,
            // height 60 and dpToPx(4) returning 8 give y 552.
            popUpWindow.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                anchorLoc[0] + anchorView.width / 2 - (popUpLayoutView.measuredWidth / 2),
                anchorLoc[1] +  anchorView.height - UIUtils.dpToPx(4)
            )
        }
        return popUpWindow
    }

    override fun showNetworkError() {
        staticPresetFragmentListener.showNetworkErrorMessage()
    }

    override fun showLoading() {
        staticPresetFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoading() {
        staticPresetFragmentListener.hideLoadingProgressDialog()
    }

    override fun showPresetAppliedMessage() {
        staticPresetFragmentListener.showStaticPresetAppliedMessage()
    }

    override fun showPresetApplyingFailedMessage() {

        staticPresetFragmentListener.showUnableToApplyStaticPresetMessage()
    }

    override fun showDeviceNotSupportStaticPresetMessage() {
        staticPresetFragmentListener.showDeviceNotSupportStaticPresetMessage()
    }

    override fun showGroupNotSupportStaticPresetMessage() {
        staticPresetFragmentListener.showGroupNotSupportStaticPresetMessage()
    }

    /**
     * Confirming asks the presenter to delete the preset; the cancel listener does nothing itself.
     * Unlike the rename dialog, this dialog is not stored in a field.
     */
    override fun showDeletePresetDialog(preset: ImmutablePreset) {
        val deletePresetDialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!, getString(R.string.lbl_delete_static_preset),
                getString(R.string.msg_delete_preset_confirmation), getString(R.string.lbl_delete),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        staticPresetPresenter.onDeletePopUpOptionClick(preset)
                    }
                }, getString(R.string.lbl_cancel), DeleteDialogCancelListener()
            )
        deletePresetDialog.show()
    }

    /**
     * The preset itself comes in as oldStaticPresetName and is passed back with the typed text.
     * Empty input is ignored. The dialog is kept in saveDialog for later dimming or dismissal.
     */
    override fun showRenamePresetDialog(oldStaticPresetName: ImmutablePreset, maxPresetNameLength: Int) {

        saveDialog = DialogFactory.getCustomInputDialog(
            context!!,
            getString(R.string.lbl_rename_static_preset),
            null,
            getString(R.string.lbl_preset_name),
            maxPresetNameLength,
            getString(R.string.lbl_save),
            getString(R.string.lbl_cancel),
            false,
            object : InputCallback {
                override fun onInput(inputText: String) {
                    staticPresetPresenter.setNewPresetName(oldStaticPresetName, inputText)
                }
                override fun onEmptyInput() {
                }
            })
        saveDialog?.show()
    }

    override fun showUnableToDeleteStaticPresetMessage() {
        staticPresetFragmentListener.showUnableToDeleteStaticPresetMessage()
    }

    override fun showStaticPresetDeletedMessage() {
        staticPresetFragmentListener.showStaticPresetDeletedMessage()
    }

    override fun showPresetNameChangedMessage() {
        staticPresetFragmentListener.showPresetNameChangedMessage()
    }

    /**
     * Dims the rename dialog, if one was ever shown, before showing the duplicate-name error.
     * saveDialog still refers to the last dialog even after it is dismissed.
     */
    override fun showSamePresetNameAlreadyExist() {
        if (null != saveDialog)
            DialogFactory.setDimForDialog(saveDialog!!)
        staticPresetFragmentListener.showErrorSamePresetNameExist()
    }

    /**
     * Same dimming step as the duplicate-name case, followed by the duplicate-configuration error.
     */
    override fun showSamePresetConfigAlreadyExist() {
        if (null != saveDialog)
            DialogFactory.setDimForDialog(saveDialog!!)
        staticPresetFragmentListener.showErrorSamePresetConfigExist()
    }

    private inner class DeleteDialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
        }
    }

    override fun dismissPresetPopUpWindow() {

        popUpWindow?.dismiss()
    }

    override fun dismissSavePresetDialog() {

        saveDialog?.dismiss()
    }

    /**
     * moodStateActivityListener is set only for an EditMoodConfigActivity host, so this and the
     * mood refresh calls below depend on that host.
     */
    override fun isMoodEditInProgress(): Boolean {
        return moodStateActivityListener.isMoodEditInProgress()
    }

    override fun showEditMoodAlertDialog(moodId: String) {
        moodStateActivityListener.showEditMoodAlertDialog(moodId)
    }

    override fun refreshCCT(cct: Int) {
        moodStateActivityListener.updateCCTInAppearance(cct)
    }

    override fun refreshColor(color: Int) {
        moodStateActivityListener.updateColorInAppearance(color)
    }

    override fun refreshDimLevel(brightness: Int) {
        moodStateActivityListener.updateDimLevelInAppearance(brightness)
    }

    /**
     * The empty view and the preset layout are always switched together, so only one of them is
     * visible.
     */
    override fun showEmptyStaticView() {
        binding.layoutStaticPresetView.visibility = View.GONE
        binding.llEmptyViewStaticPreset.visibility = View.VISIBLE
    }

    override fun showStaticPresetView() {
        binding.layoutStaticPresetView.visibility = View.VISIBLE
        binding.llEmptyViewStaticPreset.visibility = View.GONE
    }

    /**
     * Public entry for the host to hand the presenter the current node.
     */
    fun setCurrentGroupNode(node: ImmutableNode) {

        staticPresetPresenter.setCurrentNode(node)
    }

    fun onGroupSelected() {
        staticPresetPresenter.onGroupSelected()
    }

    override fun showCustomPresetSection() {

        binding.layoutCustomPresetSection.visibility = View.VISIBLE
    }

    override fun hideCustomPresetSection() {
        binding.layoutCustomPresetSection.visibility = View.GONE
    }

    override fun showMoodSection() {
        binding.layoutMoodSection.visibility = View.VISIBLE
    }

    override fun hideMoodSection() {
        binding.layoutMoodSection.visibility = View.GONE
    }

    /**
     * Looks up the item view at this adapter position in the system grid. If the holder is not
     * laid out, or it has no shapeView, no coach mark is shown.
     */
    override fun showCoachMarkForStaticPreset(position: Int) {
        var staticPresetOverlay: ImageView? =
            binding.rvSystemPresets.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(
                R.id.shapeView
            )
        staticPresetOverlay?.let {
            val title = getString(R.string.lbl_coachmark_single_tap)
            val descp = getString(R.string.lbl_coach_mark_desc_static_preset)
            staticPresetFragmentListener.showCoachMarkForStaticPresetSingleTap(
                it,
                title,
                descp
            )
        }
    }

    /**
     * Same lookup as the system-preset coach mark but in the custom grid and with short/long-press
     * texts. It goes through the same single-tap listener method.
     */
    override fun showCoachMarkForCustomStaticPreset(position: Int) {
        var staticPresetOverlay: ImageView? =
            binding.rvCustomPresets.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(
                R.id.shapeView
            )
        staticPresetOverlay?.let {
            val title = getString(R.string.lbl_coach_mark_title_short_long_press)
            val description =
                getString(R.string.lbl_coach_mark_desc_static_preset_short_long_press_android)
            staticPresetFragmentListener.showCoachMarkForStaticPresetSingleTap(
                it,
                title,
                description
            )
        }
    }

    /**
     * The presenter receives the hidden flag to decide on banner ad visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        staticPresetPresenter.handleBannerAdVisibility(hidden)
    }

    /**
     * After the host shows the mood message, the presenter is asked to show an interstitial ad.
     */
    override fun showMoodAppliedMessage(moodName: String) {
        staticPresetFragmentListener.showMoodAppliedMessage(moodName)
        staticPresetPresenter.showInterstitialAdOnApplyMood()

    }

    override fun navigateToMoodConfigScreen(mood: ImmutableMood) {
        staticPresetFragmentListener.navigateToMoodControlScreen(mood)
    }

    /**
     * Each factory stores only the ids its mode needs. onViewCreated forwards whichever are
     * present, so the set of keys decides node, group or mood mode.
     */
    companion object
    {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment StaticPresetsFragment.
         */
        fun newInstanceForNode(nodeId: String) =
            StaticPresetsFragment().apply {
                arguments = Bundle().apply {
                    putString(NODE_ID, nodeId)
                }
            }

        fun newInstanceForGroup(groupId: String) =
            StaticPresetsFragment().apply {
                arguments = Bundle().apply {
                    putString(GROUP_ID, groupId)
                }
            }

        // Class simple name, usable as a fragment transaction tag.
        val TAG = StaticPresetsFragment::class.java.simpleName

        fun newInstanceForMood(groupId: String, moodId: String) =
            StaticPresetsFragment().apply {
                arguments = Bundle().apply {
                    putString(GROUP_ID, groupId)
                    putString(KEY_MOOD_ID, moodId)
                }
            }
    }

    /**
     * Dims the rename dialog, if present, before the rename-failure message.
     */
    override fun showPresetRenameFailedMessage() {
        if (null != saveDialog)
            DialogFactory.setDimForDialog(saveDialog!!)
        staticPresetFragmentListener.showUnableToRenameStaticPresetMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops the view references. Any later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    /**
     * Implemented by the edit-mood host, which onAttach casts to this type. It carries mood edit
     * state and appearance updates back to that activity.
     */
    interface IMoodStateActivityListener {

        fun showEditMoodAlertDialog(moodId: String)

        fun isMoodEditInProgress(): Boolean

        fun updateCCTInAppearance(cct: Int)

        fun updateDimLevelInAppearance(brightness: Int)

        fun updateColorInAppearance(color: Int)
    }

    /**
     * Contract the host activity implements to show messages, coach marks and navigation on behalf
     * of this fragment.
     */
    interface StaticPresetFragmentListener: IFragmentCallback
    {
        fun moveToControlTab()
        fun showStaticPresetAppliedMessage()
        fun showPresetNameChangedMessage()
        fun showStaticPresetDeletedMessage()
        fun showErrorSamePresetNameExist()
        fun showErrorSamePresetConfigExist()
        fun showUnableToApplyStaticPresetMessage()
        fun showUnableToDeleteStaticPresetMessage()
        fun showUnableToRenameStaticPresetMessage()
        fun showDeviceNotSupportStaticPresetMessage()
        fun showGroupNotSupportStaticPresetMessage()
        fun hideFABMenu()
        fun hideFABMenuStaticPreset()
        fun showCoachMarkForStaticPresetSingleTap(selectedView: View, title: String, description: String)
        fun showMoodAppliedMessage(moodName: String)
        fun navigateToMoodControlScreen(mood: ImmutableMood)
    }

    fun onApplyMoodCallback(isApplied: Boolean) {

    }
}
