/*
 * Runs the account-link request and turns its result into view actions. A click passes only when
 * no loader is showing and the network is up. It shows the loader, emits false on AppDeviceStatus
 * and executes LinkNestDeviceUseCase as a POST. LinkNestObserver handles the outcome: success
 * navigates, activateErrorCode retries as a PUT, linkErrorCode also navigates, and any other error
 * shows a message. pause disposes the use case and hides the loader.
 */
package com.lanvitix.lightify.ui.view.nest

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.LinkNestDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.LinkNestDeviceRequest
import com.lanvitix.lightify.r2.domain.utils.RequestType
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class ConnectToNestPresenterImpl

@Inject
constructor(private val linkNestDeviceUseCase: LinkNestDeviceUseCase) :
    BasePresenter<IConnectToNestContract.IConnectToNestMvpView>(),
    IConnectToNestContract.IConnectToNestPresenter {

    private val activateErrorCode = "118"
    private val linkErrorCode = "117"

    override fun onNestAccountClick(token: String) {
        // A tap while the loader is visible is ignored, so a second tap cannot start a parallel
        // request.
        if (!mvpView!!.isProgressBarVisible()) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                AppDeviceStatus.appDeviceStatus.onNext(false)
                linkNestDeviceUseCase.execute(
                    LinkNestObserver(token),
                    LinkNestDeviceRequest(token, RequestType.POST)
                )
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun pause() {
        super.pause()
        // Disposing cancels the pending request, and hiding the loader keeps it from staying on
        // screen with no callback left to clear it.
        linkNestDeviceUseCase.dispose()
        mvpView?.hideLoadingBar()
    }

    // The token is kept so that the PUT retry in onError can reuse it.
    private inner class LinkNestObserver(val token: String) : DefaultObserver<Boolean>() {
        override fun onNext(isLinked: Boolean) {
            super.onNext(isLinked)
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToNestDetailActivity()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            // The PUT retry gets a new observer, so the loader stays up and the retry's own errors
            // go through this same branching.
            if (errorFactory.errorCode.equals(activateErrorCode)) {
                linkNestDeviceUseCase
                    .execute(
                        LinkNestObserver(token),
                        LinkNestDeviceRequest(token, RequestType.PUT)
                    )
            } else if (errorFactory.errorCode.equals(linkErrorCode)) {
                // This error code leads to the same result as a successful link: the loader is
                // hidden and the detail screen opens.
                mvpView!!.hideLoadingBar()
                mvpView!!.navigateToNestDetailActivity()
            } else {
                mvpView!!.hideLoadingBar()
                mvpView!!.showErrorMessage()
            }
        }
    }
}
