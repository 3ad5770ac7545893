/*
 * Drives the screen for creating a lighting group as the view half of an MVP pair. User input
 * (name edits, icon picks, light taps, back and done clicks) goes straight to the injected
 * presenter, and the presenter calls back through the view contract to update rows, labels,
 * buttons and messages. onCreate attaches the view before any presenter call. It then wires the
 * action bar, lists and name listener, reads the mood-flow flag, and only then asks for the group
 * list. Lifecycle events are forwarded to the presenter. The activity keeps a little state that
 * the presenter reads back: the current group, the chosen icon resource and whether mood creation
 * was requested.
 */
package com.lanvitix.lightify.ui.view.modules.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateGroupBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity

import javax.inject.Inject

/**
 * CreateGroupActivity Responsible to create a new Lightify Group
 */
class CreateGroupActivity : BaseActivity(), ICreateGroupViewContract.ICreateGroupViewMvpView {


    /**
     * Holds the device rows and each row's added, removed or in-progress state; every row state
     * change goes through this adapter's update methods, driven by presenter callbacks.
     */
    private lateinit var lightsAdapter: LightStateListAdapter
    lateinit var groupImagesListAdapter: GroupImageAdapter

    /**
     * attachView is called on this before any other presenter call in onCreate, so the presenter
     * holds this view when getGroupList and later calls run.
     */
    @Inject lateinit var createGroupPresenterImpl: ICreateGroupViewContract.ICreateGroupViewPresenter

    /**
     * Null until the presenter supplies a group through setGroup; getGroup hands the same
     * reference back.
     */
    private var immutableGroup: ImmutableGroup? = null
    /**
     * Read once from the launch intent and passed to onDoneButtonClick, so the presenter's done
     * handling knows the group is being made on the way to mood creation.
     */
    private var isCreateMoodRequested: Boolean = false
    /**
     * Stays 0 until setGroupIcon is called; getGroupImageResId returns whatever icon was last
     * shown in the header image.
     */
    private var selectedGroupImageResId: Int = 0

    private lateinit var binding: ActivityCreateGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        createGroupPresenterImpl.attachView(this)

