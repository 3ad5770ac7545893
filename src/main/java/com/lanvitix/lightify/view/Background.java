/*
 * An immutable pair of a colour int and a dim float, both fixed at construction; nothing here
 * checks the range of the dim value.
 */
package com.lanvitix.lightify.view;

/**
 * One colour of a background gradient (BackgroundDrawable): the colour and how far it is dimmed.
 */
public class Background {

    private final int color;
    private final float dim;

    public Background(int color, float dim) {
        this.color = color;
        this.dim = dim;
    }

    public int getColor() {
        return color;
    }

    public float getDim() {
        return dim;
    }
}
