/*
 * Parses the trigger detail list for one device: every trigList element directly under the root
 * becomes a TriggerDetailsResponse. A reply with no triggers leaves trigList null rather than
 * empty.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getTriggerDetailListByDeviceResponse", strict = false)
open class GetTriggerDetailsListForDeviceResponse {

	@get:ElementList(name = "trigList", entry = "trigList", inline = true, required = false)
	@set:ElementList(name = "trigList", entry = "trigList", inline = true, required = false)
	var trigList: List<TriggerDetailsResponse>? = null

}
