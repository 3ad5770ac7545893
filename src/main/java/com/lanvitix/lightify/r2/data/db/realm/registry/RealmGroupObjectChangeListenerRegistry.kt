/*
 * A single shared instance of the object-change listener registry base for RMGroup.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmGroupObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMGroup>()
