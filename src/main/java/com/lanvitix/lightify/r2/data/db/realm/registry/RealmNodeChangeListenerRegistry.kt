/*
 * A singleton generic list-change listener registry for RMNode, separate from its object registry.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmNodeChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMNode>()
