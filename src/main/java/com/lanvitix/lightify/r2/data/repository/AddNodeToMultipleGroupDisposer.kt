/*
 * An RxJava Action that disposes the Disposable it was given when run, and does nothing when that
 * Disposable is null.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

// dispose the preset subscription, if any
internal class AddNodeToMultipleGroupDisposer(private val presetObservable: Disposable?) :
    Action {
    @Throws(Exception::class)
    override fun run() {
        presetObservable?.dispose()
    }

}
