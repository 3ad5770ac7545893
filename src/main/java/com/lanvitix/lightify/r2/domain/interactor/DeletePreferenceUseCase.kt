/*
 * Clears the categories of user data picked in a DeletePreferenceRequest by chaining Rx
 * observables in a fixed order: group, scene and timer features, custom dynamic moods, static
 * favorites, shortcuts, then frequently used items. build stores the request, fetches the gateway
 * epoch time and resets the changelog, then starts the first step. Each step checks request.list
 * for its own id, does its work or skips it, and calls the next step, so the order of ids in the
 * list has no effect. Most local deletions fall back to a remote repository on error, and
 * changelog updates record the feature types that changed.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.DeletePreferenceRequest
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferenceTypeEnum
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The executor and postExecutionThread parameters are only passed to BaseUseCase.
 */
class DeletePreferenceUseCase @Inject constructor(private val deletePreferenceRepo: IDeletePreference,
                                                  internal val alertRepo: IAlertRepo,
                                                  internal val appRepo: IAppRepo,
                                                  private val deviceRepo: IDeviceRepo,
                                                  internal val localRepo: ILocalDeviceRepo,
                                                  private val dynamicPresetsRepo: IDynamicPresetsRepo,
                                                  private val nodeRepo: INodeRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread
) : BaseUseCase<DeletePreferenceRequest, Boolean>(executor, postExecutionThread) {

    /**
     * build sets this and every step reads it for its id check, so calling a step method before
     * build throws UninitializedPropertyAccessException.
     */
    lateinit var request: DeletePreferenceRequest

    // Runs the selected deletion steps in sequence; a failing step moves on to the next one.
    override fun build(request: DeletePreferenceRequest): Observable<Boolean> {
        // This is stored before the chain is built because the step methods read the field, not
        // build's parameter.
        this.request = request
        // The epoch time value is never used; the call only gates the chain. deviceRepo is
        // subscribed only if the local fetch errors, and if both fail the error reaches the
        // subscriber and nothing is deleted.
        return localRepo.fetchGatewayEpochTime()
                .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap {
                    // The reset's value is ignored. Its error is not caught, so it ends the chain.
                    localRepo.resetChangelogJSON()
                            .flatMap {
                                // Only this branch removes alert triggers and group and scene
                                // features. Both branches reach
                                // processDeletePreferenceCustomDynamicMoods.
                                if (request.list.any { it.id == DeletePreferenceTypeEnum.ID_GROUP_MOOD_ORGANIZER.value }) {
                                    // Trigger removal for the current device maps both success and
                                    // error to true, so the group and scene step always follows a
                                    // successful app state fetch.
                                    appRepo.getAppState()
                                            .flatMap { state ->
                                                alertRepo.removeTriggersForDevice(state.currentDeviceId)
                                                        .map { true }
                                                        .onErrorReturn { true }
                                                        .flatMap { processDeletePreferenceGroupSceneTimers() }
                                            }
                                } else processDeletePreferenceCustomDynamicMoods()
                            }
                }
    }

    internal fun processDeletePreferenceGroupSceneTimers(): Observable<Boolean> {
        // deviceRepo is subscribed only if the local removal errors. If both fail, the error ends
        // the chain.
        return localRepo.removeAllGroupSceneFeature()
                .onErrorResumeNext(deviceRepo.removeAllGroupSceneFeature())
                .flatMap { result ->
                    localRepo.updateChangelogJSON(FeatureTypeEnum.MOOD, FeatureTypeEnum.SCHEDULE, FeatureTypeEnum.SWITCH, FeatureTypeEnum.SENSOR)
                            .onErrorReturn { result }
                            .flatMap { Observable.just(result) }
                            .flatMap {
                                // An error from the local clear is turned into a value here.
                                // If the local clear fails, the cloud clear still
                                // runs and the chain carries on.
                                localRepo.clearAppAttributesForSceneConfigAndSwitchConfig()
                                        .map { true }
                                        .onErrorReturn { true }
                                        .flatMap { deleteGroupScenesTimersCloudData() }
                            }
                }
    }

    internal fun deleteGroupScenesTimersCloudData(): Observable<Boolean> {
        // Cloud errors become true, so the custom dynamic moods step runs whether or not this
        // clear succeeds.
        return deletePreferenceRepo.clearAppAttributesForSceneConfigAndSwitchConfig()
                .map { true }
                .onErrorReturn { true }
                .flatMap { processDeletePreferenceCustomDynamicMoods() }
    }

    internal fun processDeletePreferenceCustomDynamicMoods(): Observable<Boolean> {
        // For example, a list holding the ids for static presets and shortcuts skips this block,
        // deletes the static favorites, logs FAVORITE, deletes the shortcuts, and emits true
        // because frequently used is not selected.
        return if (request.list.any { it.id == DeletePreferenceTypeEnum.ID_CUSTOM_DYNAMIC_MOODS.value }) {
            localRepo.deleteAllCustomDynamicMoods()
                    .onErrorResumeNext(dynamicPresetsRepo.deleteAllCustomDynamicMoods())
                    .flatMap { result ->
                        localRepo.updateChangelogJSON(FeatureTypeEnum.CUSTOM_DYNAMIC_CURVE)
                                .onErrorReturn { result }
                                .flatMap { Observable.just(result) }
                                .flatMap { processDeletePreferenceStaticFavorites() }
                    }
        } else processDeletePreferenceStaticFavorites()
    }

    internal fun processDeletePreferenceStaticFavorites(): Observable<Boolean> {
        return if (request.list.any { it.id == DeletePreferenceTypeEnum.ID_STATIC_PRESET.value }) {
            // nodeRepo is subscribed only if the local deletion errors. A changelog failure below
            // is replaced by this result.
            localRepo.deleteAllStaticFavorites()
                    .onErrorResumeNext(nodeRepo.deleteAllStaticFavorites())
                    .flatMap { result ->
                        localRepo.updateChangelogJSON(FeatureTypeEnum.FAVORITE)
                                .onErrorReturn { result }
                                .flatMap { Observable.just(result) }
                                .flatMap { processDeletePreferenceShortcuts() }
                    }
        } else processDeletePreferenceShortcuts()
    }

    internal fun processDeletePreferenceShortcuts(): Observable<Boolean> {
        return if (request.list.any { it.id == DeletePreferenceTypeEnum.ID_SHORTCUTS.value }) {
            // This call has no onErrorReturn, so its error reaches the subscriber and the
            // frequently used step is skipped. Its emitted value is discarded.
            deletePreferenceRepo.deleteAllShortcuts()
                    .flatMap { processDeletePreferenceFrequentlyUsed() }
        } else processDeletePreferenceFrequentlyUsed()
    }

    private fun processDeletePreferenceFrequentlyUsed(): Observable<Boolean> {
        // This is the last step, so its Observable's value becomes the use case result. When this
        // id is not selected, the result is true.
        return if (request.list.any { it.id == DeletePreferenceTypeEnum.ID_FREQUENTLY_USED.value }) {
            deletePreferenceRepo.deleteAllFrequentlyUsed()
        } else Observable.just(true)
    }
}
