/*
 * A Kotlin singleton of the generic list-change listener registry base for RMDevice lists.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmDeviceListChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMDevice>()
