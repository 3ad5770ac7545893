/*
 * Turns one motion sensor activity into device command strings and into the sensor's complete JSON
 * configuration. The command path joins the model's schedule with a post-off part and a post-on
 * part. Both parts come from getters that are recomputed on every call from the additional info's
 * target device and corridor values. The JSON path walks every activity already on the sensor and
 * swaps in or drops the current model by id. It converts each activity to a cloud config entry and
 * wraps the list, with a type code and epochTime, in a SensorConfigModel.
 */
package com.lanvitix.lightify.r2.domain.sensors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.sensors.config.ISensorActivityConfigModel
import com.lanvitix.lightify.r2.domain.sensors.config.SensorConfigModel
import com.lanvitix.lightify.r2.domain.sensors.config.SensorDataModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import java.lang.reflect.Type

/**
*
 * Builds the motion sensor config and activity values in string format
* */
internal class MotionSensorActivityActionBuilder(override val model: SensorActivityModel, private val epochTime: Long = 0) : SensorActivityActionBuilder(model) {

    /**
     * Cast once at construction, so building the object fails unless the model's additional info
     * is a MotionSensorAdditionalInfo.
     */
    val additionalInfo = model.additionalInfo as MotionSensorAdditionalInfo

    fun getSensorConfigureActivityDeviceAction(): String {
        // Fields are comma separated, and the post-on part follows a space and -0. For example,
        // with a plain node target n1 and a delay whose toSeconds() yields 30, the tail reads
        // 30,n1,off -0,n1,on; without a delay it reads 0,0 -0,n1,on.
        return "sensorConfig," + model.sensor.macAddress + "," + model.id + "," + //Activity Config ID
                model.startDays.dayMapMask + "," + //Active Days
                model.startTime.toCommandFormat() + "," +  //Start Time
                model.stopDays.dayMapMask + "," + //End Days
                model.stopTime.toCommandFormat() + "," + //End Time
                (if (additionalInfo.isDelaySet) "${additionalInfo.delay.toSeconds()},$postOffTargetDeviceAction" else "0,0") +
                " -0,$postOnTargetDeviceAction"
    }

    private val postOffTargetDeviceAction: String
        get() {
            var postOffTargetDeviceAction: String
            // A mood is switched off through its group's id rather than its own id.
            if (additionalInfo.device is ImmutableMood) {
                postOffTargetDeviceAction = (additionalInfo.device as ImmutableMood).group.id
                postOffTargetDeviceAction = "$postOffTargetDeviceAction,off"
            } else { //Node or Group
                postOffTargetDeviceAction = additionalInfo.device?.id + ",off"
            }
            // Corridor mode appends the no-motion value, so a value of 10 gives n1,off,10.
            if (model.additionalInfo != null && additionalInfo.isCorridor) {
                postOffTargetDeviceAction += ",${additionalInfo.noMotionValue}"
            }
            return postOffTargetDeviceAction
        }
    private val postOnTargetDeviceAction: String
        get() {
            var postOnTargetDeviceAction = "" + additionalInfo.device?.id + ","
            // Moods get invoke with no level; other targets get on, followed by the motion value
            // in corridor mode.
            if (additionalInfo.device is ImmutableMood) {
                postOnTargetDeviceAction += "invoke"
            } else {
                postOnTargetDeviceAction += "on"
                if (model.additionalInfo != null && additionalInfo.isCorridor) {
                    postOnTargetDeviceAction += ",${additionalInfo.motionValue}"
                }
            }
            return postOnTargetDeviceAction
        }

    /**
     * @param isAddUpdate whether this activity is included in the config; false leaves it out
     */
    override fun getSensorConfigJSONString(isAddUpdate: Boolean): String {
        val mMotionSensorConfigModel = SensorConfigModel()
        val mSensorDataModel = SensorDataModel()
        mSensorDataModel.type = getTypeValueForJSON(model.sensor.nodeType)
        val configList = model.sensor.sensorActivities
        var isSelf = false

        val cloudActivityConfigList:MutableList<ISensorActivityConfigModel> = arrayListOf()
        if (configList.isNotEmpty()) {
            configList.forEach {
                val sensorConfigModel: ISensorActivityConfigModel = (mMotionSensorConfigModel.getDataModel(model.sensor.nodeType) as SensorDataModel).getSensorConfigModel(mMotionSensorConfigModel.version)
                // When adding or updating, the current model replaces the entry that has its id;
                // otherwise that entry is dropped. For example, ids 1,2,3 with model id 2 and
                // isAddUpdate false give 1,3.
                if (it.id == model.id) {
                    if (isAddUpdate) {
                        cloudActivityConfigList.add(model.toCloudSensorConfig(sensorConfigModel))
                    }
                    isSelf = true
                } else {
                    cloudActivityConfigList.add(it.toCloudSensorConfig(sensorConfigModel))
                }
            }
        }
        // A model not yet on the sensor is appended only when adding, so id 4 with ids 1,2,3 gives
        // 1,2,3,4.
        if (!isSelf) {
            val sensorConfigModel: ISensorActivityConfigModel = (mMotionSensorConfigModel.getDataModel(model.sensor.nodeType) as SensorDataModel).getSensorConfigModel(mMotionSensorConfigModel.version)
            if (isAddUpdate) {
                cloudActivityConfigList.add(model.toCloudSensorConfig(sensorConfigModel))
            }
        }
        val listType: Type = object : TypeToken<ArrayList<ISensorActivityConfigModel>>() {}.type
        val jsObj = Gson().toJsonTree(cloudActivityConfigList, listType)
        mSensorDataModel.dataArray = jsObj.asJsonArray
        mMotionSensorConfigModel.dataElement = Gson().toJsonTree(mSensorDataModel)
        // epochTime defaults to 0 when the caller passes none.
        mMotionSensorConfigModel.timestamp = epochTime
        return Gson().toJson(mMotionSensorConfigModel)
    }

    private fun getTypeValueForJSON(nte: NodeTypeEnum): Int {
        when (nte) {
            NodeTypeEnum.MOTION_SENSOR -> return 6
            NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> return 8
            else -> return 0
        }
    }
}
