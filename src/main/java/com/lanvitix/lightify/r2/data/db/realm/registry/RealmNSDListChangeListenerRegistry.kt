/*
 * A singleton generic list-change listener registry for ServiceInfoRealmModel, the stored
 * discovered-service rows.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry

import com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel
import com.lanvitix.lightify.r2.data.db.realm.registry.base.RealmGenericListChangeListenerRegistry

object RealmNSDListChangeListenerRegistry :
    RealmGenericListChangeListenerRegistry<ServiceInfoRealmModel>()
