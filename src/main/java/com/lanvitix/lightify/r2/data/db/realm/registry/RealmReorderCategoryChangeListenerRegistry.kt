/*
 * A second RMGroup list-change registry, its own singleton apart from
 * RealmGroupChangeListenerRegistry.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmReorderCategoryChangeListenerRegistry : RealmGenericListChangeListenerRegistry<RMGroup>()
