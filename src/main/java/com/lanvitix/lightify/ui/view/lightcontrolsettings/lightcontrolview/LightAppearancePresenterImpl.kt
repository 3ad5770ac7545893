/*
 * Presenter that loads one node by id through an injected use case and passes the result, or a
 * cloud error, to the attached view. A call to getSelectedNodeById starts the load. The inner
 * observer then either stores the node and hands it to the view, or fills the shared error factory
 * and shows it. pause disposes the use case, and resume hides both banner ad views.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightAppearanceViewContract.ILightAppearanceMvpView
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightAppearanceViewContract.ILightAppearancePresenter

import javax.inject.Inject

class LightAppearancePresenterImpl @Inject
constructor(private val getNodeUseCase: GetNodeByIdUseCase) : BasePresenter<ILightAppearanceMvpView>(), ILightAppearancePresenter {
    private lateinit var node: ImmutableNode


    override fun getSelectedNodeById(nodeId: String) {
        getNodeUseCase.execute(GetNodeObserver(), nodeId)
    }

    override fun onSaveLightAppearanceClick() {
        mvpView!!.onClickSaveLightAppearance()
    }

    override fun pause() {
        super.pause()
        getNodeUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        mvpView!!.hideTopBannerAdView()
        mvpView!!.hideBottomBannerAdView()
    }

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            node = immutableNode
            // node stays uninitialized until the first onNext arrives, so reading it any earlier
            // throws.
            mvpView!!.setNode(node)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }
}
