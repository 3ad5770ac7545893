/*
 * Version 1 body of the feature change log, holding one Long timestamp per feature area, each
 * mapped to its own key inside "data". Every getter and setter reads or writes its field directly,
 * so the interface view and the serialized form always match.
 */
package com.lanvitix.lightify.r2.data.model.featurelog

import com.google.gson.annotations.SerializedName

class FeatureChangeLogModelV1 : IFeatureChangeLogConfig {

    /**
     * Fields stay 0 when the JSON lacks their key, or when the model is the factory's blank
     * default.
     */
    @SerializedName("scenes")
    var scenes: Long = 0

    @SerializedName("schedules")
    var schedules: Long = 0

    @SerializedName("favourites")
    var favourites: Long = 0

    @SerializedName("nodes")
    var nodes: Long = 0

    /**
     * Stored under "cdm" and reached through the curves accessors.
     */
    @SerializedName("cdm")
    var customDynamicCurves: Long = 0

    @SerializedName("gateway")
    var gateways: Long = 0

    /**
     * Stored under "ota" and reached through the gateway OTA accessors rather than a
     * TimeStamp-named pair.
     */
    @SerializedName("ota")
    var gatewayOta: Long = 0

    @SerializedName("user")
    var user: Long = 0

    override fun getScenesTimeStamp(): Long {
        return scenes
    }

    override fun setScenesTimeStamp(sceneTimeSpamp: Long) {
        this.scenes = sceneTimeSpamp
    }

    override fun getSchedulesTimeStamp(): Long {
        return schedules
    }

    override fun setSchedulesTimeStamp(scheduleTimeSpamp: Long) {
        this.schedules = scheduleTimeSpamp
    }

    override fun getFavouritesTimeStamp(): Long {
        return favourites
    }

    override fun setFavouritesTimeStamp(favoriteTimeSpamp: Long) {
        this.favourites = favoriteTimeSpamp
    }

    override fun getNodesTimeStamp(): Long {
        return nodes
    }

    override fun setNodesTimeStamp(nodeTimeSpamp: Long) {
        this.nodes = nodeTimeSpamp
    }

    override fun getCurvesTimeStamp(): Long {
        return customDynamicCurves
    }

    override fun setCurvesTimeStamp(curvesTimeSpamp: Long) {
        this.customDynamicCurves = curvesTimeSpamp
    }

    override fun getGatewayTimeStamp(): Long {
        return gateways
    }

    override fun setGatewayTimeStamp(gatewayTimeSpamp: Long) {
        this.gateways = gatewayTimeSpamp
    }

    override fun getUserTimeStamp(): Long {
        return user
    }

    override fun setUserTimeStamp(userTimeSpamp: Long) {
        this.user = userTimeSpamp
    }


    override fun setGatewayOtaInfo(gatewayOtaTimeStamp: Long) {
        this.gatewayOta = gatewayOtaTimeStamp
    }

    override fun getGatewayOtaInfo(): Long {
        return gatewayOta
    }

}
