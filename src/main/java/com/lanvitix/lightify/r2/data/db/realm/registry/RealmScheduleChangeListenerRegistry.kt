/*
 * A Kotlin singleton of the generic list-change listener registry base, typed to RMSchedule lists.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmScheduleChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMSchedule>()
