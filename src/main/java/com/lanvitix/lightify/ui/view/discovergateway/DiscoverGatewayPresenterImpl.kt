/*
 * Drives offline onboarding. While the screen is resumed, it runs mDNS discovery and keeps a list
 * of gateways for the view with no repeated service names. Tapping a gateway starts two use cases
 * in a row: the setup runs first, and only if it succeeds does the Wi-Fi settings fetch run, and
 * that fetch picks the next screen. resume() and pause() must be paired, because pause stops the
 * discovery that resume started.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.device.mdns.DNSManger
import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetupOfflineUserUseCase
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.utils.DNSUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 *
 *
 * @Description ( onbording flow - to find and add gateway offline mode)
 */

class DiscoverGatewayPresenterImpl @Inject constructor(private val setupOfflineUserUseCase: SetupOfflineUserUseCase, private val fetchGatewayWifiSettingsUseCase: FetchGatewayWifiSettingsUseCase, private val appPreference: AppPreference) : BasePresenter<IDiscoverGatewayContract.IDiscoverGatewayMVPView>(), IDiscoverGatewayContract.IDiscoverGatewayPresenter {

    /**
     * The list is replaced with a new instance when a gateway is removed, so a list the view got
     * earlier is not the one kept afterwards.
     */
    private var discoverGatewayList: MutableList<ServiceInfoModel> = ArrayList() // Gateway list discovered by mdns
    private val dnsManager: DNSManger = DNSUtils().getDNSManger()  // mdns class


    override fun resume() {
        // Both resume and pause need an attached view with a non-null context, or the !! calls
        // throw. Found services go to addGateway and lost ones go to removeGateway.
        super.resume()
        // start mdns discovery
        dnsManager.startDiscovery(mvpView!!.context!!, { serviceInfoModel -> addGateway(serviceInfoModel) }, { serviceInfoModel -> removeGateway(serviceInfoModel) })
    }

    /*
    To check added gateway in List of discovered gateway
     */
    private fun addGateway(serviceInfoModel: ServiceInfoModel) {
        // Matching is by serviceName only. If discovery reports "A" twice, the second report is
        // dropped and the view is not refreshed.
        var isGatewayInList = discoverGatewayList.any { serviceInfoModel.serviceName == it.serviceName }
        if(!isGatewayInList){
            discoverGatewayList.add(serviceInfoModel)
            mvpView?.setGatewayList(discoverGatewayList)
        }


    }

    /*
To check removed gateway in List of discovered gateway
 */
    private fun removeGateway(serviceInfoModel: ServiceInfoModel) {
        // A lost service with an empty name never changes the list.
        if (serviceInfoModel.serviceName.isNotEmpty()) {
            val isGatewayInList = discoverGatewayList.any {serviceInfoModel.serviceName == it.serviceName}
            if(isGatewayInList){
                // filter builds a new list that holds every gateway except those sharing the lost
                // name, and that list is then pushed to the view.
                discoverGatewayList = discoverGatewayList.filter{ it.serviceName != serviceInfoModel.serviceName }.toMutableList()
                mvpView?.setGatewayList(discoverGatewayList)
            }
        }  }

    override fun pause() {
        super.pause()
        // Stops discovery first, then disposes the setup and fetch use cases that a tap may have
        // started.
        dnsManager.stopDiscovery(mvpView!!.context!!)
        setupOfflineUserUseCase.dispose()
        fetchGatewayWifiSettingsUseCase.dispose()
    }

    override fun checkGatewayAvailableAfter60SecScan() {
        // Only checks whether the list is empty; when the 60-second scan ends is decided by the
        // caller.
        if (discoverGatewayList.isEmpty())
            mvpView?.showGatewayNotAvailableInScan()
    }

    override fun onBoardingUsingQRCodeClick() {
        mvpView?.navigateToQRScanningFlow()
    }

    override fun gatewayItemClick(serviceInfoModel: ServiceInfoModel, position: Int) {
        logger.debug("Selected Gateway : " + serviceInfoModel.serviceName + " " + serviceInfoModel.ipAddress)
        // The loading bar stays visible until an observer later in the chain hides it.
        mvpView?.showLoadingBar()
        setupOfflineUserUseCase.execute(SetupOfflineUserObserver(), serviceInfoModel)
    }


    /*
    After successful gateway setup for offline user, fetch the gateway wifi settings
     */
    private inner class SetupOfflineUserObserver() : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            if (isSuccess) {
                // The loading bar is left up here, and WifiListObserver hides it once the fetch
                // reports back.
                fetchGatewayWifiSettingsUseCase.execute(WifiListObserver(), Any())
            }else{
                mvpView?.hideLoadingBar()
                mvpView!!.showUnableToConnectMessage()
            }
            // This runs after either branch, so the setup use case is disposed as soon as a result
            // arrives.
            setupOfflineUserUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView?.hideLoadingBar()
            setupOfflineUserUseCase.dispose()
            mvpView!!.showUnableToConnectMessage()
        }
    }


    private inner class WifiListObserver() : DefaultObserver<List<GatewayWifiProfile>>() {
        override fun onNext(list: List<GatewayWifiProfile>) {
            super.onNext(list)
            mvpView?.hideLoadingBar()
            // The fetched list is not inspected. Only the stored flag chooses the screen, and an
            // unset flag reads as false, so the What's New screen is shown.
            if (!appPreference.getBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false)) {
                mvpView?.navigateToWhatsNewScreen()
            } else
                mvpView?.navigateToHomeFlow()
            fetchGatewayWifiSettingsUseCase.dispose()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView?.hideLoadingBar()
            fetchGatewayWifiSettingsUseCase.dispose()
            mvpView!!.showUnableToConnectMessage()
        }
    }

    override fun onBackPressed() {
        mvpView!!.navigateToPreviousScreen()
    }
}
