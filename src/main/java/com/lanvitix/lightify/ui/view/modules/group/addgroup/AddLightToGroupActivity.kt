/*
 * Lets the user tick groups for one node and then commit the additions and removals through an
 * injected presenter. onCreate inflates the binding, attaches this view to the presenter and sets
 * up the action bar and the list. It then reads "NODE_ID" from the launching intent and passes it
 * to setData. The presenter drives the screen back through doInitGroup, setNode, refreshItemInList
 * and the loading and alert methods. The done button sends the adapter's selected and deselected
 * groups, with immutableNode, to addRemoveNodeToGroup, so setNode must have run before done is
 * tapped or the lateinit property throws. Every exit goes through backToDashboard, which sets a
 * result and finishes.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddLightToGroupBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity
import javax.inject.Inject

@Suppress("DEPRECATION")
class AddLightToGroupActivity : BaseActivity(), IAddLightToGroupViewContract.IAddGroupViewMvpView {

    private lateinit var binding: ActivityAddLightToGroupBinding
    /**
     * Keeps its initial value when the intent has no extras or no "NODE_ID" entry, and that value
     * still goes to setData.
     */
    var nodeId:String = ""
    lateinit var immutableNode: ImmutableNode
    @Inject
    lateinit var addGroupPresenterImpl: IAddLightToGroupViewContract.IAddLightToGroupViewPresenter
    private lateinit var groupsAdapter: GroupListAdapter

    override fun getPresenter(): IAddLightToGroupViewContract.IAddLightToGroupViewPresenter =
        addGroupPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLightToGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // attachView runs before setData further down, so the presenter already holds this view
        // when it receives the node id.
        getPresenter().attachView(this)
        enableActionBarLayout(true, R.string.lbl_add_to_group,
                true,
                OnDoneButtonClickListener())
        // This creates groupsAdapter, a lateinit field used by doInitGroup, refreshAdaptor and
        // refreshItemInList, so any presenter callback reaching those methods before this point
        // would throw.
        initRecyclerViews()
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_done)
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.actionButtonBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back))

        val intent = intent
        if (intent.extras != null) {
            nodeId = intent.extras!!.getString("NODE_ID", "")
        }
        getPresenter().setData(nodeId)

        // set on click listener for add new group button
        binding.addGroupLayout.setOnClickListener(ClickListenerWithAnalytics { getPresenter().callNavigateToCreateGroup() })
    }

    override fun refreshAdaptor() {
        groupsAdapter.notifyDataSetChanged()
    }

    override fun navigateToCreateGroup() {
        navigator.navigateScreen(this,
                CreateGroupActivity::class.java, false, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnedIntent)
        // Only result code 2 from the child screen is passed on to this screen's caller. Any other
        // code, RESULT_OK (-1) included, becomes RESULT_CANCELED, and this screen finishes for
        // every result.
        if (resultCode == 2) {
            backToDashboard(resultCode)
        } else {
            backToDashboard(Activity.RESULT_CANCELED)
        }
    }

    override fun setNode(immutableNode: ImmutableNode) {
        this.immutableNode = immutableNode
    }

    private inner class OnDoneButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // One listener serves the whole action bar and branches on the clicked view's id.
            // Clicks from any other id are ignored.
            when (v.id) {
                R.id.rightButtonView->{
                    doneButtonClick()
                }
                R.id.actionButtonBackImgLayout ->{
                    getPresenter().onBackButtonClick()
                }
            }
        }
    }

    private fun initRecyclerViews() {
        binding.rvAddLightToGroupIconsList.setHasFixedSize(true)
        binding.rvAddLightToGroupIconsList.layoutManager = LinearLayoutManager(this)
        groupsAdapter = GroupListAdapter(this)
        binding.rvAddLightToGroupIconsList.adapter = groupsAdapter
        groupsAdapter.setListener(ListItemClickListener())

        // Any touch on the layout hides the soft keyboard. Returning false leaves the event
        // unconsumed, so normal touch handling still runs.
        binding.addLightToGroupLayout.setOnTouchListener(object : View.OnTouchListener{
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                KeyboardUtils.hideSoftKeyboard(this@AddLightToGroupActivity)
                return false
            }
        })
    }

    private inner class ListItemClickListener : OnRecyclerObjectClickListener<GroupModel> {
        override fun onItemClicked(item: GroupModel, position: Int) {
            // The view holder has already toggled this item in the adapter, so the selection
            // passed here includes the tap.
            getPresenter().onGroupItemClicked(groupsAdapter.selectedItems(), item, position)
        }

        override fun onItemLongClicked(item: GroupModel, position: Int): Boolean {
            return false
        }

        override fun onRowClicked(item: GroupModel, position: Int) {
        }
    }

    override fun refreshItemInList(position: Int, item: GroupModel, state: Boolean) {
        // Updates the model flag before notifying with the item as payload. The rebind then
        // rewrites the adapter's selection from isChecked in GroupListViewHolder.onBind.
        item.isChecked = state
        groupsAdapter.notifyItemChanged(position, item)
    }

    /***
     * On click of done button. filtered out selected items
     * & filtered out removed items then call presenter method.
     */
    fun doneButtonClick() {
        // Both lists come from the adapter's selection state, which the view holders keep in step
        // through select, deSelect and toggle.
        val selectedItems: List<GroupModel> = groupsAdapter.selectedItems()
        val removedItems: List<GroupModel> = groupsAdapter.deselectedItems()
        getPresenter().addRemoveNodeToGroup(selectedItems, removedItems, immutableNode)
    }

    /**
     * Initialize the list view and set data into the list view.
     *
     * @param list main group list.
     */
    override fun doInitGroup(list: List<GroupModel>) {
        groupsAdapter.setItems(list)
    }

    /**
     * Show Progress Loading Bar on Screen.
     */
    override fun showLoadingBar() {
        // This also blocks window touches, and hideLoadingBar lifts that block, so each show needs
        // a matching hide or the screen stays locked.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    /**
     * Hide Loading Bar from Screen.
     */
    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * Display alert message "Add Lights to Groups Max Limit Reached".
     */
    override fun displayAlertMsgForExceedNodeGroup(limit: Int) {
        showNotificationMsg(MessageType.TYPE_WARNING, getString(R.string.msg_device_group_association_limit_reached))
    }

    /**
     * Display alert message Max limit reached, Maximum GROUPS allowed.
     */
    override fun displayAlertMsgForGroupCreationExceeded(limit: Int) {
        showNotificationMsg(MessageType.TYPE_WARNING,
                getString(R.string.msg_max_groups_limit_reached, limit))
    }

    /**
     * show cloud error
     *
     * @param errorFactory error.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        // show any cloud error to the user
        val errorCode = errorFactory.errorCode
        // The message is looked up from the factory's own error code.
        val messageId = errorFactory.getErrorMessage(errorCode)
        showNotificationMsg(MessageType.TYPE_ERROR, messageId)
    }

    /**
     * navigating to all previous screen .
     */
    override fun navigateToPreviousScreen() {
        backToDashboard(Activity.RESULT_CANCELED)
    }

    /**
     * Back press takes the same cancel path as navigateToPreviousScreen instead of calling super.
     */
    override fun onBackPressed() {
        backToDashboard(Activity.RESULT_CANCELED)
    }

    override fun backToDashboard(result: Int) {
        // The result is set before finish so the caller receives it, with an empty Intent as its
        // data.
        setResult(result, Intent())
        finish()
        backNavigationAnimation()
    }

    /**
     * Checks if the progress bar is visible.
     *
     * @return true if is progress visible , false other wise
     */
    override fun isProgressVisible(): Boolean =
        customProgressBinding.simpleProgressBar.visibility == View.VISIBLE

    /**
     * disabling the done button
     */
    override fun disableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = false
    }

    /**
     * enabling the done button
     */
    override fun enableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = true
    }

    /**
     * Show the Max Node Added To Group Limit Reached alert message from resource strings.
     */
    override fun displayAlertMsgForMaxNodeAddedExceeded(limit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, resources.getString(R.string.msg_max_node_in_group_limit_reached,
                limit))
    }
}
