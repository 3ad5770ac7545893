/*
 * Carries the radius, stroke width and image size as plain numbers with the defaults 40, 5 and 35
 * by 35; only the radius is fixed.
 */
package com.lanvitix.lightify.ui.customviews.groupicon;

/**
 * Sizes in dp that GroupIconRenderer draws a group icon with.
 */
public class GroupIconOptions {

    /**
     * Final with no setter, so every instance uses radius 40; the other three sizes can be changed
     * after construction.
     */
    private final int circleRadius = 40;
    private int circleStrokeWidth = 5;
    private int imageHeight = 35;
    private int imageWidth = 35;

    public int getCircleRadius() {
        return circleRadius;
    }

    public int getCircleStrokeWidth() {
        return circleStrokeWidth;
    }

    public void setCircleStrokeWidth(int circleStrokeWidth) {
        this.circleStrokeWidth = circleStrokeWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }
}
