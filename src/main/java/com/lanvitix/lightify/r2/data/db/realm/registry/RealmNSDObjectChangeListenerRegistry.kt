/*
 * A single shared object-change listener registry instance for one ServiceInfoRealmModel row at a
 * time.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmObjectChangeListenerRegistry

object RealmNSDObjectChangeListenerRegistry :
    RealmObjectChangeListenerRegistry<ServiceInfoRealmModel>()
