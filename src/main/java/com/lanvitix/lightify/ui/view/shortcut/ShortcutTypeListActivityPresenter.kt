/*
 * Detects whether shortcuts were added while this screen is open by comparing later shortcut
 * counts against the first count received. resume subscribes to the count use case, and pause
 * disposes that subscription. The first count becomes the baseline and disables Done. Any later
 * count enables Done only if it differs from the baseline. When the counts differ, both Done and
 * back trigger the rating increment, and Done also tells the view to close with success.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class ShortcutTypeListActivityPresenter @Inject constructor(
    val getShortcutCountUseCase: GetShortcutCountUseCase,
    private val incrementRatingUseCase: IncrementRatingUseCase
) :
    BasePresenter<IShortcutTypeListActivityContract.IShortcutTypeListActivityMvpView>(),
    IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter {

    /**
     * Set only once and never reset, so after pause and resume the baseline from the first
     * emission is kept.
     */
    private var isIntialLoadingDone: Boolean = false
    private var initialShortcutCount: Int = 0
    private var shortcutAddCount:Int = 0

    override fun resume() {
        getShortcutCountUseCase.execute(GetShortcutCountObserver(), "any")
    }

    override fun pause() {
        super.pause()
        getShortcutCountUseCase.dispose()
    }

    override fun onDoneClick() {
        // When the counts are equal, nothing happens; Done is disabled in that state anyway.
        if (initialShortcutCount != shortcutAddCount) {
            mvpView!!.showShortcutAddedSuccess()
            incrementRatingUseCase.execute(SetLightSuccessObserver(),"Any")
        }
    }

    override fun onBackPressClick() {
        if(initialShortcutCount != shortcutAddCount){
            incrementRatingUseCase.execute(SetLightSuccessObserver(),"Any")
        }
    }

    private inner class GetShortcutCountObserver : DefaultObserver<Int>() {
        /**
         * Example: the first emission of 3 sets the baseline and disables Done; a later 4 enables
         * Done; a return to 3 disables it again.
         */
        override fun onNext(shortcutCount: Int) {
            super.onNext(shortcutCount)
            if (isIntialLoadingDone) {
                shortcutAddCount = shortcutCount
                if (initialShortcutCount == shortcutAddCount) {
                    mvpView!!.disableDoneButton()
                } else {
                    mvpView!!.enableDoneButton()
                }
            } else {
                // First count received is the baseline for detecting added shortcuts.
                mvpView!!.disableDoneButton()
                isIntialLoadingDone = true
                initialShortcutCount = shortcutCount
            }
        }
    }

    private inner class SetLightSuccessObserver : DefaultObserver<Boolean>() {
        override fun onNext(nodeLeft: Boolean) {
            // The subscription is released after the first result, so each call performs one
            // increment.
            incrementRatingUseCase.dispose()
        }
    }
}
