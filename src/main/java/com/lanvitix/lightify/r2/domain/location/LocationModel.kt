/*
 * Holds a latitude and longitude pair as a serializable value.
 */
package com.lanvitix.lightify.r2.domain.location

import java.io.Serializable

data class LocationModel(val latitude : Double, val longitude: Double) : Serializable
