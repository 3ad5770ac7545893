/*
 * Wraps one Long, fetchSince, as the only input for fetching device data.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class FetchDeviceDataUseCaseRequest (val fetchSince: Long)
