/*
 * Action that disposes the subscription currently held in the shared reference and does nothing
 * when it is null.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

class PreviewColorPaletteDisposeAction(private val presetObservable: Ref.ObjectRef<Disposable?>) : Action {
    override fun run() {
        presetObservable.element?.dispose()
    }
}
