/*
 * Envelope for a mood config, where "v" picks the body model, "data" holds its raw JSON, and
 * "timestamp" carries an epoch time. Versions 2 and 3 both map to MoodConfigModelV2, either parsed
 * from data or created empty. Any other version prints a message and yields null. The version
 * defaults to 3.
 */
package com.lanvitix.lightify.r2.data.model.moodconfig

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class MoodConfigModel {
    @SerializedName("v")
    var version: Int = 3

    @SerializedName("data")
    var dataElement: JsonElement? = null

    @SerializedName("timestamp")
    var epochTime: Long = 0


    /**
     * Parses again on each access, and a null dataElement makes Gson return null.
     */
    val parseData: IMoodConfigModel?
        get() = MoodConfigModelFactory().getMoodConfigModel(version, dataElement)

    fun getMoodConfigModel(): IMoodConfigModel? {
        return MoodConfigModelFactory().getMoodConfigModel(version)
    }

    private class MoodConfigModelFactory {

        fun getMoodConfigModel(version: Int, jsonElement: JsonElement?): IMoodConfigModel? {
            var moodConfigModel: IMoodConfigModel? = null
            when (version) {
                2, 3 ->
                    moodConfigModel = Gson().fromJson<MoodConfigModelV2>(
                        jsonElement,
                        MoodConfigModelV2::class.java
                    )
                else ->
                    print("Invalid Mood config JSON version")
            }
            return moodConfigModel
        }

        fun getMoodConfigModel(version: Int): IMoodConfigModel? {
            var moodConfigModel: IMoodConfigModel? = null
            when (version) {
                2, 3 ->
                    moodConfigModel = MoodConfigModelV2()

                else ->
                    print("Invalid Mood config JSON version")
            }
            return moodConfigModel
        }
    }
}
