/*
 * Parses a phone registration reply into a Realm-storable object carrying retCode and phoneId;
 * both elements are required, so a reply missing either one fails to parse.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "registerMobilePhoneResponse", strict = false)
open class RegisterMobileResponse : RealmObject() {

    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0

    @get:Element(name = "phoneId")
    @set:Element(name = "phoneId")
    var phoneId:Int = 0

}
