package com.lanvitix.lightify.r2.data.model.featurelog

import java.io.Serializable

/**
 * Implementations must also be java.io.Serializable, so every field they hold has to be
 * serializable. Each getter and setter pair covers one stored Long.
 */
interface IFeatureChangeLogConfig : Serializable {
    fun getScenesTimeStamp(): Long
    fun setScenesTimeStamp(sceneTimeSpamp: Long)
    fun getSchedulesTimeStamp(): Long
    fun setSchedulesTimeStamp(scheduleTimeSpamp: Long)
    fun getFavouritesTimeStamp(): Long
    fun setFavouritesTimeStamp(favoriteTimeSpamp: Long)
    fun getNodesTimeStamp(): Long
    fun setNodesTimeStamp(nodeTimeSpamp: Long)
    fun getCurvesTimeStamp(): Long
    fun setCurvesTimeStamp(curvesTimeSpamp: Long)

    fun getGatewayTimeStamp(): Long
    fun setGatewayTimeStamp(gatewayTimeSpamp: Long)

    fun getUserTimeStamp(): Long
    fun setUserTimeStamp(userTimeSpamp: Long)

    fun setGatewayOtaInfo(gatewayOtaTimeStamp: Long)
    fun getGatewayOtaInfo(): Long
}
