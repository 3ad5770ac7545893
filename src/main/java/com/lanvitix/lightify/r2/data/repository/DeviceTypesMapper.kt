/*
 * Refreshes the stored devices from the cloud once the device types are known. apply takes the
 * types response and requests the device list. For every device it then requests presence info,
 * finds the device's type by id and parses it into the database through CloudDeviceParser. The
 * per-device streams share the captured deviceList and a mutable count, and only the stream that
 * brings count up to the list size emits. After that emission, invalid devices are removed and
 * true is emitted. Each network call is made only when its Observable.create source is subscribed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.parser.CloudDeviceParser
import com.lanvitix.lightify.r2.data.cloud.response.Device
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetDeviceTypesResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicesResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.NoSuchElementException

internal class DeviceTypesMapper(private val parent: DeviceRepoImpl) : Function<GetDeviceTypesResponse, ObservableSource<out Boolean>> {
    override fun apply(types: GetDeviceTypesResponse): ObservableSource<out Boolean> {
        return Observable.create(object : ObservableOnSubscribe<GetDevicesResponse> {
            override fun subscribe(emitter: ObservableEmitter<GetDevicesResponse>) {
                // The request is enqueued inside subscribe and the emitter is passed to
                // CloudApiRetrofitCallback, so this source's values and errors come from that
                // callback.
                parent.api.getDeviceList(parent.cloudRequestFactory.getDevices())
                    .enqueue(
                        CloudApiRetrofitCallback(emitter, GetDevicesResponse::class.java)
                    )
            }
        }).flatMap(object : Function<GetDevicesResponse, ObservableSource<out Boolean>> {
            override fun apply(devices: GetDevicesResponse): ObservableSource<out Boolean> {
                // A null or empty device list removes all user devices and emits true.
                val observable: Observable<out Boolean> = if (devices.devList.isNullOrEmpty()) {
                    parent.db.removeAllUserDevices().flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
                        // The Boolean the db emits is ignored, so the result is true whenever the
                        // removal emits.
                        override fun apply(t: Boolean): Observable<out Boolean> {
                            return Observable.just(true)
                        }
                    })
                } else {
                    // The list here holds at least one device; empty lists are
                    // handled by the branch above.
                    val deviceList = devices.devList ?: emptyList()
                    // Lives inside this apply call, so each fetched device list starts counting
                    // from zero, and every device's inner stream shares it.
                    var count = 0

                    // flatMap subscribes to every device's presence request without waiting for
                    // earlier ones, so responses and parses can finish in any order; that is why a
                    // counter, not list position, picks the last one.
                    Observable.fromIterable(deviceList).flatMap(object : Function<Device, ObservableSource<out Boolean>> {
                        override fun apply(device: Device): ObservableSource<out Boolean> {
                            return Observable.create(object : ObservableOnSubscribe<GetDevicePresenceResponse> {
                                override fun subscribe(emitter: ObservableEmitter<GetDevicePresenceResponse>) {
                                    // Presence is requested per device from its devId and typeId,
                                    // sent as a map.
                                    parent.api.getDevicePresence(
                                        parent.cloudRequestFactory.getPresenceInfoRequest(device.devId, device.typeId).toMap()
                                    ).enqueue(
                                        CloudApiRetrofitCallback(emitter, GetDevicePresenceResponse::class.java)
                                    )
                                }
                            }).flatMap(object : Function<GetDevicePresenceResponse, ObservableSource<out Boolean>> {
                                override fun apply(presenceInfo: GetDevicePresenceResponse): ObservableSource<out Boolean> {
                                    return Observable.create(object : ObservableOnSubscribe<Boolean> {
                                        override fun subscribe(finalEmitter: ObservableEmitter<Boolean>) {
                                            // A null typeNameList throws here inside subscribe,
                                            // which Observable.create reports as onError on this
                                            // device's stream and so on the whole chain.
                                            val typeNameList = types.typeNameList!!

                                            for (type in typeNameList) {
                                                if (device.typeId == type.id) {
                                                    val parse = CloudDeviceParser(parent.db, type, device, presenceInfo).parse()

                                                    count += 1

                                                    // Emits once, for the device whose parse brings
                                                    // count up to the list size, whatever that parse
                                                    // returned. For example, with 3 devices only the
                                                    // third parsed device triggers the emission.
                                                    if (count == deviceList.size && !finalEmitter.isDisposed) {
                                                        finalEmitter.onNext(parse)
                                                    }

                                                    // Returning after the first match means a duplicate
                                                    // type id is used only once, and the throw below is
                                                    // skipped.
                                                    return
                                                }
                                            }

                                            // A device whose typeId matches no listed type fails
                                            // the refresh with this error, and because count is
                                            // not raised for it, the emitting count is never
                                            // reached.
                                            throw NoSuchElementException("Collection contains no element matching the predicate.")
                                        }
                                    })
                                }
                            })
                        }
                    })
                        .flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
                            // The parse result t is discarded; with one presence response per
                            // device, this runs once, after the final parse.
                            override fun apply(t: Boolean): Observable<out Boolean> {
                                // The whole fetched list is handed to the db, and whatever Boolean
                                // it emits is replaced by true.
                                return parent.db.removeInvalidDevices(deviceList).flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
                                    override fun apply(t: Boolean): Observable<out Boolean> {
                                        return Observable.just(true)
                                    }
                                })
                            }
                        })
                }

                return observable
            }
        })
    }
}
