/*
 * Implements the node repository on top of a local database service and a cloud attribute API.
 * Read calls hand back the database's observables unchanged. Write calls build a request through
 * CloudRequestFactory inside Observable.create, enqueue it on the Retrofit service, and turn the
 * SetDeviceAttributeResponse retCode into a Boolean or id result. Because each request is built
 * inside the subscribe callback, nothing reaches the cloud until the returned observable is
 * subscribed, and each new subscription sends it again. Most light-control methods write the new
 * state into the local cache before the cloud call, then bump usage counts and log analytics when
 * the response arrives. Preset changes go through the Favorites attribute as JSON held in a Ref
 * that the subscribe step shares with the steps after it.
 */
package com.lanvitix.lightify.r2.data.repository

import android.graphics.Color
import android.text.TextUtils

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.data.utils.PresetUtil
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.nodes.EditLightStatusOnFirmwareUpdateActionBuilder
import com.lanvitix.lightify.r2.domain.nodes.EditLightStatusOnPowercycleActionBuilder
import com.lanvitix.lightify.r2.domain.nodes.FadeOnOffDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.nodes.PhysicalDefaultStateDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeOTAStatusWrapper
import com.lanvitix.lightify.r2.domain.utils.AnalyticsUtils
import com.lanvitix.lightify.r2.domain.utils.FadeOnOffUtil

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * The client supplies the Retrofit service, db serves both the passthrough reads and the local
 * cache writes, appConfig supplies the node id prefix and the preset limit, and iAnalytics
 * receives events only after a command returns retCode 0.
 */
class NodeRepoImpl @Inject constructor(private val client: CloudApiClient, internal val db: IDBService, private val appConfig: IAppConfiguration, private val iAnalytics: IAnalytics) : INodeRepo {

    /**
     * Appended as the last comma field of every brightness, CCT and color command. It starts at 0
     * and this class only reads it, so those commands carry 0 unless other code in the module
     * assigns it.
     */
    internal var transitionTime: Int = 0
    /**
     * The fourth channel of every RGBW command is fixed at this value, whatever color the request
     * asks for.
     */
    internal val VALUE_WHITE = 255


    /**
     * These keys go in the second comma field of color and CCT commands, right after the item id,
     * and tell the two formats apart.
     */
    internal val KEY_RGBW = "rgbw"
    internal val KEY_CCT = "cct"

    /**
     * Built once per repository. Every cloud request body in this class comes from it.
     */
    internal val cloudRequestFactory: CloudRequestFactory

    init {
        // The factory is handed the same db and appConfig as the repository, so requests are built
        // from the same stored state that the cache writes below update.
        this.cloudRequestFactory = CloudRequestFactory(db, appConfig)
    }

    /**
     * These getters return the database observable as is. No cloud call is made and no gateway
     * check runs.
     */
    override fun getNodes(): Observable<List<ImmutableNode>> {
        return db.getNodes()
    }

    override fun getNodeById(id: String): Observable<ImmutableNode> {
        return db.getNodeById(id)
    }

    override fun getNodeByMac(macOfNode: String): Observable<ImmutableNode> {
        return db.getNodeByMac(macOfNode)
    }

