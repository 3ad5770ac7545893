/*
 * Pairs a CurveMaker with a name, returning its hex uppercased or its JSON under that name as key.
 */
package com.lanvitix.lightify.module.dynamicscene.refined

import com.google.gson.JsonObject
import java.util.Locale

class Curve (val name:String ,val curveMaker: CurveMaker) {

    fun toHex() : String{
        return curveMaker.toHex().toUpperCase(Locale.ENGLISH)
    }

    fun toJson() : String {
        val obj = JsonObject()
        obj.addProperty(name,curveMaker.toJson())
        return obj.toString()
    }

}