        // One listener instance serves both the back image and the right button, telling them
        // apart by view id.
        enableActionBarLayout(true, R.string.lbl_create_group, true, OnDoneButtonClickListener()) // Set Create group ActionBarLayout
        initRecyclerViews()
        initKeyBoardDoneButtonListener()
        // With no extras the flag stays false, no alert is shown and the right button keeps the
        // setup from enableActionBarLayout.
        if (intent.extras != null) {
            // getBoolean returns false when the key is absent.
            isCreateMoodRequested = intent.extras!!.getBoolean("KEY_SHOW_MESSEAGE_FOR_MOOD_CREATION")
            if (isCreateMoodRequested) {
                // In the mood flow the right button is relabelled Done and forced visible, and an
                // alert explains that a group must be created first.
                actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_done)
                actionBarBinding.rightButtonView.visibility = View.VISIBLE
                showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_create_group_first_for_mood_creation))
            }
        }
        // Called only after adapters and listeners exist, so callbacks such as doInitLight or
        // setGroupIcons find initialized views.
        createGroupPresenterImpl.getGroupList()
        // Offset the loader from the top of the screen
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Pushes the icon list to the view again on every resume, before the presenter's own
        // resume.
        createGroupPresenterImpl.setGroupIconListToView()
        createGroupPresenterImpl.resume()
    }


    override fun onPause() {
        // The presenter is paused before super.onPause, and it is destroyed before
        // super.onDestroy, so it stops working with the view before the activity goes on.
        createGroupPresenterImpl.pause()
        super.onPause()
    }

    override fun onDestroy() {
        createGroupPresenterImpl.destroy()
        super.onDestroy()
    }

    /**
     * Initialize keyboardListener
     */
    private fun initKeyBoardDoneButtonListener() {

        // The count label starts at zero devices until the presenter reports a count through
        // setGroupItemsCount.
        binding.tvNodeListCount.text = resources.getString(R.string.lbl_devices, 0)

        // The name layout limits group names to 15 characters.
        binding.layoutEnterNameCreate.setMaxLimitForName(15)
        // Edit, save and text-change events go to the presenter, which answers through calls like
        // enableSaveGroupNameClick or enableEditGroupName.
        binding.layoutEnterNameCreate.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                createGroupPresenterImpl.onEditGroupNameClick()
            }

            override fun onSaveNameClick() {
                createGroupPresenterImpl.onSaveGroupNameClick()
            }

            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                createGroupPresenterImpl.enableGroupNameSaveIcon(name, start)
            }
        })
        // Done starts disabled; only the presenter re-enables it through enableDoneButton.
        disableDoneButton()
    }

    /**
     * Enabled state and text colour change together, so isDoneButtonEnable matches what the user
     * sees.
     */
    override fun enableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = true
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.accent))
    }

    override fun disableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.disable_text_accent))
    }

    /**
     * Lets the presenter query the button instead of tracking its state itself.
     */
    override fun isDoneButtonEnable(): Boolean {
        return actionBarBinding.rightButtonView.isEnabled
    }

    /**
     * initRecyclerViews Initialize below list
     *  1. RcView for Group Icon
     *  2. RcView for Lights List
     */
    private fun initRecyclerViews() {

        // RcView for Group Icons for Selecting Group Icons
        binding.rvGroupIconsList.setHasFixedSize(true)
        // Icons scroll horizontally in a single row.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGroupIconsList.layoutManager = layoutManager
        groupImagesListAdapter = GroupImageAdapter(this)
        binding.rvGroupIconsList.adapter = groupImagesListAdapter
        groupImagesListAdapter.setListener(object : OnRecyclerObjectClickListener<GroupImageModel> {
            override fun onRowClicked(item: GroupImageModel, position: Int) {
                TODO("not implemented")
            }

            // Passes the name currently typed so the presenter can weigh it with the chosen icon;
            // it replies through setGroupIcon and setGroupIconName.
            override fun onItemClicked(item: GroupImageModel, position: Int) {
                // Set Selected Icon to UI
                createGroupPresenterImpl.setGroupIconAndName(item, position, binding.layoutEnterNameCreate.getName())
            }

            // Long presses on icons are not consumed.
            override fun onItemLongClicked(item: GroupImageModel, position: Int): Boolean {
                return false
            }

        })
        binding.rvGroupIconsList.itemAnimator = DefaultItemAnimator()

        // RcView for Light List for associating Lights with Group
        binding.rvlightList.setHasFixedSize(true)
        val lightListLayoutManager = LinearLayoutManager(this)
        binding.rvlightList.layoutManager = lightListLayoutManager
        binding.rvlightList.addItemDecoration(BorderItemDecoration(this))
        lightsAdapter = LightStateListAdapter(this)
        binding.rvlightList.adapter = lightsAdapter
        binding.rvlightList.itemAnimator = null // Used to call notify item changed method without flickering row.
        lightsAdapter.setListener(ListItemClickListener())

        // Any touch on the background hides the keyboard; returning false leaves the touch
        // unconsumed so normal handling still happens.
        binding.createGroupLayout.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftKeyboard(this)
            false
        }

    }

    // region [MvpView implementation]

    override fun updateNodeSuccessToAdd(node: ImmutableNode, position: Int) {
        lightsAdapter.updateNodeStateToAdded(node, position)
    }

    /**
     * A failed add puts the row back in the removed state, the same end state as a successful
     * removal.
     */
    override fun updateNodeFailedToAdd(node: ImmutableNode, position: Int) {
        lightsAdapter.updateNodeStateToRemoved(node, position)
    }

    override fun updateNodeSuccessToRemove(node: ImmutableNode, position: Int) {
        lightsAdapter.updateNodeStateToRemoved(node, position)
    }

    /**
     * The row is shown as in progress before the use case starts; a later success or failure
     * callback sets its final state.
     */
    override fun executeAddNode(node: ImmutableNode, position: Int) {
        lightsAdapter.updateInProgressState(node, position)
        createGroupPresenterImpl.executeAddNodeOrGroupUseCase(node, position)
    }

    /**
     * Same pattern as adding: mark the row in progress, then let the presenter run the delete.
     */
    override fun executeDeleteNode(node: ImmutableNode, position: Int) {
        lightsAdapter.updateInProgressState(node, position)
        createGroupPresenterImpl.executeDeletedNodeUseCase(node, position)
    }

    /**
     * Only the row at that index is rebound, for example to move the selection mark off the
     * previously chosen icon.
     */
    override fun refreshGroupIconsListAt(lastSelectedGroupIconIndex: Int) {
        // Refresh Group Icon List
        groupImagesListAdapter.notifyItemChanged(lastSelectedGroupIconIndex)
    }

    /**
     * Read from resources on each call.
     */
    override fun getGroupNameList(): Array<String> {
        return resources.getStringArray(R.array.group_type_list)
    }


    override fun setGroupName(name: String) {
        binding.layoutEnterNameCreate.setName(name)
    }

    /**
     * Records the resource so getGroupImageResId returns it, and scrolls the strip so the chosen
     * icon is in view.
     */
    override fun setGroupIcon(imgRes: Int, index: Int) {
        binding.ivGroupImage.setImageResource(imgRes)
        selectedGroupImageResId = imgRes
        binding.rvGroupIconsList.scrollToPosition(index)

    }

    override fun setGroupIcons(list: List<GroupImageModel>) {
        groupImagesListAdapter.setItems(list)
    }

    override fun getGroupName(): String {
        return binding.layoutEnterNameCreate.getName()
    }

    override fun getGroupImageResId(): Int {
        return selectedGroupImageResId
    }

    /**
     * For 3 the plural string is formatted with 3; for 0 or any negative count the singular label
     * is used, formatted with 0.
     */
    override fun setGroupItemsCount(groupItemsCount: Int) {
        if (groupItemsCount > 0) {
            binding.tvNodeListCount.text = String.format(resources.getQuantityString(R.plurals.lbl_group_devices_count, groupItemsCount), groupItemsCount)
        } else {
            binding.tvNodeListCount.text = String.format(resources.getString(R.string.lbl_device, 0), 0)
        }
    }


    override fun doInitLight(list: List<ImmutableNode>) {
        lightsAdapter.setItems(list)
    }


    override fun showLoadingBar() {
        showProgressDialog(R.color.green) // display progressDialog by default
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }


    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Leaving this way reports RESULT_CANCELED to the caller.
     */
    override fun navigateToPreviousScreen() {
        backToDashboard(RESULT_CANCELED)
    }

    /**
     * super.onBackPressed is not called, so the activity stays open unless the presenter calls one
     * of the navigation methods.
     */
    override fun onBackPressed() {
        createGroupPresenterImpl.onBackButtonClick()
    }

    /**
     * The result is set before finish so the caller receives it; the back animation plays as the
     * activity closes.
     */
    override fun backToDashboard(result: Int) {
        setResult(result, Intent())
        finish()
        backNavigationAnimation()
    }

    override fun updateGroupCreatedSuccessfully(node: ImmutableNode, position: Int) {
        lightsAdapter.updateNodeStateToAdded(node, position)
    }


    override fun updateRemoveNodeSuccess(node: ImmutableNode, position: Int) {
        lightsAdapter.updateNodeStateToRemoved(node, position)
    }

    override fun displayMsgGroupDeleteWWaring() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_delete_notification))
    }

    /**
     * Only the presenter stores the group here; the activity does not read this field itself.
     */
    override fun setGroup(immutableGroup: ImmutableGroup) {
        this.immutableGroup = immutableGroup
    }

    override fun getGroup(): ImmutableGroup? {
        return immutableGroup
    }

    /**
     * The presenter learns whether loading is underway from the progress bar's visibility alone.
     */
    override fun isProgressVisible(): Boolean {
        return customProgressBinding.simpleProgressBar.visibility == View.VISIBLE
    }

    override fun displayAlertMsgForExceedNodeGroup(limit: Int) {
        showNotificationMsg(MessageType.TYPE_WARNING, resources.getString(R.string.msg_device_group_association_limit_reached))
    }

    override fun displayEmptyName() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_empty_group_name))

    }

    override fun displayDuplicateName() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_group_name_exists))
    }

    override fun setGroupIconName(name: String) {
        binding.layoutEnterNameCreate.setName(name)
    }

    /**
     * Opens mood creation, passing no extras.
     */
    override fun navigateToCreateMood() {
        navigator.navigateScreen(this, CreateMoodActivity::class.java, true, null)
    }

    override fun onGroupCreationSuccess() {
        // Result code reported for a newly created group
        setResult(4, Intent())
        // Unlike backToDashboard, no back navigation animation runs here.
        finish()
    }

    override fun showCoachMarkForCreateGroupIcon(lastSelectedGroupIconIndex: Int) {

        // If the row at that index has no bound view holder, for example scrolled off or not yet
        // laid out, the chain yields null and no coach mark is shown.
        binding.rvGroupIconsList.findViewHolderForAdapterPosition(lastSelectedGroupIconIndex)?.itemView?.findViewById<ImageView>(R.id.acivGroupImage)?.let { image ->
            var message = getString(R.string.lbl_coachmark_selectgroup_icon)
            val messageDescription = getString(R.string.lbl_coachmark_desc_selectgroup_icon)
            displayCouchMarkView(image, message, messageDescription, CoachMarkView.MODULES_VIEW_CREATE_GROUP, CoachMarkView.MODULES_VIEW_CREATE_GROUP.targetRadius)
        }
    }

    override fun showGatewayOfflineMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR,  resources.getString(R.string.msg_failed_to_remove_light))
    }

    override fun displayAlertMsgForMaxNodeAddedExceeded(limit: Int) {
        // Unlike the warning shown for the other limit case, this alert puts the limit number into
        // the message.
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_max_node_in_group_limit_reached, limit))
    }

    override fun disableSaveGroupNameClick() {
        binding.layoutEnterNameCreate.disableSaveNameClick()
    }

    override fun enableSaveGroupNameClick() {
        binding.layoutEnterNameCreate.enableSaveNameClick()
    }

    override fun disableGroupNameView() {
        binding.layoutEnterNameCreate.disableEditNameView()
    }

    override fun enableEditGroupName() {
        binding.layoutEnterNameCreate.enableEditMode()
    }

    // RecyclerView Item click listener
    private inner class ListItemClickListener : OnRecyclerObjectClickListener<ImmutableNode> {

        override fun onRowClicked(item: ImmutableNode, position: Int) {
        }

        /**
         * Hides the keyboard first so it does not stay open over the list while the row updates.
         */
        override fun onItemClicked(item: ImmutableNode, position: Int) {
            KeyboardUtils.hideSoftKeyboard(this@CreateGroupActivity)

            // Add or remove the light depending on its current state
            createGroupPresenterImpl.addNodeToGroup(item, position, lightsAdapter.getLightState(item))
        }

        override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
            return false //This feature is disabled
        }


    }

    // Done Button click listener, click callback
    private inner class OnDoneButtonClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // Both views registered with this listener go to the presenter; clicks from any other
            // id do nothing.
            when (v!!.id) {

                R.id.actionButtonBackImgLayout -> createGroupPresenterImpl.onBackButtonClick()
                // Passes the mood-flow flag so the presenter can choose what follows a successful
                // create.
                R.id.rightButtonView -> createGroupPresenterImpl.onDoneButtonClick(isCreateMoodRequested)
            }

        }
    }

    //endregion
}
