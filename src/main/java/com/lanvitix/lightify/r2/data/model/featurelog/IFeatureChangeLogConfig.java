/*
 * Holds one timestamp per change area: scenes, schedules, favourites, nodes, curves, gateway, user
 * and gateway OTA. LocalDeviceRepoImpl.updateChangelogJSON stamps these with the gateway's epoch
 * time before it writes the log to the gateway.
 */
package com.lanvitix.lightify.r2.data.model.featurelog;

import java.io.Serializable;

/**
 * Implementations must also be java.io.Serializable, so every field they hold has to be
 * serializable. Each getter and setter pair covers one stored Long. Declared in Java so that
 * callers can read the pairs as properties.
 */
public interface IFeatureChangeLogConfig extends Serializable {
    long getScenesTimeStamp();
    void setScenesTimeStamp(long sceneTimeSpamp);
    long getSchedulesTimeStamp();
    void setSchedulesTimeStamp(long scheduleTimeSpamp);
    long getFavouritesTimeStamp();
    void setFavouritesTimeStamp(long favoriteTimeSpamp);
    long getNodesTimeStamp();
    void setNodesTimeStamp(long nodeTimeSpamp);
    long getCurvesTimeStamp();
    void setCurvesTimeStamp(long curvesTimeSpamp);

    long getGatewayTimeStamp();
    void setGatewayTimeStamp(long gatewayTimeSpamp);

    long getUserTimeStamp();
    void setUserTimeStamp(long userTimeSpamp);

    /**
     * The OTA pair lists its setter first and has no TimeStamp in its name, but it is filled the
     * same way, for FeatureTypeEnum.GW_OTA.
     */
    void setGatewayOtaInfo(long gatewayOtaTimeStamp);
    long getGatewayOtaInfo();
}
