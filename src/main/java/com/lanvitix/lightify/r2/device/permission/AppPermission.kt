package com.lanvitix.lightify.r2.device.permission

/**
 * #AppPermission
 * This class used to keep track of permission along with its request code
 */
sealed class AppPermission private constructor(val permissionName: String, val requestCode: Int) {

    /**
     * #CAMERA permission
     */
    object CAMERA : AppPermission(android.Manifest.permission.CAMERA, 1)

    /**
     * #ACCESS_FINE_LOCATION permission.
     */
    object ACCESS_FINE_LOCATION : AppPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, 7)

    /**
     * #ACCESS_COARSE_LOCATION permission
     */
    object ACCESS_COARSE_LOCATION : AppPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION, 8)

    /**
     * #READ_EXTERNAL_STORAGE permission
     */
    object READ_EXTERNAL_STORAGE : AppPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, 9)

    /**
     * #WRITE_EXTERNAL_STORAGE permission
     */
    object WRITE_EXTERNAL_STORAGE : AppPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 9)

    companion object {
        /**
         * Built on first access; the list order is the order callers iterate, with coarse location
         * ahead of fine location.
         */
        val permissions by lazy {
            listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        }
    }
}
