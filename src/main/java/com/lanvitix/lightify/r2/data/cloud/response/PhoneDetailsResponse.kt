/*
 * Describes one registered phone as it appears inside a phone list reply; it has no namespace of
 * its own and is read once per entry of MobilePhonesRegisteredForNotificationResponse. Every
 * element except friendlyName is required, so an entry missing any of them fails the whole parse.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "phoneList", strict = false)
open class PhoneDetailsResponse {
    @get:Element(name = "ID")
    @set:Element(name = "ID")
    var phoneId: Int = 0
    @get:Element(name = "userID")
    @set:Element(name = "userID")
    var userID: Int = 0
    @get:Element(name = "nativeID")
    @set:Element(name = "nativeID")
    var nativeID: String = ""
    @get:Element(name = "nativeSecurityToken")
    @set:Element(name = "nativeSecurityToken")
    var nativeSecurityToken: String = ""
    @get:Element(name = "operatingSystem")
    @set:Element(name = "operatingSystem")
    var operatingSystem: String = ""
    /**
     * Being optional, a missing friendlyName leaves the initial value in place, so the property
     * stays non-null.
     */
    @get:Element(name = "friendlyName", required = false)
    @set:Element(name = "friendlyName", required = false)
    var friendlyName: String = ""
}
