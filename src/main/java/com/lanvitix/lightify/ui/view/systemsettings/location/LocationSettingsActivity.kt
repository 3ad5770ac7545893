/*
 * Hosts the map screen where a location is picked and hands every decision to the injected
 * presenter. onCreate attaches this view, starts loading the map asynchronously and gives the
 * presenter any location passed in the intent. Once the map is ready, long presses and single
 * device location fixes both flow into setChangedLocation. The presenter calls back through the
 * view methods to draw the marker, toggle saving, run the permission flow or show messages. Saving
 * or leaving ends with finish, and a chosen LocationModel can be returned under KEY_LOCATION.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityLocationBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.location.LocationProvider
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.r2.domain.location.LocationModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.systemsettings.location.ILocationSettingsViewContract.ILocationSettingsMvpView
import com.lanvitix.lightify.ui.view.systemsettings.location.ILocationSettingsViewContract.ISystemSettingsPresenter

import javax.inject.Inject

class LocationSettingsActivity : BaseActivity() , ILocationSettingsMvpView , OnMapReadyCallback {
    companion object {
        const val LOCATION_ACTIVITY_REQUEST: Int = 1001
        /**
         * The same extra key is used for the incoming LocationModel and for the result set in
         * navigateToPreviousScreenWithResult.
         */
        const val KEY_LOCATION = "LOCATION"
    }

    private lateinit var binding: ActivityLocationBinding
    /**
     * Assigned only in onMapReady, so setMarkerAtLatLong must not run before the map has been
     * delivered.
     */
    private lateinit var googleMap : GoogleMap
    /**
     * Camera zoom applied whenever the marker is placed.
     */
    private val zoomLevel = 10f

    @Inject
    lateinit var locationSettingsPresenter : ISystemSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before the intent extras are handed on below, so the presenter
        // already holds this view when setLocation runs.
        locationSettingsPresenter.attachView(this)
        // The action bar back arrow goes to the presenter, the same path as the system back
        // button.
        enableActionBarLayout(true, getString(R.string.lbl_location), true, ClickListenerWithAnalytics{locationSettingsPresenter.onBackPressed()})
        initListeners()
        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
        if(intent.hasExtra(KEY_LOCATION)) {
            // If the key is present but its value is null, the let below skips it.
            val location = intent.getSerializableExtra(KEY_LOCATION) as LocationModel?
            location?.let { locationSettingsPresenter.setLocation(it.latitude, it.longitude) }
        }
        // Only use explicit coordinates when both keys were actually passed
        val lat = intent.getExtras()?.takeIf { it.containsKey("LATITUDE") }?.getDouble("LATITUDE")
        val long = intent.getExtras()?.takeIf { it.containsKey("LONGTITUDE") }?.getDouble("LONGTITUDE")
        // When both the serialized model and these extras are given, setLocation runs twice, with
        // the explicit coordinates passed last.
        if(lat!=null && long!=null) {
            locationSettingsPresenter.setLocation(lat, long)
        }
    }

    private fun initListeners() {

        binding.layoutSetMyLocation.setOnClickListener(ClickListenerWithAnalytics{locationSettingsPresenter.onMyLocationButtonClick()})
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        // Save starts disabled, and only the presenter's call to enableSaveButton turns it on.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        actionBarBinding.rightButtonView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                locationSettingsPresenter.saveButtonClicked()
            }
        })
    }

    /**
     * This does not call super, so the screen closes only when the presenter calls one of the
     * navigate methods.
     */
    override fun onBackPressed() {
        locationSettingsPresenter.onBackPressed()
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        googleMap.uiSettings.isZoomControlsEnabled = true
        // Tells the presenter that markers can now be drawn, because googleMap was assigned just
        // above.
        locationSettingsPresenter.isMapReady(true)
        // A long press on the map is treated as the user changing the location.
        googleMap.setOnMapLongClickListener {
            locationSettingsPresenter.setChangedLocation(it.latitude, it.longitude)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Grant and denial outcomes reach the presenter as separate callbacks.
        PermissionHandler.onRequestPermissionsResultReceived(
            requestCode,
            permissions,
            grantResults,
            { locationSettingsPresenter.locationPermissionGranted() },
            {  locationSettingsPresenter.locationPermissionDenied() }
        )
    }

    /**
     * Receives the result of the one-off request started in getCurrentLocation. A fix goes through
     * setChangedLocation just like a long press, and each failure is forwarded as its own
     * presenter event.
     */
    private val locationProviderCallback : LocationProvider.LocationCallback = object : LocationProvider.LocationCallback {
        override fun onNewLocationAvailable(location: LocationModel) {
            locationSettingsPresenter.setChangedLocation(location.latitude, location.longitude)
        }

        override fun noProviderEnabled() {
            locationSettingsPresenter.noProviderEnabled()
        }

        override fun failedToFetchLocation() {
            locationSettingsPresenter.failedToFetchLocation()
        }

    }

    override fun navigateToPreviousScreenWithResult(locationModel: LocationModel?) {
        // A null model still finishes with RESULT_OK, but the intent then carries no KEY_LOCATION
        // extra, so the caller must check for it.
        val intent = Intent()
        locationModel?.let { intent.putExtra(
            KEY_LOCATION,
            it
        ) }
        setResult(Activity.RESULT_OK, intent)
        finish()
        backNavigationAnimation()
    }

    override fun getPresenter(): ISystemSettingsPresenter = locationSettingsPresenter

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun setMarkerAtLatLong(latitude: Double, longitude: Double) {
        val location = LatLng(latitude, longitude)
        // Clearing first keeps a single marker on the map.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(location)
                .title(getString(R.string.lbl_current_location))
        )
        // For example, 48.1, 11.6 animates the camera to centre on that point at zoom 10.
        val cu = CameraUpdateFactory.newLatLngZoom(LatLng(latitude,longitude), zoomLevel)
        googleMap.animateCamera(cu)

    }

    override fun requestLocationPermission() {
        PermissionHandler.requestPermission(this, AppPermission.ACCESS_FINE_LOCATION)
    }

    override fun handlePermissionGrantingProcess() {
        // The first callback runs when the permission is already held and goes straight to
        // locationPermissionGranted. Otherwise the presenter decides whether to ask.
        PermissionHandler.handlePermission(this, AppPermission.ACCESS_FINE_LOCATION,
            {
                logger.info("Location Permission already granted")
                locationSettingsPresenter.locationPermissionGranted()
            },
                {locationSettingsPresenter.requestPermissionIfNotRequestedBefore()})
    }

    override fun enableSaveButton() {
        actionBarBinding.rightButtonView.isEnabled = true
    }

    override fun getCurrentLocation() {
        // A new LocationProvider is created for each request, and its results come back through
        // locationProviderCallback.
        LocationProvider().requestSingleUpdate(this, locationProviderCallback)
    }

    override fun showLocationPermissionDeniedMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_location_permission_required))
    }

    override fun showLocationNotSetDialog() {
        DialogFactory.getCustomConfirmationDialog(this,
            getString(R.string.lbl_set_location_title),
            getString(R.string.msg_location_not_set_for_sunrise_sunset_info),
            getString(R.string.lbl_yes),
        object : DialogFactory.DialogButtonClickListener {
            override fun onDialogButtonClickListener(
                dialog: Dialog,
                view: View
            ) {
                // Yes hands control to the presenter without dismissing the dialog here, while No
                // only dismisses it.
                locationSettingsPresenter.onLocationNotSetConfirmation()
            }

        },
            getString(R.string.lbl_no),
        object : DialogFactory.DialogButtonClickListener {
            override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                dialog.dismiss()
            }
        },
        ).show()
    }

    override fun showPhoneGPSLocationDisabledMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_location_settings_disabled))
    }

    override fun failedToFetchLocation() {
        showNotificationMsg(MessageType.TYPE_ERROR,getString(R.string.err_failed_to_fetch_location))
    }

    override fun isProgressVisible(): Boolean {
        // Reports the progress state kept by the base activity.
        return isVisibleProgress()
    }

    override fun disableSaveButton() {
        actionBarBinding.rightButtonView.isEnabled = false
    }
}
