/*
 * Sends a picked colour to either a whole group or one of its nodes. fetchGroupById loads the
 * group through GroupObserver, which caches it and makes it the current item if nothing was chosen
 * yet. setCurrentItem and setCurrentItemAsGroup switch the target and warn about offline, off or
 * unsupported states. onColorSelected then checks connectivity and the target's state before
 * running the colour use case. Both use cases are disposed on pause, so fetchGroupById must be
 * called again after resuming.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor

import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class GroupPickColorPresenterImpl @Inject constructor(private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                      private val changeNodeColorUseCase: ChangeNodeColorUseCase) :
        BasePresenter<IGroupSettingPickColorContract.IGroupSettingImageView>(),
        IGroupSettingPickColorContract.IGroupSettingImagePresenter {

    /**
     * The target of colour changes. It stays null until a node is set or the first group result
     * arrives, and while null onColorSelected does nothing.
     */
    private var currentItem: IControllableItem? = null
    /**
     * Cached group from the last fetch, used by setCurrentItemAsGroup. It is null until
     * GroupObserver receives a result.
     */
    private var group: ImmutableGroup? = null

    override fun pause() {
        super.pause()
        getGroupByIdUseCase.dispose()
        changeNodeColorUseCase.dispose()
    }

    override fun fetchGroupById(groupId: String) {
       getGroupByIdUseCase.execute(GroupObserver(), groupId)
    }

    /**
     * The light appearance is updated at once, without waiting for the use case result. A group
     * that is offline or off, or a node that is offline, off or without colour support, is skipped
     * silently, with no message.
     */
    override fun onColorSelected(color: Int) {
            if (networkUtils.isConnected()) {

                if(currentItem is ImmutableGroup && (currentItem as ImmutableGroup).isOnline() && (currentItem as ImmutableGroup).isOn()) {

                    mvpView!!.showLoadingBar()
                    changeNodeColorUseCase.execute(UpdateNodeColorObserver(),
                            UpdateNodeColorRequest(this.currentItem!!, color))
                    mvpView!!.updateLightAppearance(color, false)
                }else if(currentItem is ImmutableNode){
                    val node = currentItem as ImmutableNode
                    if(node.isOnline && node.status.isOn && node.config.isColorSupported) {
                        mvpView!!.showLoadingBar()
                        changeNodeColorUseCase.execute(UpdateNodeColorObserver(),
                                UpdateNodeColorRequest(this.currentItem!!, color))
                        mvpView!!.updateLightAppearance(color, false)
                    }
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
    }

    /**
     * The node is stored even when it cannot take colours, and onColorSelected later ignores it.
     * Only the first failing check is reported: a node that is both offline and off shows just the
     * offline notification.
     */
    override fun setCurrentItem(node: ImmutableNode) {
        this.currentItem = node
        if(!node.isOnline) {
            mvpView!!.showDeviceIsOfflineNotification()
        }else if(!(this.currentItem as ImmutableNode).status.isOn) {
            mvpView!!.showDeviceIsOffNotification()
        }else if (!(this.currentItem as ImmutableNode).config.isColorSupported) {
            mvpView!!.showDeviceColorNotSupported()
        }

    }

    /**
     * Does nothing if the group has not been fetched yet, so currentItem keeps its previous node.
     */
    override fun setCurrentItemAsGroup() {
        if(this.group != null) {
            this.currentItem = this.group
            if (!(this.currentItem as ImmutableGroup).isOnline()) {
                mvpView!!.showGroupIsOfflineNotification()
            } else if (!(this.currentItem as ImmutableGroup).isOn()) {
                mvpView!!.showGroupIsOffNotification()
            }
        }
    }

    private inner class GroupObserver: DefaultObserver<ImmutableGroup>(){
        override fun onNext(grp: ImmutableGroup) {
            group = grp
            // A node already chosen before the group arrives is not replaced. Later fetches
            // refresh the cached group without touching the current item.
            if(currentItem == null){
                currentItem = grp
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    private inner class UpdateNodeColorObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            // The loading bar is hidden whatever the result.
            mvpView!!.hideLoadingBar()
        }

        /**
         * The loading bar is hidden here too, so a failed colour change does not leave it showing
         * before the cloud error appears.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }
}
