/*
 * Maps one device record from a cloud reply to a Realm object. All six elements are required by
 * default in Simple XML, so a record missing any of them, even sleepMode, makes parsing fail.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element

open class Device : RealmObject() {

    @get:Element(name = "devId")
    @set:Element(name = "devId")
    var devId: Int = 0

    @get:Element(name = "typeId")
    @set:Element(name = "typeId")
    var typeId: Int = 0

    @get:Element(name = "appID")
    @set:Element(name = "appID")
    var appID: Int = 0

    @get:Element(name = "userID")
    @set:Element(name = "userID")
    var userID: Int = 0

    @get:Element(name = "devName")
    @set:Element(name = "devName")
    var devName: String? = null

    @get:Element(name = "sleepMode")
    @set:Element(name = "sleepMode")
    var sleepMode: String? = null
}
