package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel

import io.reactivex.Observable

/**
 * The appState and appStateBlocking pair return the same state, once wrapped in an Observable and
 * once as a value.
 */
interface IAppRepo {

    /**
     * This method fetches the product config json.
     */
    fun fetchProductConfigJson(): Observable<Boolean>

    /**
     * This method fetches the config json for the notifications.
     */
    fun fetchNotificationConfigJson(): Observable<Boolean>

    /**
     * This method returns the current app state.
     * @return Observable<ImmutableAppState>
     */
    fun getAppState(): Observable<ImmutableAppState>

    /**
     * This method returns the current app state.
     * @return ImmutableAppState
     */
    fun getAppStateBlocking(): ImmutableAppState


    /**
     * This method checks whether the cloud is reachable.
     */
    fun checkCloudReachability(): Observable<Boolean>

    /**
     * Takes a region string, whereas checkCloudReachability takes no argument.
     */
    fun checkCurrentCloudReachability(deviceRegion: String): Observable<Boolean>

    /**
     * This method is to save the app state.
     * @return Observable<Boolean>
     */
    fun saveAppState(appState: ImmutableAppState): Observable<Boolean>


    /**
     * Get list of all notifications.
     */
    fun getNotifications(): Observable<List<NotificationModel>>

    /**
     * Mark notification read on toggle.
     */
    fun markNotificationRead(notificationId: Int): Observable<Boolean>

    /**
     * Get a notification by its id.
     */
    fun getNotificationById(notificationId: Int): Observable<NotificationModel>

    /**
     * This method is save new notification update timestamp
     */

    fun saveNotificationUpdateNotifyTimeStamp(timeStamp: Long): Observable<Boolean>

    /**
     * Returns the environment directly, not through an Observable, so the call completes before it
     * returns.
     */
    fun getRegion(deviceRegion: String): ICloudEnvironment
}
