/*
 * One process-wide instance of the generic list-change listener registry base, typed to
 * RMCustomCurve.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmCustomDynamicCurveListChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMCustomCurve>()
