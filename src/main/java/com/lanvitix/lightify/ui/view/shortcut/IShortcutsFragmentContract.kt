/*
 * Contract for the shortcut list screen. The presenter reacts to adding, deleting, tapping and
 * reordering shortcuts, and sorts a list of IControllableItem. The view shows that list, navigates
 * to reordering or to type selection, and shows coach marks for an item, for adding and for the
 * reorder text. It also shows limit and deletion-failure messages and enables or disables the
 * reorder view.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutsFragmentContract {
    interface IShortcutsFragmentPresenter : IPresenter<IShortcutsFragmentMvpView> {
        fun onAddShortcutViewClick()
        /**
         * Deletion receives the item together with a separate id string.
         */
        fun onDeleteShortcut(deleteItem: IControllableItem, id: String)
        fun onItemClick(controlableItem: IControllableItem)
        fun onReorderShortcutsClick()
        fun sortShortcutList(listCategoryModel: List<IControllableItem>)
    }

    interface IShortcutsFragmentMvpView : IMvpView {
        fun setShortcutList(shortcutList: List<IControllableItem>)
        fun navigateToReorderShortcutsView()
        fun navigateToShortcutTypeList()
        fun showCoachMark(controlableItem: IControllableItem)
        fun showCoachMarkForAddShortcut()
        fun showCoachMarkForReorderText()
        fun showMaxLimitReachedMessage(limit: Int)
        fun showShortcutDeletingFailedMessage()
        fun enableReorderShortcutView()
        fun disableReorderShortcutView()
    }
}
