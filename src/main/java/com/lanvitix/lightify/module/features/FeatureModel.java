/*
 * Holds a title and an icon resource id, both fixed by the constructor; getIconResId and
 * getIconRes return the same icon id.
 */
package com.lanvitix.lightify.module.features;

/**
 * An entry of an "add" panel: its title and icon, both resource ids.
 */
public class FeatureModel {

    private final int titleResId;
    private final int iconResId;

    public FeatureModel(int titleResId, int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconRes() {
        return iconResId;
    }
}
