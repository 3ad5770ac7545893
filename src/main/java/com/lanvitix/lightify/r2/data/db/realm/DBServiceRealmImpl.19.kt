package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMCustomCurve
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.model.scheduleconfig.IScheduleConfigModel
import com.lanvitix.lightify.r2.data.model.scheduleconfig.ScheduleConfigModel
import com.lanvitix.lightify.r2.domain.curves.ColorCurvePoint
import com.lanvitix.lightify.r2.domain.curves.CurvePointUtil
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import javax.inject.Inject

@SuppressWarnings("ResultOfMethodCallIgnored")
class DBServiceRealmImpl : IDBService {

    @Inject
    lateinit var dbProvider: IDBProviderFactory

    override fun getCustomDynamicCurveList(): Observable<List<CustomDynamicCurveModel>> {

        val dbThread = HandlerThread("data-store")

        if (!dbThread.isAlive) {
            dbThread.start()
        }

        return Observable.create<List<CustomDynamicCurveModel>> { emitter ->

            dbThread.let {
                val userDB = dbProvider.getUserDatabase()

                if (!emitter.isDisposed) {

                    val currentSession = getActiveSessionBlocking()
                    var isInternalChange = false

                    // Index 0 is the base curve and is never listed; rows with null curveData are
                    // dropped here, and the rest are ordered by curveIndex.
                    val realmResults = userDB.where(RMCustomCurve::class.java)
                            .equalTo("associatedDeviceId", currentSession.deviceId)
                            .notEqualTo("curveIndex", 0) // Ignoring Base Curve index
                            .notEqualTo("curveData", null as String?)
                            .findAllAsync()
                            .sort("curveIndex")

                    // Realm async queries deliver results and change callbacks through a Looper,
                    // so each subscription gets its own started HandlerThread, and the query runs
                    // on that thread's looper; it is quit when the subscriber disposes.
                    val changeListener = OrderedRealmCollectionChangeListener<RealmResults<RMCustomCurve>> {
                        partialListResults, changeSet ->

                        if (changeSet.insertions.isNotEmpty()) {

                            isInternalChange = true
                            // When rows are inserted, only the first row of the first insertion
                            // range is emitted, as a one-element list, and the full-list emission
                            // below is skipped for that change. Subscribers therefore receive
                            // either the whole list or a single new curve.
                            partialListResults[changeSet.insertionRanges[0].startIndex]
                                    ?.let { it1 -> toCustomDynamicCurve(it1) }
                                    ?.let { model -> emitter.onNext(listOf(model)) }
                        }

                        if (!emitter.isDisposed && !isInternalChange) {
                            emitEntireData(partialListResults, emitter)
                        }

                        // Reset so the next change without insertions emits the whole list again.
                        isInternalChange = false
                    }
                    realmResults.let {
                        it.addChangeListener(changeListener)
                        emitEntireData(it, emitter)
                    }
                }
            }
        }
                .subscribeOn(AndroidSchedulers.from(dbThread.looper))
                .doOnDispose { dbThread.quit() }
                .onErrorReturn {
                    // Any error, including invalid results from emitEntireData, reaches the
                    // subscriber as one empty list followed by completion.
                    emptyList()
                }
    }

    private fun emitEntireData(partialListResults: RealmResults<RMCustomCurve>?,
                               emitter: ObservableEmitter<List<CustomDynamicCurveModel>>) {

        if (partialListResults == null || !partialListResults.isValid) {
            emitter.onError(Throwable("results is null"))
        } else {
            val outputList = ArrayList<CustomDynamicCurveModel>()

            var count = 0
            // Stops converting early once disposed; rows that fail to convert are left out rather
            // than failing the whole list.
            while (count < partialListResults.size && !emitter.isDisposed) {
                val curve = partialListResults[count]

                curve?.let {
                    toCustomDynamicCurve(it)?.let { model ->
                        outputList.add(model)
                    }
                }

                count++
            }

            emitter.onNext(outputList)
        }
    }

