package com.lanvitix.lightify.ui.view.base

/**
 * V is bounded by IMvpView, so every attachable view supports the ad methods.
 */
interface IPresenter<V : IMvpView> : PresenterLifecycle {

    /**
     * Attaches a view to the presenter.
     *
     * @param mvpView A view to attach to the presenter.
     */
    fun attachView(mvpView: V)

}
