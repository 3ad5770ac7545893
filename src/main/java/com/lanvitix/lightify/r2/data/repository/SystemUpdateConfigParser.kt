package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Parse System Update Config.
 *
 *
 * 1. Save String value from cloud response to the app state.
 * 2. Save String value to local DB if the user session is valid.
 * 3. Emit whether the response was not blank.
 */

internal class SystemUpdateConfigParser(val repo: DeviceRepoImpl) : Function<String, ObservableSource<out Boolean>> {
    override fun apply(responseString: String): ObservableSource<out Boolean> {
        // A blank response skips both saves and emits false.
        return if (responseString.isNotBlank()) {
            // The app state is always saved first. The database save then depends on the session.
            repo.db.saveAppState(mapOf("systemUpdateConfig" to responseString))
                    .flatMap(SystemUpdateConfigSaver(parser = this, responseString = responseString))
        } else {
            Observable.just(responseString.isNotBlank())
        }
    }

}
