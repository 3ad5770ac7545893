/*
 * A singleton object-change listener registry for RMSchedule, distinct from the schedule list
 * registry.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmScheduleObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<RMSchedule>()
