/*
 * Specialises the switch action builder for a two-button switch. The model is set to device type
 * 2, so it renders in the targets-only form. Choosing a target also installs default short and
 * long press operations looked up for that group or light. If the lookup fails, the error is
 * logged and the target stays set.
 */
package com.lanvitix.lightify.switchImpl;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.switches.SwitchOperation;

public class TwoSwitchDeviceActionBuilder extends SwitchDeviceActionBuilder {

    private Logger logger = new Logger(TwoSwitchDeviceActionBuilder.class);

    public TwoSwitchDeviceActionBuilder(){
        this.getActionModel().setDeviceType(2);
    }

    private Light findLight(String name){
        return Devices.getInstance().findLightByName(name);
    }

    private Group findGroup(int id){
        // -1 marks a name-based target, so no group lookup is made for it.
        return (id!=-1 ?Devices.getInstance().findGroupByNumericId(id):null);
    }


    @Override
    public  void addTargetById(int id){
        super.addTargetById(id);

        try{
            // Passing null as the light makes any long-press step that depends on the kind of
            // light take the plain dim value. The parent's setEnabled(true) reaches this override
            // through its call to addTargetById(1).
            setOperation(true,false, SwitchOperation.findOperation(1,true,false,findGroup(id),null,null),null);
            setOperation(false,false,SwitchOperation.findOperation(17,false,false,findGroup(id),null,null),null);

        }catch(Exception ex) {
            logger.reportError(ex,true);
        }

    }

    @Override
    public void addTargetByName(String name){
        super.addTargetByName(name);

        try{
             setOperation(true,true,SwitchOperation.findOperation(1,true,true,null,findLight(name),null),null);
             setOperation(false,true,SwitchOperation.findOperation(17,false,true,null,findLight(name),null),null);

        }catch(Exception ex) {
            logger.logError(ex);
        }

    }

    @Override
    public String toString(){
        return getSwitchConfig();
    }

}
