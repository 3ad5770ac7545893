/*
 * Wraps a list of WifiInfo entries as a BaseModel that can be cleaned up.
 */
package com.lanvitix.lightify.r2.domain.uimodel;

import com.lanvitix.lightify.domain.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WifiInfoModel extends BaseModel{
    private List<WifiInfo> wifiList;

    public void setWifiList(List<WifiInfo> wifiList) {
        this.wifiList = wifiList;
    }

    public List<WifiInfo> getWifiList() {
        // Never returns null: an unset list yields a new empty ArrayList that is not stored, so
        // anything added to it is lost.
        if(this.wifiList == null)
            return new ArrayList<WifiInfo>();
        return wifiList;
    }

    @Override
    public void cleanup() {
        // Clears the list given to setWifiList in place, so other holders of that list see it
        // emptied too.
        if(wifiList != null)
            wifiList.clear();
        wifiList = null;
    }
}
