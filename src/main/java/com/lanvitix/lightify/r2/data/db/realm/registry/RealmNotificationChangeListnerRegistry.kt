/*
 * A singleton object-change listener registry bound to RMNotification; the name keeps its spelling
 * as is.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmNotificationChangeListnerRegistry :
    RealmObjectChangeListenerRegistry<RMNotification>()
