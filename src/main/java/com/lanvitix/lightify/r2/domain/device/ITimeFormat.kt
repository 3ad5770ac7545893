package com.lanvitix.lightify.r2.domain.device

/**
 * Local manager to provider time information from device.
 **/
interface ITimeFormat {

    /*To get is current time in 24 hour*/
    val isCurrentTimeIs24Hour : Boolean

}
