/*
 * When run, disposes whatever Disposable the holder currently contains; if the holder is empty
 * (null), run does nothing.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

internal class FirmwareUpdateDisposer(private val firmwareUpdateObserver: Ref.ObjectRef<Disposable?>) : Action {
    override fun run() {
        firmwareUpdateObserver.element?.dispose()
    }
}
