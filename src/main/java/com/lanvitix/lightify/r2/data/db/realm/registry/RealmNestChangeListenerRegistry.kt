/*
 * A Kotlin singleton of the generic list-change listener registry base, typed to RMNest.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMNest
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmNestChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMNest>()
