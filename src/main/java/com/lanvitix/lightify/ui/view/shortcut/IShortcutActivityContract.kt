/*
 * Minimal contract for the shortcut host screen. Its presenter adds nothing to IPresenter, and its
 * view adds only a call to insert the shortcut list view.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutActivityContract {
    interface IShortcutActivityPresenter : IPresenter<IShortcutActivityMvpView> {
    }

    interface IShortcutActivityMvpView : ILoadingView {
        fun addShortcutListView()
    }
}
