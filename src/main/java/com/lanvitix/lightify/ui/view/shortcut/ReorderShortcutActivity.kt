/*
 * Hosts the shortcut screen as the view half of a presenter pair: onCreate builds the layout,
 * attaches itself to the injected presenter and then calls create(), after which the presenter
 * drives the screen through the view callbacks below. Those callbacks add the reorder fragment,
 * show loading, error, limit and coach-mark feedback, or open other screens. The shortcut-type
 * list is opened for a result under createShortcutRequest, and onActivityResult turns a result
 * with that code into a success notification.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityShortcutBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType.TYPE_ALERT
import com.lanvitix.lightify.ui.util.MessageType.TYPE_ERROR
import com.lanvitix.lightify.ui.util.MessageType.TYPE_SUCCESS
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.shortcut.IShortcutActivityContract.IShortcutActivityMvpView
import com.lanvitix.lightify.ui.view.shortcut.IShortcutActivityContract.IShortcutActivityPresenter
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity

class ReorderShortcutActivity : BaseActivity(), IShortcutActivityMvpView, ReorderShortcutsFragment.ShortcutsFragmentListener {

  @Inject
  lateinit var shortcutActivityPresenter: IShortcutActivityPresenter

  private lateinit var binding: ActivityShortcutBinding

  lateinit var reorderShortcutsFragment: ReorderShortcutsFragment

  companion object {
    /**
     * Request code passed to navigateScreenWithResult and compared in onActivityResult; both
     * places must use this same value for the success message to appear.
     */
    const val createShortcutRequest = 1002
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityShortcutBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Attaching before create() lets the presenter's first callbacks reach this view. The
    // presenter is a lateinit field, so reading it before injection has assigned it throws
    // UninitializedPropertyAccessException.
    shortcutActivityPresenter.attachView(this)
    // The action bar's navigation click is routed to onBackPressed, so it behaves like the system
    // back button.
    enableActionBarLayout(true, getString(R.string.lbl_shortcuts), true, ClickListenerWithAnalytics {
      onBackPressed()
    })
    // addShortcutListView reads this lateinit field, so it is assigned before create() hands
    // control to the presenter.
    reorderShortcutsFragment = ReorderShortcutsFragment.newInstance()
    shortcutActivityPresenter.create()
  }

  override fun getPresenter(): IShortcutActivityPresenter {
    return shortcutActivityPresenter
  }

  override fun showLoadingBar() {
    showProgressDialog(R.color.green)
  }

  override fun hideLoadingBar() {
    hideProgressDialog()
  }

  override fun showCloudError(errorFactory: ErrorFactory) {
    // The message is resolved from the factory's own errorCode.
    showNotificationMsg(TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
  }

  override fun navigateToPreviousScreen() {
    finish()
  }

  override fun addShortcutListView() {
    // Uses the single fragment instance created in onCreate and places it in the activity's
    // container view.
    addFragment(R.id.containerShortcutsActivity, reorderShortcutsFragment)
  }

  override fun navigateToReorderShortView() {
    navigator.navigateScreen(this, ReorderByCategoryActivity::class.java, false, null)
  }

  override fun navigateToShortcutTypesList() {
    navigator.navigateScreenWithResult(
        this, ShortcutTypeListActivity::class.java, false, null, createShortcutRequest
    )
  }

  override fun showShortcutDeleteFailedMessage() {
    showNotificationMsg(TYPE_ERROR, getString(R.string.err_500_internal_server_error))
  }

  /**
   * The limit is substituted into the format string, so a limit of 10 appears as that number in
   * the alert text.
   */
  override fun showMaxLimitReachedMessage(limit: Int) {
    showNotificationMsg(
        TYPE_ALERT, getString(R.string.msg_shortcut_limit_exceeded, limit)
    )
  }

  override fun showCoachMark(view: View, title: String, desc: String) {
    // The add and drag-drop coach marks take their highlight radius from the matching
    // CoachMarkView entry.
    displayCouchMarkView(
        view, title, desc, CoachMarkView.SHORTCUT_VIEW_ADD, CoachMarkView.SHORTCUT_VIEW_ADD.targetRadius
    )
  }

  override fun showCoachMarkForDragItem(view: View, title: String, desc: String) {
    displayCouchMarkView(
        view, title, desc, CoachMarkView.SHORTCUT_VIEW_DRAG_DROP, CoachMarkView.SHORTCUT_VIEW_DRAG_DROP.targetRadius
    )
  }

  override fun showFillCoachMark(view: View, title: String, desc: String) {
    displayFillCouchMarkView(view, title, desc, CoachMarkView.SHORTCUT_VIEW_REORDER)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the request code is compared, so resultCode and data do not change which message
    // appears for this request.
    if (requestCode == createShortcutRequest) {
      showNotificationMsg(TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }
  }
}
