/*
 * Reads the required time element of a getServerTimeResponse reply into a Long; the class is not a
 * RealmObject, so Realm does not persist it.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getServerTimeResponse", strict = false)
open class GetGatewayEpochTimeResponse {

    @get:Element(name = "time")
    @set:Element(name = "time")
    var time: Long = 0

}
