/*
 * Stores one discovered service's name and IP address in Realm, one row per service name, and
 * converts it to the domain ServiceInfoModel.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceInfoRealmModel : RealmObject() {

    companion object {
        const val SERVICE_NAME = "serviceName"
        const val IP_ADDRESS = "ipAddress"
    }

    /**
     * Non-null with an empty default, so every instance carries a key value.
     */
    @field:PrimaryKey
    var serviceName: String = ""
    var ipAddress: String = ""

    fun toDomainModel(): ServiceInfoModel {
        return ServiceInfoModel(serviceName, ipAddress)
    }
}
