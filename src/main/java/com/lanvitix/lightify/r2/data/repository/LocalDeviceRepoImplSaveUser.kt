/*
 * Turns a user config string into a saved user: it asks the database for the next user id, then
 * hands that id, the config and the serial number to LocalDeviceRepoImplSaveUserUserId.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.ObservableSource

internal class LocalDeviceRepoImplSaveUser(
    val repo: LocalDeviceRepoImpl,
    val serialNumber: String
): io.reactivex.functions.Function<String, ObservableSource<out ImmutableUser>>{
    override fun apply(userConfig: String): ObservableSource<out ImmutableUser> {
        return repo.db.getnextUserId().flatMap(
                LocalDeviceRepoImplSaveUserUserId(
                    this,
                    userConfig
                )
            )
    }
}
