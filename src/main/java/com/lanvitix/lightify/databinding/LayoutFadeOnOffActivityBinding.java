/*
 * Binds a layout whose LinearLayout root holds a FrameLayout with ID containerFadeOnOff, and
 * exposes that FrameLayout as a field. The inflate overloads load
 * R.layout.layout_fade_on_off_activity and pass the resulting view to bind. bind looks up the
 * FrameLayout and throws if it is absent, and getRoot returns the LinearLayout the binding was
 * built from.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutFadeOnOffActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout containerFadeOnOff;
    @NonNull
    private final LinearLayout rootView;

    private LayoutFadeOnOffActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerFadeOnOff) {
        this.rootView = rootView;
        this.containerFadeOnOff = containerFadeOnOff;
    }

    @NonNull
    public static LayoutFadeOnOffActivityBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants, so the FrameLayout may sit at any
        // depth below the root.
        FrameLayout containerFadeOnOff = ((FrameLayout) rootView.findViewById(R.id.containerFadeOnOff));
        if (containerFadeOnOff == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.containerFadeOnOff)));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutFadeOnOffActivityBinding((LinearLayout) rootView, containerFadeOnOff);
    }

    @NonNull
    public static LayoutFadeOnOffActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutFadeOnOffActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = layoutInflater.inflate(R.layout.layout_fade_on_off_activity, parent, false);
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
