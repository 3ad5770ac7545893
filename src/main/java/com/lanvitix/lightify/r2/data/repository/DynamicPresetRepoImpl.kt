/*
 * Reads, stores and applies dynamic lighting presets, colour palettes and user-made custom dynamic
 * curves, with every result returned as an RxJava Observable. Built-in presets come from
 * DynamicCurveProvider, and any settings the user saved for a preset name in the local database
 * are copied over their defaults. Applying a preset builds one Observable per target: each one
 * checks the gateway, encodes a curve as a "DeviceAction" attribute, sends it through the cloud
 * API and maps the reply to a Boolean. The apply methods give this repository, the request and a
 * shared Ref holder to an OnSubscribe object, and give the same holder to a matching dispose
 * handler. Custom curves live in numbered cloud attributes named "CustomDynamicCurveNN", and
 * writing an empty string to one clears it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import java.util.Random
import javax.inject.Inject

class DynamicPresetRepoImpl @Inject
constructor(
        val client: CloudApiClient,
        val logger: ILogger,
        internal val db: IDBService,
        private val appConfig: IAppConfiguration,
        internal val iAnalytics: IAnalytics
) : IDynamicPresetsRepo {
    // Built once in init from the same db and appConfig the repository holds, then reused for
    // every cloud request body.
    internal val cloudRequestFactory: CloudRequestFactory

    // A getter, so each access reads client.service again rather than keeping a copy of the
    // service.
    internal val api: CloudApiRetrofitService
        get() = client.service

    init {
        cloudRequestFactory = CloudRequestFactory(db, appConfig)
    }

    // Builds a new provider on each subscription, so overlaid defaults always reflect the database
    // at that moment.
    override fun getSystemPresetList(): Observable<List<DynamicCurveModel>> {
        return Observable.create { emitter ->
            val dynamicPresets = DynamicCurveProvider(logger).getDynamicPresets()
            val tempDynamicPresets = ArrayList<DynamicCurveModel>()
            for (dynamicPreset in dynamicPresets) {
                // Both branches add the preset, so the result has the same presets in the same
                // order as the provider; a saved row only changes the agility, brightness, CCT and
                // averaging defaults.
                val currentCurve = db.getDynamicPresetByName(dynamicPreset.name)
                if (currentCurve != null) {
                    dynamicPreset.curveConfig.defaultAgility = currentCurve.agility
                    dynamicPreset.curveConfig.defaultBrightness = currentCurve.brightness
                    dynamicPreset.curveConfig.defaultCCT = currentCurve.cctValue
                    dynamicPreset.curveConfig.isAvgBrightnessCheck = currentCurve.isAvgBrightNessCheck
                    dynamicPreset.curveConfig.isAvgCCTCheck = currentCurve.isAvgCCTCheck
                    tempDynamicPresets.add(dynamicPreset)
                } else {
                    tempDynamicPresets.add(dynamicPreset)
                }
            }

            // Emits the list once and completes, unless the subscriber has already disposed.
            if (!emitter.isDisposed) {
                emitter.onNext(tempDynamicPresets)
                emitter.onComplete()
            }
        }
    }

    override fun applySystemPreset(request: ApplyDynamicPresetRequest): Observable<ApplyDynamicPresetResponse> {
        // One holder per call of this method; the OnSubscribe object and the dispose handler both
        // get it, so the handler can reach whatever Disposable is stored there.
        val compositeOperation = Ref.ObjectRef<Disposable?>()
        return Observable.create(SystemPresetOnSubscribe(this, request, compositeOperation))
                .doOnDispose(SystemPresetDisposer(compositeOperation))
    }

    internal fun getActionCalls(request: ApplyDynamicPresetRequest): List<Observable<Boolean>> {
        val actions = ArrayList<Observable<Boolean>>()
        // A synchronous request sends one action to request.item, which may be a group, and
        // ignores request.nodes; otherwise each node gets its own action, so 3 nodes give 3
        // Observables.
        if (request.isSynchronous) {
            val emitter = applyPresetOnNodeOrGroup(request.sceneModel, request.item)
            actions.add(emitter)
        } else
            for (node in request.nodes) {
                val emitter = applyPresetOnNodeOrGroup(request.sceneModel, node)
                actions.add(emitter)
            }
        return actions
    }

    // Nothing runs until subscription; each subscription repeats the gateway check, the random
    // pick and the cloud call.
    private fun applyPresetOnNodeOrGroup(sceneModel: DynamicCurveModel, item: IControllableItem): Observable<Boolean> {

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse> { emitter ->

            // Check that the gateway is ready before sending the action
            DeviceUtil().checkGWReady(db, emitter)

            // Picks one curve variant uniformly: with 4 curves, nextInt(4) gives 0 to 3. An empty
            // curve list makes nextInt(0) throw IllegalArgumentException, which create turns into
            // onError.
            val random = Random()
            val curves = DynamicCurveFactory.getInstance().getCurves(sceneModel)
            val dynamicCurve = curves[random.nextInt(curves.size)]

            // These values are the curveConfig defaults, which the list and by-name getters fill
            // from saved settings when a row exists.
            dynamicCurve.base64Builder.setBrightness(sceneModel.curveConfig.defaultBrightness)
            dynamicCurve.base64Builder.setAgility(sceneModel.curveConfig.defaultAgility)
            dynamicCurve.base64Builder.setCCT(sceneModel.curveConfig.defaultCCT)

            // An item that is neither an ImmutableNode nor an ImmutableGroup gets neither target
            // set before encoding.
            if (item is ImmutableNode) {
                dynamicCurve.setNode(item)
            } else if (item is ImmutableGroup) {
                dynamicCurve.setGroup(item)
            }


            val attributeName = "DeviceAction"
            val attributeValue = dynamicCurve.toDeviceActionString()

            // enqueue returns at once; the callback later feeds the parsed response or error into
            // this emitter, and the flatMap turns the response into a Boolean.
            api.setDeviceAttribute(
                    cloudRequestFactory.updateDeviceAttribute(attributeName, attributeValue)
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)
            )

        }).flatMap(PresetOnNodeOrGroupResultMapper)
    }

    // The same overlay as the list method, for a single preset looked up by name; without a saved
    // row the provider's defaults stay as they are.
    override fun getSystemPresetByName(presetName: String): Observable<DynamicCurveModel> {
        return Observable.create { emitter ->
            val dynamicCurveProvider = DynamicCurveProvider(logger)
            val dynamicCurveModel = dynamicCurveProvider.getDynamicPresetsByName(presetName)

            val currentCurve = db.getDynamicPresetByName(presetName)
            if (currentCurve != null) {
                dynamicCurveModel.curveConfig.defaultAgility = currentCurve.agility
                dynamicCurveModel.curveConfig.defaultBrightness = currentCurve.brightness
                dynamicCurveModel.curveConfig.defaultCCT = currentCurve.cctValue
                dynamicCurveModel.curveConfig.isAvgBrightnessCheck = currentCurve.isAvgBrightNessCheck
                dynamicCurveModel.curveConfig.isAvgCCTCheck = currentCurve.isAvgCCTCheck
            }

            if (!emitter.isDisposed) {
                emitter.onNext(dynamicCurveModel)
                emitter.onComplete()
            }
        }
    }

    // Same dispose pattern as applySystemPreset, with its own holder for each call.
    override fun applySystemPresetCustom(request: ApplyDynamicPresetCustomCurveRequest): Observable<ApplyDynamicPresetResponse> {
        val compositeOperation = Ref.ObjectRef<Disposable>()
        return Observable.create(ApplySystemPresetCustomSubscriber(this, request, compositeOperation))
                .doOnDispose(ApplySystemPresetCustomDisposer(compositeOperation))
    }

    // There is no synchronous branch: every node in request.nodes gets its own action, built from
    // the request's agility, brightness and CCT rather than the stored defaults.
    internal fun getActionCallsForCustomValues(request: ApplyDynamicPresetCustomCurveRequest): List<Observable<Boolean>> {
        val actions = ArrayList<Observable<Boolean>>()

        request.nodes.forEach { node ->
            actions.add(applySingleSystemPresetCustomValue(
                    request.sceneModel, node,
                    request.agility, request.brightness, request.cctValue)
            )
        }

        return actions
    }

    private fun applySingleSystemPresetCustomValue(sceneModel: DynamicCurveModel,
                                                   node: ImmutableNode,
                                                   agility: Int, brightness: Int, cctValue: Int)
            : Observable<Boolean> {

        // The doOnError step only adds a side action; the error still travels on to the
        // subscriber.
        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse> { emitter ->

            DeviceUtil().checkGWReady(db, emitter)

            val random = Random()
            val curves = DynamicCurveFactory.getInstance().getCurves(sceneModel)
            val dynamicCurve = curves[random.nextInt(curves.size)]

            dynamicCurve.base64Builder.setBrightness(brightness)
            dynamicCurve.base64Builder.setAgility(agility)
            dynamicCurve.base64Builder.setCCT(cctValue)
            dynamicCurve.setNode(node)

            val attributeName = "DeviceAction"
            val attributeValue = dynamicCurve.toDeviceActionString()

            api.setDeviceAttribute(
                    cloudRequestFactory.updateDeviceAttribute(attributeName, attributeValue)
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)
            )
        }).flatMap(SingleSystemPresetResultMapper)
                .doOnError(SingleSystemPresetErrorIgnorer)
    }

    // Upserts by preset name: an existing row is updated and a missing one is inserted, and either
    // way the emitted value is true.
    override fun saveSystemPresetConfig(request: SetDynamicPresetCustomCurveRequest): Observable<Boolean> {
        return Observable.create { emitter ->
            val currentCurve = db.getDynamicPresetByName(request.sceneModel.name)

            if (currentCurve != null) {
                db.updateDynamicPresetConfiguration(request)
            } else {
                db.addDynamicPreset(request)
            }

            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    // Emits true only when a saved config existed and was deleted; false means nothing was stored
    // under that name.
    override fun resetSystemPresetConfig(presetName: String): Observable<Boolean> {
        return Observable.create { emitter ->
            var result: Boolean

            val currentCurve = db.getDynamicPresetByName(presetName)

            result = currentCurve != null

            if (currentCurve != null) {
                db.deletePresetFromDatabase(currentCurve)
            }

            if (!emitter.isDisposed) {
                emitter.onNext(result)
                emitter.onComplete()
            }
        }
    }

    // Palettes are the provider's TV-simulation curves, emitted as they are, with no database
    // overlay.
    override fun getColorPaletteList(): Observable<List<DynamicCurveModel>> {
        return Observable.create { emitter ->
            val dynamicPresets = DynamicCurveProvider(logger).getTvSimulationModeCurves()
            if (!emitter.isDisposed) {
                emitter.onNext(dynamicPresets)
                emitter.onComplete()
            }
        }
    }

    override fun previewColorPalette(request: ColorPalettePreviewRequest): Observable<ApplyDynamicPresetResponse> {
        val compositeOperation = Ref.ObjectRef<Disposable>()
        return Observable.create(ColorPalettePreviewSubscriber(this, request, compositeOperation))
                .doOnDispose(ColorPalettePreviewDisposer(compositeOperation))
    }

    // One action per node; only the request's agility is passed on to each curve.
    internal fun getActionCallsForColorPalette(request: ColorPalettePreviewRequest): List<Observable<Boolean>> {
        val actions = ArrayList<Observable<Boolean>>()

        request.nodes.forEach { node ->
            val nodeCurve = applySingleColorPaletteCurve(
                    request.sceneModel, node, request.agility
            )
            actions.add(nodeCurve)
        }

        return actions
    }

    private fun applySingleColorPaletteCurve(sceneModel: DynamicCurveModel,
                                             node: ImmutableNode,
                                             agility: Int)
            : Observable<Boolean> {

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse> { emitter ->

            DeviceUtil().checkGWReady(db, emitter)

            val random = Random()
            val curves = DynamicCurveFactory.getInstance().getCurves(sceneModel)
            val dynamicCurve = curves[random.nextInt(curves.size)]

            // Only the node and agility are set, so the chosen curve's brightness and CCT stay at
            // whatever its builder already holds.
            dynamicCurve.setNode(node)
            dynamicCurve.base64Builder.setAgility(agility)

            val attributeName = "DeviceAction"
            val attributeValue = dynamicCurve.toDeviceActionString()

            api.setDeviceAttribute(
                    cloudRequestFactory.updateDeviceAttribute(attributeName, attributeValue)
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)
            )
        }).flatMap(SingleColorPaletteResultMapper)
                .doOnError(SingleColorPaletteErrorIgnorer)
    }

    // A positive request.index is used as it is; zero or a negative index makes the method look
    // for the lowest free slot, and the chosen index goes to CustomDynamicCurveSaveMapper.
    override fun createDynamicCurve(request: CustomDynamicCurveModel, isRename: Boolean): Observable<Boolean> {
        return Observable.create<Int> { emitter ->
            if (request.index > 0) {
                emitter.onNext(request.index)
            } else {
                val customDynamicCurveList = db.getCustomDynamicCurveListBlocking()
                        .sortedWith(
                                compareBy<CustomDynamicCurveModel> { it.index}
                        )

                // Walks the sorted indexes while they close no gap: for [1, 2, 4] the counter goes
                // 1 to 2 to 3 and then stops because 3 < 4, giving 3. An empty list gives 1.
                var index = 1
                customDynamicCurveList.asSequence()
                        .takeWhile takeWhile@{
                            // Stop at the first free index
                            if (index < it.index ) {
                                return@takeWhile false
                            }
                            true
                        }
                        .forEach { index++ }

                // With a maximum of 3 and stored indexes [1, 2, 3] the counter reaches 4, so -1 is
                // emitted to mark that no slot is free.
                if (index > appConfig.maxSupportedMoodCount) {
                    index = -1
                }
                emitter.onNext(index)
            }

            // Completes after the single index; if the chain fails, doOnError resets the
            // database's operation success count.
            emitter.onComplete()

        }.flatMap(CustomDynamicCurveSaveMapper(this, request, isRename))
                .doOnError { db.resetOperationSuccessCount()}
    }

    // Loads the stored curve by index; if none is found it fails with a CloudErrorThrowable
    // carrying code -1000, and the onComplete after onError has no effect once the emitter has
    // terminated.
    override fun renameCustomDynamicCurve(request: CustomDynamicCurveModel): Observable<Boolean> {
        return Observable.create<CustomDynamicCurveModel> { emitter ->
            val dynamicCurve = db.getCustomDynamicCurveByIndexBlocking(request.index)

            if (!emitter.isDisposed) {
                if (dynamicCurve != null) {
                    emitter.onNext(dynamicCurve)
                    emitter.onComplete()
                } else {
                    val errorResponse = ErrorResponseImpl()
                    errorResponse.setCode(-1000)

                    val throwable = CloudErrorThrowable(errorResponse)
                    emitter.onError(throwable)
                    emitter.onComplete()
                }
            }
        }.flatMap { dynamicCurve ->
            dynamicCurve.name = request.name
            // The loaded model keeps its stored index and takes the new name, then goes through
            // the normal create path with isRename set to true.
            createDynamicCurve(dynamicCurve, true)
        }
    }

    // Passes the database Observable straight through.
    override fun getCustomDynamicCurveList(): Observable<List<CustomDynamicCurveModel>> {
        return db.getCustomDynamicCurveList()
    }

    // Index 3 gives "CustomDynamicCurve03" and index 12 gives "CustomDynamicCurve12"; the cloud
    // reply is mapped to a Boolean.
    override fun deleteDynamicCurve(request: CustomDynamicCurveModel): Observable<Boolean> {
        return Observable.create<SetDeviceAttributeResponse> { emitter ->
            // Set the attribute to empty string to delete the value
            val customDynamicCurveAttribute = "CustomDynamicCurve" +
                    String.format("%02d", request.index)

            api.setDeviceAttribute(
                    cloudRequestFactory.updateDeviceAttribute(customDynamicCurveAttribute, "")
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)
            )
        }.flatMap(DeleteDynamicCurveResponseMapper)
    }

    // Same holder and dispose handler pattern as the other apply methods.
    override fun applyCustomDynamicCurve(request: ApplyCustomDynamicCurveRequest): Observable<ApplyDynamicPresetResponse> {
        val compositeOperation = Ref.ObjectRef<Disposable?>()
        return Observable.create(CustomDynamicCurveOnSubscribe(this, request, compositeOperation))
                .doOnDispose(CustomDynamicCurveDisposer(compositeOperation))
    }

    internal fun getActionCallsForCustomDynamicCurves(request: ApplyCustomDynamicCurveRequest): List<Observable<Boolean>> {
        val actions = ArrayList<Observable<Boolean>>()
        // Here the synchronous flag is read from the curve model, not the request: a synchronous
        // curve sends one action to request.item, and any other sends one action per node.
        if (request.curveModel.isSynchronous) {
            val emitter = applyCustomCurve(request.curveModel, request.item)
            actions.add(emitter)
        } else
            request.nodes.forEach { node ->
                val emitter = applyCustomCurve(request.curveModel, node)
                actions.add(emitter)
            }
        return actions
    }

    private fun applyCustomCurve(curveModel: CustomDynamicCurveModel, item: IControllableItem): Observable<Boolean> {

        return Observable.create(ObservableOnSubscribe<SetDeviceAttributeResponse> { emitter ->

            DeviceUtil().checkGWReady(db, emitter)

            val attributeName = "DeviceAction"
            // The action string comes from the stored model and the target's id, so no random
            // variant is chosen here.
            val attributeValue = curveModel.toApplyCustomCurveAction(item.id)

            api.setDeviceAttribute(
                    cloudRequestFactory.updateDeviceAttribute(attributeName, attributeValue)
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java)
            )
        }).flatMap(CustomCurveResultMapper)
    }

    // Builds one clearing pair per slot from 1 to maxCustomDynamicCurveCount inclusive, so a count
    // of 3 clears "CustomDynamicCurve01" to "CustomDynamicCurve03" in a single request. A count
    // below 1 gives an empty list.
    override fun deleteAllCustomDynamicMoods(): Observable<Boolean> {

        val multiAttributes = ArrayList<Pair<String, String>>()

        IntRange(1, appConfig.maxCustomDynamicCurveCount).forEach {
            val attrName = String.format("CustomDynamicCurve%02d", it)
            val attrValue = ""
            multiAttributes.add(Pair(attrName, attrValue))
        }

        return setMultiCloudAttribute(multiAttributes)
    }

    // retry(3) subscribes again after an error up to three more times, so there are at most four
    // attempts, each repeating the gateway check and the multi-attribute request.
    private fun setMultiCloudAttribute(multiAttributes: List<Pair<String, String>>): Observable<Boolean> {

        return Observable.create<SetMultiDeviceAttributeResponse> { emitter ->

            DeviceUtil().checkGWReadyForMultipleAttribute(db, emitter)

            api.setMultiAttribute(
                    cloudRequestFactory.updateMultiDeviceAttributes(multiAttributes)
                            .toMap()).enqueue(
                    CloudApiRetrofitCallback(emitter, SetMultiDeviceAttributeResponse::class.java)
            )

        }.flatMap(MultiDeviceAttributeResponseMapper)
                .retry(3)
    }
}
