/*
 * Lets the user pick groups and moods for a home screen widget, acting as the passive view of an
 * MVP pair. Row taps, tab-label taps and the save tap go to the injected presenter, which calls
 * back into the set and show methods to fill both lists, toggle selection, switch the visible
 * list, enable saving and report results. Selection state lives in the two adapters, and the
 * presenter reads it back through getSelectedGroups and getSelectedMoods. After a successful save,
 * the activity finishes itself after a fixed delay unless it is stopped first.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConfigureWidgetGroupMoodBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.login.LoginActivity

import javax.inject.Inject

class GroupMoodWidgetConfigurationActivity : BaseActivity(), IWidgetConfigurationActivityContract.IWidgetConfigurationMVPView {

    @Inject
    internal lateinit var configurationPresenter: IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter
    /**
     * Stays 0 until onCreate reads it from the launching intent.
     */
    private var appWidgetId: Int = 0
    private lateinit var binding: ActivityConfigureWidgetGroupMoodBinding
    private lateinit var groupsAdapter: GroupsAdapter
    private lateinit var moodsAdapter: MoodsAdapter
    /**
     * Created when the activity is constructed, so it posts to the looper of the thread that built
     * the activity.
     */
    private val activityFinishHandler = Handler()
    /**
     * Kept as a field so that onStop can remove exactly this instance from the handler.
     */
    private val activityFinishRunnable = object : Runnable {
        override fun run() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigureWidgetGroupMoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpActionBar()
        // attachView runs before initListView creates the lateinit adapters, so the presenter must
        // not call the list setters from inside attachView.
        configurationPresenter.attachView(this)
        // A launch without the extra yields AppWidgetManager.INVALID_APPWIDGET_ID.
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // The result is set to OK with the widget id before anything is saved, so leaving the
        // screen by any route returns RESULT_OK to the widget host.
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)
        initListView()
        initListeners()
    }

    private fun initListView() {
        groupsAdapter = GroupsAdapter(context = this)
        binding.listGroups.layoutManager = LinearLayoutManager(this)
        binding.listGroups.adapter = groupsAdapter
        binding.listGroups.isNestedScrollingEnabled = false
        moodsAdapter = MoodsAdapter(this)
        binding.listMoods.layoutManager = LinearLayoutManager(this)
        binding.listMoods.adapter = moodsAdapter
        binding.listMoods.isNestedScrollingEnabled = false
    }

    private fun initListeners() {
        groupsAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup> {
            override fun onRowClicked(item: ImmutableGroup, position: Int) {
                // Sends the state the row should take next: tapping an unselected group sends
                // true. The presenter then decides whether to call setGroupSelected or
                // setGroupDeselected.
                configurationPresenter.onGroupItemClick(item, !groupsAdapter.isSelected(item.id), position)
            }

            // Returning true marks the long press as handled, so it does nothing further; only
            // onRowClicked reaches the presenter.
            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                return true
            }

            override fun onItemClicked(item: ImmutableGroup, position: Int) {

            }

        })
        moodsAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableMood> {
            override fun onRowClicked(item: ImmutableMood, position: Int) {
                configurationPresenter.onMoodItemClick(item, !moodsAdapter.isSelected(item.id), position)
            }

            override fun onItemLongClicked(item: ImmutableMood, position: Int): Boolean {
                return true
            }

            override fun onItemClicked(item: ImmutableMood, position: Int) {
            }

        })
        binding.textViewGroups.setOnClickListener(ClickListenerWithAnalytics{
            configurationPresenter.onGroupsLabelClick()
        })
        binding.textViewMoods.setOnClickListener(ClickListenerWithAnalytics{
            configurationPresenter.onMoodsLabelClick()
        })
    }

    override fun setGroupList(list: List<ImmutableGroup>) {
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // reach the adapter.
        groupsAdapter.setItems(list.toMutableList())
    }

    /**
     * Only adds selections and never clears earlier ones, then refreshes all rows once after the
     * loop.
     */
    override fun setItemSelected(selectedItems: List<ImmutableGroup>) {
        selectedItems.forEach { immutableGroup ->
            groupsAdapter.select(immutableGroup.id)
        }
        groupsAdapter.notifyDataSetChanged()
    }

    override fun setMoodList(list: List<ImmutableMood>) {
        moodsAdapter.setItems(list.toMutableList())
    }

    /**
     * Colours the active tab label accent and the other greyish_brown; showMoodsTitleSelected
     * mirrors this.
     */
    override fun showGroupsTitleSelected() {
        binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.accent))
        binding.textViewMoods.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
    }

    override fun showMoodsTitleSelected() {
        binding.textViewMoods.setTextColor(ContextCompat.getColor(this, R.color.accent))
        binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
    }

    /**
     * Marks the ids without calling notifyDataSetChanged, so the rows show the change only at a
     * later refresh. showMoodsSelected, by contrast, refreshes straight away.
     */
    override fun showGroupsSelected(groups: List<ImmutableGroup>) {
        groups.forEach { immutableGroup ->
            groupsAdapter.select(immutableGroup.id)
        }
    }

    override fun showMoodsSelected(moods: List<ImmutableMood>) {
        moods.forEach { immutableMood ->
            moodsAdapter.select(immutableMood.id)
        }
        moodsAdapter.notifyDataSetChanged()
    }

    override fun setWidgetLimitText(limit: Int) {
        // The limit is formatted into the label, so a limit of 4 shows that number in the text.
        binding.tvWidgetAddMessage.text = getString(R.string.lbl_you_can_add_group_moods_to_widgets_android, limit)
    }

    override fun getPresenter(): IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter {
        return configurationPresenter
    }

    override fun onStop() {
        // Cancels a pending delayed finish, so an activity that has already stopped is not
        // finished later from the handler.
        activityFinishHandler.removeCallbacks(activityFinishRunnable)
        super.onStop()
    }

    /**
     * Activity title and action  will be set in this method
     */
    private fun setUpActionBar() {
        enableActionBarLayout(true, R.string.lbl_configure_widget, true, ClickListenerWithAnalytics{
            onBackPressed()
        })

        actionBarBinding.rightButtonView.text = getString(R.string.lbl_save)
        // Save starts disabled and becomes usable only when the presenter calls
        // setSaveButtonEnabled(true).
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                configurationPresenter.onSaveButtonClick()
            }
        })
    }

    /**
     * listData is the container for both lists: it is shown here together with only the group
     * list, while the mood list and the empty message are hidden.
     */
    override fun showGroupList() {
        binding.listData.visibility = View.VISIBLE
        binding.listGroups.visibility = View.VISIBLE
        binding.listMoods.visibility = View.GONE
        binding.noLightMsgLayout.visibility=View.GONE
    }

    /**
     * Hides the container and both lists and reuses noLightMsg for the no-groups text;
     * showNoMoodsAvailableView does the same with the no-moods text.
     */
    override fun showNoGroupsAvailableView() {
        binding.noLightMsgLayout.visibility=View.VISIBLE
        binding.noLightMsg.text=getString(R.string.lbl_no_groups_in_account)
        binding.listGroups.visibility = View.GONE
        binding.listMoods.visibility = View.GONE
        binding.listData.visibility = View.GONE
    }

    /**
     * Mirror of showGroupList: shows the container and the mood list and hides the group list and
     * the empty message.
     */
    override fun showMoodList() {
        binding.listData.visibility = View.VISIBLE
        binding.listMoods.visibility = View.VISIBLE
        binding.listGroups.visibility = View.GONE
        binding.noLightMsgLayout.visibility=View.GONE
    }

    override fun showNoMoodsAvailableView() {
        binding.noLightMsgLayout.visibility=View.VISIBLE
        binding.noLightMsg.text=getString(R.string.lbl_no_mood_in_accout)
        binding.listGroups.visibility = View.GONE
        binding.listMoods.visibility = View.GONE
        binding.listData.visibility = View.GONE
    }

    override fun navigateLoginScreen() {
        navigator.navigateScreen(this, LoginActivity::class.java, true, null)
    }

    override fun showWidgetLimitReachedMessage(widgetLimit: Int) {
        val fullWidgetLimitMsg = getString(R.string.msg_widget_count_limit_android, widgetLimit)
        showNotificationMsg(MessageType.TYPE_ALERT, fullWidgetLimitMsg)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Looks up the message using the factory's own errorCode.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showSaveConfigSuccessMsg() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_widget_saved_successfully))
        // Finishes WAIT_BEFORE_FINISH ms later, so the success message stays visible for 2 seconds
        // unless onStop removes the runnable first.
        activityFinishHandler.postDelayed(activityFinishRunnable, WAIT_BEFORE_FINISH)
    }

    override fun setSaveButtonEnabled(isEnable: Boolean) {
        // Uses safe calls, so nothing happens if the action bar binding or its button is null.
        actionBarBinding?.rightButtonView?.isEnabled = isEnable
    }

    override fun setGroupSelected(immutableGroup: ImmutableGroup) {
        groupsAdapter.select(immutableGroup.id)
        groupsAdapter.notifyDataSetChanged()
    }

    override fun setGroupDeselected(immutableGroup: ImmutableGroup) {
        groupsAdapter.deSelect(immutableGroup.id)
        groupsAdapter.notifyDataSetChanged()
    }

    override fun setMoodSelected(immutableMood: ImmutableMood) {
        moodsAdapter.select(immutableMood.id)
        moodsAdapter.notifyDataSetChanged()
    }

    override fun setMoodDeselected(immutableMood: ImmutableMood) {
        moodsAdapter.deSelect(immutableMood.id)
        moodsAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter builds the saved configuration from whatever the adapter currently marks as
     * selected.
     */
    override fun getSelectedGroups(): List<ImmutableGroup> {
        return groupsAdapter.selectedItems()
    }

    override fun getSelectedMoods(): List<ImmutableMood> {
        return moodsAdapter.selectedItems()
    }

    /**
     * Shows a progress dialog and blocks window touches; hideLoadingBar undoes both, so the two
     * calls must be paired or the screen stays locked.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    companion object {

        /**
         * Delay in milliseconds between the success message and finish().
         */
        private const val WAIT_BEFORE_FINISH = 2000L
    }
}
