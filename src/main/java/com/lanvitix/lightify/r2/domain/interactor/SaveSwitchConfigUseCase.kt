/*
 * Writes a new endpoint configuration to a switch and reports progress as a stream of status codes
 * taken from ISwitchRepo's constants. Inside Observable.create each step blocks on its repository
 * call. The steps are: clear the endpoint's old config and wait on its mask, save the new config
 * and wait for the mask, fetch the gateway epoch time, store the config JSON, and update the
 * changelog. Most calls try ILocalDeviceRepo first and fall back to ISwitchRepo or IDeviceRepo on
 * error. A false result emits a failure code and completes instead of signalling onError.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class SaveSwitchConfigUseCase @Inject constructor(val repo: ISwitchRepo, val localRepo: ILocalDeviceRepo, val deviceRepo: IDeviceRepo,
                                                  executor: IBackgroundThreadExecutor, thread: IUIThread)
    : BaseUseCase<SaveSwitchConfigUseCaseRequest, Int>(executor, thread){

    override fun build(request: SaveSwitchConfigUseCaseRequest): Observable<Int> = Observable.create<Int> {
        emitter ->

        val switchId = request.switchId!!
        // A null switchId makes the !! above throw, and Observable.create delivers that as
        // onError. A switch that is not found leaves switch null, which falls to the final else.
        val switch = repo.getNodeByIdBlocking(switchId)

        // Without a switch status nothing is sent, and only UPDATE_SWITCH_CONFIG_JSON_FAILED is
        // emitted.
        if (switch?.switchStatus != null )
        {
            // DISABLE CONFIG AND MASK
            if (switch.switchStatus != null && switch.switchStatus!!.isEndpointConfigured(request.endPointConfigModel.getEndPointIndex))
            {
                // The clear phase runs only when this endpoint index already has a configuration.
                emitter.onNext(repo.CLEARING_OLD_CONFIG)

                // Switches other than TWO_BUTTON_SWITCH must be in config mode, and a null
                // isInConfigMode counts as not in it. In that case the code emits
                // SWITCH_CONFIG_MODE_RESET and stops before sending any command.
                if((switch.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH &&
                        (switch.switchStatus?.isInConfigMode != true)))
                {
                    emitter.onNext(repo.SWITCH_CONFIG_MODE_RESET)
                    emitter.onComplete()
                    return@create
                }


                if (request.oldEndPointConfigModel != null) {
                    // The local repo is tried first, and ISwitchRepo's Observable is used only if
                    // the local one errors. The Boolean result is not checked, so
                    // CLEAR_OLD_CONFIG_COMMAND_SUCCESS follows either way.
                    localRepo.clearOldSaveNewSwitchConfig(switch , request.oldEndPointConfigModel , true).onErrorResumeNext(
                        repo.clearOldSaveNewSwitchConfig(switch, request.oldEndPointConfigModel, true)
                    ).blockingSingle()

                }
                emitter.onNext(repo.CLEAR_OLD_CONFIG_COMMAND_SUCCESS)

                if (request.oldEndPointConfigModel != null ) {
                   // Waits for the endpoint's mask with false, the cleared state; the returned
                   // value is not checked.
                   repo.waitForMask(request.switchId, false, request.endPointConfigModel.getEndPointIndex).blockingGet()
                }
                emitter.onNext(repo.CLEAR_OLD_CONFIG_SUCCESS)
            }


            // SAVE NEW CONFIG AND MASK

            if ((switch.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH &&
                    (switch.switchStatus?.isInConfigMode != true ))  ){

                // The config-mode check is repeated because a switch with no prior config for this
                // endpoint skips the clear phase and reaches this point directly.
                emitter.onNext(repo.SWITCH_CONFIG_MODE_RESET)
                emitter.onComplete()
                return@create
            }

            var result = true
            emitter.onNext(repo.SAVING)
            // Called with the new endpoint model and false, where the clear phase passed the old
            // model and true.
            result = localRepo.clearOldSaveNewSwitchConfig(switch, request.endPointConfigModel, false).onErrorResumeNext(
                repo.clearOldSaveNewSwitchConfig(switch, request.endPointConfigModel, false)
            ).blockingSingle()

            if(!result)
            {
                emitter.onNext(repo.SAVE_CONFIG_COMMAND_FAILED)
                emitter.onComplete()
                return@create
            }
            emitter.onNext(repo.SAVE_CONFIG_COMMAND_SUCCESS)

             // Waits on the same endpoint index, now with true. A false result emits
             // SAVE_NEW_CONFIG_FAILED and ends the stream.
             result = repo.waitForMask(request.switchId, true , request.endPointConfigModel.getEndPointIndex)
                    .blockingGet()

            if ((!result))
            {
                emitter.onNext(repo.SAVE_NEW_CONFIG_FAILED)
                emitter.onComplete()
                return@create
            }
            emitter.onNext(repo.SAVE_NEW_CONFIG_SUCCESS)

            // Only completion matters here; the epoch time is discarded. If both repos fail, the
            // error propagates as onError.
            localRepo.fetchGatewayEpochTime().
                    onErrorResumeNext(deviceRepo.fetchGatewayEpochTime()).blockingSingle()

            //UPDATE CONFIG JSON
            result =  localRepo.saveSwitchJsonConfig(request.switchId,
                    request.endPointConfigModel,
                    request.switchCloudConfigList).
                    onErrorResumeNext(repo.saveSwitchJsonConfig(request.switchId,
                            request.endPointConfigModel,
                            request.switchCloudConfigList))
                    .blockingSingle()

            if(!result){
                emitter.onNext(repo.UPDATE_SWITCH_CONFIG_JSON_FAILED)
                emitter.onComplete()
                return@create
            }

            //UPDATE CHANGELOG JSON
            localRepo.updateChangelogJSON(FeatureTypeEnum.SWITCH).onErrorReturn { true }.
                    blockingSingle()

            // Changelog errors were turned into true above, so once the JSON save succeeds this
            // success code is emitted whatever the changelog update did.
            emitter.onNext(repo.UPDATE_SWITCH_CONFIG_JSON_SUCCESS)
            emitter.onComplete()

        } else {
            emitter.onNext(repo.UPDATE_SWITCH_CONFIG_JSON_FAILED)
            emitter.onComplete()
        }
    }

}
