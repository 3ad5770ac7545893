/*
 * Implements the group and mood repository. Plain reads are passed straight to IDBService, and
 * writes go to the gateway through the cloud device-attribute API, with the results then recorded
 * in the local database. Most writes are built the same way: an Observable.create block calls
 * checkGWReady with its emitter, builds a request through the shared CloudRequestFactory and
 * enqueues it with a CloudApiRetrofitCallback bound to that emitter. A flatMap or switchMap then
 * turns the response's retCode (0 means success) into a Boolean and runs the local follow-ups.
 * Group creation and mood create, edit and delete zip two such requests, and slots are addressed
 * by two-digit numbers in attribute keys such as GroupName05 or SceneConfig03.
 */
package com.lanvitix.lightify.r2.data.repository

import android.util.Log

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.parser.CloudGroupDeviceMemberParser
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.request.SetDeviceAttributeRequest
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.data.utils.FileUtils
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodConfigRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import com.lanvitix.lightify.r2.domain.interactor.response.MoodInfo
import com.lanvitix.lightify.r2.domain.interactor.response.WidgetDetailsResponse
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import javax.inject.Inject

/**
 * Repository bound to IGroupRepo; it holds no mutable state of its own, and all persistence goes
 * through db and all gateway traffic through client's service.
 */
class  GroupRepoImpl @Inject constructor(val client: CloudApiClient, val db: IDBService, val appConfig: IAppConfiguration, val logger: ILogger) : IGroupRepo {

    /**
     * Read through client on every access rather than cached, so each request uses whatever
     * service instance client holds at that moment.
     */
    private val api : CloudApiRetrofitService
        get() = client.service

    /**
     * Built once per repository from the same db and appConfig, and shared by every request this
     * class sends.
     */
    private val cloudRequestFactory = CloudRequestFactory(db, appConfig)

    override fun getGroups(): Observable<List<ImmutableGroup>> {
        return db.getGroups()
    }

    override fun createGroup(request: CreateGroupUseCaseRequest): Observable<ImmutableGroup> {
        // db.createGroup() runs when createGroup is called, not on subscription, so the local
        // group exists before any cloud request. A null result short-circuits to an Observable
        // that only signals an error.
        val group = db.createGroup() ?: return Observable.create<ImmutableGroup> { emitter ->
            val error = "Group could not be created"
            emitter.onError(Throwable(error))
        }

        // First zipped source: adds the node to the new group by rewriting the node's group-member
        // attribute on the gateway.
        val addGroupObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // The key is derived from the node id. The value comes from addNodeInGroup applied to
            // the new group number and the node's current deviceGroupMember, and the string
            // template turns it into text.
            val cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    CloudGroupDeviceMemberParser.getDeviceGroupMemberKey(request.node.id),
                    "${CloudGroupDeviceMemberParser.addNodeInGroup(group.groupNumber, request.node.deviceGroupMember)}"
            )
            api.setDeviceAttribute(cloudRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out SetDeviceAttributeResponse>>{
            override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out SetDeviceAttributeResponse> {
                // The icon is stored on any response, before retCode is checked, so it is kept
                // even when the gateway rejects the membership change.
                db.saveGroupIcon(group.id, request.groupIconName);
                // A retCode of 0 counts toward the app-rating counter, and any other code resets
                // the success count.
                if (result.retCode == 0) {
                    db.incrementAppRatingCount()
                }
                else{
                    db.resetOperationSuccessCount()
                }
                return Observable.just(result)
            }
        })

        // Second zipped source: writes the group's display name under its numbered name attribute.
        val groupNameUpdateObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->

            DeviceUtil().checkGWReady(db, subscriber)

