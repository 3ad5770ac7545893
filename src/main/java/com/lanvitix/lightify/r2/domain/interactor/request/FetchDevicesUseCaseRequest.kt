/*
 * Has no fields, so only its type marks the fetch-devices call.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class FetchDevicesUseCaseRequest
