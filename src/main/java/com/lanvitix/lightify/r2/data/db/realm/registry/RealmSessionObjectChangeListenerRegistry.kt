/*
 * A single shared instance of the object-change listener registry base, bound to RMSession.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmSessionObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMSession>()
