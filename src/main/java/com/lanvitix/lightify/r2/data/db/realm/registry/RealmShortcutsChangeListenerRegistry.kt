/*
 * A Kotlin singleton of the generic list-change listener registry base, typed to RMShortcut items.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmShortcutsChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMShortcut>()
