/*
 * Disposes the `Disposable` held in the shared reference when run; if the reference is still
 * empty, it does nothing.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

internal class ApplyCustomDynamicCurveAction(private val presetObservable: Ref.ObjectRef<Disposable?>) : Action {
    override fun run() {
        if (presetObservable.element != null) {
            presetObservable.element!!.dispose()
        }
    }
}
