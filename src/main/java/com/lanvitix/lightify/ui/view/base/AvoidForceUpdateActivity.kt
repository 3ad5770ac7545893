/*
 * Abstract activity base that turns both force-update navigation calls into no-ops.
 */
package com.lanvitix.lightify.ui.view.base

abstract class AvoidForceUpdateActivity : BaseActivity() {
    override fun navigateToZIGBEEForceUpdateView() {
    }

    override fun navigateToWIFIForceUpdateView() {
    }
}
