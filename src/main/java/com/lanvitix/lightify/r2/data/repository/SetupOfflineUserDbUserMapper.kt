/*
 * Starts offline user setup by creating a user database named after the user's email, or after the
 * device serial number when the email is blank. It then continues with
 * SetupOfflineUserDbDeviceMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetupOfflineUserDbUserMapper(val repo: LocalDeviceRepoImpl, val serialNumber: String, val serviceInfoModel: ServiceInfoModel): Function<ImmutableUser, ObservableSource<out Boolean>> {

    override fun apply(t: ImmutableUser): ObservableSource<out Boolean> {
        // An email made only of whitespace counts as blank, so the serial is used.
        val email = if (t.email.isNotBlank()) t.email else serialNumber
        repo.logger.info("creating database with - $email")
        return repo.db.createUserDatabase(email).flatMap(SetupOfflineUserDbDeviceMapper(this, t))
    }

}
