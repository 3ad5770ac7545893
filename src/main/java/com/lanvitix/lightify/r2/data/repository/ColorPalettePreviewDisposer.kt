/*
 * When run, disposes the subscription held in the shared reference, and does nothing while that
 * reference is still null.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

internal class ColorPalettePreviewDisposer(
    private val presetObservable: Ref.ObjectRef<Disposable>
) : Action {

    override fun run() {
        presetObservable.element?.dispose()
    }

}
