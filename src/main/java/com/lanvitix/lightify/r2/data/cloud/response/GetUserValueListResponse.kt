/*
 * Parses the user value list reply, mapping each inline valist element to a
 * UserValueAttributeResponse in vaList; vaList stays null, not empty, when the reply carries no
 * entries.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getUserValueList", strict = false)
open class GetUserValueListResponse {

    @get:ElementList(name = "valist", entry = "valist", inline = true, required = false)
    @set:ElementList(name = "valist", entry = "valist", inline = true, required = false)
    var vaList: List<UserValueAttributeResponse>? = null
}
