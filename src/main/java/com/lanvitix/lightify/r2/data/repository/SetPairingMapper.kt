/*
 * Reads the stored app state for each incoming Boolean and passes that state, the Boolean and this
 * mapper to SetPairingStateFunction.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetPairingMapper(val repo: LocalDeviceRepoImpl, val duration: Int): Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        return repo.db.getAppState().flatMap(
                SetPairingStateFunction(this@SetPairingMapper, t)
        )
    }
}