    private fun toCustomDynamicCurve(saveData: RMCustomCurve): CustomDynamicCurveModel? {

        val curveName = "CustomDynamicCurve" + String.format("%02d", saveData.curveIndex)

        val afterTrimmed = saveData.curveData?.trim()

        // curveData is comma-separated: field 0 is Base64 of a hex string, field 2 is metadata,
        // and the optional field 3 is a display flag.
        val curvesString = afterTrimmed?.split(",")

        if (curvesString == null || curvesString.isEmpty())
            return null

        val customCurveMetaData = if (curvesString.size >= 3) curvesString[2] else ""
        val hexCurveString = HexUtil.decodeBase64(curvesString[0])
        // Hex characters 2–4 (the second byte) mark a looping curve when they equal "FF"; the
        // comparison is case-sensitive.
        var isLoop = if (hexCurveString.length >= 4) hexCurveString.substring(2, 4) == "FF" else false
        var curvePointsList = emptyList<CustomCurvePoint>()

        // The first 18 hex characters (9 bytes) are a header, and the point data starts after
        // them.
        if (hexCurveString.length >= 18) {
            curvePointsList = getCurvePoints(hexCurveString.substring(18).trim { it <= ' ' })
        }

        // A missing fourth field means displayed; a non-numeric one throws NumberFormatException.
        val isDisplayed = curvesString.size < 4 || curvesString[3].toInt() == 1

        // A curve needs at least two points; otherwise null is returned.
        if (curvePointsList.size >= 2) {
            return CustomDynamicCurveModel(curveName, saveData.curveIndex, customCurveMetaData, curvePointsList, isLoop, isDisplayed).setBase64String(curvesString[0])
        }

        return null
    }

    private fun getCurvePoints(pointsDataString: String): List<CustomCurvePoint> {

        // Each point is 8 hex characters: hue, saturation, brightness and time, one byte each. For
        // example, "A1FF8010" gives 161, 255, 128, 16. Characters past the last full block are
        // ignored.
        val pointsCount = pointsDataString.length / 8
        val curvePointsList = ArrayList<CustomCurvePoint>()

        var counter = 0
        while (counter < pointsCount - 1) {

            val lightPointHexString = pointsDataString.substring(counter * 8, counter * 8 + 8)

            val hueHexString = lightPointHexString.substring(0, 2)
            val satHexString = lightPointHexString.substring(2, 4)
            val brightHexString = lightPointHexString.substring(4, 6)
            val timeHexString = lightPointHexString.substring(6)
            val hueInt = Integer.parseInt(hueHexString, 16)
            val satInt = Integer.parseInt(satHexString, 16)
            val brightInt = Integer.parseInt(brightHexString, 16)
            val timeInt = Integer.parseInt(timeHexString, 16)

            curvePointsList.add(CurvePointUtil().getCustomCurvePoint(ColorCurvePoint(hueInt, satInt, brightInt, timeInt)))
            counter++
        }

        return curvePointsList
    }

    override fun getCustomDynamicCurveListBlocking(): List<CustomDynamicCurveModel> {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        // Brings this thread's Realm up to the latest committed writes before querying.
        userDB.refresh()

        // Detached copies stay readable after the Realm is closed below.
        val copy = userDB
                .copyFromRealm(userDB
                        .where(RMCustomCurve::class.java)
                        .equalTo("associatedDeviceId", currentSession.deviceId)
                        .findAll())

        val filteredCurves = copy
                .filter { it.isValid } //This might not remove the deleted
                .filter { it.curveIndex != 0 } // Not Base Curve
                .filter { it.curveData != null && it.curveData?.trim()?.isNotBlank() ?: false } //Not empty

        val customDynamicCurveModels = ArrayList<CustomDynamicCurveModel>()
        filteredCurves.forEach {

            val customDynamicCurve = if (it.isValid) toCustomDynamicCurve(it) else null
            customDynamicCurve?.let { customDynamicCurveModels.add(it) }
        }

        userDB.close()
        return customDynamicCurveModels
    }

    /**
     * Blocking call
     */
    private fun getCustomDynamicCurveByIndex(curveIndex: Int, hexByteArrayBase64: String): CustomDynamicCurveModel {

        val customCurveName = "CustomDynamicCurve" + String.format("%02d", curveIndex)

        val hexCurveData = HexUtil.decodeBase64(hexByteArrayBase64)

        // No length checks here, so decoded data shorter than 18 hex characters throws
        // StringIndexOutOfBoundsException.
        val isCurveLooped = hexCurveData.substring(2, 4) == "FF"
        val curveData = hexCurveData.substring(18).trim { it <= ' ' }

        val curvePointList = getCurvePoints(curveData)

        var customCurveModel = getCustomDynamicCurveNameByIndex(curveIndex)

        if (customCurveModel == null) { //This is a new Created Color Curve

            customCurveModel = CustomDynamicCurveModel(
                    customCurveName,
                    curveIndex,
                    CurveConfigModel.CUSTOM_CURVE_NAME,
                    curvePointList,
                    isCurveLooped
            )

            // isValid is cleared for a new curve, or when the loop flag, point count or Base64
            // payload differs from the stored one. The stored model is then updated with the new
            // loop flag and points.
            customCurveModel.isValid = false
        } else if (customCurveModel.isCurveLooped != isCurveLooped
                || customCurveModel.curvePoints.size != curvePointList.size
                || customCurveModel.base64String != hexByteArrayBase64) {

            //if curve loop is changed or Curve Color point size is changed
            customCurveModel.isValid = false
        }

        customCurveModel.isCurveLooped = isCurveLooped
        customCurveModel.curvePoints = curvePointList

        return customCurveModel
    }

