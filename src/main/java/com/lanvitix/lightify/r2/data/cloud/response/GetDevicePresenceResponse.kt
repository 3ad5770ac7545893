/*
 * Parses a presence reply into a Realm-storable object with one integer state; the element is
 * required, so a reply lacking it fails to parse instead of leaving 0.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getDevicePresenceInfoResponse", strict = false)
open class GetDevicePresenceResponse : RealmObject() {
	@get:Element(name = "state")
	@set:Element(name = "state")
	var state: Int = 0
}
