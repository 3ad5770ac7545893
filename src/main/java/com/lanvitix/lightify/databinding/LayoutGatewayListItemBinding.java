/*
 * Binds a list-item layout whose LinearLayout root holds an ImageView and a TextView found by ID,
 * and gives callers direct references to both. inflate loads R.layout.layout_gateway_list_item and
 * passes the view to bind. bind looks up the image first and the text second, and it stops at the
 * first one it cannot find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutGatewayListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGatewayStatusInfo;
    @NonNull
    public final TextView tvGatewayName;
    @NonNull
    private final LinearLayout rootView;

    private LayoutGatewayListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGatewayStatusInfo, @NonNull TextView tvGatewayName) {
        this.rootView = rootView;
        this.ivGatewayStatusInfo = ivGatewayStatusInfo;
        this.tvGatewayName = tvGatewayName;
    }

    @NonNull
    public static LayoutGatewayListItemBinding bind(@NonNull View rootView) {
        ImageView ivGatewayStatusInfo = ((ImageView) rootView.findViewById(R.id.ivGatewayStatusInfo));
        if (ivGatewayStatusInfo == null) {
            // The message carries the name returned by getResourceName, in package:type/entry
            // form, so a missing ivGatewayStatusInfo is reported by name rather than by its
            // integer ID.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivGatewayStatusInfo)));
        } else {
            TextView tvGatewayName = ((TextView) rootView.findViewById(R.id.tvGatewayName));
            if (tvGatewayName == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvGatewayName)));
            } else {
                return new LayoutGatewayListItemBinding((LinearLayout) rootView, ivGatewayStatusInfo, tvGatewayName);
            }
        }
    }

    @NonNull
    public static LayoutGatewayListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutGatewayListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view. The addView below does the attaching, which requires a
        // non-null parent whenever attachToParent is true.
        var root = layoutInflater.inflate(R.layout.layout_gateway_list_item, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
