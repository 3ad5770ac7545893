/*
 * Each section gets its own listener, holding the view it shows and hides.
 */
package com.lanvitix.lightify.module.sensors;

import android.view.View;

/**
 * The arrow of a section header: a tap shows or hides the section's content and turns the arrow
 * to point at it.
 */
public class ExpansionArrowClickListener implements View.OnClickListener {

    private final View content;

    public ExpansionArrowClickListener(View content) {
        this.content = content;
    }

    @Override
    public void onClick(View arrow) {
        // INVISIBLE counts as collapsed as well as GONE, so a tap on invisible content expands it.
        boolean expand = content.getVisibility() != View.VISIBLE;
        // A collapse uses GONE, so the hidden content takes no space.
        content.setVisibility(expand ? View.VISIBLE : View.GONE);
        arrow.setRotation(expand ? 180 : 0);
    }
}
