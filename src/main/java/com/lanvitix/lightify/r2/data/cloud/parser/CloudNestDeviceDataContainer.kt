/*
 * Collects the field map of each structure parser into one list and saves them all in a single
 * blocking call; an empty parser list saves an empty list.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class CloudNestDeviceDataContainer(private val db: IDBService,
                                   private val structureParser: List<CloudNestStructureParser>) {

    fun sendAllToRealm() {
        val nestStructuresToSend = mutableListOf<MutableMap<String, Any>>()
        for (sp in structureParser) {
            val nestStructureMap = sp.makeFieldsMap()
            nestStructuresToSend.add(nestStructureMap as MutableMap<String, Any>)
        }
        db.saveAllNestStructureBlocking(nestStructuresToSend)
    }
}
