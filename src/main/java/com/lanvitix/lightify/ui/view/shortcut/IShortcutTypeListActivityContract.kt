/*
 * Contract for the activity that hosts the shortcut type list. The presenter handles the Done and
 * back actions. The view enables or disables the Done button and confirms that a shortcut was
 * added.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutTypeListActivityContract {
    interface IShortcutTypeListActivityPresenter : IPresenter<IShortcutTypeListActivityMvpView> {
        fun onDoneClick()
        fun onBackPressClick()
    }

    interface IShortcutTypeListActivityMvpView : ILoadingView {
        fun enableDoneButton()
        fun disableDoneButton()
        fun showShortcutAddedSuccess()
    }
}
