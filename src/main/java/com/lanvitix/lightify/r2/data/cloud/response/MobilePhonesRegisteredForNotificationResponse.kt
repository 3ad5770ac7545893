/*
 * Parses the phones registered to a user: each phoneList element directly under the root becomes a
 * PhoneDetailsResponse, whose own root is also named phoneList. When no phones are listed,
 * phoneList stays null.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getMobilePhonesByUserIdResponse", strict = false)
open class MobilePhonesRegisteredForNotificationResponse {
    @get:ElementList(name = "phoneList", entry = "phoneList", inline = true, required = false)
    @set:ElementList(name = "phoneList", entry = "phoneList", inline = true, required = false)
    var phoneList: List<PhoneDetailsResponse>? = null
}
