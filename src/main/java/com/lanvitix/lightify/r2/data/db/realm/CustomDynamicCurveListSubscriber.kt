package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmCustomDynamicCurveListChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the active device's custom curves once on subscribe, then a fresh list each time the query
 * results change.
 */
internal class CustomDynamicCurveListSubscriber(
        internal val impl: DBServiceRealmImpl,
        private val thread: HandlerThread
) : ObservableOnSubscribe<List<CustomDynamicCurveModel>> {

    override fun subscribe(em: ObservableEmitter<List<CustomDynamicCurveModel>>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId

        val userDatabase = impl.dbProvider.getUserDatabase()
        // Refresh first so the query sees writes committed from other threads.
        userDatabase.refresh()

        val curves = userDatabase.where(RMCustomCurve::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()


        // Copies out of Realm so emitted models can still be read after the Realm closes. Curves
        // whose data is blank or only whitespace are also dropped.
        var curvesList = userDatabase.copyFromRealm(curves)
                // do not show curve index 0
                .filter { it.isValid && it.curveIndex != 0 && !it.curveData?.trim().isNullOrBlank() }
                .map { if (it.isValid) impl.toCustomDynamicCurve(it) else null }
                .filterNotNull()
        // Keeps the first curve for each id, so ids [3, 5, 3] become [3, 5].
        curvesList = curvesList.distinctBy { it.id }

        if (!em.isDisposed) {
            em.onNext(curvesList)
        }

        // Register the listener under this thread's id so it can be removed on disposal
        RealmCustomDynamicCurveListChangeListenerRegistry.add(thread.threadId, userDatabase, curves, { changedData ->
            // Only propagate the changes to the observer if not in a unsubscribed state
            if (em.isDisposed.not()) {
                // Create an unmanaged copy of the changed data
                val updatedList: MutableList<CustomDynamicCurveModel> = userDatabase
                        .copyFromRealm(changedData)
                        // do not show curve index 0
                        .filter { it.isValid && it.curveIndex != 0 && !it.curveData?.trim().isNullOrBlank() }
                        .map { if (it.isValid) impl.toCustomDynamicCurve(it) else null }
                        .filterNotNull()
                        .toMutableList()
                em.onNext(updatedList)
            }
        })
    }
}
