/*
 * A singleton generic list-change listener registry for RMGroup, separate from the
 * reorder-category one.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmGroupChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMGroup>()