            // The group number is zero-padded to two digits, so group 5 gives the key GroupName05
            // and group 12 gives GroupName12.
            val cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    "GroupName%02d".format(group.groupNumber), request.groupName)
            // Timestamps are saved before the request is enqueued, so they are recorded even if
            // the name write later fails.
            db.saveGroupTimeStamps(group.id)
            api.setDeviceAttribute(cloudRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        })

        // zip subscribes to both sources, so both requests go out, and it emits the locally
        // created group once each has produced a response. RetCodes are ignored here, and an error
        // from either source fails the whole result.
        return Observable.zip(addGroupObservable, groupNameUpdateObservable,
                BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, ImmutableGroup> { _, _ -> group })
    }

    /**
     * Emits true only when the gateway answers with retCode 0; nothing is written locally here.
     */
    override fun addNodeToGroup(request: AddNodeToGroupUseCaseRequest): Observable<Boolean> {
        val node = request.node
        val group = request.group

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // group is force-unwrapped inside the create block, so a request without a group
            // throws there and reaches the subscriber as an error.
            val cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    CloudGroupDeviceMemberParser.getDeviceGroupMemberKey(node.id),
                    "${CloudGroupDeviceMemberParser.addNodeInGroup(group!!.groupNumber, node.deviceGroupMember)}"
            )
            api.setDeviceAttribute(cloudRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).flatMap { result -> Observable.just(result.retCode == 0) }
    }

    /**
     * Sets the node's group membership to the whole set in requestOrRemove.group and, after a
     * successful response, stores the new membership value on the local node.
     */
    override fun addNodeToMultipleGroup(requestOrRemove:AddOrRemoveNodeToMultiPleGroupUseCaseRequest):Observable<Boolean>{
        // Declared outside the create block so the later switchMap can read back exactly the value
        // that was sent. The create block assigns it on each subscription.
        var cloudRequest: SetDeviceAttributeRequest? = null

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // addNodeInMultipleGroup builds the value from the requested groups alone, without the
            // node's current deviceGroupMember.
            cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    CloudGroupDeviceMemberParser.getDeviceGroupMemberKey(requestOrRemove.node.id),
                    "${CloudGroupDeviceMemberParser.addNodeInMultipleGroup(requestOrRemove.group)}"
            )
            api.setDeviceAttribute(cloudRequest!!.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).switchMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
            // Only retCode 0 touches the database; any other code maps straight to false.
            override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                return when(result.retCode){
                    0 -> {
                        // The value sent is parsed back to an Int. A value that is not numeric
                        // throws NumberFormatException inside switchMap, which surfaces as an
                        // error rather than false.
                        val dbRequest = mapOf("id" to requestOrRemove.node.id, "deviceGroupMember" to cloudRequest?.value?.toInt())
                        // Any emission from the save becomes true, and a failed save becomes false
                        // instead of an error.
                        db.saveNode(dbRequest as Map<String, Any>)
                                .switchMap { Observable.just(true) }
                                .onErrorReturn { false }
                    }
                    else ->  Observable.just(false)
                }
            }
        })
    }

    /**
     * Same flow as addNodeToMultipleGroup, except that the new membership value is computed by
     * removing the requested groups from the node's current deviceGroupMember.
     */
    override fun removeNodeFromMultipleGroup(requestOrRemove:AddOrRemoveNodeToMultiPleGroupUseCaseRequest):Observable<Boolean>
    {
        var cloudRequest: SetDeviceAttributeRequest? = null

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // The request is assigned here and reused after the response to update the node's
            // deviceGroupMember locally.
            cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    CloudGroupDeviceMemberParser.getDeviceGroupMemberKey(requestOrRemove.node.id),
                    "${CloudGroupDeviceMemberParser.removeNodeInMultipleGroup(requestOrRemove.group, requestOrRemove.node.deviceGroupMember)}"
            )
            api.setDeviceAttribute(cloudRequest!!.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).switchMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
            override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                return when(result.retCode){
                    0 -> {
                        val dbRequest = mapOf("id" to requestOrRemove.node.id, "deviceGroupMember" to cloudRequest?.value?.toInt())
                        db.saveNode(dbRequest as Map<String, Any>)
                                .switchMap { Observable.just(true) }
                                .onErrorReturn { false }
                    }
                    else ->  Observable.just(false)
                }
            }
        })
    }

    /**
     * Removes the node from one group on the gateway and, on success, rewrites the scene configs
     * of that group's moods so they no longer include the node.
     */
    override fun removeNodeFromGroup(request: RemoveNodeFromGroupUseCaseRequest): Observable<Boolean> {
        val node = request.node
        val group = request.group

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            val cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    CloudGroupDeviceMemberParser.getDeviceGroupMemberKey(node.id),
                    "${CloudGroupDeviceMemberParser.removeNodeToGroup(group!!.groupNumber, node.deviceGroupMember)}"
            )
            api.setDeviceAttribute(cloudRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>>{
            override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                return when (result.retCode){
                    0 -> {
                        // updateMoodConfig takes a list of group ids, so the single group is
                        // wrapped in a one-element list.
                        val groupIds = arrayListOf(request.group!!.id)
                        val updateMoodConfigRequest = UpdateMoodConfigRequest(groupIds, request.node)

                        // Emits true on success whether or not the mood-config rewrite succeeds,
                        // because onErrorReturn maps its failure to the same retCode check.
                        updateMoodConfig(updateMoodConfigRequest)
                        .flatMap { Observable.just(result.retCode == 0) }
                        .onErrorReturn { result.retCode == 0 }
                    }
                    else ->  Observable.just(result.retCode == 0)
                }
            }
        })
    }

    override fun getGroupsForNode(deviceGroupMemberId: Int): Observable<List<ImmutableGroup>> {
        return db.getGroupsForNode(deviceGroupMemberId)
    }

    /**
     * Renames the group on the gateway. The local icon is updated on any response, and the Boolean
     * reports only the cloud retCode.
     */
    override fun updateGroupName(request: UpdateGroupNameRequest): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            val cloudRequest = cloudRequestFactory.updateDeviceAttribute(
                    "GroupName%02d".format(request.currentGroup!!.groupNumber), request.updatedName)
            api.setDeviceAttribute(cloudRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).flatMap(object: Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>>{
            override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                // currentGroup is force-unwrapped in both the request and here, so a null group
                // fails as an error before any request is sent.
                db.saveGroupIcon(request.currentGroup!!.id, request.groupIconName)
                return Observable.just((response.retCode == 0))
            }
        })
    }

    /**
     * Sends a delete action for the group, clears the group's name attribute and, on success,
     * deletes the matching shortcut locally.
     */
    override fun deleteGroup(groupId: String): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // The action value takes the form "<groupId>,delete" and is sent under the
            // DeviceAction key.
            val cloudRequest = "$groupId,delete"
            api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction",
                    cloudRequest).toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }).flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
            override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                // Strips "group" case-insensitively and parses the rest, so "group07" gives 7 and
                // then GroupName07. An id without a numeric remainder throws and the Observable
                // errors.
                val groupNumber = groupId.replace("group","", true).toInt()
                val cloudRequest = "GroupName%02d".format(groupNumber)
                // Queues an empty name attribute whatever the retCode, and subscribes to it
                // without waiting for or observing its result.
                db.addAttributeToPushOnCloud(cloudRequest, "").subscribe()
                // On success the result is whatever deleteShortcutById emits; otherwise it is
                // false.
                return if(response.retCode == 0) db.deleteShortcutById(groupId) else Observable.just((response.retCode == 0))
            }

        })

    }

    override fun getGroupById(groupId: String): Observable<ImmutableGroup> {
        return db.getGroupById(groupId)
    }

    override fun getGroupByNumber(groupNumber: Int): Observable<ImmutableGroup> {
        return db.getGroupByNumber(groupNumber)
    }

    override fun getMoods(): Observable<List<ImmutableMood>> {
        return db.getMoods()
    }

    override fun getMoodsForGroup(groupId: String): Observable<List<ImmutableMood>> {
        return db.getMoodsForGroup(groupId)
    }

    override fun getMoodById(moodId: String): Observable<ImmutableMood> {
        return db.getMoodById(moodId)
    }

    /**
     * Force-unwraps the blocking lookup, so an unknown mood id throws NullPointerException instead
     * of returning null.
     */
    override fun getMoodByIdBlocking(moodId: String): ImmutableMood {
        return db.getMoodByIdBlocking(moodId)!!
    }

    /**
     * Picks a free mood slot inside the create block, so the choice is made at subscription time,
     * and then delegates to the index-based createMood overload.
     */
    override fun createMood(moodName: String, group: ImmutableGroup, backgroundImagePath: String): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<Int> {
            subscriber ->
            val sortedMoods = db.getMoodsBlocking().sortedBy {
                it.moodIndex
            }

            // Slots start at 1. The takeWhile scan stops at the first gap: with indexes 1, 2 and 4
            // the count goes 1, 2, 3 and stops at 4, so slot 3 is chosen.
            var id: Int = 1

            // find the first free mood index
            sortedMoods.asSequence().takeWhile { it.moodIndex == id }.forEach { id++ }

            // Running past the configured maximum marks the slots as full. With a maximum of 16
            // and slots 1 to 16 used, id reaches 17 and becomes 0, which the overload treats as
            // failure.
            id = if (id > appConfig.maxSupportedMoodCount) 0 else id
            subscriber.onNext(id)
            subscriber.onComplete()

        }).flatMap { emptyIndex -> createMood(emptyIndex, moodName, group, backgroundImagePath) }
    }

    /**
     * Saves an edited mood. It sends a save action and a fresh scene config for the mood's slot
     * together, and stores the config string locally only if both requests succeed.
     */
    override fun editMood(mood: ImmutableMood): Observable<Boolean>{
            // trigger the save action for the mood on the gateway
            val editModeObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
                subscriber ->
                DeviceUtil().checkGWReady(db, subscriber)

                // The action value is "<moodId>,save", sent under the DeviceAction key.
                val cloudRequest = "${mood.id},${"save"}"
                api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", cloudRequest).toMap())
                        .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
            })

            // create new string for mood

            val updateMoodConfigObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
                subscriber ->
                for (node in mood.group.nodes) {
                    // Nodes whose cached status has not expired have it copied into actualStatus,
                    // so the config string built below reflects those cached values.
                    if(node.cachedStatus.notExpired()) {
                        node.actualStatus = node.cachedStatus
                    }
                }

                // keep the cached mood list in sync with the edited mood
                val newAddedMood = MoodListObservable.moodListInfo.value?.find {
                    it.id == mood.id
                }

                newAddedMood?.apply {
                    nodeConfigs = mood.group.nodes
                }

                if (newAddedMood != null) {
                    newAddedMood.group?.apply {
                        nodes = mood.group.nodes
                    }
                }

                // The config string is stamped with the gateway's current epoch time and stored on
                // the mood object before the request is enqueued.
                val configString = DataUtil.getNodeConfigStringForMood(mood.group, db.getGatewayEpochTimeBlocking())
                mood.moodConfigString = configString

                 // The key is SceneConfig followed by the two-digit slot, for example
                 // SceneConfig03 for moodIndex 3.
                 api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute(
                                "SceneConfig" + "%02d".format(mood.moodIndex), configString).toMap())
                        .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))

            })

            // zip the save action and the config write
        return Observable.zip(editModeObservable, updateMoodConfigObservable,
                BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, Boolean> { rs1, rs2 ->
                    rs1.retCode == 0 && rs2.retCode == 0
                })
                .flatMap(object: Function<Boolean, ObservableSource<out Boolean>>{
                    // zip emits only after the second source has produced a response, and that
                    // source assigned moodConfigString before sending, so the string saved here is
                    // the one that was sent.
                    override fun apply(isMoodAdded: Boolean): ObservableSource<out Boolean> {

                        return if(isMoodAdded){
                            saveMoodConfig(mood.moodIndex, mood.moodConfigString)
                        }
                        else{
                            Observable.just(isMoodAdded)
                        }
                    }
                })
    }

    /**
     * Creates a mood in the given slot. It sends the scene add action and the scene config
     * together, and records the mood locally only when both return retCode 0.
     */
    fun createMood(emptyIndex: Int, moodName: String, group: ImmutableGroup, backgroundImagePath: String): Observable<Boolean> {
        // Slot 0 is the "no free slot" value from the free-slot search; no request is sent, the
        // success count is reset and the result is false.
        if (emptyIndex == 0) {
            db.resetOperationSuccessCount()
            return Observable.just(false)
        }

        // Create new Mood with moodname
        val createMoodObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)

            // For slot 3, group 2 and name Relax, this sends "scene03,add,2,Relax" as the
            // DeviceAction value.
            val cloudRequest = "${"scene%02d".format(emptyIndex)},add,${group.groupNumber},$moodName"
            api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", cloudRequest).toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        })

        // create new string for mood

        val updateMoodConfigObservable = Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            val configString = DataUtil.getNodeConfigStringForMood(group, db.getGatewayEpochTimeBlocking())
            // This config is built from the group as passed in, stamped with the gateway time read
            // when this source is subscribed.
            api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute(
                    "SceneConfig" + "%02d".format(emptyIndex), configString).toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        })

        // zip the create action and the config write
        return Observable.zip(createMoodObservable, updateMoodConfigObservable,
                BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, Boolean> { rs1, rs2 ->
                    rs1.retCode == 0 && rs2.retCode == 0
                })
                .flatMap(object : Function<Boolean, ObservableSource<out Boolean>> {
                    override fun apply(isMoodAdded: Boolean): ObservableSource<out Boolean> {

                        if (isMoodAdded) {
                            // Runs only when both requests succeeded; failures leave local data
                            // untouched and emit false.
                            db.incrementAppRatingCount()
                            // This recomputes the string with a fresh gateway time rather than
                            // reusing the one sent by updateMoodConfigObservable.
                            val configString = DataUtil.getNodeConfigStringForMood(group, db.getGatewayEpochTimeBlocking())
                            // The locally stored config is queued under the same SceneConfigNN key
                            // used for the cloud write.
                            db.addAttributeToPushOnLocalBlocking("SceneConfig" + "%02d".format(emptyIndex),configString)
                            // Each emission of the local save is mapped to true, so the caller
                            // sees success only after the mood row has been saved.
                            return saveMoodLocal(emptyIndex, moodName, group, backgroundImagePath).flatMap { Observable.just(isMoodAdded) }
                        } else {
                            return Observable.just(isMoodAdded)
                        }
                    }
                })
    }

    /**
     * Passes only the mood id, the active session's device id, or an empty string when no session
     * exists, and the new image path to saveMood.
     */
    private fun saveMoodBackgroundImage(moodId: String, imagePath: String): Observable<Boolean> {
        val moodDBParams = mutableMapOf<String, Any?>()
        moodDBParams.put("id", moodId)
        moodDBParams.put("associatedDeviceId", db.getActiveSessionBlocking()?.deviceId ?: "")
        moodDBParams.put("moodBackgroudResourceImage", imagePath)
        return db.saveMood(moodDBParams as Map<String, Any>)
    }

    /**
     * Builds the mood id from the configured prefix and the two-digit slot, so slot 3 gives prefix
     * plus "03", and saves it with the current device id taken from the app state.
     */
    private fun saveMoodLocal(index: Int, moodName: String, group: ImmutableGroup, backgroundImagePath: String): Observable<Boolean> {
        return db.getAppState().flatMap(object : Function<ImmutableAppState, ObservableSource<out Boolean>> {
            override fun apply(appState: ImmutableAppState): Observable<Boolean> {
                val moodId = appConfig.moodIdPrefix + "%02d".format(index)
                val moodDBParams = mutableMapOf<String, Any?>()
                moodDBParams.put("id", moodId)
                moodDBParams.put("associatedDeviceId", appState.currentDeviceId)
                moodDBParams.put("moodIndex", index)
                moodDBParams.put("name", moodName)
                moodDBParams.put("groupId", group.id)
                moodDBParams.put("moodBackgroudResourceImage", backgroundImagePath)
                return db.saveMood(moodDBParams as Map<String, Any>)
            }
        })
    }

    /**
     * Uses the same id derivation as saveMoodLocal but writes only the slot, device id and config
     * string.
     */
    private fun saveMoodConfig(index: Int, moodConfig: String): Observable<Boolean> {
       return db.getAppState().flatMap(object : Function<ImmutableAppState, ObservableSource<out Boolean>> {
            override fun apply(appState: ImmutableAppState): Observable<Boolean> {
                val moodId = appConfig.moodIdPrefix + "%02d".format(index)
                val moodDBParams = mutableMapOf<String, Any?>()
                moodDBParams.put("id", moodId)
                moodDBParams.put("associatedDeviceId", appState.currentDeviceId)
                moodDBParams.put("moodIndex", index)
                moodDBParams.put("configString", moodConfig)
                return db.saveMood(moodDBParams as Map<String, Any>)
            }
        })
    }

    /**
     * A name change, when present, is sent to the gateway first, and the icon is updated after the
     * response. With no name change only the icon is updated and the result is true.
     */
    override fun updateMood(request: UpdateMoodRequest): Observable<Boolean> {

        if(request.updatedName != null) {
      return      Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
                subscriber ->
                DeviceUtil().checkGWReady(db, subscriber)

                val cloudRequest = "${request.currentMoodID},name,${request.updatedName}"
                api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", cloudRequest).toMap())
                        .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
            }).flatMap { response ->
                Observable.just(updateMoodIcon(request.currentMoodID, request.moodImagePath, response.retCode == 0))
            }
        }
        else {
            // updateMoodIcon is evaluated here, when updateMood is called, rather than when the
            // returned Observable is subscribed.
            return Observable.just(updateMoodIcon(request.currentMoodID, request.moodImagePath, true))
        }

    }

    /**
     * Replaces the mood's background image when a new path is given, and returns returnResponse
     * unchanged, so it never affects the caller's success flag.
     */
    fun updateMoodIcon(moodId:String, moodImagePath: String?, returnResponse: Boolean): Boolean {
        moodImagePath?.let{
            val mood = db.getMoodByIdBlocking(moodId)
            // A missing mood or a missing image both give an empty path, and the old file is then
            // not deleted.
            val path = mood?.moodBackgroundResourceImage ?: ""
            if(path.isNotEmpty() && !FileUtils.deleteFile(path)){
                print("file not found")
            }
            else{
                print("file got deleted")
            }
            // Saves the new path with a subscription that is not awaited, so this method returns
            // before the save completes.
            saveMoodBackgroundImage(moodId, it).subscribe()
        }
        return returnResponse
    }

    /**
     * Sends the scene delete and clears the slot's SceneConfig on the gateway together. On success
     * it also removes the mood's shortcut.
     */
    override fun deleteMood(mood: ImmutableMood): Observable<Boolean> {

        val imagePath = mood.moodBackgroundResourceImage

       // The path was read from the mood before any request, so the combiner below deletes the
       // file the mood pointed to when deleteMood was called.
       return Observable.zip(Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)

            // deleteMood on the factory already returns the request map, so no toMap call is
            // needed here, unlike the other requests.
            api.setDeviceAttribute(cloudRequestFactory.deleteMood(mood.id)
            ).enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }), Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            // Second source: writes an empty string to SceneConfigNN for this mood's slot.
            subscriber ->

            api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute(
                    "SceneConfig" + "%02d".format(mood.moodIndex), "").toMap())
                    .enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))
        }), object: BiFunction<SetDeviceAttributeResponse, SetDeviceAttributeResponse, Boolean> {
           override fun apply(rs1: SetDeviceAttributeResponse, rs2: SetDeviceAttributeResponse): Boolean {
               // The file delete and the queued cloud attribute run whenever both responses
               // arrive, whatever their retCodes, because the combiner runs before success is
               // checked.
               if (!FileUtils.deleteFile(imagePath)) {
                   print("File does not exists")
               }
               // Queues an empty attribute under the mood id, fire-and-forget, in the same way
               // deleteGroup clears a group name.
               db.addAttributeToPushOnCloud(mood.id, "").subscribe()
               return (rs1.retCode == 0) && (rs2.retCode == 0)
           }
       }).flatMap(object : Function<Boolean, ObservableSource<out Boolean>>{
           override fun apply(isSuccess: Boolean): ObservableSource<out Boolean> {
               return when(isSuccess){
                   // On success the result is whatever deleteShortcutById emits; otherwise it is
                   // false.
                   true -> db.deleteShortcutById(mood.id)
                   else -> Observable.just(isSuccess)
               }
           }
       })
    }

    /**
     * Applies a mood on the gateway, first updating the local group cache, and then records usage
     * and the success or failure counters.
     */
    override fun applyMood(mood: ImmutableMood): Observable<Boolean> {
        return    Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse>{
            subscriber ->
            DeviceUtil().checkGWReady(db, subscriber)
            // The cache is updated before the request is sent, so it reflects the mood even if the
            // gateway later rejects it.
            db.applyMoodOnGroupCache(mood)
            api.setDeviceAttribute(cloudRequestFactory.applyMood(mood.id)
            ).enqueue(CloudApiRetrofitCallback(subscriber, SetDeviceAttributeResponse::class.java))

        }).flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>>{
            override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                Log.d("moodId",mood.id)
                // Usage is counted on every response, not only on retCode 0.
                db.incrementUsageCount(mood.id)
                if (response.retCode == 0) {
                    db.incrementAppRatingCount()
                }
                else{
                    db.resetOperationSuccessCount()
                }
                return Observable.just((response.retCode == 0))


            }
        }).doOnError(Consumer { ex ->
                logger.error(ex)
                // Errors are logged, the success count is reset, and the error still reaches the
                // subscriber, because doOnError does not consume it.
                ex.printStackTrace()
                db.resetOperationSuccessCount()
        })
    }

    override fun getGroupsList() : Observable<List<ImmutableGroup>> {
        return db.getGroupsList()
    }

    override fun getMoodsList() : Observable<List<ImmutableMood>> {
        return db.getMoodsList()
    }

    override fun getMoodsInfo(group: ImmutableGroup) : Observable<MoodInfo> {
        return db.getMoodsInfo(group)
    }

    override fun getGroupListWidget(): Observable<WidgetDetailsResponse> {
        return db.getGroupListWidget()
    }

    override fun saveGroupListWidget(request: SetWidgetDetailsRequest): Observable<Boolean> {
        return db.saveGroupListWidget(request)
    }

    /**
     * Rebuilds the scene config of every mood in the requested groups without the given node, and
     * pushes those configs to the gateway in sequential batches.
     */
    override fun updateMoodConfig(request: UpdateMoodConfigRequest): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(subscriber: ObservableEmitter<Boolean>) {

                var moodAttributes: MutableList<Pair<String, String>> = mutableListOf()

                // blockingFirst waits for the first mood list of each group, so this block blocks
                // the thread it is subscribed on.
                request.groupIds.forEach { groupid ->
                    db.getMoodsForGroup(groupid).blockingFirst().forEach { mood ->
                        if (mood.group.id == groupid) {
                            val group = mood.group
                            // The node is removed by assigning a filtered list back to the mood's
                            // group object before building its config string.
                            val nodes = group.nodes.filter { it.id != request.node.id }
                            group.nodes = nodes
                            val configString = DataUtil.getNodeConfigStringForMood(group, db.getGatewayEpochTimeBlocking())
                            val pair = Pair("SceneConfig%02d".format(mood.moodIndex), configString)
                            moodAttributes.add(pair)
                        }
                    }
                }

                // send the attributes in chunks of at most 15
                while (moodAttributes.isNotEmpty()) {
                    // Batches hold at most 15 pairs; 32 pending attributes are sent as 15, then
                    // 15, then 2.
                    val multiList = if (moodAttributes.size > 15) moodAttributes.subList(0, 15) else moodAttributes
                    moodAttributes = if (moodAttributes.size > 15) moodAttributes.subList(15, moodAttributes.size) else mutableListOf()
                    // blockingSingle makes each batch wait for the previous one. Its value is not
                    // used, and an error thrown here ends the create block and reaches the
                    // subscriber as an error.
                    val result: Boolean = setMultiCloudAttribute(multiList).blockingSingle()
                }

                // Reached only after every batch has returned, so true means all batches were
                // sent, not that each was accepted.
                subscriber.onNext(true)
                subscriber.onComplete()

            }
        })
    }

    /**
     * Sends several attributes in one multi-attribute request. Any response becomes true, and
     * retry(3) re-runs the whole create block after an error, so up to four attempts are made.
     */
    private fun setMultiCloudAttribute(attributes: List<Pair<String, String>>): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<SetMultiDeviceAttributeResponse> {
            override fun subscribe(subscriber: ObservableEmitter<SetMultiDeviceAttributeResponse>) {
                // Uses the multiple-attribute variant of the gateway check because the emitter
                // here carries SetMultiDeviceAttributeResponse.
                DeviceUtil().checkGWReadyForMultipleAttribute(db, subscriber)

                val cloudRequest = cloudRequestFactory.updateMultiDeviceAttributes(attributes)
                api.setMultiAttribute(cloudRequest.toMap())
                        .enqueue(CloudApiRetrofitCallback(subscriber, SetMultiDeviceAttributeResponse::class.java))
            }
        }).flatMap { Observable.just(true) }.retry(3L)
    }
}
