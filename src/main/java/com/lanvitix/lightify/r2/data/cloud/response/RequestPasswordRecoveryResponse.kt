/*
 * Reads retCode from a requestPasswordRecoveryCode element.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "requestPasswordRecoveryCode",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class RequestPasswordRecoveryResponse {

    /**
     * The getter and setter carry matching annotations, so Simple XML binds through the accessors.
     */
    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
