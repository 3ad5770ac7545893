/*
 * After a bulk favorites delete, loads the active session and passes it, together with the delete
 * result, to DeleteAllStaticFavoritesSessionMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class DeleteAllStaticFavoritesResponseMapper(val repo: LocalDeviceRepoImpl) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(response: Boolean): ObservableSource<out Boolean> = repo.db.getActiveSession().flatMap(DeleteAllStaticFavoritesSessionMapper(this, response))

}
