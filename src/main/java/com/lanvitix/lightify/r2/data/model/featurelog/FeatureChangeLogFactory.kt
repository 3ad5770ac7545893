/*
 * Reads and writes the feature change-log JSON envelope, whose "v" field picks the model and whose
 * "data" field holds its body. fromJson returns a blank default model for null or blank input. It
 * returns a FeatureChangeLogModelV1 for version 1, and null for any other version or any parse
 * error. toJson wraps a model back into the envelope through toJsonTree.
 */
package com.lanvitix.lightify.r2.data.model.featurelog

import com.google.gson.Gson
import com.google.gson.JsonElement

/*
To define V2 layout add necessary variable in IFeatureChangeLogConfig
After creating V2 model class implement IFeatureChangeLogConfig make
changes in from Json function with appropriate syntax
*/

object FeatureChangeLogFactory {
    fun fromJson(json: String?): IFeatureChangeLogConfig? {
        if (json == null || json.isBlank()) {
            return getChangeLogDefaultModel()
        }
        try {

            val jsonElement = Gson().fromJson(json, JsonElement::class.java)

            // A missing "v" gives null here. A root that is not an object makes asJsonObject
            // throw, and the catch turns that into null.
            val version: Int? = jsonElement?.asJsonObject?.get("v")?.asInt

            return if (version != null && version == 1) {
                //Version 1
                Gson().fromJson<FeatureChangeLogModelV1>(
                    jsonElement.asJsonObject.get("data"),
                    FeatureChangeLogModelV1::class.java
                )
            } else {
                //Unknown Version
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun getChangeLogDefaultModel(): IFeatureChangeLogConfig {
        return FeatureChangeLogModelV1()
    }

    fun getBaseModelObject(): FeatureLogConfigModel {
        return FeatureLogConfigModel()
    }

    fun toJson(changeLogDefaultModel: IFeatureChangeLogConfig): String {
        var featureLogConfigModel = getBaseModelObject()
        var gson=Gson()
        featureLogConfigModel.dataElement  = gson.toJsonTree(changeLogDefaultModel)
        return gson.toJson(featureLogConfigModel)
    }
}
