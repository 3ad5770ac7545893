/*
 * Collects cloud attributes for one Nest structure, picked out by its index inside key paths, and
 * turns them into a flat field map. setAttribute records each attribute and fills a
 * NestStructureModel. When the away attribute arrives, it also takes the home and away moods from
 * the trigger list. makeFieldsMap only reads what has been set so far, so attributes must be fed
 * to setAttribute before it is called.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr
import com.lanvitix.lightify.r2.data.model.NestStructureModel
import com.lanvitix.lightify.r2.domain.uimodel.DeviceAttributeModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

class CloudNestStructureParser(private val structureIndex: Int, private val associatedDeviceId: Int,
                               private val nestDeviceId: Int, private val triggerList :List<TriggerConfigModel>) {
    private val attributes: MutableList<DeviceAttr> = mutableListOf()
    private val nestStructure = NestStructureModel()
    /**
     * The keys are built once from the index. With structureIndex 2 the id key is
     * "d.structures[2].a.structure_id", so only attributes for that structure match.
     */
    private val structureIdKey ="d.structures[%d].a.structure_id".format(structureIndex)
    private val structureNameKey ="d.structures[%d].a.name".format(structureIndex)
    private val structureAwayInfoKey ="d.structures[%d].a.away".format(structureIndex)

    fun makeFieldsMap(): Map<String, Any?> {
        val fieldsMap: MutableMap<String, Any?> = mutableMapOf()
        fieldsMap["id"] = structureIndex
        fieldsMap["structureId"] = nestStructure.structureId
        fieldsMap["structureName"] = nestStructure.name
        fieldsMap["associatedDeviceId"] = associatedDeviceId
        fieldsMap["nestDeviceId"] = nestDeviceId
        fieldsMap["structureHomeMood"] = nestStructure.homeMood
        fieldsMap["structureAwayMood"] = nestStructure.awayMood
        fieldsMap["structureStatus"] = nestStructure.awayStatus
        return fieldsMap
    }


    /**
     * Every attribute is appended to attributes, including ones that match no key, but only the
     * three keys update the model. A null value becomes "" for the id and name, but STATUS_AWAY
     * for the away status.
     */
    fun setAttribute(attr: DeviceAttr) {
        attributes.add(attr)
        when (attr.name) {
            structureIdKey -> nestStructure.structureId = attr.value?:""
            structureNameKey -> nestStructure.name = attr.value?:""
            structureAwayInfoKey -> {
                nestStructure.awayStatus = attr.value?:NestStructureModel.STATUS_AWAY
                // The moods are recomputed each time an away attribute arrives.
                setMoodParameter()
            }

        }
    }

    /**
     * Scans only triggers on this structure's away key. A threshold equal to STATUS_HOME sets
     * homeMood and one equal to STATUS_AWAY sets awayMood, using the text before the first comma
     * of the target value, so "x,y" gives "x". An empty value leaves the mood unchanged, and when
     * several triggers match, the last one wins.
     */
    private fun setMoodParameter(){
        triggerList.forEach {
            if(it.attrName== structureAwayInfoKey && it.stringThreshold== NestStructureModel.STATUS_HOME){
                val attributeValue = it.targetDeviceAttribute?.attributeValue?:""
                if(attributeValue.isNotEmpty()){
                    nestStructure.homeMood=attributeValue.split(",")[0]
                }
            }else if(it.attrName== structureAwayInfoKey && it.stringThreshold== NestStructureModel.STATUS_AWAY){
                val attributeValue = it.targetDeviceAttribute?.attributeValue?:""
                if(attributeValue.isNotEmpty()){
                    nestStructure.awayMood=attributeValue.split(",")[0]
                }
            }
        }
    }
}
