package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * After a successful mood update, saves the new name to the local DB and updates the mood icon.
 *
 * @param repo this is instance of [LocalDeviceRepoImpl]
 * @param request this is instance of [UpdateMoodRequest]
 *
 */
internal class UpdateMoodHandler(private val repo: LocalDeviceRepoImpl, private val request: UpdateMoodRequest) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(flag: Boolean): ObservableSource<out Boolean> {

        // A false flag short-circuits to false without touching the DB or the icon.
        if (flag) {
            if (request.updatedName != null) {
                val moodUpdatePayload = LinkedHashMap<String, Any>()
                moodUpdatePayload["id"] = request.currentMoodID
                moodUpdatePayload["name"] = request.updatedName!!
                // The name is saved first, and the icon update runs only after saveMood emits. The
                // final value is flag, which is true here.
                return repo.db.saveMood(moodUpdatePayload)
                        .flatMap {
                            repo.updateMoodIcon(request.currentMoodID, request.moodImagePath, flag)
                                    .flatMap { Observable.just(flag) }
                        }

            } else {
                if (request.moodImagePath != null) {
                    return repo.updateMoodIcon(request.currentMoodID, request.moodImagePath, flag)
                            .flatMap { Observable.just(flag) }
                }
                // With neither a new name nor an image path, the result is false even though flag
                // was true.
                return Observable.just(false)
            }
        } else {
            return Observable.just(false)
        }
    }
}
