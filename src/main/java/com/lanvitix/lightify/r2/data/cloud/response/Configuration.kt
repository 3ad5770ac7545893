package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element

/**
 * Both property and value are required elements; either one missing fails the parse.
 */
open class Configuration : RealmObject() {

    /**
     * property - name of the property
     */
    @get:Element(name = "property")
    @set:Element(name = "property")
    var property: String? = null

    /**
     * value - value of the property
     */
    @get:Element(name = "value")
    @set:Element(name = "value")
    var value: String? = null
}
