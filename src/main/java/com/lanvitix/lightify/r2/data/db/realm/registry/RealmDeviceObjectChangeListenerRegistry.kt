/*
 * A singleton object-change listener registry for RMDevice, separate from the RMDevice list
 * registry.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmDeviceObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMDevice>()
