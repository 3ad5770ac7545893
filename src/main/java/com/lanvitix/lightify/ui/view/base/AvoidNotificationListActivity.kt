/*
 * Abstract activity base that turns notification-list navigation into a no-op.
 */
package com.lanvitix.lightify.ui.view.base

abstract class AvoidNotificationListActivity : BaseActivity() {
    override fun navigateToNotificationListScreen() {

    }
}
