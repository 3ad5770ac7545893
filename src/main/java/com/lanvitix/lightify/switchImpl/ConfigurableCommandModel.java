/*
 * Holds one SwitchConfigAttributeModel per action id in a SparseArray, fills it with defaults on
 * construction, lets callers set or clear a value by id, and serializes the whole set by joining
 * each attribute's hex string. SparseArray keeps its keys sorted, so getAttributes and toString
 * list attributes in ascending action id whatever the insert order. A value of -1 means no value
 * and serializes as FFFF.
 */
package com.lanvitix.lightify.switchImpl;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableCommandModel {

    /**
     * Keyed by the ISwitchConfigAttribute.IAction id that each model also carries as its
     * attributeId.
     */
    private SparseArray<SwitchConfigAttributeModel> attributeModels = new SparseArray<SwitchConfigAttributeModel>( );

    public ConfigurableCommandModel(){
        initDefaults();
    }

    /**
     * Registers 14 actions. Only actionBrightUp starts with a value (1); every other action starts
     * at -1. After construction, toString yields 14 ten-digit chunks, the first being 0a00200100
     * (id 10 little-endian, type 0x20, value 1). Scenes 4 to 7 and 12 to 15 are not registered.
     * Calling this again replaces each entry with a fresh model, dropping any values set since.
     */
    public void initDefaults(){
        attributeModels.put(ISwitchConfigAttribute.IAction.actionBrightUp,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionBrightUp, ISwitchConfigAttribute.Type.typeFirst, 1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionBrightDown,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionBrightDown, ISwitchConfigAttribute.Type.typeFirst, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionColorUp,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionColorUp, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionColorDown,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionColorDown, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionPowerOn,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionPowerOn, ISwitchConfigAttribute.Type.typeFirst, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionPowerOff,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionPowerOff, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionToggle,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionToggle, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene1,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene1, ISwitchConfigAttribute.Type.typeFirst, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene2,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene2, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene3,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene3, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene8,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene8, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene9,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene9, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene10,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene10, ISwitchConfigAttribute.Type.typeSecond, -1));
        attributeModels.put(ISwitchConfigAttribute.IAction.actionScene11,
                new SwitchConfigAttributeModel(ISwitchConfigAttribute.IAction.actionScene11, ISwitchConfigAttribute.Type.typeSecond, -1));
    }

    /**
     * The id must be one of the keys registered in initDefaults; for any other id SparseArray.get
     * returns null and setValue throws NullPointerException. Only the low two bytes of value reach
     * the serialized form.
     */
    public void setAttributeValue(int attributeId, int value){
        SwitchConfigAttributeModel attribute = attributeModels.get(attributeId);
        attribute.setValue(value);
        attributeModels.put(attributeId, attribute);
        // The hook receives the id and new value; clearAttributeValue does not go through it.
        onValueChanged(attributeId, value);
    }

    private void onValueChanged(int attributeId, int value) {
        // Currently does nothing.
    }

    /**
     * Sets the value back to -1, so the attribute serializes as FFFF and hasValue reports false.
     * The same known-id rule as setAttributeValue applies.
     */
    public void clearAttributeValue(int attributeId){
        SwitchConfigAttributeModel attribute = attributeModels.get(attributeId);
        attribute.setValue(-1);
        attributeModels.put(attributeId, attribute);
    }

    public int getAttributeCount(){
        return attributeModels.size();
    }

    /**
     * Builds a new list on each call, in ascending key order. The models in it are the stored
     * instances, so changing one changes this model.
     */
    public List<SwitchConfigAttributeModel> getAttributes(){
        List<SwitchConfigAttributeModel> models = new ArrayList<SwitchConfigAttributeModel>();
        for (int i=0; i< attributeModels.size(); i++) {
            SwitchConfigAttributeModel model = attributeModels.valueAt(i);
            models.add(model);
        }
        return models;
    }

    @Override
    public String toString() {
        // Concatenates without separators. Each attribute contributes ten hex characters, so the
        // length is ten times getAttributeCount.
        StringBuffer buffer = new StringBuffer();
        for (SwitchConfigAttributeModel attribute: getAttributes()){
            buffer.append(attribute.toString());
        }
        return buffer.toString();
    }
}
