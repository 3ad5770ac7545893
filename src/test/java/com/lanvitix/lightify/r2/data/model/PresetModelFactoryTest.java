package com.lanvitix.lightify.r2.data.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Collections;

/**
 * Preset lists read from the favourites JSON the cloud and the gateway store.
 */
public class PresetModelFactoryTest {

    @Test
    public void aPresetListWithoutDataHasNoPresets() {
        PresetListModel model = new Gson().fromJson("{\"v\":3,\"timestamp\":5}", PresetListModel.class);
        assertEquals(Collections.emptyList(), model.getParseData("Preset %s"));
    }
}
