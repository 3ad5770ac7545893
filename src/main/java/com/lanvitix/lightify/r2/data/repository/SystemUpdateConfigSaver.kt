/*
 * Runs after the app-state save and ignores its result: if the user session is valid the config
 * string is saved and saveSystemUpdateConfig's emission passes through, otherwise it emits whether
 * the string is non-blank.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Update local DB with String version of system update config.
 */
internal class SystemUpdateConfigSaver(private val parser: SystemUpdateConfigParser, private val responseString: String) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        return parser.repo.db.isUserSessionValid().flatMap {
            if (it) {
                parser.repo.db.saveSystemUpdateConfig(responseString)
            } else {
                Observable.just(responseString.isNotBlank())
            }
        }
    }
}
