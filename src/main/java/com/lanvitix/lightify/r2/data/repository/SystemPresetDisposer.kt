/*
 * Stops a running system preset sequence by disposing the subscription kept in the shared ref, if
 * one is stored.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

internal class SystemPresetDisposer(private val presetObservable: Ref.ObjectRef<Disposable?>) : Action {

    override fun run() {
        presetObservable.element?.dispose()
    }

}
