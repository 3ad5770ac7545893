/*
 * Gives typed access to the item_wifi_list_header layout: its RelativeLayout root and two child
 * views. inflate builds the tree and passes its root to bind, which looks up ivWifiIcon and then
 * tvWifiName. bind returns a new binding or throws with the name of the first ID not found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemWifiListHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWifiIcon;

    @NonNull
    public final TextView tvWifiName;

    private ItemWifiListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWifiIcon,
            @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.ivWifiIcon = ivWifiIcon;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; if attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_wifi_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: if both views are missing, only ivWifiIcon is named in the error.
            id = R.id.ivWifiIcon;
            ImageView ivWifiIcon = rootView.findViewById(id);
            if (ivWifiIcon == null) {
                break missingId;
            }

            id = R.id.tvWifiName;
            TextView tvWifiName = rootView.findViewById(id);
            if (tvWifiName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, and
            // only after both children were found.
            return new ItemWifiListHeaderBinding((RelativeLayout) rootView, ivWifiIcon, tvWifiName);
        }
        // An absent tvWifiName is reported as "com.lanvitix.lightify:id/tvWifiName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
