/*
 * Stores discovered network services, each a name and an IP address, in Realm and reads them back
 * as RxJava streams. save writes one record and emits true once. getService and getAll each start
 * their own HandlerThread and subscribe on its looper. They emit the current query result, then
 * register a change listener, keyed by that thread's id, that emits again on later changes.
 * Disposing a stream removes the listener, closes its Realm on the same looper and quits the
 * thread. getServiceBlocking matches a record by a device-name suffix on the calling thread.
 */
package com.lanvitix.lightify.r2.data.repository

import android.os.Handler
import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.ServiceInfoRealmModel
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNSDListChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNSDObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmObject

import javax.inject.Inject

class GatewayNsdRepo @Inject constructor() : IDeviceDiscoveryRepo {

	/**
	 * Injected after construction, so it must be set before any method runs, because every query
	 * opens its database through it.
	 */
	@Inject
	lateinit var dbProvider: IDBProviderFactory

	override fun save(service: ServiceInfoModel): Observable<Boolean> {

		return Observable.create {
			val realm = dbProvider.getAppDatabase()

			val realmModel = ServiceInfoRealmModel().apply {
				serviceName = service.serviceName
				ipAddress = service.ipAddress
			}

			// Realm only accepts writes inside a transaction; the realm is closed right after, on
			// the subscribing thread.
			realm.executeTransaction {
				realm.insertOrUpdate(realmModel)
			}

			realm.close()

			// Checked so nothing is sent to a subscriber that has already disposed.
			if (!it.isDisposed) {
				it.onNext(true)
				it.onComplete()
			}
		}
	}

	override fun getService(serviceName: String): Observable<ServiceInfoModel> {

		// A fresh thread per call: each stream owns one looper, and its threadId is the registry
		// key used on dispose.
		val threadHandler = HandlerThread("mdns-nsd-single")
		if (!threadHandler.isAlive) {
			threadHandler.start()
		}


		return Observable.create<ServiceInfoModel> {

			val realm = dbProvider.getAppDatabase()

			val query = realm.where(ServiceInfoRealmModel::class.java)

			val realmModel = query.equalTo("serviceName", serviceName).findFirst()

			// If no record matches, findFirst yields null and the first emission has an empty name
			// and IP.
			val serviceDescription = realmModel?.serviceName ?: ""

			val ip = realmModel?.ipAddress ?: ""

			val model = ServiceInfoModel(serviceDescription, ip)

			if (!it.isDisposed) {
				it.onNext(model)
			}

			// The realm stays open here; the registry keeps it until dispose, and the listener
			// re-emits the record whenever Realm reports a change.
			RealmNSDObjectChangeListenerRegistry.add(
					threadHandler.threadId,
					realm,
					realmModel as RealmObject?
			) { model ->

				System.out.print("realm: schedule list changed")

				if (!it.isDisposed) {
					it.onNext(model.toDomainModel())
				}

			}
		}
				.subscribeOn(AndroidSchedulers.from(threadHandler.looper))
				.doOnDispose {
					val callerTid = threadHandler.threadId
					val realm = RealmNSDObjectChangeListenerRegistry.remove(callerTid)
					// The close is posted to the looper because a Realm must be closed on the
					// thread that opened it; quitSafely still runs messages already queued.
					Handler(threadHandler.looper).post { realm?.close() }
					threadHandler.quitSafely()
				}
	}

	override fun getAll(): Observable<List<ServiceInfoModel>> {

		val threadHandler = HandlerThread("mdns-nsd-list")
		if (!threadHandler.isAlive) {
			threadHandler.start()
		}

		return Observable.create<List<ServiceInfoModel>> {

			val realm = dbProvider.getAppDatabase()

			val query = realm.where(ServiceInfoRealmModel::class.java)

			// findAll returns live results, which the listener registered below watches for later
			// changes.
			val realmModels = query.findAll()

			val models = ArrayList<ServiceInfoModel>().apply {
				realmModels?.forEach {

					val serviceName = it.serviceName ?: ""

					val ip = it.ipAddress ?: ""

					add(ServiceInfoModel(serviceName, ip))
				}
			}

			if (!it.isDisposed) {
				it.onNext(models)
			}

			RealmNSDListChangeListenerRegistry.add(
					threadHandler.threadId, realm, realmModels
			) { modelList ->

				System.out.print("realm: schedule list changed")


				val serviceModels = ArrayList<ServiceInfoModel>().apply {
					for (realmModel in modelList) {
						add(realmModel.toDomainModel())
					}
				}

				if (!it.isDisposed) {
					it.onNext(serviceModels)
				}

			}
		}
				.subscribeOn(AndroidSchedulers.from(threadHandler.looper))
				.doOnDispose {
					val callerTid = threadHandler.threadId
					val realm = RealmNSDListChangeListenerRegistry.remove(callerTid)
					Handler(threadHandler.looper).post { realm?.close() }
					threadHandler.quitSafely()
				}
	}

	override fun getServiceBlocking(appState: ImmutableAppState): ServiceInfoModel? {

		var serviceInfoModel: ServiceInfoModel? = null
		// Example: "ABCDE1234_x" gives partIds "ABCDE1234" and partIdLast "1234", so the first
		// service whose name ends in "1234", ignoring case, is returned. With a five-character
		// prefix the suffix is empty and the first record matches.
		if (!appState.deviceName.isBlank() && appState.deviceName.length > 5) {
			val partIds = appState.deviceName.split("_")[0]
			if (partIds.length < 5) return null
			val partIdLast = partIds.substring(5)
			val realm = dbProvider.getAppDatabase()
			val query = realm.where(ServiceInfoRealmModel::class.java)

			val realmModels = query.findAll()
			if (realmModels != null && !realmModels.isEmpty()) {
				realmModels.firstOrNull { it ->
					it.serviceName?.endsWith(partIdLast, true) ?: false
				}?.let { it ->
					val serviceName = it.serviceName ?: ""
					val ip = it.ipAddress ?: ""
					ServiceInfoModel(serviceName, ip)
				}?.let { serviceInfoModel = it }
			}
			// Opened and closed on the caller's thread, since this method is not moved onto a
			// handler thread.
			realm.close()
		}
		return serviceInfoModel
	}
}
