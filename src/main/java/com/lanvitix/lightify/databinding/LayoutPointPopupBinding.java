/*
 * Binds a popup layout whose LinearLayout root holds two TextViews with IDs tvDelete and tvInsert.
 * inflate loads R.layout.layout_point_popup and hands the view to bind. bind finds tvDelete first
 * and tvInsert second, and throws NullPointerException naming the first one that is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutPointPopupBinding implements ViewBinding {
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvInsert;
    @NonNull
    private final LinearLayout rootView;

    private LayoutPointPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete, @NonNull TextView tvInsert) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvInsert = tvInsert;
    }

    @NonNull
    public static LayoutPointPopupBinding bind(@NonNull View rootView) {
        // The cast to TextView throws ClassCastException, rather than the missing-view error, if a
        // view with this ID has another type.
        TextView tvDelete = ((TextView) rootView.findViewById(R.id.tvDelete));
        if (tvDelete == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDelete)));
        else {
            TextView tvInsert = ((TextView) rootView.findViewById(R.id.tvInsert));
            if (tvInsert == null)
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvInsert)));
            else
                return new LayoutPointPopupBinding((LinearLayout) rootView, tvDelete, tvInsert);
        }
    }

    @NonNull
    public static LayoutPointPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutPointPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView is called on parent, so parent must be non-null in
        // that case; the single-argument overload avoids this by passing null and false.
        var root = layoutInflater.inflate(R.layout.layout_point_popup, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was given to bind.
        return rootView;
    }
}
