/*
 * A single shared instance of the object-change listener registry base for RMNode.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmNodeObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMNode>()
