/*
 * Builds the cloud JSON for the static preset list. addPresetGetPresetJSON loads the stored
 * presets, creates a new preset from the request, appends it and passes the whole list to
 * getPresetJSON. getPresetJSON converts each preset into a config model chosen by the list model's
 * version, then embeds them as a JSON array with the epoch time. toPresetCloudConfig writes either
 * a colour temperature or a colour for each preset, never both.
 */
package com.lanvitix.lightify.r2.data.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.model.IPresetConfigModel
import com.lanvitix.lightify.r2.data.model.PresetListModel
import com.lanvitix.lightify.r2.data.model.PresetModelFactory
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

class PresetUtil {
    fun addPresetGetPresetJSON(
        db: IDBService,
        request: CreateStaticPresetRequest,
        epochTime: Long
    ): String {
        // Masking keeps only the low 24 RGB bits and drops alpha, then "FF" is appended. So
        // 0xFF336699 becomes "#336699FF".
        val presetColor = String.format(
            "#%06X",
            0xFFFFFF and request.getColor()
        ) + "FF"
        // Sorting by id makes last() the highest id. New presets therefore get max id + 1: ids 1,
        // 2 and 5 give 6. An empty store starts at 1.
        val presetList = (db.getAllStaticPresetsBlocking() as List<ImmutablePreset>)
            .sortedBy { it.id }
            .toMutableList()
        // Create preset with the next ID
        val preset: ImmutablePreset = if (presetList.isEmpty()) {
            ImmutablePreset(
                1,
                request.getName(),
                if (request.isLastOperationCCT()) "" else presetColor,
                request.getCctValue(),
                request.getDimLevel(),
                request.isLastOperationCCT(),
                System.currentTimeMillis()
            )
        } else {
            val last = presetList.last()
            val lastPresetId = last.id
            // Existing colours of seven or fewer characters, such as "#336699", get "FF" appended.
            // This changes the loaded preset objects in place before serialization.
            presetList.forEach { preset ->
                if (preset.color.length <= 7) {
                    preset.color = "${preset.color}FF"
                }
            }
            ImmutablePreset(
                lastPresetId + 1,
                request.getName(),
                if (request.isLastOperationCCT()) "" else presetColor,
                request.getCctValue(),
                request.getDimLevel(),
                request.isLastOperationCCT(),
                System.currentTimeMillis()

            )
        }
        presetList.add(preset)
        return getPresetJSON(presetList, epochTime)
    }

    fun getPresetJSON(presetList: List<ImmutablePreset>, epochTime: Long): String {
        val presetListModel = PresetListModel()
        val presetConfigList = presetList.map {
            // Every preset uses the same model version, taken from a freshly created
            // PresetListModel.
            toPresetCloudConfig(it, presetListModel.version)
        }
        // The type token tells Gson the element type of the list, so it serializes the list as a
        // JSON array of config models.
        val presetConfigType = object : TypeToken<ArrayList<IPresetConfigModel>>() {}.type
        presetListModel.dataElement = Gson()
            .toJsonTree(presetConfigList, presetConfigType)
            .asJsonArray
        presetListModel.epochTime = epochTime
        return Gson().toJson(presetListModel)
    }

    private fun toPresetCloudConfig(preset: ImmutablePreset, version: Int): IPresetConfigModel {
        val presetCloudModel = PresetModelFactory().getPresetModel(version)
        presetCloudModel.apply {
            setPresetId(preset.id)
            setPresetName(preset.name)
            setPresetBrightness(preset.brightness)
            // isCCTSupported chooses between temperature and colour, so a CCT preset's stored
            // colour is never sent.
            if (preset.isCCTSupported) {
                setPresetTemperature(preset.cct)
            } else {
                setPresetColor(preset.color)
            }
            setPresetTimestamp(preset.createdTimeStamp)
        }
        return presetCloudModel
    }
}
