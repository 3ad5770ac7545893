/*
 * Gives typed access to the item_list_static_presets layout. The inflate overloads build the tree
 * and pass its root to bind, which finds three child views by ID. bind uses the ConstraintLayout
 * root itself as layoutStaticPreset, so getRoot() and layoutStaticPreset return the same object.
 * bind either returns a complete binding or throws naming the first missing ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemListStaticPresetsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutStaticPreset;

    @NonNull
    public final ImageView shapeView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPercent;

    private ItemListStaticPresetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutStaticPreset, @NonNull ImageView shapeView,
            @NonNull TextView tvLabel, @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.layoutStaticPreset = layoutStaticPreset;
        this.shapeView = shapeView;
        this.tvLabel = tvLabel;
        this.tvPercent = tvPercent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListStaticPresetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListStaticPresetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // Attaching happens separately below and then requires a non-null parent, since
        // parent.addView is called directly.
        View root = inflater.inflate(R.layout.item_list_static_presets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListStaticPresetsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself serves as the preset container.
            ConstraintLayout layoutStaticPreset = (ConstraintLayout) rootView;

            // If the root is not a ConstraintLayout, the cast above throws ClassCastException
            // before this first child lookup runs.
            id = R.id.shapeView;
            ImageView shapeView = rootView.findViewById(id);
            if (shapeView == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded
            // when layoutStaticPreset was assigned.
            return new ItemListStaticPresetsBinding((ConstraintLayout) rootView, layoutStaticPreset,
                    shapeView, tvLabel, tvPercent);
        }
        // An absent tvPercent, for example, is reported as "com.lanvitix.lightify:id/tvPercent".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
