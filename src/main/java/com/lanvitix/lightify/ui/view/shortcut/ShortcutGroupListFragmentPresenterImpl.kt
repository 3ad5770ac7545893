/*
 * Loads the groups, keeps a copy, and sends them to the view sorted by name. On a click it creates
 * or removes that group's shortcut, depending on whether the group is already added. A failed
 * create becomes either a max-limit message or a general limit message, chosen by the error code.
 * resume decides whether the banner ad is shown, and stop disposes the three use cases. Every
 * callback uses mvpView with !!, so attachView must run before fetchGroupList or resume.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class ShortcutGroupListFragmentPresenterImpl @Inject
constructor(private val getGroupsUseCase: GetGroupsUseCase,
            private val createShortcutUseCase: CreateShortcutUseCase,
            private val removeShortcutUseCase: RemoveShortcutUseCase,
            private val iAnalytics: IAnalytics,
            private val appConfig: IAppConfiguration,
            private val adsHelper: AdsHelper) : BasePresenter<IShortcutGroupListFragmentContract.IShortcutGroupListFragmentMvpView>(), IShortcutGroupListFragmentContract.IShortcutGroupListFragmentPresenter {
    // Holds the last non-empty emission in the order it was received. Each non-empty emission
    // replaces its whole contents.
    var groupList: ArrayList<ImmutableGroup>

    init {
        this.groupList = ArrayList()
    }

    override fun resume() {
        super.resume()
        // The configuration decides per screen; when an ad is due, the banner unit id comes from
        // adsHelper for the same screen id.
        if (appConfig.isAdToBeShown(ScreenIdEnum.ADDSHORTCUT_GROUP)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDSHORTCUT_GROUP))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun fetchGroupList() {
        // The "any" argument is passed as the use case parameter. Results arrive in
        // GroupListObserver.
        getGroupsUseCase.execute(GroupListObserver(), "any")
    }

    override fun stop() {
        getGroupsUseCase.dispose()
        createShortcutUseCase.dispose()
        removeShortcutUseCase.dispose()
    }

    override fun onGroupItemClick(item: ImmutableGroup) {
        // isAddedToShortcut chooses the action. When it is false, a GROUP shortcut is created for
        // item.id; when it is true, the shortcut with that id is removed. Neither path reloads the
        // list here.
        if (!item.isAddedToShortcut)
            createShortcutUseCase.execute(CreateShortcutObserver(), AddShortcutRequest(item.id, ControllableItemType.GROUP))
        else
            removeShortcutUseCase.execute(RemoveShortcutObserver(), item.id)
    }

    inner class GroupListObserver : DefaultObserver<List<ImmutableGroup>>() {

        override fun onNext(list: List<ImmutableGroup>) {
            // An empty emission is ignored. The view keeps its previous groups and no analytics
            // event is sent.
            if (!list.isEmpty()) {
                groupList.clear()
                groupList.addAll(list)
                // A sorted copy is sent, and the comparison is case-sensitive. For example, the
                // names "b", "A", "a" show as "A", "a", "b".
                mvpView!!.showGroups(groupList.sortedWith(compareBy { it.name }))
                // Sent once for every non-empty emission.
                iAnalytics.addShortcutEvent("group")
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }

    private inner class CreateShortcutObserver : DefaultObserver<Boolean>() {

        override fun onNext(isShortcutAdded: Boolean) {
            // No view update follows a successful create.
            super.onNext(isShortcutAdded)
        }

        override fun onError(exception: Throwable) {
            // The exception is recorded in errorFactory, and its code is then compared with the
            // configured shortcut error code. On a match, the max-limit message is shown with
            // appConfig.maxShortcutLimit. Any other code shows the general message with the
            // factory itself.
            errorFactory.setErrorMessage(exception)
            if (errorFactory.errorCode == appConfig.errorCodeForShortcut) {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.showShortcutLimitExceededMessage(errorFactory)
            }
        }
    }

    private inner class RemoveShortcutObserver : DefaultObserver<Boolean>() {

        override fun onNext(isShortcutRemoved: Boolean) {
            super.onNext(isShortcutRemoved)
        }

        override fun onError(exception: Throwable) {
            // Remove failures are only logged; the view is not told.
            logger.error(exception)
        }
    }

}
