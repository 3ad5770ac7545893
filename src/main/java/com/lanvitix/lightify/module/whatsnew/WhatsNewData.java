/*
 * A mutable holder of the three resource ids that describe one what's-new entry, filled through
 * its setters.
 */
package com.lanvitix.lightify.module.whatsnew;

/**
 * One entry of the "what's new" list: an image, a title and a description, as resource ids.
 */
public class WhatsNewData {

    /**
     * Each id stays 0 until its setter runs, and 0 is never a valid Android resource id, so an
     * unset field can be told apart.
     */
    private int imageResId;
    private int titleResId;
    private int descriptionResId;

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public void setDescriptionResId(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }
}
