/*
 * Drives the edit-group screen as the passive view in an MVP pair: it shows the group name, a
 * horizontal strip of group icons and a list of lights, and hands every user action to the
 * injected presenter. Actions include icon taps, light taps, name editing, the Done and back
 * buttons and delete confirmation. The presenter answers through the view-contract methods, which
 * update widgets and the two adapters. The presenter is attached first in onCreate, before any
 * call into it. The light adapter holds the per-node selection that the presenter reads back
 * through getSelectedNodes and getSelectedNodesCount. The icon shown last is mirrored in
 * groupImageResId.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityEditGroupBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import javax.inject.Inject

class EditGroupActivity : BaseActivity(), IEditGroupViewContract.IEditGroupViewMvpView {

    /**
     * Must be set before onCreate reaches attachView, otherwise reading the lateinit property
     * throws.
     */
    @Inject
    lateinit var editGroupPresenterImpl: IEditGroupViewContract.IEditGroupViewPresenter

    private lateinit var binding: ActivityEditGroupBinding
    lateinit var groupImagesListAdapter: EditGroupImageAdapter
    private lateinit var lightsAdapter: EditLightStateAdapter
    /**
     * Resource id last passed to setGroupIcon. It stays 0 until the presenter sets an icon and is
     * returned as is by getGroupImageResId.
     */
    private var groupImageResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editGroupPresenterImpl.attachView(this)
        enableActionBarLayout(
                true,
                R.string.lbl_edit_group,
                true,
                OnDoneButtonClickListener()
        )
        // With no extras, no group details are requested. If the "Group Id" key is missing, an
        // empty id is still passed to the presenter.
        if (intent.extras != null) {
            val id = intent.extras!!.getString("Group Id", "")
            editGroupPresenterImpl.getGroupDetails(id)
        }
        initRecyclerViews()
        initKeyBoardDoneButtonListener()
        // Moves the progress bar down by LOADER_MARGIN_TOP so the loader appears below the top of
        // the screen.
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    /**
     * Enabled state and text colour change together. isDoneButtonEnable reads only the enabled
     * flag, so the presenter can query it.
     */
    override fun enableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = true
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.accent))
    }

    override fun isDoneButtonEnable(): Boolean = actionBarBinding.rightButtonView.isEnabled

    /**
     * Hands the result code back with an empty Intent, then finishes and plays the back
     * transition.
     */
    override fun backToDashboard(result: Int) {
        setResult(result, Intent())
        finish()
        backNavigationAnimation()
    }

    override fun disableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.setTextColor(ContextCompat.getColor(this, R.color.disable_text_accent))
    }

    override fun getPresenter(): IEditGroupViewContract.IEditGroupViewPresenter = editGroupPresenterImpl

    private fun initKeyBoardDoneButtonListener() {
        // Group names are capped at 15 characters by the name layout.
        binding.layoutEnterName.setMaxLimitForName(15)
        // Each name action goes straight to the presenter, which replies through
        // enableEditGroupName, enable/disableSaveGroupNameClick and disableGroupNameView.
        binding.layoutEnterName.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                editGroupPresenterImpl.onEditGroupNameClick()
            }

            override fun onSaveNameClick() {
                editGroupPresenterImpl.onSaveGroupNameClick()
            }

            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                editGroupPresenterImpl.enableGroupNameSaveIcon(name, start)
            }

        })
        // Done starts disabled until the presenter calls enableDoneButton after a change.
        disableDoneButton()
    }

    /**
     * super is not called, so the system back key does nothing by itself. The presenter decides
     * whether to leave, for example through navigateToPreviousScreen.
     */
    override fun onBackPressed() {
        editGroupPresenterImpl.onBackButtonClicked()
    }

    override fun displayDuplicateName() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_group_name_exists))
    }

    /**
     * One listener serves both action-bar buttons and dispatches on view id. Clicks from any other
     * id are ignored.
     */
    private inner class OnDoneButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.actionButtonBackImgLayout -> editGroupPresenterImpl.onBackButtonClicked()
                R.id.rightButtonView -> editGroupPresenterImpl.onDoneButtonClick()
            }
        }
    }

    private fun initRecyclerViews() {
        binding.rvGroupIconsList.setHasFixedSize(true)
        binding.rvGroupIconsList.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false)
        groupImagesListAdapter = EditGroupImageAdapter(this)
        binding.rvGroupIconsList.adapter = groupImagesListAdapter
        groupImagesListAdapter.setListener(object : OnRecyclerObjectClickListener<GroupImageModel> {
            override fun onItemClicked(item: GroupImageModel, position: Int) {
                // The tapped icon and its index go to the presenter, which answers with
                // setGroupIcon and refreshGroupIconsListAt.
                editGroupPresenterImpl.setGroupIconAndName(item, position)
            }

            override fun onItemLongClicked(item: GroupImageModel, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: GroupImageModel, position: Int) {

            }
        })
        binding.rvGroupIconsList.itemAnimator = DefaultItemAnimator()
        //Light List
        binding.rvlightList.setHasFixedSize(true)
        binding.rvlightList.layoutManager = LinearLayoutManager(this)
        binding.rvlightList.addItemDecoration(BorderItemDecoration(this))
        lightsAdapter = EditLightStateAdapter(this)
        binding.rvlightList.adapter = lightsAdapter
        lightsAdapter.setListener(ListItemClickListener())
        // Any touch on the background hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so normal handling still runs.
        binding.createGroupLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                KeyboardUtils.hideSoftKeyboard(this@EditGroupActivity)
                return false
            }

        })
    }

    private inner class ListItemClickListener : OnRecyclerObjectClickListener<ImmutableNode> {

        override fun onItemClicked(item: ImmutableNode, position: Int) {
            KeyboardUtils.hideSoftKeyboard(this@EditGroupActivity)
            // The row's current light state is sent along so the presenter can decide whether the
            // tap adds or removes the node.
            editGroupPresenterImpl.processNodeForGroup(item, lightsAdapter.getLightState(item))
        }

        override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
            return false
        }

        override fun onRowClicked(item: ImmutableNode, position: Int) {
        }
    }

    override fun updateNodeStateToAdd(node: ImmutableNode) {
        lightsAdapter.updateNodeStateToAdded(node)
    }

    override fun updateNodeStateToRemoved(node: ImmutableNode) {
        lightsAdapter.updateNodeStateToRemoved(node)
    }

    /**
     * A failed update puts the row back into the removed state, the same as a successful removal.
     */
    override fun updateNodeStateFailed(node: ImmutableNode) {
        lightsAdapter.updateNodeStateToRemoved(node)
    }

    /**
     * The row is shown as in progress before the use case starts. It stays so until the presenter
     * calls updateNodeStateToAdd, updateNodeStateToRemoved or updateNodeStateFailed.
     */
    override fun executeAddNode(node: ImmutableNode) {
        lightsAdapter.updateInProgressState(node)
        editGroupPresenterImpl.callAddNodeUseCase(node)
    }

    override fun executeDeleteNode(node: ImmutableNode) {
        lightsAdapter.updateInProgressState(node)
        editGroupPresenterImpl.callDeletedNodeUseCase(node)
    }

    /**
     * Only the changed icon row is redrawn, and the strip scrolls so that row is visible.
     */
    override fun refreshGroupIconsListAt(lastSelectedGroupIconIndex: Int) {
        groupImagesListAdapter.notifyItemChanged(lastSelectedGroupIconIndex)
        binding.rvGroupIconsList.scrollToPosition(lastSelectedGroupIconIndex)
    }

    override fun getGroupNameList(): Array<String> = resources.getStringArray(R.array.group_type_list)

    override fun setGroupName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun setGroupIcon(imgRes: Int) {
        groupImageResId = imgRes
        binding.ivGroupImage.setImageResource(imgRes)
    }

    override fun setGroupIcons(list: List<GroupImageModel>) {
        groupImagesListAdapter.setItems(list)
    }

    override fun getGroupName(): String = binding.layoutEnterName.getName()

    override fun getGroupImageResId(): Int {
        return groupImageResId
    }

    /**
     * Negative counts are clamped to zero: for -1 the quantity string for 0 is chosen and
     * formatted with 0.
     */
    override fun setGroupItemsCount(groupItemsCount: Int) {
        binding.tvNodeListCount.text = if (groupItemsCount >= 0) {
            String.format(
                    resources.getQuantityString(R.plurals.lbl_group_devices_count, groupItemsCount), groupItemsCount)
        } else {
            String.format(resources.getQuantityString(R.plurals.lbl_group_devices_count, 0), 0)
        }
    }

    override fun doInitLight(list: List<ImmutableNode>) {
        lightsAdapter.setItems(list)
    }

    /**
     * Shows the progress dialog and blocks window touches. hideLoadingBar undoes both, so the two
     * calls must be paired.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        backToDashboard(Activity.RESULT_CANCELED)
    }

    override fun displayMsgGroupDeleteWaring() {
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_delete_notification))
    }

    /**
     * The presenter uses this check of the progress bar's visibility to tell whether loading is
     * under way.
     */
    override fun isProgressVisible(): Boolean = customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

    override fun displayEmptyName() {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_empty_group_name))
    }

    /**
     * Confirming the dialog deletes the node and its group through the presenter. Cancelling marks
     * the node as added again.
     */
    override fun showDeleteGroupDialog(node: ImmutableNode) {
        val dialog = DialogFactory.getCustomConfirmationDialog(
                this,
                getString(R.string.lbl_delete_group),
                getString(R.string.msg_group_mood_delete_confirmation), getString(R.string.lbl_delete),
                GroupDialogDeleteListener(node),
                getString(R.string.lbl_cancel),
                DialogCancelListener(node))
        dialog.show()
    }

    /**
     * Dismisses the dialog only after the presenter's delete call has been made.
     */
    private inner class GroupDialogDeleteListener constructor(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            editGroupPresenterImpl.deleteNodeAndGroup(node)
            dialog.dismiss()
        }
    }

    override fun displayAlertMsgForMaxNodeAddedExceeded(limit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT,
                resources.getString(R.string.msg_max_node_in_group_limit_reached, limit))
    }

    /**
     * Cancelling undoes the pending removal shown in the list by putting the node back into the
     * added state.
     */
    private inner class DialogCancelListener constructor(val node: ImmutableNode)
        : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            updateNodeStateToAdd(node)
        }
    }

    /**
     * Sets the model's checked flag, then passes the same item as the change payload for that
     * position.
     */
    override fun refreshItemInList(position: Int, item: GroupModel, state: Boolean) {
        item.isChecked = state
        lightsAdapter.notifyItemChanged(position, item)
    }

    override fun getSelectedNodesCount(): Int = lightsAdapter.getSelectedNodesCount()

    /**
     * Map from a string key to each selected node's LightState, built by the light adapter.
     */
    override fun getSelectedNodes(): Map<String, LightState> {
        return lightsAdapter.getSelectedNodes()
    }

    override fun showGroupConfiguredWithSwitchBannerMessage(name: String) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_associated_with_device_error_android, name))
    }

    override fun displayAlertMsgForExceedNodeGroup(limit: Int) {
        showNotificationMsg(MessageType.TYPE_WARNING, getString(R.string.msg_device_group_association_limit_reached))
    }

    override fun disableSaveGroupNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveGroupNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun enableEditGroupName() {
        binding.layoutEnterName.enableEditMode()
    }

    override fun disableGroupNameView() {
        binding.layoutEnterName.disableEditNameView()
    }
}
