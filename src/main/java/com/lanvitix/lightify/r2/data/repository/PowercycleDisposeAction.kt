/*
 * Cancels a power cycle run by disposing the subscription held in the shared reference. Nothing
 * happens if no subscription has been stored yet.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

class PowercycleDisposeAction : Action {

    private val presetObservable: Ref.ObjectRef<Disposable>

    constructor(presetObservable: Ref.ObjectRef<Disposable>) {
        this.presetObservable = presetObservable
    }

    override fun run() {
        presetObservable.element?.dispose()
    }
}
