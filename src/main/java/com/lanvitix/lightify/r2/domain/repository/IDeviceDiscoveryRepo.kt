/*
 * Declares storage for discovered ServiceInfoModel entries, looked up by device serial number.
 * getServiceBlocking instead derives the lookup from an ImmutableAppState and may return null
 * rather than emitting.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

interface IDeviceDiscoveryRepo
{
    fun getService(deviceSerialNumber: String): Observable<ServiceInfoModel>
    fun getAll(): Observable<List<ServiceInfoModel>>
    fun save(service: ServiceInfoModel): Observable<Boolean>
    fun getServiceBlocking(appState: ImmutableAppState): ServiceInfoModel?
}
