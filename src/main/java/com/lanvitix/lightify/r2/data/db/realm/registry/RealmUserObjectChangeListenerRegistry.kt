/*
 * A singleton object-change listener registry for the RMUser record stored in Realm.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMUser
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmUserObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMUser>()
