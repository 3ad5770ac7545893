/*
 * A single shared instance of the object-change listener registry base, bound to RMAppState.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmAppStateObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMAppState>()
