/*
 * A Kotlin singleton of the generic list-change listener registry base, typed to RMMood.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmMoodChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMMood>()
