/*
 * Moves a device's dependent records to a new device ID and then removes the old device row, as
 * one Realm write transaction. For each of nine model types, execute finds rows whose
 * associatedDeviceId equals the old record's id, sets that field to devId and writes them back.
 * The old record is deleted only after all nine passes. Example: with record.id 5 and devId 9,
 * every matching node, group, mood, schedule, curve, custom curve, system preset, shortcut and
 * usage row ends up pointing at 9, and device 5 is gone.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMCurve
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.model.RMDynamicSystemPreset
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMMood
import com.lanvitix.lightify.r2.data.db.realm.model.RMNode
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.model.RMUsageInfo

import io.realm.Realm

/**
 * Transaction class to replace old device data entries associated with the user object with new
 * device entries and update devices IDs for all User resource entries
 *
 * @param dbRealm user DB instance
 * @param record old device object to be replaced
 * @param devId new device ID to be associated with user resources
 */
class ActiveDeviceIdUpdateTransaction(private val record:RMDevice, private val dbRealm: Realm, private val devId: Int)  : Realm.Transaction {
    /**
     * Setters and deleteFromRealm need an open write transaction, so this must run through Realm's
     * transaction execution. All queries and writes go through dbRealm, not the realm argument,
     * and record must be a managed, valid object of that database because every query reads its
     * id.
     */
    override fun execute(realm: Realm) {
        //Node
        dbRealm.where(RMNode::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for (i in results.indices) {
                // The loop walks a snapshot because the live query result would drop each row once
                // its associatedDeviceId stops matching record.id, which shifts indexes and skips
                // rows.
                val temp = results[i]
                // A null entry is skipped; every other row keeps its remaining fields and now
                // points at devId.
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //Group
        dbRealm.where(RMGroup::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //mood
        dbRealm.where(RMMood::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //schedule
        dbRealm.where(RMSchedule::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //curve
        dbRealm.where(RMCurve::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //custom curve
        dbRealm.where(RMCustomCurve::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //system preset
        dbRealm.where(RMDynamicSystemPreset::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //Shortcut
        dbRealm.where(RMShortcut::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        //Usage
        dbRealm.where(RMUsageInfo::class.java).equalTo("associatedDeviceId", record.id).findAll().createSnapshot().let { results ->
            for(i in results.indices){
                val temp = results[i]
                temp?.associatedDeviceId = devId
            }
            dbRealm.insertOrUpdate(results)
        }

        // This must come last: a deleted Realm object's fields can no longer be read, so every
        // query above that reads record.id has to run first. Afterwards record is invalid for the
        // caller as well.
        record.deleteFromRealm()
    }
}
