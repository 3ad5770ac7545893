/*
 * Hosts the shortcut picker: the user first sees a list of shortcut types, then a list of items of
 * the chosen type. Both lists are shown in one container, containerShortcutType. Each open*List
 * callback from a child fragment replaces the container's content, pushes a back stack entry and
 * shows the Done action. Back, from the action bar or the system key, pops one entry and hides
 * Done, or goes to ReorderShortcutActivity when the stack is empty. The injected presenter is
 * attached in onCreate and decides when Done is enabled and when the screen closes; this activity
 * only renders those decisions.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityShortcutTypeListBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

class ShortcutTypeListActivity : BaseActivity(), IShortcutTypeListActivityContract.IShortcutTypeListActivityMvpView, ShortcutTypeListFragment.ShortcutTypeListFragmentListener,
    ShortcutNodeListFragment.ShortcutNodeListFragmentListener,
    ShortcutGroupListFragment.ShortcutGroupListFragmentListener,
    ShortcutMoodListFragment.ShortcutMoodListFragmentListener,SchedulerListFragment.ShortcutScheduleListFragmentListener {

    private lateinit var binding: ActivityShortcutTypeListBinding

    /**
     * Read in onCreate by attachView, so injection must already have happened by then.
     */
    @Inject
    lateinit var shortcutTypeListActivityPresenter: IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter

    /**
     * The first list shown; it is created once in onCreate.
     */
    lateinit var shortcutTypeListFragment: ShortcutTypeListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortcutTypeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attach presenter to view.
        shortcutTypeListActivityPresenter.attachView(this)

        // The action bar back handler repeats the navigation in onBackPressed but does not call
        // the presenter's onBackPressClick.
        enableActionBarLayout(
            true, getString(R.string.lbl_add_shortcuts), true, ClickListenerWithAnalytics {
                // A non-empty back stack means a category list is showing, so popping returns to
                // the type list, where Done is not offered.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    actionBarBinding.tvDone.visibility = View.GONE
                } else {
                    // At the root there is nothing left to pop, so back leaves for the reorder
                    // screen, clearing the screens above it.
                    navigator.navigateScreenClearingTop(this, ReorderShortcutActivity::class.java, null)
                }
            })
        // Done only forwards to the presenter, which closes the screen only if the shortcut count
        // has changed.
        actionBarBinding.tvDone.setOnClickListener(ClickListenerWithAnalytics {
            shortcutTypeListActivityPresenter.onDoneClick()

        })
        shortcutTypeListFragment = ShortcutTypeListFragment.newInstance()
        addFragment(R.id.containerShortcutType, shortcutTypeListFragment)
    }

    override fun onBackPressed() {

        // The presenter is told first, so it can record a rating increment when shortcuts were
        // added, before the same navigation as the action bar back runs.
        shortcutTypeListActivityPresenter.onBackPressClick()

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            actionBarBinding.tvDone.visibility = View.GONE
        } else {
            navigator.navigateScreenClearingTop(this, ReorderShortcutActivity::class.java, null)
        }
    }

    /**
     * Replacing the content and adding it to the back stack lets back return to the type list;
     * Done is shown only while a category list is on top.
     */
    override fun openLightList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutNodeListFragment.newInstance("TYPE_LIGHT"))
            .addToBackStack(ShortcutNodeListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }

    /**
     * Plugs reuse the node list fragment, with the device type passed as a string key.
     */
    override fun openPlugList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutNodeListFragment.newInstance("TYPE_PLUG"))
            .addToBackStack(ShortcutNodeListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }

    override fun openSwitchList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutNodeListFragment.newInstance("TYPE_SWITCH"))
            .addToBackStack(ShortcutNodeListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }

    override fun openGroupList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutGroupListFragment.newInstance())
            .addToBackStack(ShortcutGroupListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }

    /**
     * Sensors also reuse the node list fragment, with TYPE_SENSOR as the key.
     */
    override fun openSensorsList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutNodeListFragment.newInstance("TYPE_SENSOR"))
            .addToBackStack(ShortcutNodeListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE

    }

    override fun openOrganiserList() {
    }

    override fun openMoodList() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerShortcutType, ShortcutMoodListFragment.newInstance())
            .addToBackStack(ShortcutNodeListFragment.TAG)
            .commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }
    override fun openScheduleList() {
        supportFragmentManager.beginTransaction().replace(R.id.containerShortcutType, SchedulerListFragment())
            .addToBackStack(SchedulerListFragment().TAG).commit()
        actionBarBinding.tvDone.visibility = View.VISIBLE
    }

    override fun getPresenter(): IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter {
        return shortcutTypeListActivityPresenter
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    /**
     * The factory turns its own stored error code into the text that is shown.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    override fun showShortcutAddedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_shortcut_successfully_added))
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ALERT, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Toggled by the presenter, which enables Done only when the current shortcut count differs
     * from the first count it received.
     */
    override fun enableDoneButton() {
        actionBarBinding.tvDone.isEnabled = true
    }

    override fun disableDoneButton() {
        actionBarBinding.tvDone.isEnabled = false
    }

    /**
     * The limit value is substituted into the formatted string resource.
     */
    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_shortcut_limit_exceeded, maxShortcutLimit))
    }

    override fun showShortcutAddedSuccess() {
        // Returns result code 1002 with an empty Intent to the caller, then closes.
        setResult(1002,Intent())
        finish()
    }


}
