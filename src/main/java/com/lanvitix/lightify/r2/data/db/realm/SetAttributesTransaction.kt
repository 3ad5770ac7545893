/*
 * Converts every attribute with the service's toRMAttribute and upserts each one inside the
 * enclosing transaction; an empty list writes nothing.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import io.realm.Realm

internal class SetAttributesTransaction(private val subscriber: SetAttributesCallable, val database: Realm) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        for (attribute in subscriber.attributes) {
            val data = subscriber.dbService.toRMAttribute(attribute as ImmutableAppAttribute)
            database.insertOrUpdate(data)
        }
    }
}
