/*
 * Shows the notification inbox as a passive view. The injected presenter is attached in onCreate
 * and later pushes either the list or the empty state into this activity. Row clicks and back
 * presses go to the presenter, which calls back into the navigation methods here. The adapter must
 * exist before its listener is set and before it is attached, so initView runs before
 * initListeners.
 */
package com.lanvitix.lightify.ui.view.notification

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityNotificationInboxBinding
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity

import javax.inject.Inject

class NotificationListActivity : AvoidForceUpdateActivity(), INotificationScreenContract.INotificationScreenView {

    @Inject
    lateinit var notificationPresenter: INotificationScreenContract.INotificationScreenPresenter

    private lateinit var binding: ActivityNotificationInboxBinding
    private lateinit var notificationListAdapter: NotificationListAdapter

    companion object {
        /**
         * Bundle key under which the clicked notification's id is passed to the detail screen.
         */
        private const val KEY_NOTIFICATION = " KEY_NOTIFICATION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating first gives the binding that setContentView and every later view lookup rely
        // on.
        binding = ActivityNotificationInboxBinding.inflate(layoutInflater)
        /**
         * binding class reference to the root layout
         * note : binding.root is equal to R.layout.activity_notification_inbox
         */
        val view = binding.root
        setContentView(view)
        // The toolbar back arrow goes through onBackPressed, so it takes the same presenter-driven
        // route as the system back key.
        enableActionBarLayout(true, R.string.lbl_notification, true,
                ClickListenerWithAnalytics { this.onBackPressed() })

        // The view is attached before the listeners are wired, so the presenter already has it
        // when a row click arrives.
        notificationPresenter.attachView(this)
        initView()
        initListeners()
    }


    private fun initView() {
        binding.rvNotificationList.layoutManager = LinearLayoutManager(this)
        notificationListAdapter = NotificationListAdapter(this)
    }

    private fun initListeners() {
        // A tap on the item and a tap on the row both open the detail screen; long clicks return
        // false and are not consumed.
        notificationListAdapter.setListener(object : OnRecyclerObjectClickListener<NotificationModel> {
            override fun onItemClicked(item: NotificationModel, position: Int) {
                notificationPresenter.onNotificationClick(item)
            }

            override fun onRowClicked(item: NotificationModel, position: Int) {
                notificationPresenter.onNotificationClick(item)
            }

            override fun onItemLongClicked(item: NotificationModel, position: Int): Boolean {
                return false
            }
        })

        binding.rvNotificationList.adapter = notificationListAdapter
    }

    override fun setNotificationInfoList(list: List<NotificationModel>) {
        notificationListAdapter.setItems(list)
    }

    override fun navigateToNotificationDetailedView(notificationId: Int) {
        val bundle = Bundle()
        bundle.putInt(KEY_NOTIFICATION, notificationId)
        navigator.navigateScreen(this, NotificationsDetailedViewActivity::class.java, false, bundle)
    }

    override fun showLoadingBar() {
        // Touch input is blocked while the progress dialog shows and is given back in
        // hideLoadingBar, so the two calls must be paired.
        disableWindowAfterButtonClick()
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        releaseWindowTouch()
        hideProgressDialog()
    }

    override fun getPresenter(): INotificationScreenContract.INotificationScreenPresenter {
        return notificationPresenter
    }

    override fun noNotificationAvailable() {
        // The empty view and the list are kept mutually exclusive; showNotificationListView flips
        // both back.
        binding.noNotificationView.visibility = View.VISIBLE
        binding.rvNotificationList.visibility = View.GONE
    }

    override fun showNotificationListView() {
        binding.rvNotificationList.visibility = View.VISIBLE
        binding.noNotificationView.visibility = View.GONE
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish here; the presenter answers by
        // opening the dashboard.
        notificationPresenter.onBackPress()
    }

    override fun navigateToHomeScreen() {
        val bundle = Bundle()
        // The dashboard is opened with IS_LOAD_HOME set to true, and a left-to-right slide
        // replaces the default transition.
        bundle.putBoolean("IS_LOAD_HOME", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun navigateToPreviousScreen() {
        // NA
    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }
}
