/*
 * Carries a list of SystemUpgradeModel entries together with a count that is passed in separately.
 * The count is not kept in step with the list's size.
 */
package com.lanvitix.lightify.model.impl;

import java.util.ArrayList;

public class SystemUpdateListModel {

    private ArrayList<SystemUpgradeModel> upgrades;

    private int count;

    public SystemUpdateListModel(int count, ArrayList<SystemUpgradeModel> list) {
        this.upgrades = list;
        this.count = count;
    }

    public ArrayList<SystemUpgradeModel> getUpgrades() {
        return upgrades;
    }

    public void setUpgrades(ArrayList<SystemUpgradeModel> upgrades) {
        this.upgrades = upgrades;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