    /**
     * Blocking call
     */
    private fun getCustomDynamicCurveNameByIndex(curveIndex: Int): CustomDynamicCurveModel? {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        userDB.refresh()

        var customCurveModel: CustomDynamicCurveModel? = null

        val rmCustomCurve = userDB
                .where(RMCustomCurve::class.java)
                .equalTo("associatedDeviceId", currentSession.deviceId)
                .equalTo("curveIndex", curveIndex)
                .findFirst()

        //find the existing curve saved locally for the id associated to a device and curve index
        if (rmCustomCurve != null && rmCustomCurve.isValid) {

            // Copied so the model can be built after userDB is closed.
            val savedRMCurve = userDB.copyFromRealm(rmCustomCurve)
            //Get A Copy
            if (savedRMCurve != null && savedRMCurve.isValid) {
                customCurveModel = toCustomDynamicCurve(savedRMCurve)
            }
        }

        userDB.close()
        return customCurveModel
    }

    /**
     * Returns true at the first listed field that differs. A stored null start or stop, or a
     * stored curve index of 0, also counts as changed. Keys absent from the map are not compared.
     */
    private fun isScheduleUpdated(rmRecord: RMSchedule, updatedValuesMap: Map<String, Any?>): Boolean {

        var isRecordChanged = false

        if (updatedValuesMap.containsKey("startSchedule")) {
            if (rmRecord.startSchedule == null || (updatedValuesMap["startSchedule"] != rmRecord.startSchedule)) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("stopSchedule")) {
            if (rmRecord.stopSchedule == null || updatedValuesMap["stopSchedule"] != rmRecord.stopSchedule) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("associatedCurveIndex")) {
            if (rmRecord.associatedCurveIndex == 0 || updatedValuesMap["associatedCurveIndex"] != rmRecord.associatedCurveIndex) {
                return true
            }
        }

        if (updatedValuesMap.containsKey("scheduleConfig")) {

            var currentConfig: IScheduleConfigModel? = null
            var updatedConfig: IScheduleConfigModel? = null

            try {
                val model: ScheduleConfigModel? = Gson().fromJson(rmRecord.scheduleConfig, ScheduleConfigModel::class.java)
                currentConfig = model?.getParseData()
            } catch (r: Exception) {
                r.printStackTrace()
            }

            try {
                // A non-String value throws ClassCastException, which is caught here.
                updatedConfig = (Gson().fromJson(updatedValuesMap["scheduleConfig"] as String, ScheduleConfigModel::class.java)?.getParseData())
            } catch (r: Exception) {
                r.printStackTrace()
            }

            // An unreadable stored config always counts as changed
            isRecordChanged = currentConfig == null || !currentConfig.equalTo(updatedConfig!!)
        }

        return isRecordChanged
    }

    override fun getCustomDynamicCurveByIndexBlocking(index: Int): CustomDynamicCurveModel? {

        val currentSession = getActiveSessionBlocking()
        val userDB = dbProvider.getUserDatabase()
        userDB.refresh()

        var customDynamicCurveModel: CustomDynamicCurveModel? = null

        val rmCustomCurve = userDB
                .where(RMCustomCurve::class.java)
                .equalTo("associatedDeviceId", currentSession.deviceId)
                .equalTo("curveIndex", index)
                .findFirst()

        // Besides index 0, negative indexes and blank curveData also yield null.
        if (rmCustomCurve != null && rmCustomCurve.isValid &&
                rmCustomCurve.curveIndex > 0 && //Ignoring base curve
                rmCustomCurve.curveData?.trim()?.isNotBlank() ?: false) { //Ignoring empty curve

            val copy = userDB.copyFromRealm(rmCustomCurve)
            customDynamicCurveModel = toCustomDynamicCurve(copy)
        }

        userDB.close()
        return customDynamicCurveModel
    }

    override fun saveNotifications(response: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val userDB = dbProvider.getUserDatabase()
            try {
                // If the JSON import throws, the transaction is rolled back and false is emitted.
                // The observable emits once and never completes.
                userDB.executeTransaction { realm ->
                    realm.createOrUpdateAllFromJson(RMNotification::class.java, response)
                }
                emitter.onNext(true)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onNext(false)
            } finally {
                // Closed on both the success and failure paths.
                userDB.close()
            }
        }
    }
}