    /**
     * Sends the leaveNode request for the id. NodeRepoImplDeleteNode2 gets the repository and the
     * id to act on the response, and onErrorReturn turns any error into the value
     * NodeRepoImplDeleteNode3 supplies, so subscribers see a normal item instead of onError.
     */
    override fun deleteNode(id: String): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        // The gateway check runs before the send and receives the same emitter.
                        // The enqueued Retrofit call is asynchronous, and its callback is given
                        // the emitter so the response reaches flatMap through it.
                        DeviceUtil().checkGWReady(db, emitter)
                        api.setDeviceAttribute(cloudRequestFactory.leaveNode(id)).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(NodeRepoImplDeleteNode2(this, id))
                .onErrorReturn(NodeRepoImplDeleteNode3)
    }

    override fun getPresetList(): Observable<List<ImmutablePreset>> {
        return db.getAllStaticPresets()
    }

    override fun getNewPairedNodes(): Observable<List<ImmutableNode>> {
        return db.getNewlyPairedNodes()
    }

    /**
     * Reads client.service on each access instead of caching it, so every request uses whatever
     * service instance the client holds at that moment.
     */
    internal val api: CloudApiRetrofitService
        get() = client.service

    /**
     * Renames a node on the cloud side. Success is mapped by NodeNameResponseMapper, and errors
     * are replaced by NodeNameErrorMapper's value instead of being propagated.
     */
    override fun updateNodeName(nodeNameRequest: UpdateNodeNameRequest): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        // The request carries the node's index, not its full id. The index is
                        // derived from the node's id with appConfig.nodeIdPrefix.
                        api.setDeviceAttribute(cloudRequestFactory.setNodeName(nodeNameRequest.node.getIndexFromDeviceId(appConfig.nodeIdPrefix, nodeNameRequest.node.id), nodeNameRequest.nodeName)).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(NodeNameResponseMapper)
                .onErrorReturn(NodeNameErrorMapper)
    }

    /**
     * Each access returns a fresh database observable of the per-node OTA status list.
     */
    override val nodeSysOTAs: Observable<List<ImmutableNodeSysOTA>>
        get() = db.getAllNodeOTAStatusList()

    override fun getAllNodeTypeOTAStatus(): Observable<NodeTypeOTAStatusWrapper> {

        // The wrapper and its two empty lists are created once per call. The same instance is
        // given to the collector for every emission and every subscription of the returned stream;
        // it is not rebuilt per emission.
        val nodeTypeOtaStatusWrapper = NodeTypeOTAStatusWrapper(ArrayList(), ArrayList<ImmutableNodeSysOTA>())
        return db.getAllNodeOTAStatusList()
                .flatMap(NodeTypeOTAStatusCollector(nodeTypeOtaStatusWrapper))
    }

    override val listOfAvailableUpdateNode: Observable<List<ImmutableNodeSysOTA>>
        get() {
            // The list is wrapped in a Ref and created on each getter access. Every emission from
            // that access then goes to the same collector and holder.
            var immutableNodeSysOTAList = Ref.ObjectRef<MutableList<ImmutableNodeSysOTA>>().apply { element = ArrayList() }
            return db.getAllNodeOTAStatusList()
                    .flatMap(AvailableUpdateListCollector(immutableNodeSysOTAList))
        }

    override val availableUpdateNodeListCount: Observable<Int>
        get() = db.getAllNodeOTAStatusList().flatMap(AvailableUpdateNodeCounter(ArrayList()))

    /**
     * Sets the zb-ota-modelname attribute to the request's model name. There is no onErrorReturn
     * here, so network or gateway errors reach the subscriber as onError, unlike
     * cancelNodeOTAUpdate.
     */
    override fun updateNodeOTA(params: UpdateNodeOTARequest): Observable<Boolean> {

        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                DeviceUtil().checkGWReady(db, emitter)
                api.setDeviceAttribute(
                        cloudRequestFactory.updateDeviceAttribute("zb-ota-modelname", params.modelName).toMap())
                        .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
            }
        }).flatMap(UpdateNodeOtaMapper(this, params))
    }

    /**
     * Sends the DeviceAction value otaCancel. CancelNodeOtaUpdateFunction maps the response, and
     * any error is replaced by NodeRepoImplCancelNodeOTAUpdate3's value.
     */
    override fun cancelNodeOTAUpdate(): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                DeviceUtil().checkGWReady(db, emitter)
                api.setDeviceAttribute(
                        cloudRequestFactory.updateDeviceAttribute("DeviceAction", "otaCancel").toMap())
                        .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
            }
        }).flatMap(CancelNodeOtaUpdateFunction).onErrorReturn(NodeRepoImplCancelNodeOTAUpdate3)
    }

    override fun getNodesByModel(modelName: String): Observable<List<ImmutableNode>> {
        return db.getNodeListByModel(modelName)
    }

    override fun configureFadeOnOff(request: EditLightStatusRequest): Observable<SetFadeOnOffResponse> {
        // The holder starts null and is shared by the subscribe logic and the dispose hook.
        // Disposing the returned stream lets NodeRepoImplConfigureFadeOnOff2 reach whatever
        // Disposable the subscribe side stored there.
        val debounceHelper = Ref.ObjectRef<Disposable?>()
        debounceHelper.element = null
        return Observable.create<SetFadeOnOffResponse>(NodeRepoImplConfigureFadeOnOff1(this, request, debounceHelper)).doOnDispose(
                NodeRepoImplConfigureFadeOnOff2(debounceHelper))
    }

    /**
     * Builds two cold calls per node, soft-on first and then soft-off, both with the same duration
     * derived from request.fadeOnOffProgress. For example, three nodes give six observables in the
     * order node1 on, node1 off, node2 on, and so on. An empty nodeList gives an empty list.
     * Nothing is sent until the caller subscribes to them.
     */
    internal fun getFadeOnOffActionCalls(request: EditLightStatusRequest): List<Observable<String>> {
        val fadeOnOffActionCalls = ArrayList<Observable<String>>()
        for (node in request.nodeList) {
            val durationInMilliSeconds = FadeOnOffUtil.getDurationInMilliSeconds(request.fadeOnOffProgress)
            fadeOnOffActionCalls.add(configureFadeOnOff(durationInMilliSeconds, node, true, request))
            fadeOnOffActionCalls.add(configureFadeOnOff(durationInMilliSeconds, node, false, request))
        }
        return fadeOnOffActionCalls
    }

    /**
     * Sends one fade action for one node and direction. On any response it rewrites the node's
     * cached status, keeping on/off, color, CCT, dim and last-operation flag and storing the new
     * fade progress. It then emits the node id when retCode is 0 and an empty string otherwise, so
     * a caller combining many calls can tell which nodes failed.
     */
    private fun configureFadeOnOff(durationInMilliSeconds: Int, node: ImmutableNode, isSoftOnConfig: Boolean,
                                   request: EditLightStatusRequest): Observable<String> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        val cattrDeviceAction = FadeOnOffDeviceActionBuilder(durationInMilliSeconds, node, isSoftOnConfig).build()
                        val req = cloudRequestFactory.updateDeviceAttribute("DeviceAction", cattrDeviceAction)
                        api.setDeviceAttribute(req.toMap()).enqueue(
                                CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out String>> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out String> {
                        // The cache is written whatever the retCode, with a fresh timestamp.
                        db.updateNodeForLocalBlocking(node,
                                CacheStateStatusModel(0, node.id, node.status.isOn,
                                        node.status.getColor(), node.status.cct,
                                        node.status.dim, node.status.isLastOperationCCT,
                                        System.currentTimeMillis(),
                                        request.fadeOnOffProgress,
                                        if (request.isSingleLight)
                                            request.updateTypeOTA
                                        else
                                            node.status.deviceStatusAfterOTA,
                                        if (request.isSingleLight)
                                            request.updateTypePowerCycle
                                        else
                                            node.status.deviceStatusAfterPowerCycle)
                        )
                        return Observable.just(if (setDeviceAttributeResponse.retCode == 0) node.id else "")
                    }
                })
                .doOnError(NodeRepoImplConfigureFadeOnOff5)
    }

    override fun setPhysicalNodeDefaultState(request: PhysicalDefaultUseCaseRequest): Observable<Boolean> {
        // When setDefault is true, an on/off command is first sent with the node's current isOn.
        // concatMap then hands each result to PhysicalDefaultStateMapper in order. Otherwise the
        // default-state action is sent directly.
        return if (request.setDefault) {
            updateNodeStatus(UpdateNodeStatusRequest(request.node, request.node.status.isOn)).concatMap(PhysicalDefaultStateMapper(this, request))
        } else {
            processPhysicalDefault(request)
        }
    }

    /**
     * Sends the action built from the whole request. A retCode of 0 increments the app rating
     * count and emits true; any other code resets the operation success count and emits false.
     */
    internal fun processPhysicalDefault(request: PhysicalDefaultUseCaseRequest): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        val cattrDeviceAction = PhysicalDefaultStateDeviceActionBuilder(request).build()
                        val req = cloudRequestFactory.updateDeviceAttribute("DeviceAction", cattrDeviceAction)
                        api.setDeviceAttribute(req.toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                        if (setDeviceAttributeResponse.retCode == 0) {
                            db.incrementAppRatingCount()
                        } else {
                            db.resetOperationSuccessCount()
                        }
                        return Observable.just(setDeviceAttributeResponse.retCode == 0)
                    }

                })
                .doOnError(object : Consumer<Throwable> {
                    // A thrown error also resets the success count. doOnError does not consume it,
                    // so the error still reaches the subscriber.
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        db.resetOperationSuccessCount()
                        Observable.just(false)
                    }
                })
    }


    override fun updateNodeStatus(request: UpdateNodeStatusRequest): Observable<Boolean> {

        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                DeviceUtil().checkGWReady(db, emitter)
                // The cache is written before the cloud call, so local state shows the new on/off
                // value at once. The map step below does not revert it when retCode is nonzero.
                // Only node and group items are cached; any other item type skips this step.
                if (request.item is ImmutableNode) {
                    db.updateNodeForLocalBlocking(request.item as ImmutableNode,
                            CacheStateStatusModel(0, (request.item as ImmutableNode).id, request.setToOn,
                                    (request.item as ImmutableNode).status.getColor(), (request.item as ImmutableNode).status.cct,
                                    (request.item as ImmutableNode).status.dim,
                                    (request.item as ImmutableNode).status.isLastOperationCCT,
                                    System.currentTimeMillis(),
                                    (request.item as ImmutableNode).status.fadeOnoff,
                                    (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                                    (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
                } else if (request.item is ImmutableGroup) {
                    db.updateGroupOnOffForLocalBlocking(request.item as ImmutableGroup, request.setToOn)
                }

                // The command is "<id>,on" or "<id>,off". For example, node id n1 with setToOn
                // false gives "n1,off". An item that is neither a node nor a group gives an empty
                // string.
                val onOffValue = if (request.item is ImmutableNode)
                    (request.item as ImmutableNode).id + "," + if (request.setToOn) "on" else "off"
                else
                    if (request.item is ImmutableGroup)
                        (request.item as ImmutableGroup).id + "," + if (request.setToOn) "on" else "off"
                    else
                        ""


                api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", onOffValue).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
            }
        })
                .map(object : Function<SetDeviceAttributeResponse, Boolean> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): Boolean {
                        // The usage count grows whether or not the command succeeded, but only
                        // when the item is non-null.
                        if (request.item != null) {
                            db.incrementUsageCount(request.item.id)
                        }
                        // Analytics fire only for retCode 0, choosing the on or off event by item
                        // type and setToOn. The Boolean result is the same retCode check.
                        if (setDeviceAttributeResponse.retCode == 0) {
                            if (request.item is ImmutableNode && request.setToOn) {
                                iAnalytics.turnOnDeviceEvent(request.item as ImmutableNode)
                            } else if (request.item is ImmutableNode && !request.setToOn) {
                                iAnalytics.turnOffDeviceEvent(request.item as ImmutableNode)
                            } else if (request.item is ImmutableGroup && request.setToOn) {
                                val tIds = AnalyticsUtils.getDeviceTypesListCommaSeperated((request.item as ImmutableGroup).nodes)
                                iAnalytics.turnOnGroupevent(request.item as ImmutableGroup)
                            } else if (request.item is ImmutableGroup && !request.setToOn) {
                                val tIds = AnalyticsUtils.getDeviceTypesListCommaSeperated((request.item as ImmutableGroup).nodes)
                                iAnalytics.turnOffGroupevent(request.item as ImmutableGroup)
                            }
                        }
                        return setDeviceAttributeResponse.retCode == 0
                    }
                })
    }

    override fun updateNodeBrightness(request: UpdateNodeBrightnessRequest): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                DeviceUtil().checkGWReady(db, emitter)
                // The cache is touched only when isRefreshRequired is set. A node is stored as on,
                // since a brightness command also switches it on.
                if (request.isRefreshRequired) {
                    if (request.item is ImmutableNode) {
                        db.updateNodeForLocalBlocking(request.item as ImmutableNode,
                                CacheStateStatusModel(0, (request.item as ImmutableNode).id, true,
                                        (request.item as ImmutableNode).status.getColor(), (request.item as ImmutableNode).status.cct,
                                        request.brightness, (request.item as ImmutableNode).status.isLastOperationCCT,
                                        System.currentTimeMillis(),
                                        (request.item as ImmutableNode).status.fadeOnoff,
                                        (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                                        (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
                    } else if (request.item is ImmutableGroup) {
                        db.updateGroupDimForLocalBlocking(request.item as ImmutableGroup, request.brightness)
                    }
                }

                // The format is "<id>,on,<brightness>,<transitionTime>". For example, id n1 with
                // brightness 50 and transitionTime 0 gives "n1,on,50,0".
                val brightnessValue = (if (request.item is ImmutableNode)
                    (request.item as ImmutableNode).id + ",on"
                else
                    if (request.item is ImmutableGroup)
                        (request.item as ImmutableGroup).id + ",on"
                    else
                        "") + "," + request.brightness + "," + transitionTime
                api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", brightnessValue).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
            }
        })
                .map(object : Function<SetDeviceAttributeResponse, Boolean> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): Boolean {
                        // The usage count is incremented on every response. Analytics run only
                        // when retCode is 0.
                        db.incrementUsageCount(request.item.id)
                        if (setDeviceAttributeResponse.retCode == 0) {
                            if (request.item is ImmutableNode) {
                                iAnalytics.changeNodeBrightness(request.item as ImmutableNode, request.brightness)
                            } else if (request.item is ImmutableGroup) {
                                val joinedNodes = TextUtils.join(",",
                                        (request.item as ImmutableGroup).nodes)
                                iAnalytics.changeGroupBrightnessEvent(request.item as ImmutableGroup, request.brightness)
                            }
                        }
                        return setDeviceAttributeResponse.retCode == 0
                    }

                })

    }

    override fun updateNodeCCTColor(request: UpdateNodeCCTRequest): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        // When a refresh is required, the node's cached CCT is replaced and
                        // isLastOperationCCT is set to true. Color, dim and on/off keep their
                        // current values. Groups go through the group CCT update instead.
                        if (request.isRefreshRequired) {
                            if (request.item is ImmutableNode) {
                                db.updateNodeForLocalBlocking(request.item as ImmutableNode,
                                        CacheStateStatusModel(0, (request.item as ImmutableNode).id,
                                                (request.item as ImmutableNode).status.isOn,
                                                (request.item as ImmutableNode).status.getColor(), request.cctValue,
                                                (request.item as ImmutableNode).status.dim, true,
                                                System.currentTimeMillis(),
                                                (request.item as ImmutableNode).status.fadeOnoff,
                                                (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                                                (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
                            } else if (request.item is ImmutableGroup) {
                                db.updateGroupCCTForLocalBlocking(request.item as ImmutableGroup, request.cctValue)
                            }
                        }

                        // The format is "<id>,cct,<cctValue>,<transitionTime>". For example, id n1
                        // with CCT 4000 and transitionTime 0 gives "n1,cct,4000,0".
                        val temperatureValue = (if (request.item is ImmutableNode)
                            (request.item as ImmutableNode).id
                        else if (request.item is ImmutableGroup)
                            (request.item as ImmutableGroup).id
                        else "") + "," + KEY_CCT + "," + request.cctValue + "," + transitionTime

                        api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", temperatureValue).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .map(object : Function<SetDeviceAttributeResponse, Boolean> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): Boolean {
                        db.incrementUsageCount(request.item.id)
                        if (setDeviceAttributeResponse.retCode == 0) {
                            if (request.item is ImmutableNode) {
                                iAnalytics.changeNodeTemperature(request.item as ImmutableNode, request.cctValue)
                            } else if (request.item is ImmutableGroup) {
                                val tIds = AnalyticsUtils.getDeviceTypesListCommaSeperated((request.item as ImmutableGroup).nodes)
                                iAnalytics.changeGroupTemperature(request.item as ImmutableGroup, request.cctValue)
                            }
                        }
                        return setDeviceAttributeResponse.retCode == 0
                    }

                })

    }

    override fun updateNodeColor(request: UpdateNodeColorRequest): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        // When a refresh is required, the node's cached color becomes
                        // request.colorCode and isLastOperationCCT is set to false, marking color
                        // as the last mode used.
                        if (request.isRefreshRequired) {
                            if (request.item is ImmutableNode) {
                                db.updateNodeForLocalBlocking(request.item as ImmutableNode,
                                        CacheStateStatusModel(0, (request.item as ImmutableNode).id,
                                                (request.item as ImmutableNode).status.isOn, request.colorCode,
                                                (request.item as ImmutableNode).status.cct,
                                                (request.item as ImmutableNode).status.dim, false,
                                                System.currentTimeMillis(),
                                                (request.item as ImmutableNode).status.fadeOnoff,
                                                (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                                                (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
                            } else if (request.item is ImmutableGroup) {
                                db.updateGroupColorForLocalBlocking(request.item as ImmutableGroup, request.colorCode)
                            }
                        }
                        // The channels come from the packed ARGB int through
                        // android.graphics.Color. For example, 0xFFFF8000 gives red 255, green
                        // 128, blue 0. The alpha byte is not sent.
                        val redValue = Color.red(request.colorCode)
                        val greenValue = Color.green(request.colorCode)
                        val blueValue = Color.blue(request.colorCode)
                        val whiteValue = VALUE_WHITE

                        // The format is "<id>,rgbw,<r>,<g>,<b>,<white>,<transitionTime>". The
                        // example color above on node n1 gives "n1,rgbw,255,128,0,255,0".
                        val colorValue = (if (request.item is ImmutableNode)
                            (request.item as ImmutableNode).id
                        else
                            if (request.item is ImmutableGroup)
                                (request.item as ImmutableGroup).id
                            else
                                "") + "," + KEY_RGBW + "," + redValue + "," + greenValue + "," + blueValue + "," + whiteValue + "," + transitionTime

                        api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("DeviceAction", colorValue).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .map(object : Function<SetDeviceAttributeResponse, Boolean> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): Boolean {
                        db.incrementUsageCount(request.item.id)
                        if (setDeviceAttributeResponse.retCode == 0) {
                            if (request.item is ImmutableNode) {
                                iAnalytics.changeNodeColor(request.item as ImmutableNode, request.colorCode)
                            } else if (request.item is ImmutableGroup) {
                                val tIds = AnalyticsUtils.getDeviceTypesListCommaSeperated((request.item as ImmutableGroup).nodes)
                                iAnalytics.changeGroupColor(request.item as ImmutableGroup, request.colorCode)
                            }
                        }
                        return setDeviceAttributeResponse.retCode == 0
                    }

                })

    }

    /**
     * Writes the preset state into the cache with no isRefreshRequired check, emits true, and then
     * runs two chained stages that take the repository and request. Once the last stage emits a
     * response, the final step increments the rating and usage counts and emits true without
     * looking at retCode.
     */
    override fun applyStaticPreset(request: ApplyStaticPresetRequest): Observable<Boolean> {
        return Observable
                .create(object : ObservableOnSubscribe<Boolean> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
                        if (request.item is ImmutableNode) {
                            // request.color fills either the CCT slot or the color slot, chosen by
                            // isCCT; the other slot keeps the node's current value. For example,
                            // with isCCT true and color 3000 the cached CCT becomes 3000 and the
                            // color is unchanged. The item is stored as on.
                            db.updateNodeForLocalBlocking(request.item as ImmutableNode,
                                    CacheStateStatusModel(0, (request.item as ImmutableNode).id, true,
                                            if (request.isCCT)
                                                (request.item as ImmutableNode).status.getColor()
                                            else request.color,
                                            if (request.isCCT)
                                                request.color
                                            else (request.item as ImmutableNode).status.cct,
                                            request.brightness, request.isCCT, System.currentTimeMillis(),
                                            (request.item as ImmutableNode).status.fadeOnoff,
                                            (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                                            (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
                        } else if (request.item is ImmutableGroup) {
                            // Groups get the same isCCT choice. The last three status fields are
                            // passed as zeros, not copied from the group.
                            db.updateGroupPresetStateForLocalBlocking(request.item as ImmutableGroup,
                                    CacheStateStatusModel(0, (request.item as ImmutableGroup).id, true,
                                            if (request.isCCT)
                                                (request.item as ImmutableGroup).getColor()
                                            else
                                                request.color,
                                            if (request.isCCT)
                                                request.color
                                            else
                                                (request.item as ImmutableGroup).getCctValue(),
                                            request.brightness, request.isCCT, System.currentTimeMillis(), 0, 0, 0))
                        }
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                })
                .flatMap(StaticPresetFunction(this, request))
                .flatMap(StaticPresetColorFunction(this, request))
                .flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                        db.incrementAppRatingCount()
                        db.incrementUsageCount(request.item.id)
                        return Observable.just<Boolean>(true)
                    }

                })
    }

    override fun createStaticPreset(request: CreateStaticPresetRequest): Observable<Boolean> {
        // Filled in on subscribe and read by the following flatMap
        val json = Ref.ObjectRef<String>()
        json.element = ""
        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                // The checks run in a fixed order and the first match wins: count limit, then same
                // configuration, then same name. For example, a request at the limit that also
                // reuses a name fails with the count error. The onComplete after each onError has
                // no effect, because an Observable.create emitter ignores signals after a terminal
                // event.
                val presetInfo = db.getPresetBySettingBlocking(request)
                // Only an exact match with appConfig.maxPresetCount triggers the limit error.
                if (presetInfo.presetCount == appConfig.maxPresetCount) {
                    emitter.onError(CloudErrorThrowable(PresetCountExceededError()))
                    emitter.onComplete()
                } else if (presetInfo.presetWithSameConfig) {
                    emitter.onError(CloudErrorThrowable(PresetConfigExistsError()))
                    emitter.onComplete()
                } else if (presetInfo.presetWithSameName) {
                    emitter.onError(CloudErrorThrowable(PresetNameExistsError()))
                    emitter.onComplete()
                } else {
                    // The gateway epoch time is read before the JSON is built. The JSON is stored
                    // in the Ref before the send, so NodeRepoImplCreateStaticPreset2 can read the
                    // same text when the response arrives.
                    val epochTime = db.getGatewayEpochTimeBlocking()
                    json.element = PresetUtil().addPresetGetPresetJSON(db, request, epochTime)
                    api.setDeviceAttribute(cloudRequestFactory.updateDeviceAttribute("Favorites", json.element).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                }
            }
        }).flatMap(NodeRepoImplCreateStaticPreset2(this, json)).map(NodeRepoImplCreateStaticPreset3)
    }

    /**
     * RenameStaticPresetSubscriber fills json and sends the request. The flatMap below reads that
     * same holder, so the two must keep sharing one Ref.
     */
    override fun renameStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean> {
        val json = Ref.ObjectRef<String>()
        json.element = ""
        return Observable
                .create(RenameStaticPresetSubscriber<Any>(this, request, json))
                .flatMap(object : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
                        // On success the JSON is pushed locally and saved as the preset
                        // configuration, and RenamePresetResultMapper gives the result. On failure
                        // the JSON is pushed on both the local and cloud sides, and the result is
                        // false.
                        return if (setDeviceAttributeResponse.retCode == 0) {
                            db.addAttributeToPushOnLocalBlocking("Favorites",
                                    json.element)

                            db.savePresetConfigIntoDatabase(json.element)
                                    .flatMap(RenamePresetResultMapper(setDeviceAttributeResponse))
                        } else {
                            db.addAttributeToPushOnLocalBlocking("Favorites",
                                    json.element)
                            db.addAttributeToPushOnCloudBlocking("Favorites",
                                    json.element)
                            Observable.just(setDeviceAttributeResponse.retCode == 0)
                        }
                    }

                })
    }

    /**
     * Follows the same holder pattern as rename, with DeleteStaticPresetSubscriber filling json.
     * On success the JSON is pushed locally; on failure it is pushed locally and to the cloud. No
     * preset configuration is saved to the database here.
     */
    override fun deleteStaticPreset(request: UpdateStaticPresetRequest): Observable<Boolean> {
        val json = Ref.ObjectRef<String>()
        json.element = ""
        return Observable
                .create(DeleteStaticPresetSubscriber<Any>(this, request, json))
                .map(object : Function<SetDeviceAttributeResponse, Boolean> {
                    @Throws(Exception::class)
                    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): Boolean {
                        if (setDeviceAttributeResponse.retCode == 0) {
                            db.addAttributeToPushOnLocalBlocking("Favorites",
                                    json.element)
                        } else {
                            db.addAttributeToPushOnLocalBlocking("Favorites",
                                    json.element)
                            db.addAttributeToPushOnCloudBlocking("Favorites",
                                    json.element)
                        }
                        return setDeviceAttributeResponse.retCode == 0
                    }

                })
    }

    override fun getShortcuts(): Observable<List<IControllableItem>> {
        return db.getShortcuts()
    }

    override fun addShortcut(param: AddShortcutRequest): Observable<Boolean> {
        return db.saveShortcut(param.id, getControllableItemTypeId(param.type))
    }

    /**
     * Maps the item type to the integer stored with a shortcut: GROUP 1, MOOD 2, SCHEDULE 3, and 0
     * for any other type.
     */
    private fun getControllableItemTypeId(type: ControllableItemType): Int {
        when (type) {
            ControllableItemType.GROUP -> return 1
            ControllableItemType.MOOD -> return 2
            ControllableItemType.SCHEDULE -> return 3
            else -> return 0
        }
    }

    override fun removeShortcut(id: String): Observable<Boolean> {
        return db.removeShortcut(id)
    }

    override fun setShortcutInOrder(list: List<IControllableItem>): Observable<Boolean> {
        return db.setShortcutInOrder(list)
    }

    /**
     * Uses the same type-id mapping as addShortcut but stores through saveUniqueShortcut.
     */
    override fun addUniqueShortcut(param: AddShortcutRequest): Observable<Boolean> {
        return db.saveUniqueShortcut(param.id, getControllableItemTypeId(param.type))
    }

    override val shortcutsCount: Observable<Int>
        get() = db.getShortcutsCount()


    override val nodesList: Observable<List<ImmutableNode>>
        get() = db.getNodesList()

    override val frequentlyUsedItems: Observable<List<IControllableItem>>
        get() = db.getFrequentlyUsedItems()


    override val nodeNamesList: Observable<List<String>>
        get() = db.getNodesNamesList()

    /**
     * Sends an empty Favorites value. Unlike most write methods here, no gateway check runs before
     * the send. NodeRepoImplDeleteAllStaticFavorites2 handles the response with access to the
     * repository.
     */
    override fun deleteAllStaticFavorites(): Observable<Boolean> {
        return Observable.create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                val req = cloudRequestFactory.updateDeviceAttribute("Favorites", "")
                api.setDeviceAttribute(req.toMap()).enqueue(
                        CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
            }
        }).flatMap(NodeRepoImplDeleteAllStaticFavorites2(this))
    }

    /**
     * Sends the after-firmware-update action for one node, built from request.updateTypeOTA.
     * FirmwareUpdateStatusMapper maps the response with the node and request.
     * FirmwareUpdateErrorHandler runs as a side effect, and the error still propagates.
     */
    private fun editLightOnFirmwareUpdate(updateType: EditLightStatusRequest, node: ImmutableNode): Observable<String> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        val cattrDeviceAction = EditLightStatusOnFirmwareUpdateActionBuilder(updateType.updateTypeOTA, node).build()
                        val req = cloudRequestFactory.updateDeviceAttribute("DeviceAction", cattrDeviceAction)
                        api.setDeviceAttribute(req.toMap()).enqueue(
                                CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(FirmwareUpdateStatusMapper(this, node, updateType))
                .doOnError(FirmwareUpdateErrorHandler)
    }

    /**
     * Mirrors editLightOnFirmwareUpdate, but the action is built from updateTypePowerCycle and
     * handled by the power-cycle mapper and error handler.
     */
    private fun editLightOnPowerCycle(updateType: EditLightStatusRequest, node: ImmutableNode): Observable<String> {
        return Observable
                .create(object : ObservableOnSubscribe<SetDeviceAttributeResponse> {
                    @Throws(Exception::class)
                    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
                        DeviceUtil().checkGWReady(db, emitter)
                        val cattrDeviceAction = EditLightStatusOnPowercycleActionBuilder(updateType.updateTypePowerCycle, node).build()
                        val req = cloudRequestFactory.updateDeviceAttribute("DeviceAction", cattrDeviceAction)
                        api.setDeviceAttribute(req.toMap()).enqueue(
                                CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
                    }
                })
                .flatMap(PowerCycleStatusMapper(this, node, updateType))
                .doOnError(PowerCycleErrorHandler)
    }

    /**
     * Builds one cold call per node in nodeList order. An empty list gives an empty result, and
     * nothing is sent until the calls are subscribed.
     */
    internal fun getLightStatusOnPowercycleActionCalls(request: EditLightStatusRequest): List<Observable<String>> {
        val lightStatusOnPowercycleActionCalls = ArrayList<Observable<String>>()
        for (node in request.nodeList) {
            lightStatusOnPowercycleActionCalls.add(editLightOnPowerCycle(request, node))
        }
        return lightStatusOnPowercycleActionCalls
    }

    /**
     * Same as the power-cycle list, one firmware-update call per node in nodeList order.
     */
    internal fun getLightStatusOnFirmwareUpdateActionCalls(request: EditLightStatusRequest): List<Observable<String>> {
        val lightStatusOnFirmwareUpdate = ArrayList<Observable<String>>()
        for (node in request.nodeList) {
            lightStatusOnFirmwareUpdate.add(editLightOnFirmwareUpdate(request, node))
        }
        return lightStatusOnFirmwareUpdate
    }

    override fun applyLightStatusOnPowercycle(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        // The same null-initialised Disposable holder pattern as configureFadeOnOff.
        // PowercycleDisposer gets the holder so disposing the outer stream can reach what the
        // subscribe side stored.
        val debounceHelper = Ref.ObjectRef<Disposable?>()
        debounceHelper.element = null
        return Observable.create<LightStatusUpdateResponse>(PowercycleUpdateOnSubscribe(this, request, debounceHelper)).doOnDispose(
                PowercycleDisposer(debounceHelper))

    }

    override fun applyLightStatusOnFirmwareUpdate(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        // The firmware-update counterpart of applyLightStatusOnPowercycle. It shares its holder
        // between FirmwareUpdateOnSubscribe and FirmwareUpdateDisposer.
        val debounceHelper = Ref.ObjectRef<Disposable?>()
        debounceHelper.element = null
        return Observable.create<LightStatusUpdateResponse>(FirmwareUpdateOnSubscribe(this, request, debounceHelper)).doOnDispose(
                FirmwareUpdateDisposer(debounceHelper))
    }
}
