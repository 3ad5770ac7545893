/*
 * Sets out the two sides of the map location picker: the presenter takes user actions, map
 * readiness, permission outcomes and device location results, and the view exposes the screen
 * operations the presenter drives in return, such as placing the marker, toggling the save button,
 * asking for permission, showing messages and returning the chosen location.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location

import com.lanvitix.lightify.r2.domain.location.LocationModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILocationSettingsViewContract {

    interface ISystemSettingsPresenter : IPresenter<ILocationSettingsMvpView> {
        fun onBackPressed()
        fun saveButtonClicked()
        fun setLocation(latitude: Double, longitude: Double)
        fun isMapReady(isMapReady: Boolean)
        fun onMyLocationButtonClick()
        fun requestPermissionIfNotRequestedBefore()
        fun locationPermissionDenied()
        fun locationPermissionGranted()
        fun onLocationNotSetConfirmation()
        fun failedToFetchLocation()
        fun noProviderEnabled()
        fun setChangedLocation(latitude: Double, longitude: Double)
    }

    interface ILocationSettingsMvpView: ILoadingView {
        /**
         * The model is nullable, so the screen can be left without passing a location back.
         */
        fun navigateToPreviousScreenWithResult(locationModel: LocationModel?)
        fun setMarkerAtLatLong(latitude: Double, longitude: Double)
        fun enableSaveButton()
        fun handlePermissionGrantingProcess()
        fun requestLocationPermission()
        fun showLocationPermissionDeniedMessage()
        fun showPhoneGPSLocationDisabledMessage()
        fun getCurrentLocation()
        fun showLocationNotSetDialog()
        fun isProgressVisible(): Boolean
        fun failedToFetchLocation()
        fun disableSaveButton()
    }
}
