/*
 * A singleton object-change listener registry for RMMood, distinct from the RMMood list registry.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmMoodObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMMood>()
