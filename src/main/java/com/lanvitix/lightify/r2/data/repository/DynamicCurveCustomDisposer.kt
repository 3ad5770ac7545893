/*
 * Disposes the custom-curve chain stored in the shared reference, and does nothing if the
 * subscriber has not stored a disposable yet.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

internal class DynamicCurveCustomDisposer(
    private val presetObservable: Ref.ObjectRef<Disposable>
) : Action {

    override fun run() {
        if (presetObservable.element != null) {
            presetObservable.element.dispose()
        }
    }
}
