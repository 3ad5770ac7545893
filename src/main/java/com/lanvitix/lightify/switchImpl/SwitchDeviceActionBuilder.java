/*
 * Builds a switch button's action model by writing numbered attributes into its config command and
 * choosing its target. setOperation records the short or long press operation, stores its value
 * under attribute 11 or 25, and then writes the parameter attributes that the operation id calls
 * for. setEnabled and the target methods write the enable flag and the single target.
 * getConfigString, getSwitchConfig and toString read the resulting model as text. Every write goes
 * to the one action model created with the builder.
 */
package com.lanvitix.lightify.switchImpl;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.switches.SwitchOperation;

public class SwitchDeviceActionBuilder {

    private SwitchOperation shortPressOperation;
    private SwitchOperation longPressOperation;

    private Logger logger = new Logger(SwitchDeviceActionBuilder.class);

    private boolean enabled = false;

    /**
     * Fixed parameter values written by applyShortOperation and applyLongOperation; the same value
     * can land under different attributes depending on the operation id.
     */
    int[] presetValues ={25,10};
    int noneValue = 0;
    int dimLevel = 25;
    int colorLevel = 38;
    int shortDelay = 7;
    int toggleValue = 1;
    int holdValue = 64;

    int minValue = 20;
    int stepValue = 10;


    public void setCode(byte code) {
        actionModel.setCode(code);
    }

    public void setName(String name) {
        actionModel.setName(name);
    }

    public void commitConfig() {
        getActionModel().getConfig().getCommand().initDefaults();
    }

    public void setConfigValue(int code,int val) {
        actionModel.getConfig().setAttribute(code, val);
    }

    public SwitchOperation getShortPressOperation() {
        return this.shortPressOperation;
    }

    public SwitchOperation getLongPressOperation() {
        return this.longPressOperation;
    }

    // the numeric codes below are attribute ids of the switch config command
    public void setOperation(boolean isShort, boolean isName, SwitchOperation operation,Light light) throws Exception {
        // isName is passed to operation.getValue, so a name target and an id target may store
        // different values; a null operation still replaces the stored one but writes no
        // attributes.
        if (isShort) {
            this.shortPressOperation = operation;

            if (operation!=null) {

                setConfigValue(11, operation.getValue(isName));
                applyShortOperation(operation);

            } else {
                logger.logDebug("No short press operation set by user");
            }
        } else {
            this.longPressOperation = operation;
            if (operation!=null){

                setConfigValue(25, operation.getValue(isName));
                applyLongOperation(operation, light);

            }else{
               logger.logDebug("No long press operation set by user");
            }
        }
    }

    private void applyShortOperation(SwitchOperation operation) throws Exception {

        // Ids 3 and 4 use the preset pair. Ids 5 and 6 use the min and step pair and set
        // attributes 44 and 45 to 0. Id 7 takes both values from the operation's own parameters.
        // Other ids write nothing beyond attribute 11.
        if(operation.getId()==3 || operation.getId()==4 ){

            setConfigValue(12,presetValues[0]);
            setConfigValue(13,presetValues[1]);
        }

        if(operation.getId()==6){

            setConfigValue(12,minValue);
            setConfigValue(13,stepValue);
            setConfigValue(44,noneValue);
            setConfigValue(45,noneValue);

        }
        if(operation.getId()==5){
            setConfigValue(12,minValue);
            setConfigValue(13,stepValue);
            setConfigValue(44,noneValue);
            setConfigValue(45,noneValue);

        }


        if(operation.getId()==7){
              setConfigValue(12,operation.getIntParam(0));
              setConfigValue(13,operation.getIntParam(1));
        }
    }

    private void applyLongOperation(SwitchOperation operation, Light light) throws Exception {

        // Every id handled here writes attributes 26 and 28 except 25, which writes 26 and 27 from
        // the operation's parameters. For example, id 18 with a tunable white light writes 26=1,
        // 27=38 and 28=7, while a null light gives 27=25.
        if(operation.getId()==21 || operation.getId()==22){
            setConfigValue(26,dimLevel);
            setConfigValue(28,holdValue);
        }

        if(operation.getId()==17){
            setConfigValue(26,noneValue);
            if( light!=null && (light.isColorLight() ||light.isTunableWhiteLight()) ){
                setConfigValue(27,colorLevel);
            }else {
                setConfigValue(27,dimLevel);
            }
            setConfigValue(28,shortDelay);
        }

        if(operation.getId()==18){
            setConfigValue(26,toggleValue);
            if( light!=null && (light.isColorLight() ||light.isTunableWhiteLight()) ){
                setConfigValue(27,colorLevel);
            }else {
                setConfigValue(27,dimLevel);
            }
            setConfigValue(28,shortDelay);
        }

        if(operation.getId()==19){
            setConfigValue(26,dimLevel);
            setConfigValue(28,holdValue);
        }

        if(operation.getId()==20){

            setConfigValue(26,dimLevel);
            setConfigValue(28,holdValue);

        }

        if(operation.getId()==24){
            setConfigValue(26,dimLevel);
            setConfigValue(27,noneValue);
            setConfigValue(46,noneValue);
            // Ids 23 and 24 also set attributes 27 and 46 to 0, unlike ids 19 to 22.
            setConfigValue(28,holdValue);
        }

        if(operation.getId()==23){
            setConfigValue(26,dimLevel);
            setConfigValue(27,noneValue);
            setConfigValue(46,noneValue);
            setConfigValue(28,holdValue);
        }

        if(operation.getId()==25){
            setConfigValue(26,operation.getIntParam(0));
            setConfigValue(27,operation.getIntParam(1));
        }
    }


    /** The switch button (endpoint) the action is for. */
    public void setEndpointId(byte endpoint) {
        // This also sets the config's type byte, because the action model's setCode copies the
        // code there.
        setCode(endpoint);
    }

    public void setTargetGroupId(int groupId) {
        addTargetById(groupId);
    }

    public void setTargetDeviceId(String deviceName) {
        addTargetByName(deviceName);
    }

    public void setDisabled(boolean disabled) {
        setEnabled(!disabled);
    }

    public void addTargetById(int id) {
        // Goes through setTarget, so any earlier target is replaced, not added to; subclasses
        // override this and the name variant to add default operations.
        actionModel.getConfig().setTarget(new SwitchConfigTargetModel(id));
    }

    public void addTargetByName(String name) {
        actionModel.getConfig().setTarget(new SwitchConfigTargetModel(name));
    }


    public SwitchDeviceActionModel getActionModel(){
        return actionModel;
    }

    public String getConfigString() {
        return actionModel.toString();
    }

    @Override
    public String toString() {
        return getConfigString();
    }

    public String getSwitchConfig() {
            return actionModel.buildHexConfigString();
    }

    public void setEnabled(boolean b) {
        this.enabled = b;

       // Attribute 10 holds the inverse flag: 0 when enabled, 1 when disabled.
       actionModel.getConfig().setAttribute(10,(b?0:1));

        // Enabling resets attributes 11 and 25 and targets id 1; because addTargetById can be
        // overridden, a subclass's version runs here too. Disabling leaves targets and operations
        // as they were.
        if(enabled){

            actionModel.getConfig().setAttribute(11, 0);
            actionModel.getConfig().setAttribute(25,1);
            addTargetById(1);
        }

    }

    public boolean isEnabled(){
        return this.enabled;
    }

    /**
     * Initialised with the other fields before any constructor body runs, so subclass constructors
     * can already use getActionModel although the field is declared last.
     */
    private  SwitchDeviceActionModel actionModel=new SwitchDeviceActionModel();

}
