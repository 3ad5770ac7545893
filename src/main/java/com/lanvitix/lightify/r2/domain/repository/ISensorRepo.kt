package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import io.reactivex.Observable
import io.reactivex.Single

/**
 * waitForSensorActivityConfig returns a Single, which emits exactly one value or an error. Every
 * other member returns an Observable.
 */
interface ISensorRepo {

    /**
     * Delete Activity
     */
    fun removeSensorActivity(
        activityRequest: SensorActivityModel,
    ): Observable<Boolean>

    /**
     * Enable/Disable Activity
     */
    fun toggleSensorActivity(
        activityRequest: SensorActivityModel,
        enable: Boolean,
    ): Observable<Boolean>

    /**
     * Creating or update activity
     */
    fun createSensorActivity(activityRequest: SensorActivityModel): Observable<Boolean>

    /**
     * Create sensor activity
     */
    fun setupActivity(request: SensorActivityModel): Observable<SensorActivityModel>

    /**
     * Increment the Rate app count
     */
    fun incrementAppRatingCount(): Observable<Boolean>

    /**
     * Wait for the sensor activity configuration to complete
     */
    fun waitForSensorActivityConfig(
        sensorActivity: SensorActivityModel,
        isDeleteActivity: Boolean,
    ): Single<Boolean>

    /**
     * Reset operationSuccessCount
     */
    fun resetOperationSuccessCount(): Observable<Boolean>

    /**
     * EnableDisable Sensor
     */
    fun enableDisableSensor(immutableNode: ImmutableNode, enable: Boolean): Observable<Boolean>

    /**
     * Save sensor configurations on json
     */
    fun saveSensorActivityConfig(
        sensorActivity: SensorActivityModel,
        isAddUpdate: Boolean,
        epochTime: Long = 0,
    ): Observable<Boolean>
    /**
     * The parameter is named sensorActivity here but activityModels on ILocalDeviceRepo.
     * Named-argument calls must match the interface they go through.
     */
    fun stopSensorConfig(
        sensorActivity: SensorActivityModel,
    ): Observable<Boolean>
}
