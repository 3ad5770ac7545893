/*
 * Collects phone, gateway, Nest and system data for a support issue report and hands it to the
 * view to open an email. resume starts a set of use cases, and their inner observers cache
 * devices, nodes, groups, moods, schedules, presets, curves and the user in fields; pause disposes
 * them. Each device-list result rebuilds the gateway and Nest lists and the option list shown to
 * the user. Proceed checks connectivity, fetches the gateway memory map if the active device lacks
 * one, and then processInfo turns the selected options into text and an optional pretty-printed
 * JSON dump. The memory-map observer also chains the boot-time fetch.
 */
package com.lanvitix.lightify.ui.view.help.reportissue

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchBootTimeOfGatewayUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayMemoryMapInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.models.GatewayInfoModel
import com.lanvitix.lightify.ui.models.IssueInfoOptionModel
import com.lanvitix.lightify.ui.models.IssueOptionEnum
import com.lanvitix.lightify.ui.models.IssueOptionEnum.*
import com.lanvitix.lightify.ui.models.NestInfoModel
import com.lanvitix.lightify.ui.models.PhoneInfoModel
import com.lanvitix.lightify.ui.models.PhoneOSModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for Issue Reporting view
 */
class IssueReportingPresenterImpl @Inject constructor(
        private val getDevicesUseCase: GetDeviceListUseCase,
        val appConfiguration: AppConfiguration,
        val getLightsUseCase: GetLightsUseCase,
        val getGroupListUseCase: GetGroupsListUseCase,
        val getMoodsUseCase: GetMoodsUseCase,
        val getScheduleListUseCase: GetScheduleListUseCase,
        val getPresetListUseCase: GetPresetListUseCase,
        val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase,
        val fetchGatewayMemoryMapInfoUseCase: FetchGatewayMemoryMapInfoUseCase,
        val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase,
        val fetchGatewayWifiSettingsUseCase: FetchGatewayWifiSettingsUseCase,
        val fetchBootTimeOfGatewayUseCase: FetchBootTimeOfGatewayUseCase
) : BasePresenter<IssueReportingContract.IIssueReportingMvpView>(), IssueReportingContract.IIssueReportingPresenter {
    /**
     * Reused across calls; fetchIssueInfoOptions clears it before refilling, so options never pile
     * up between device results.
     */
    private val listInfo = ArrayList<IssueInfoOptionModel>()
    private var description = ""
    /**
     * Rebuilt by GetDevicesObserver on each result or error; getGatewayInformation writes one
     * block per entry.
     */
    private var gatewayInfoList = ArrayList<GatewayInfoModel>()
    /**
     * Also rebuilt per device result; a non-empty list is what adds the Nest version option.
     */
    private var nestInfoList = ArrayList<NestInfoModel>()
    /**
     * Assigned at the start of processInfo, which is the only place it is read, so it is set
     * before each use.
     */
    private lateinit var phoneInfoModel : PhoneInfoModel
    /**
     * This and the cached lists below stay null until their observer emits; the report treats null
     * as zero devices or an empty JSON array.
     */
    private var nodeList: List<ImmutableNode>? = null
    private var groupList: List<ImmutableGroup>? = null
    private var moodList: List<ImmutableMood>? = null
    private var scheduleList: List<ScheduleModel>? = null
    private var favorites: List<ImmutablePreset>? = null
    private var cdmList: List<CustomDynamicCurveModel>? = null
    private var currentUser: ImmutableUser? = null
    /**
     * Set only by BootTimeObserver, which starts after a memory-map fetch ends, so it can still be
     * null when the report is built.
     */
    private var bootTimeString: String? = null


    override fun onSelectAllCheckChange(checked: Boolean) {
        if(checked) {
            mvpView!!.selectAllOptions()
        } else {
            mvpView!!.deSelectAllOptions()
        }
    }

    /**
     * Boot time is not fetched here; FetchGatewayMemoryMapInfoObserver starts it once the memory
     * map arrives or fails. The Wi-Fi settings result goes to a plain DefaultObserver and is not
     * stored by this presenter.
     */
    override fun resume() {
        super.resume()
        getDevicesUseCase.execute(GetDevicesObserver(), Any())
        getLightsUseCase.execute(NodeListObserver(), Any())
        getGroupListUseCase.execute(GroupListObserver(), Any())
        getMoodsUseCase.execute(MoodListObserver(), Any())
        getScheduleListUseCase.execute(ScheduleListObserver(), Any())
        getPresetListUseCase.execute(PresetListObserver(), Any())
        getCustomDynamicCurvesUseCase.execute(CDMListObserver(), Any())
        fetchGatewayMemoryMapInfoUseCase.execute(FetchGatewayMemoryMapInfoObserver(), Any())
        getCurrentUserInfoUseCase.execute(GetCurrentUserInfoObserver(), Any())
        fetchGatewayWifiSettingsUseCase.execute(DefaultObserver(), Any())
    }

    /**
     * Also disposes the boot-time fetch, because the memory-map observer may have started it while
     * the view was active.
     */
    override fun pause() {
        super.pause()
        getDevicesUseCase.dispose()
        getLightsUseCase.dispose()
        getGroupListUseCase.dispose()
        getMoodsUseCase.dispose()
        getScheduleListUseCase.dispose()
        getPresetListUseCase.dispose()
        getCustomDynamicCurvesUseCase.dispose()
        fetchGatewayMemoryMapInfoUseCase.dispose()
        getCurrentUserInfoUseCase.dispose()
        fetchBootTimeOfGatewayUseCase.dispose()
        fetchGatewayWifiSettingsUseCase.dispose()

    }

    override fun onDescriptionChange(description: String) {
        this.description = description
    }

    /**
     * The order here is the order shown. NEST_VERSION goes after connection information only when
     * the last device result held a Nest device. Both paths of GetDevicesObserver call this, so
     * the list follows the latest device fetch.
     */
    override fun fetchIssueInfoOptions() {
        listInfo.clear()
        listInfo.add(IssueInfoOptionModel(APP_VERSION))
        listInfo.add(IssueInfoOptionModel(GATEWAY_VERSION))
        listInfo.add(IssueInfoOptionModel(CONNECTION_INFORMATION))
        if(nestInfoList.size > 0) {
            listInfo.add(IssueInfoOptionModel(NEST_VERSION))
        }
        listInfo.add(IssueInfoOptionModel(NO_OF_DEVICES))
        listInfo.add(IssueInfoOptionModel(OS_VERSION))
        listInfo.add(IssueInfoOptionModel(GATEWAY_WIFI_SETTINGS))
        listInfo.add(IssueInfoOptionModel(GATEWAY_LAN_SETTINGS))
        listInfo.add(IssueInfoOptionModel(SYSTEM_DETAILS))
        mvpView!!.setIssueInfoOptionList(listInfo)
        currentActiveDevice
    }

    fun onItemChecked(item: IssueInfoOptionModel, selected: Boolean) {
        if(selected) {
            mvpView!!.setItemSelected(item)
        } else {
            mvpView!!.setItemDeselected(item)
        }
    }

    /**
     * A null active device also counts as a missing memory map. That path shows the loading bar
     * and refetches with processInfo set, so the report is built after the fetch succeeds or
     * fails; otherwise it is built at once.
     */
    override fun onProceedButtonClick() {
        if (networkUtils.isConnected()) {
            val device = currentActiveDevice
            if (device?.memoryMapModel == null) {
                mvpView!!.showLoadingBar()
                fetchGatewayMemoryMapInfoUseCase.execute(FetchGatewayMemoryMapInfoObserver(true), Any())
            } else {
                processInfo()
            }
        } else {
            // Nothing is fetched or built while offline.
            mvpView!!.noInternetConnectionError()
        }
    }

    /**
     * Reads the options the view has selected, maps each to report text, optionally builds the
     * system JSON and file name, then hands everything to the email view.
     */
    private fun processInfo() {
        // The phone details depend on the current network connection type, so they are read fresh
        // for each report.
        phoneInfoModel = mvpView!!.getPhoneInformation(networkUtils.getNetworkConnectionType())
        val selectedItemList = mvpView!!.getSelectedItems()
        val infoMap = mutableMapOf<IssueOptionEnum, String>()

        // Only selected options get an entry. SYSTEM_DETAILS and any other option fall to the
        // empty branch and add nothing to the map.
        for (info in selectedItemList) {
            when (info.issueInfoOptionEnum) {
                APP_VERSION -> infoMap[APP_VERSION] = phoneInfoModel.appVersion
                OS_VERSION -> infoMap[OS_VERSION] = getPhoneInformation(PhoneOSModel(phoneInfoModel.phoneModel, phoneInfoModel.osVersion))
                CONNECTION_INFORMATION -> infoMap[CONNECTION_INFORMATION] = phoneInfoModel.connectionInformation
                GATEWAY_VERSION -> infoMap[GATEWAY_VERSION] = getGatewayInformation(gatewayInfoList)
                NEST_VERSION -> infoMap[NEST_VERSION] = getNestInformation(nestInfoList)
                // With 12 cached nodes this stores "12"; before NodeListObserver has emitted it
                // stores "0".
                NO_OF_DEVICES -> infoMap[NO_OF_DEVICES] = if(nodeList != null) nodeList?.size.toString() else "0"
                GATEWAY_WIFI_SETTINGS -> infoMap[GATEWAY_WIFI_SETTINGS] = currentActiveDevice?.gatewayWiFiSettings ?: ""
                GATEWAY_LAN_SETTINGS -> infoMap[GATEWAY_LAN_SETTINGS] = currentActiveDevice?.gatewayLanSettings ?: ""
                else -> {}
            }
        }
        // Closes the loading bar that onProceedButtonClick shows before a memory-map refetch; on
        // the direct path no bar was shown.
        mvpView!!.hideLoadingBar()
        var isSystemInfoSelected = false
        var systemDetailsJsonString: String? = null
        var fileName: String? = null
        // The file name joins the active device name and a timestamp. With hh, 3:05:09 and
        // 15:05:09 both format as 03-05-09, giving a name such as Home_<date>_03-05-09.json.
        if(selectedItemList.any{it.issueInfoOptionEnum == SYSTEM_DETAILS}) {
            isSystemInfoSelected = true
            val today = Calendar.getInstance().time
            val df = SimpleDateFormat("yyyy-MM-dd_hh-mm-ss", Locale.getDefault())
            fileName = "${currentActiveDevice?.name}_${df.format(today)}.json"
        }
        if(isSystemInfoSelected) {
            systemDetailsJsonString = getSystemDetailsJson()
        }
        // The JSON string and file name stay null unless system details were selected.
        mvpView!!.navigateToEmailView(appConfiguration.supportEmailAddress, infoMap, phoneInfoModel.appVersion, systemDetailsJsonString, fileName)
    }

    /**
     * Adds one HTML line per Nest device: a line break, the serial-number label, then the model's
     * nestName.
     */
    private fun getNestInformation(nestInfoList: ArrayList<NestInfoModel>): String {
        var nestInfo = StringBuffer("")
        val nestInfoLabel = mvpView!!.getNestInfoLabel()
        for (info in nestInfoList) {
            nestInfo.append("<br/>").append(nestInfoLabel[DEVICE_SR_NUMBER].toString()).append(info.nestName)
        }
        return nestInfo.toString()
    }

    /**
     * Builds one block of HTML lines per gateway. Device id, user email, region and location are
     * not read from the model, so each block shows the same values for them.
     */
    private fun getGatewayInformation(gatewayInfoList: List<GatewayInfoModel>): String {
        var gatewayInfo = StringBuffer("");
        val gatewayInfoLabel = mvpView!!.getGatewayInfoLabel()
        for (info in gatewayInfoList) {
            // With name GW and passcode ab12 the serial line reads GW-ab12; a null or blank
            // passcode leaves just GW.
            val passcode: String = if (info.getGatewayPasscode.isNullOrBlank()) {
                info.gatewayName
            } else {
                info.gatewayName + "-" + info.getGatewayPasscode
            }

            // The email is left empty in offline mode. The region reads displayName-regionCode for
            // the region config matched to the state's device region code.
            gatewayInfo.append("<br/>").append(gatewayInfoLabel[DEVICE_SR_NUMBER].toString()).append(passcode)
                    .append("<br/>").append(gatewayInfoLabel[DEVICE_WIFI_VERSION].toString()).append(info.wifiVersion)
                    .append("<br/>").append(gatewayInfoLabel[DEVICE_ZIGBEE_VERSION].toString()).append(info.zigbeeVersion).
                            append("<br/>").append(gatewayInfoLabel[DEVICE_ID].toString()).append(currentActiveDevice?.id.toString() ?: "")
                    .append("<br/>").append(gatewayInfoLabel[USER_EMAIL_ID].toString()).append(if (immutableState.isOfflineMode) "" else getUser()?.email ?:"")
                    .append("<br/>").append(gatewayInfoLabel[REGION].toString())
                    .append(appConfiguration.getRegionConfig(immutableState.deviceRegionCode).displayName + "-" +
                    appConfiguration.getRegionConfig(immutableState.deviceRegionCode).regionCode)
                    .append("<br/>").append(gatewayInfoLabel[GATEWAY_PASS_CODE].toString()).append(info.getGatewayPasscode)
                    .append("<br/>").append(gatewayInfoLabel[GATEWAY_LOCATION].toString()).append( "${currentActiveDevice?.getLatitude()},${currentActiveDevice?.getLongitude()}")
        }
        return gatewayInfo.toString()
    }

    /**
     * Returns a line break, the model label and model name, another break, the OS label with
     * "Android " before the version, and a closing break.
     */
    private fun getPhoneInformation(osModel: PhoneOSModel): String {
        var phoneInfo = StringBuffer("")
        val phoneInfoLabel = mvpView!!.getPhoneInfoLabel()

        return phoneInfo.append("<br/>").append(phoneInfoLabel[PHONE_MODEL].toString()).append(osModel.phoneModelName).
                append("<br/>").append(phoneInfoLabel[OS_VERSION_NUMBER].toString()).append("Android " + osModel.osVersion).
                append("<br/>").toString()
    }

    /**
     * Reloads the active user info whenever the app state changes, after the base class handles
     * the change.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * Builds {"v":1,"data":{...}}. data holds user, Gateway, nodes, groups, moods, timers,
     * favorites, cdm and AdditionalInfo. The pretty-printed result is logged and returned as the
     * attachment text.
     */
    private fun getSystemDetailsJson(): String {
        val resultObj = JsonObject()
        val gatewayInfo: JsonObject?
        resultObj.addProperty("v", 1)
        val systemInfoJsonObject = JsonObject()

        val userInfoJsonObject = JsonObject()
        // With no user fetched yet, "user" is still added, as an empty object.
        if (currentUser != null) {
            userInfoJsonObject.addProperty("User email", currentUser?.email)
            userInfoJsonObject.addProperty("User name", currentUser?.name)
            userInfoJsonObject.addProperty("User ScreenName", currentUser?.screenName)
            userInfoJsonObject.addProperty("User emailPref", currentUser?.emailPreference)
            userInfoJsonObject.addProperty("User config", currentUser?.getUserConfigString())
        }
        systemInfoJsonObject.add("user", userInfoJsonObject)
        // With no active device this is null, and Gson's JsonObject.add then stores a JSON null
        // under "Gateway".
        gatewayInfo = currentActiveDevice?.toJSON(logger)
        if (gatewayInfo != null) {
            // Boot time is added only when BootTimeObserver has delivered it.
            bootTimeString?.let { gatewayInfo.addProperty("Boot Time", it) }
            // Before nodes arrive, both counts are null, and Gson stores them as JSON null. With
            // 10 nodes of which 7 report isOnline, they read 10 and 7.
            gatewayInfo.addProperty("Total Device Count", nodeList?.size)
            gatewayInfo.addProperty("Online Device Count", nodeList?.filter { it.isOnline }?.size)
        }
        systemInfoJsonObject.add("Gateway", gatewayInfo)

        // Each cached list becomes an array, and a list that is still null gives an empty array.
        val nodesJsonArray = JsonArray()
        nodeList?.forEach {
            nodesJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("nodes", nodesJsonArray)
        val groupsJsonArray = JsonArray()
        groupList?.forEach {
            groupsJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("groups", groupsJsonArray)
        val moodsJsonArray = JsonArray()
        moodList?.forEach {
            moodsJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("moods", moodsJsonArray)
        val scheduleJsonArray = JsonArray()
        scheduleList?.forEach {
            scheduleJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("timers", scheduleJsonArray)
        val favoritesJsonArray = JsonArray()
        favorites?.forEach {
            favoritesJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("favorites", favoritesJsonArray)
        val cdmJsonArray = JsonArray()
        cdmList?.forEach {
            cdmJsonArray.add(it.toJSON())
        }
        systemInfoJsonObject.add("cdm", cdmJsonArray)

        val toJson = JsonObject()
        toJson.addProperty("App Version", mvpView!!.getAppVersion())
        toJson.addProperty("Version Code", mvpView!!.getVersionCode())
        toJson.addProperty("Build number", mvpView!!.getBuildNumber())
        toJson.addProperty("Phone Model", mvpView!!.getPhoneModel())
        toJson.addProperty("OS version", mvpView!!.getOSVersion())
        toJson.addProperty("ConnectionMode", getConnectionStatusString())
        systemInfoJsonObject.add("AdditionalInfo", toJson)
        // The tree is copied into "data" and printed only afterwards, so the pretty-printing Gson
        // formats the whole result.
        resultObj.add("data", Gson().toJsonTree(systemInfoJsonObject))
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val script = gson.toJson(resultObj)
        logger.info(script)
        return script
    }

    /**
     * Checks run in this order, so a cloud-plus-local state is reported as such before the pure
     * modes are tested. If no mode matches, the text is "no connection".
     */
    private fun getConnectionStatusString() : String{
        if(ConnectionModeStatus.isCloudLocalMode()) {
            return "local + cloud"
        } else if(ConnectionModeStatus.isPureCloudMode()) {
            return "pure cloud"
        } else if(ConnectionModeStatus.isPureLocalMode()) {
            return "pure local"
        } else  {
            return "no connection"
        }
    }

    /**
     * Splits devices into Nest and non-Nest lists, then refreshes the option list so the Nest
     * entry matches.
     */
    private inner class GetDevicesObserver : DefaultObserver<List<ImmutableDevice>>() {

        override fun onNext(value: List<ImmutableDevice>) {
            super.onNext(value)
            nestInfoList.clear()
            gatewayInfoList.clear()
            var name: String
            // The passcode is joined without a separator (GW plus ab12 gives GWab12). This name is
            // passed only to NestInfoModel.
            for(device in value) {
                name = device.name
                if (device.gatewayPassCode.isNotBlank()) {
                    name += device.gatewayPassCode
                }
                // The type name is compared to "nest" ignoring case, so "Nest" and "NEST" both
                // count.
                if (device.typeName.equals("nest", true)) {
                    nestInfoList.add(NestInfoModel(device.name, name))
                } else {
                    // Gateways keep both firmware versions, the device key, passcode, location and
                    // network settings for the report.
                    gatewayInfoList.add(GatewayInfoModel(device.name, device.mc200Version, device.mz100Version,
                            device.getDeviceKey(), device.gatewayPassCode, device.gatewayLocation, device.gatewayWiFiSettings, device.gatewayLanSettings))
                }
            }

            /* Fill data to the model */
            fetchIssueInfoOptions()
        }

        /**
         * On failure both lists are emptied and the options rebuilt, so the Nest option disappears
         * and gateway text becomes empty.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            nestInfoList.clear()
            gatewayInfoList.clear()
            fetchIssueInfoOptions()
        }
    }


    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        /**
         * Unlike the other list observers, this one does not call super.onNext; it only caches the
         * list.
         */
        override fun onNext(value: List<ImmutableNode>) {
            nodeList = value
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }

    }


    private inner class GroupListObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(value: List<ImmutableGroup>) {
            super.onNext(value)
            groupList = value
        }
    }


    private inner class MoodListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(value: List<ImmutableMood>) {
            super.onNext(value)
            moodList = value
        }
    }

    private inner class ScheduleListObserver : DefaultObserver<List<ScheduleModel>>() {
        override fun onNext(value: List<ScheduleModel>) {
            super.onNext(value)
            scheduleList = value
        }
    }

    private inner class PresetListObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(value: List<ImmutablePreset>) {
            super.onNext(value)
            favorites = value
        }
    }

    private inner class CDMListObserver : DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(value: List<CustomDynamicCurveModel>) {
            super.onNext(value)
            cdmList = value
        }
    }


    /**
     * The flag is true only when created from onProceedButtonClick; the instance started by resume
     * just stores the map.
     */
    private inner class FetchGatewayMemoryMapInfoObserver(private val processInfo: Boolean = false) : DefaultObserver<MemoryMapModel>() {

        override fun onNext(value: MemoryMapModel) {
            super.onNext(value)
            val gateway = currentActiveDevice
            if (gateway != null) {
                // Storing the map on the active device lets later proceed clicks skip the refetch.
                gateway.memoryMapModel = value
            }
            if (processInfo) {
                // Qualified with the outer class so it calls the presenter method and not this
                // observer's processInfo property.
                this@IssueReportingPresenterImpl.processInfo()
            }
            // The fetch is disposed before the boot-time request starts, so each memory-map
            // result, success or error, leads to one boot-time fetch.
            fetchGatewayMemoryMapInfoUseCase.dispose()
            fetchBootTimeOfGatewayUseCase.execute(BootTimeObserver(), Any())
        }

        /**
         * The report is still built when the fetch fails, just without a memory map stored on the
         * device.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            if (processInfo) {
                this@IssueReportingPresenterImpl.processInfo()
            }
            fetchGatewayMemoryMapInfoUseCase.dispose()
            fetchBootTimeOfGatewayUseCase.execute(BootTimeObserver(), Any())
        }
    }


    private inner class GetCurrentUserInfoObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(value: ImmutableUser) {
            super.onNext(value)
            // Cached for the "user" section of the system-details JSON.
            currentUser = value
        }

    }

    private inner class BootTimeObserver : DefaultObserver<String>() {
        override fun onNext(value: String) {
            super.onNext(value)
            // Read when the gateway JSON is built, as its "Boot Time" property.
            bootTimeString = value
        }
    }
}
