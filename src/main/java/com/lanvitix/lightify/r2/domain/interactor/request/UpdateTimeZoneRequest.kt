/*
 * Pairs a time zone id with its offset, held as a Long.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UpdateTimeZoneRequest(val timeZoneId : Int, val offset : Long)
