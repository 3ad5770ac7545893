/*
 * Binds a region selection layout whose RelativeLayout root holds an ImageView with ID downArrow
 * and a TextView with ID selectedRegionView, and exposes both as fields. inflate loads
 * R.layout.layout_region_selection and passes the view to bind. bind checks downArrow before
 * selectedRegionView and throws on the first one that is missing.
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

public final class LayoutRegionSelectionBinding implements ViewBinding {
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final TextView selectedRegionView;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutRegionSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downArrow, @NonNull TextView selectedRegionView) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.selectedRegionView = selectedRegionView;
    }

    @NonNull
    public static LayoutRegionSelectionBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants; if a view with this ID is not an
        // ImageView, the cast throws ClassCastException.
        ImageView downArrow = ((ImageView) rootView.findViewById(R.id.downArrow));
        if (downArrow == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.downArrow)));
        else {
            TextView selectedRegionView = ((TextView) rootView.findViewById(R.id.selectedRegionView));
            // The error message includes the output of getResourceName, the ID's
            // package:type/entry name, rather than its raw integer.
            if (selectedRegionView == null)
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selectedRegionView)));
            else
                return new LayoutRegionSelectionBinding((RelativeLayout) rootView, downArrow, selectedRegionView);
        }
    }

    @NonNull
    public static LayoutRegionSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutRegionSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater takes layout params from parent without attaching
        // the view. addView then attaches it, which needs a non-null parent whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_region_selection, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
