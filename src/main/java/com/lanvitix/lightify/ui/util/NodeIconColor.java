/*
 * Works out one colour int when the object is constructed and keeps it, so later changes to the
 * node do not reach an existing instance.
 */
package com.lanvitix.lightify.ui.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.device.config.ProductConfig;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus;
import com.lanvitix.lightify.r2.domain.utils.HexUtil;

/**
 * The colour a light's icon is tinted with: the off colour while it is offline or off, white for
 * a light without colour and CCT support, else the colour temperature or the colour it was last
 * set to.
 */
public class NodeIconColor {

    private final int iconColor;

    public NodeIconColor(Context context, ImmutableNode node) {
        NodeStateStatus status = node.getStatus();
        ProductConfig config = node.getConfig();
        // The checks run in order, so an offline light gets the off colour even if its status says
        // it is on.
        if (!node.isOnline() || !status.isOn()) {
            iconColor = ContextCompat.getColor(context, R.color.color_off_light_state);
        } else if (!config.isColorSupported() && !config.isCCTSupported()) {
            iconColor = ContextCompat.getColor(context, R.color.white);
        } else if (node.isLastOperationCCT()) {
            // The last operation decides between temperature and colour, because the status holds
            // both values.
            iconColor = UIUtils.INSTANCE.convertCCTToColor(status.getCct());
        } else {
            // The colour int goes through a hex string that Color.parseColor reads back, so the
            // string must be in a form parseColor accepts, such as #RRGGBB.
            iconColor = Color.parseColor(HexUtil.INSTANCE.convertIntToHex(status.getColor()));
        }
    }

    public int getIconColor() {
        return iconColor;
    }
}
