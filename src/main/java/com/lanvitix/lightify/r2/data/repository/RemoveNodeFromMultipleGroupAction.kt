package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

/**
 * To dispose the preset subscription when removing the node from multiple groups.
 *
 * @property presetObservable      It contains the rxjava Disposable object.
 */
data class RemoveNodeFromMultipleGroupAction(val presetObservable: Disposable?) :
        Action {

    /**
     * Method to dispose the preset subscription, if any.
     */
    override fun run() {
        // A null subscription is skipped. Calling dispose on an already-disposed Disposable has no
        // further effect.
        presetObservable?.dispose()
    }

}
