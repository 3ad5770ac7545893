/*
 * Disposes the subscription held in the shared reference when run, and skips an empty reference.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

class FirmwareUpdateDisposeAction(private val presetObservable: Ref.ObjectRef<Disposable>) : Action {

    override fun run() {
        presetObservable.element?.dispose()
    }

}
