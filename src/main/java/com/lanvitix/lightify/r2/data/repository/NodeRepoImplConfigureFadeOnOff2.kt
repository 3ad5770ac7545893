/*
 * Disposes the fade on/off interval subscription held in the shared reference, if one has been
 * stored.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

internal class NodeRepoImplConfigureFadeOnOff2(private val fadeOnOffObservable: Ref.ObjectRef<Disposable?>): Action {
    override fun run() {
        fadeOnOffObservable.element?.dispose()
    }
}
