/*
 * Parses a user registration reply's required retCode into a plain object that is not a
 * RealmObject; a reply lacking the element fails to parse.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "registerUserResponse", strict = false)
open class RegisterUserResponse {
    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0
}
