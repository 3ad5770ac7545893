package com.lanvitix.lightify.r2.domain.device

import com.lanvitix.lightify.r2.domain.interactor.request.DataSyncUseCaseRequest
import io.reactivex.Observable

/**
 * Interface class to provide the Local Data sync handling.
 **/
interface IDataSyncManager {

    /** init sync call
     * @param request
     * @return Observable
     */
    fun startDataSync(request: DataSyncUseCaseRequest): Observable<Boolean>

    /**To stop all data sync
     * @return Observable
     */
    fun stopDataSync(): Observable<Boolean>
}
