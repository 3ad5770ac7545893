/*
 * Parses the OTA package array into typed entries according to the schema number; a null or
 * JSON-null array, or any number other than 1, yields an empty list.
 */
package com.lanvitix.lightify.r2.data.model.nodeotaconfig

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

/**
 *
 * Factory class for generating zigbee  firmware OTA paclage metadata.
 *
 */

class NodeZigbeeOTAInfoFactory {

    fun getOTAInfoList(version: Int,
                       dataElement: JsonArray?):List<INodeZigbeeOTAInfo> =

             if (dataElement == null || dataElement.isJsonNull)
                 emptyList()
             else
               when (version) {

                   1 ->  {
                         // The anonymous subclass keeps the generic list type at runtime, so Gson
                         // builds V1 objects.
                         val token = object: TypeToken<List<NodeZigbeeOTAInfoV1>>() {}
                         Gson().fromJson<List<INodeZigbeeOTAInfo>>(dataElement, token.type)
                   }

                   else -> emptyList()
               }

}
