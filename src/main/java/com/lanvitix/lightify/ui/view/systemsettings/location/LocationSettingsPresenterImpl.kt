/*
 * Presenter for the gateway-location settings screen, which keeps one chosen location, shows it on
 * the map, asks for location permission and saves the location to the gateway. Coordinates arrive
 * through setLocation or setChangedLocation and are stored in locationModel, and isMapReady
 * replays that stored value onto the map once the view reports the map is ready. saveButtonClicked
 * sends the stored coordinates through setLocationUseCase, and SetLocationObserver handles the
 * reply. A successful save may show an interstitial ad and then navigates back. Closing the ad
 * makes the presenter listen for active-device updates, and pause stops that listening.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayLocationUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest
import com.lanvitix.lightify.r2.domain.location.LocationModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.base.IInterstitialAdClosedListener

import javax.inject.Inject

class LocationSettingsPresenterImpl @Inject constructor(private val setLocationUseCase: SetGatewayLocationUseCase,
                                                        private val appConfiguration: IAppConfiguration,
                                                        private val adsHelper: AdsHelper) : BasePresenter<ILocationSettingsViewContract.ILocationSettingsMvpView>(),
        ILocationSettingsViewContract.ISystemSettingsPresenter, IActiveDeviceUpdatesListener,IInterstitialAdClosedListener {

    private var isPermissionHandled: Boolean = false
    /**
     * Result of the last permission callback; while false, the my-location button and
     * requestPermissionIfNotRequestedBefore both lead to a permission request.
     */
    private var isLocationPermissionGranted: Boolean = false
    /**
     * Null until a location is first set; it is sent on save and handed back on back press.
     */
    private var locationModel: LocationModel? = null
    /**
     * While false, new locations are only stored and no marker is drawn.
     */
    private var isMapReady: Boolean = false

    /**
     * The ad-closed listener is registered once here and removed again in
     * onAdInterstitialAdClosed.
     */
    override fun create() {
        super.create()
       setAdClosedListener(this)
    }

    /**
     * The stored location is passed through setLocation, which rebuilds the model and draws the
     * marker only if the map is now ready; for example, (48.1, 11.5) saved before the map loaded
     * appears as soon as this is called with true.
     */
    override fun isMapReady(isMapReady: Boolean) {
        this.isMapReady = isMapReady
        locationModel?.run {
            setLocation(latitude,longitude)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the progress bar shows, so an in-flight save is not left behind;
        // the result may be null if no location was set.
        if (!mvpView!!.isProgressVisible()) {
            mvpView!!.navigateToPreviousScreenWithResult(locationModel)
        }
    }

    override fun pause() {
        super.pause()
        // Device-update listening starts only after an ad closes, and this stops it when the
        // screen pauses.
        resetActiveDeviceUpdateListener(this)
    }

    override fun resume() {
        super.resume()
        if( appConfiguration.isAdToBeShown(ScreenIdEnum.LOCATION)){
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.LOCATION))
        }else{
            mvpView!!.hideBottomBannerAdView()
        }
    }
    override fun onMyLocationButtonClick() {
        // Without permission the view runs its grant flow; with permission the current location is
        // fetched straight away.
        if(!isLocationPermissionGranted) {
            mvpView!!.handlePermissionGrantingProcess()
            isPermissionHandled = true
        }else {
            locationPermissionGranted()
        }
    }

    override fun locationPermissionGranted() {
        isLocationPermissionGranted = true
        mvpView!!.getCurrentLocation()
    }

    override fun requestPermissionIfNotRequestedBefore() {
        if(!isLocationPermissionGranted){
            mvpView!!.requestLocationPermission()
        }
    }

    override fun locationPermissionDenied() {
        isLocationPermissionGranted = false
        mvpView!!.showLocationPermissionDeniedMessage()
    }

    /**
     * Replaces the stored location without touching the save button, unlike setChangedLocation.
     */
    override fun setLocation(latitude: Double, longitude: Double) {
        locationModel = LocationModel(latitude, longitude)
        if( isMapReady) mvpView!!.setMarkerAtLatLong(latitude,longitude)
    }

    override fun setChangedLocation(latitude: Double, longitude: Double) {
         val modifiedLocationModel = LocationModel(latitude, longitude)
        // Equality goes through LocationModel.equals: a location equal to the stored one disables
        // Save, and a different one is stored, moved on the map and enables Save.
        if(locationModel != modifiedLocationModel) {
            locationModel = modifiedLocationModel
            if( isMapReady) mvpView?.setMarkerAtLatLong(latitude,longitude)
            if(mvpView != null) mvpView!!.enableSaveButton()
        }else {
            if(mvpView != null) mvpView!!.disableSaveButton()
        }
    }


    override fun noProviderEnabled() {
        mvpView!!.showPhoneGPSLocationDisabledMessage()
    }

    override fun onLocationNotSetConfirmation() {
        mvpView!!.navigateToPreviousScreen()
    }

    override fun failedToFetchLocation() {
        mvpView!!.failedToFetchLocation()
    }

    override fun saveButtonClicked() {
        // Offline shows an error, and a visible progress bar means a save is already running, so
        // repeated taps send nothing.
        if (networkUtils.isConnected()) {
            if (!mvpView!!.isProgressVisible()) {
                mvpView!!.showLoadingBar()
                // With no location set, the request carries 0.0 for both coordinates.
                val setLocationRequest = GatewayLocationRequest(locationModel?.latitude
                        ?: 0.0, locationModel?.longitude
                        ?: 0.0)
                setLocationUseCase.execute(SetLocationObserver(), setLocationRequest)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }


    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        // Only an update that carries a sunrise time closes the screen.
        if( activeDevice.getSunriseTime() != null ){
            mvpView!!.navigateToPreviousScreen()
        }
    }

    /**
     * Each reply disposes the use case and hides the loading bar; a false result or an error
     * leaves the user on the screen.
     */
    private inner class SetLocationObserver : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            super.onNext(result)
            setLocationUseCase.dispose()
            mvpView!!.hideLoadingBar()
            if (result) {
                // The ad is shown or hidden first, and navigation back follows either way.
                if( appConfiguration.isAdToBeShown(ScreenIdEnum.LOCATION_INTERSTITIAL)) {
                    mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.LOCATION_INTERSTITIAL))
                }else{
                    mvpView!!.hideInterstitialAdView()
                }

                mvpView!!.navigateToPreviousScreen()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    override fun onAdInterstitialAdClosed() {
        // The listener is removed so the ad-closed handling runs once.
        removeAdClosedListener()
        setActiveDeviceUpdateListener(this)
    }

}
