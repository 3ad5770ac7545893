/*
 * Bridges alert triggers between the domain model and the cloud API, wrapping each Retrofit call
 * in an RxJava Observable. Every operation builds a request map through CloudRequestFactory, which
 * shares the repository's database service and app configuration. It enqueues that map on the
 * Retrofit service, handing CloudApiRetrofitCallback the emitter and the expected response class.
 * The response is then reduced to a Boolean success flag or, for listing, turned into
 * TriggerConfigModel objects by toTrigger. onErrorReturn turns errors in these chains into false
 * or an empty list, so subscribers get no error signal.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.AddTriggerResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetTriggerDetailsListForDeviceResponse
import com.lanvitix.lightify.r2.data.cloud.response.RemoveTriggerForDeviceResponse
import com.lanvitix.lightify.r2.data.cloud.response.RemoveTriggerResponse
import com.lanvitix.lightify.r2.data.cloud.response.TriggerDetailsResponse
import com.lanvitix.lightify.r2.data.cloud.response.UpdateTriggerResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.AlertOperationEnum
import com.lanvitix.lightify.r2.domain.uimodel.DeviceAttributeModel
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

import io.reactivex.Observable

import javax.inject.Inject

class AlertRepoImpl @Inject constructor(private val client: CloudApiClient
                                        ,private val db: IDBService
                                        ,private val appConfig: IAppConfiguration) : IAlertRepo {
    /**
     * Built once per repository, from the same db and appConfig the constructor received.
     */
    private val cloudRequestFactory = CloudRequestFactory(db, appConfig)
    /**
     * A getter rather than a stored value, so each call reads client.service afresh.
     */
    private val api: CloudApiRetrofitService
        get() = client.service

    override fun addTrigger(trigger: TriggerConfigModel): Observable<Boolean> {
        // Work inside Observable.create runs at subscription, so the address change below happens
        // then, not when addTrigger is called.
        val observable = Observable.create<AddTriggerResponse> {
            if (trigger.action == AlertActionTypeEnum.MOBILE_NOTIFICATION) {
                // Add this phone's id to the notification recipients
                val phoneId = db.getPhoneId()
                // Appends this phone's id to any existing recipients: address "x" with phone id 7
                // becomes "x,7", and a blank address becomes just "7". This changes the caller's
                // model object.
                trigger.address = if (trigger.address.isNotBlank()) "${trigger.address},$phoneId" else "$phoneId"
            }
            // Success is a positive triggerId in the response, so an id of 0 or below gives false,
            // as does any error through onErrorReturn.
            api.addTrigger(
                    cloudRequestFactory.getAddTriggerRequest(trigger).toMap()
            ).enqueue(CloudApiRetrofitCallback(it, AddTriggerResponse::class.java))
        }.flatMap { Observable.just(it.triggerId > 0) }.onErrorReturn { false }
        return observable
    }

    override fun updateTrigger(trigger: TriggerConfigModel): Observable<Boolean> {
        // Success is retCode 0; any other code or a failed call yields false.
        val observable = Observable.create<UpdateTriggerResponse> {
             api.updateTrigger(
                    cloudRequestFactory.getUpdateTriggerRequest(trigger).toMap()
            ).enqueue(CloudApiRetrofitCallback(it, UpdateTriggerResponse::class.java))
        }.flatMap { Observable.just(it.retCode == 0) }.onErrorReturn { false }
        return observable
    }

    override fun removeTrigger(trigger: TriggerConfigModel): Observable<Boolean> {
        // Same retCode rule as update: 0 is success, anything else or an error is false.
        val observable = Observable.create<RemoveTriggerResponse> {
            api.removeTrigger(
                    cloudRequestFactory.getRemoveTriggerRequest(trigger).toMap()
            ).enqueue(CloudApiRetrofitCallback(it, RemoveTriggerResponse::class.java))
        }.flatMap { Observable.just(it.retCode == 0) }.onErrorReturn { false }
        return observable
    }

    override fun removeTriggersForDevice(deviceId: Int): Observable<Boolean> {
        // Removes every trigger tied to the device id in one request, reporting success only on
        // retCode 0.
        val observable = Observable.create<RemoveTriggerForDeviceResponse> {
            api.removeTriggersForDevice(
                    cloudRequestFactory.getRemoveTriggerForDeviceRequest(deviceId).toMap()
            ).enqueue(CloudApiRetrofitCallback(it, RemoveTriggerForDeviceResponse::class.java))
        }.flatMap { Observable.just(it.retCode == 0) }.onErrorReturn { false }
        return observable
    }

    override fun getTriggerList(deviceId: Int): Observable<List<TriggerConfigModel>> {
        val observable = Observable.create<GetTriggerDetailsListForDeviceResponse> {
            api.getTriggerDetailListForDevice(
                    cloudRequestFactory.getTriggerListForDeviceRequest(deviceId).toMap()
            ).enqueue(CloudApiRetrofitCallback(it, GetTriggerDetailsListForDeviceResponse::class.java))
        }.flatMap {
            // trigList may be null, which is treated like an empty list rather than an error.
            val list = it.trigList
            val l = list?.map { toTrigger(it) }
            // The same empty list is returned on error, so callers see no difference between a
            // device with no triggers and a failed request.
            Observable.just (l ?: ArrayList<TriggerConfigModel>())
        }.onErrorReturn { ArrayList<TriggerConfigModel>() }

        return observable
    }

    /**
     * Converts one cloud trigger record into the domain model, mapping raw action and operation
     * values onto enums and, for attribute actions, extracting the target device attribute.
     */
    private fun toTrigger(triggerResponse: TriggerDetailsResponse): TriggerConfigModel {

        val triggerId = triggerResponse.triggerId
        val devId = triggerResponse.devId

        val action = triggerResponse.action
        // Any action value matching none of the listed enums falls back to EMAIL.
        val aate = when {
            action == AlertActionTypeEnum.MOBILE_NOTIFICATION.value -> AlertActionTypeEnum.MOBILE_NOTIFICATION
            action == AlertActionTypeEnum.ATTRIBUTE.value -> AlertActionTypeEnum.ATTRIBUTE
            action == AlertActionTypeEnum.SMS.value -> AlertActionTypeEnum.SMS
            action == AlertActionTypeEnum.HTML_EMAIL.value -> AlertActionTypeEnum.HTML_EMAIL
            else -> AlertActionTypeEnum.EMAIL
        }

        val attrName = triggerResponse.attrName

        val operation = triggerResponse.operation
        // Unrecognised operation values fall back to VALUE_EQUALS.
        val aoe = when {
            operation == AlertOperationEnum.LESS_EQUALS.value -> AlertOperationEnum.LESS_EQUALS
            operation == AlertOperationEnum.GREATER_EQUALS.value -> AlertOperationEnum.GREATER_EQUALS
            operation == AlertOperationEnum.LESS_THAN.value -> AlertOperationEnum.LESS_THAN
            operation == AlertOperationEnum.GREATER_THAN.value -> AlertOperationEnum.GREATER_THAN
            operation == AlertOperationEnum.REGEX.value -> AlertOperationEnum.REGEX
            operation == AlertOperationEnum.STRING_EQUALS.value -> AlertOperationEnum.STRING_EQUALS
            else -> AlertOperationEnum.VALUE_EQUALS
        }

        val threshold = triggerResponse.threshold
        val stringThreshold = triggerResponse.stringThreshold
        val address = triggerResponse.address
        val msg = triggerResponse.msg
        val autoDisarm = triggerResponse.autoDisarm
        val disarmed = triggerResponse.disarmed
        val autoDelete = triggerResponse.autoDelete
        val autoDisable = triggerResponse.autoDisable
        val enable = triggerResponse.enable

        // Arguments are positional, so their order must match the TriggerConfigModel constructor;
        // disarmed comes last here, after enable.
        var model = TriggerConfigModel(triggerId, devId, aate, attrName,
                aoe, threshold, stringThreshold, address, msg, autoDisarm,
                autoDelete, autoDisable, enable, disarmed)

        // Only attribute actions that carry a target attribute list get targetDeviceAttribute; all
        // others keep whatever the constructor set.
        if (model.action == AlertActionTypeEnum.ATTRIBUTE && triggerResponse.targetAttributesList != null) {
            val targetAttributesList = triggerResponse.targetAttributesList!!
            // If value is null, the exception thrown here escapes through flatMap in
            // getTriggerList, and onErrorReturn then replaces the whole list with an empty one.
            val value = targetAttributesList.value!!.replace("\"", "")
            val list = value.split(",")
            // Example: the stored value "on","5" loses its quotes to become on,5 and splits into
            // [on, 5]. The size is 2, so "on" becomes the target value. A single item such as "on"
            // sets no target.
            if (list.size > 1) {
                val value = list[0].replace("\"", "")
                val deviceId = targetAttributesList.deviceId
                val attriButeName = targetAttributesList.attriButeName
                var deviceAttributeModel = DeviceAttributeModel(
                        deviceId, attriButeName, value)
                model.targetDeviceAttribute = deviceAttributeModel
            }
        }
        return model
    }
}
