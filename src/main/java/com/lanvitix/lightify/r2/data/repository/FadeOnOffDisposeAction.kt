/*
 * Disposes whatever subscription the shared reference holds when run; nothing happens while the
 * reference is still null.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

internal class FadeOnOffDisposeAction(private val fadeOnOffObservable: Ref.ObjectRef<Disposable?>) : Action {
    override fun run() {
        fadeOnOffObservable.element?.dispose()
    }
}
