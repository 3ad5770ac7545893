/*
 * A single shared instance of the generic list-change listener registry base for RMUsageInfo
 * items.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmUsageInfoChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<RMUsageInfo>()
