/*
 * Converts between the cloud JSON form of a switch configuration and lists of EndPointConfigModel.
 * Building an instance parses the JSON with Gson and also overwrites shared companion state: the
 * last model and the scene operation ids for short and long press. getSwitchConfigurationList maps
 * each parsed endpoint to operations from the default configuration. The static toJSONConfig goes
 * the other way and reuses that shared model and those ids, which stay 0 until an instance is
 * constructed.
 */
package com.lanvitix.lightify.r2.domain.switches

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.utils.HexUtil

/**
 * Constructs a Endpoint configuration object from json.
 */
class EndpointConfigModelFactory(json: String, private val defaultSwitchConfiguration: IDefaultSwitchConfiguration) {
    /**
     * This is the same object that init stores in the companion's cloudSwitchConfigJson.
     */
    private var cloudSwitchConfigJsonModel: CloudSwitchConfigJsonModel

    companion object {
        //the last parsed or built switch config model, serialized by toJSONConfig.
        var cloudSwitchConfigJson = CloudSwitchConfigJsonModel()
        /**
         * These are the scene ids from the most recently constructed factory. toJSONConfig
         * compares each press command id against them to decide whether to write a scene number.
         */
        var shortPressOpId: Int = 0
        var longPressOpId: Int = 0

        fun toJSONConfig(configList: MutableList<EndPointConfigModel>, nodeType: Int, epochTime: Long):String{
            val endList=ArrayList<EndPointCloudJsonModel>()

            configList.forEach({

                val endpointObj=EndPointCloudJsonModel()
                val shortPressOp=EndpointPressCloudJsonModel()
                val longPressOp=EndpointPressCloudJsonModel()



                shortPressOp.command=it.getShortPressConfiguration.id
                // Only a scene operation carries a scene number, taken from its first integer
                // parameter as a string; for example, 5 becomes "5".
                if(shortPressOp.command==shortPressOpId)
                    shortPressOp.moodNumber=it.getShortPressConfiguration.getIntParam1().toString()

                longPressOp.command=it.getLongPressConfiguration.id
                if(longPressOp.command==longPressOpId)
                    longPressOp.moodNumber=it.getLongPressConfiguration.getIntParam1().toString()


                endpointObj.deviceMac=it.targetDevice.mac
                endpointObj.groupId=it.targetDevice.groupId
                endpointObj.endpoint=it.getEndPointIndex
                endpointObj.longpress=longPressOp
                endpointObj.shortpress=shortPressOp

                endList.add(endpointObj)

            })

            // The shared model is changed in place, so this also rewrites the model held by the
            // last constructed instance.
            cloudSwitchConfigJson.version=2
            cloudSwitchConfigJson.type=nodeType
            cloudSwitchConfigJson.endpoints=endList
            cloudSwitchConfigJson.epochTime=epochTime

            val gson=Gson()
            return gson.toJson(cloudSwitchConfigJson)
        }
    }

    init {
        val gson = Gson()
        // Malformed JSON makes Gson throw here, so construction fails.
        cloudSwitchConfigJsonModel = gson.fromJson(json, CloudSwitchConfigJsonModel::class.java)
        cloudSwitchConfigJson=cloudSwitchConfigJsonModel
        longPressOpId=defaultSwitchConfiguration.getLongPressSceneOperationId()
        shortPressOpId=defaultSwitchConfiguration.getShortPressSceneOperationId()


    }

    fun getSwitchConfigurationList(): List<EndPointConfigModel>  {
        val endPointList = ArrayList<EndPointConfigModel>()

        synchronized(this) {
            // Any version other than 1 or 2 yields an empty list.
            if (cloudSwitchConfigJsonModel.version == 1 || cloudSwitchConfigJsonModel.version == 2) {
                cloudSwitchConfigJsonModel.endpoints.forEach {

                    // Each endpoint needs both press entries; a missing one throws at the !!
                    // operator.
                    var tempShortPressOp = defaultSwitchConfiguration.getShortPressCommand(it.shortpress!!.command).copy()
                    var tempLongPressOp = defaultSwitchConfiguration.getLongPressCommand(it.longpress!!.command).copy()

                    // For a scene operation, param1 becomes the scene number and param2 the group
                    // id, both converted with HexUtil.intToHexString, with a missing value taken
                    // as 0. A scene number that is not an integer makes toInt throw.
                    if (tempShortPressOp.getId == defaultSwitchConfiguration.getShortPressSceneOperationId()) {
                        tempShortPressOp.setParam1(HexUtil.intToHexString(it.shortpress?.moodNumber?.toInt() ?: 0))
                        tempShortPressOp.setParam2(HexUtil.intToHexString(it.groupId ?: 0))
                    }
                    if (tempLongPressOp.getId == defaultSwitchConfiguration.getLongPressSceneOperationId()) {
                        tempLongPressOp.setParam1(HexUtil.intToHexString(it.longpress?.moodNumber?.toInt() ?: 0))
                        tempLongPressOp.setParam2(HexUtil.intToHexString(it.groupId ?: 0))
                    }
                    val endPointConfig = EndPointConfigModel(it.endpoint,
                            tempShortPressOp,
                            tempLongPressOp)

                    // Image names are looked up by the raw command ids from the JSON.
                    endPointConfig.longOperationImageName = getLongPressImage(it.longpress!!.command)
                    endPointConfig.shortOperationImageName = getShortPressImage(it.shortpress!!.command)
                    endPointConfig.targetDevice = SwitchConfigTarget(it.groupId, it.deviceMac)
                    endPointList.add(endPointConfig)

                }
            }
        }
        return endPointList
    }

    private fun getShortPressImage(id: Int): String {
        return defaultSwitchConfiguration.getShortPressSwitchOperation(id).getImageName
    }

    private fun getLongPressImage(id: Int): String {
        return defaultSwitchConfiguration.getLongPressSwitchOperation(id).getImageName
    }


}
