/*
 * Loads one light node by id and sends a picked color to it. fetchNodeById must run first, because
 * NodeObserver is what sets currentNode. onColorSelected checks the network, then whether the node
 * is loaded and online, then whether it is on, and shows a different message for each failed
 * check. When all checks pass, it shows the loading bar before the request, and
 * UpdateNodeColorObserver hides it on success or error. pause disposes both use cases, which stops
 * any pending load or update.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.ILightSettingPickColorContract
import javax.inject.Inject

class LightPickColorPresenterImpl @Inject constructor(private val getNodeByIdUseCase: GetNodeByIdUseCase,
                                                      private val changeNodeColorUseCase: ChangeNodeColorUseCase) :
        BasePresenter<ILightSettingPickColorContract.ILightSettingImageView>(),
        ILightSettingPickColorContract.ILightSettingImagePresenter {

    /**
     * Set only by NodeObserver. Until a node has loaded, as when the light is gone, onColorSelected
     * takes the light as offline.
     */
    lateinit var currentNode: ImmutableNode


    override fun pause() {
        super.pause()
        getNodeByIdUseCase.dispose()
        changeNodeColorUseCase.dispose()
    }

    override fun fetchNodeById(nodeId: String) {
        getNodeByIdUseCase.execute(NodeObserver(), nodeId)
    }

    override fun onColorSelected(color: Int) {
        if (networkUtils.isConnected()) {
            if (::currentNode.isInitialized && currentNode.isOnline) {
                if (currentNode.status.isOn) {
                    mvpView!!.showLoadingBar()
                    // The cast throws unless the loaded node also implements IControllableItem.
                    changeNodeColorUseCase.execute(UpdateNodeColorObserver(),
                            UpdateNodeColorRequest(currentNode as IControllableItem, color))
                    // The view is updated straight away, without waiting for the request to
                    // succeed.
                    mvpView!!.updateLightAppearance(color, currentNode.name)
                } else {
                    mvpView!!.showDeviceIsOffNotification()
                }
            } else {
                mvpView!!.showDeviceIsOfflineNotification()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * A load error is only logged, so currentNode keeps its previous value or stays unset.
     */
    private inner class NodeObserver : DefaultObserver<ImmutableNode>() {

        override fun onNext(node: ImmutableNode) {
            currentNode = node
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    private inner class UpdateNodeColorObserver : DefaultObserver<Boolean>() {

        /**
         * On false the loading bar is hidden but nothing else happens, and the use case is not
         * disposed.
         */
        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                changeNodeColorUseCase.dispose()
            }
        }

        /**
         * The default handling runs first; then the bar is hidden and the exception is turned into
         * a message in errorFactory for the view.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            changeNodeColorUseCase.dispose()
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }
}
