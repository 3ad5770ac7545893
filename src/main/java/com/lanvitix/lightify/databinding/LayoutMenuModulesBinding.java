/*
 * Binds a menu layout whose LinearLayout root holds three TextViews with IDs tvAddDeviceMenu,
 * tvCreateGroupMenu and tvCreateMoodMenu, and exposes each as a field. inflate loads
 * R.layout.layout_menu_modules and hands the view to bind. bind resolves the three views through
 * nested if-else checks in that order and throws as soon as one is absent, so the constructor only
 * ever receives non-null views.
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

public final class LayoutMenuModulesBinding implements ViewBinding {
    @NonNull
    public final TextView tvAddDeviceMenu;
    @NonNull
    public final TextView tvCreateGroupMenu;
    @NonNull
    public final TextView tvCreateMoodMenu;
    @NonNull
    private final LinearLayout rootView;

    private LayoutMenuModulesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddDeviceMenu, @NonNull TextView tvCreateGroupMenu, @NonNull TextView tvCreateMoodMenu) {
        this.rootView = rootView;
        this.tvAddDeviceMenu = tvAddDeviceMenu;
        this.tvCreateGroupMenu = tvCreateGroupMenu;
        this.tvCreateMoodMenu = tvCreateMoodMenu;
    }

    @NonNull
    public static LayoutMenuModulesBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants; the cast to TextView fails with
        // ClassCastException if a view with this ID has another type.
        TextView tvAddDeviceMenu = ((TextView) rootView.findViewById(R.id.tvAddDeviceMenu));
        if (tvAddDeviceMenu == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvAddDeviceMenu)));
        else {
            // This runs only after tvAddDeviceMenu was found, so a layout missing both the first
            // and the second view reports only tvAddDeviceMenu.
            TextView tvCreateGroupMenu = ((TextView) rootView.findViewById(R.id.tvCreateGroupMenu));
            if (tvCreateGroupMenu == null)
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvCreateGroupMenu)));
            else {
                TextView tvCreateMoodMenu = ((TextView) rootView.findViewById(R.id.tvCreateMoodMenu));
                if (tvCreateMoodMenu == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvCreateMoodMenu)));
                else
                    return new LayoutMenuModulesBinding((LinearLayout) rootView, tvAddDeviceMenu, tvCreateGroupMenu, tvCreateMoodMenu);

            }
        }
    }

    @NonNull
    public static LayoutMenuModulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutMenuModulesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the view take layout params
        // from the parent. When attachToParent is true, parent must not be null, because addView
        // is called on it.
        var root = layoutInflater.inflate(R.layout.layout_menu_modules, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
