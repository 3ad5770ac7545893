/*
 * Replaces the alert triggers tied to a Nest structure's device so that its home and away states
 * each invoke a chosen mood. build reads the app state, removes the existing triggers for the
 * structure's nestDeviceId, and then chains addTrigger. addTrigger fills one TriggerConfigModel
 * and passes it to addHomeTrigger and then to addAwayTrigger. Each step starts only after the
 * previous Observable emits, so an Observable that emits nothing stops the chain.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.model.NestStructureModel
import com.lanvitix.lightify.r2.domain.interactor.request.NestStructureRequest
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.AlertOperationEnum
import com.lanvitix.lightify.r2.domain.uimodel.DeviceAttributeModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * repo and alertRepo are both IAlertRepo; removal goes through alertRepo and trigger creation goes
 * through repo.
 */
class SaveNestStructureUseCase @Inject constructor(val repo: IAlertRepo,
                                                   val deviceRepo: IDeviceRepo,
                                                   val appStateRepo: IAppRepo,
                                                   val alertRepo: IAlertRepo,
                                                   executor: IBackgroundThreadExecutor,
                                                   thread: IUIThread)
    : BaseUseCase<NestStructureRequest, Boolean>(executor, thread) {
    override fun build(request: NestStructureRequest): Observable<Boolean> {
        return appStateRepo
                .getAppState()
                .flatMap{ appState ->
                    val structure = request.structureInfoModel
                    // Removal comes before any add, so the new triggers take the place of the old
                    // ones instead of joining them. The value it emits is ignored; only its
                    // emission starts addTrigger.
                    alertRepo.removeTriggersForDevice(structure.nestDeviceId)
                            .flatMap {

                        addTrigger(appState, structure)
                    }
                }
    }

    private fun getTargetDevice(sceneId: String, state: ImmutableAppState): DeviceAttributeModel {
        // The action string is the scene id plus ",invoke", so scene "7" gives "7,invoke". It is
        // aimed at the app state's currentDeviceId.
        return DeviceAttributeModel(state.currentDeviceId, "DeviceAction", sceneId + ",invoke")
    }

    internal fun addTrigger(appRepo: ImmutableAppState, nestStructure: StructureInfoModel): Observable<Boolean> {

        val trigger = TriggerConfigModel()
        trigger.deviceId = nestStructure.nestDeviceId
        trigger.action = AlertActionTypeEnum.ATTRIBUTE
        trigger.operation = AlertOperationEnum.STRING_EQUALS
        // The path embeds the structure id, so id "abc" yields "d.structures[abc].a.away". Both
        // triggers watch this one attribute and differ only in the compared string and the target.
        trigger.attrName = "d.structures[${nestStructure.id}].a.away"

        // One trigger object is shared between the two steps. The home step sets and sends it
        // first; once that emits, the away step overwrites stringThreshold and
        // targetDeviceAttribute. The two steps therefore have to stay in this order.
        return addHomeTrigger(nestStructure, trigger, appRepo)
                .flatMap {
                 addAwayTrigger(nestStructure, trigger, appRepo)
                }
        }

    private fun addHomeTrigger(nestStructure: StructureInfoModel, trigger: TriggerConfigModel, appRepo: ImmutableAppState):
            Observable<Boolean> {
        // A missing home mood adds nothing but still emits true, so the away step still runs.
        if(nestStructure.homeMood != null)
        {
            trigger.stringThreshold =  NestStructureModel.STATUS_HOME
            trigger.targetDeviceAttribute = getTargetDevice(nestStructure.homeMood!!.id, appRepo)

            return repo.addTrigger(trigger)
        } else {
            return Observable.just(true)
        }
    }

    private fun addAwayTrigger(nestStructure: StructureInfoModel, trigger: TriggerConfigModel, appRepo: ImmutableAppState
    ): Observable<Boolean> {
        // As with home, a missing away mood emits true without adding a trigger.
        if(nestStructure.awayMood != null)
        {
            trigger.stringThreshold = NestStructureModel.STATUS_AWAY
            trigger.targetDeviceAttribute = getTargetDevice(nestStructure.awayMood!!.id, appRepo)

            return repo.addTrigger(trigger)
        } else {
            return Observable.just(true)
        }
    }

}
