/*
 * Gives typed access to three views of the fragment_pick_color_gallery_image layout under a
 * RelativeLayout root. inflate builds the layout and delegates to bind. bind finds each view by ID
 * in order and throws a NullPointerException naming the first ID not found; otherwise it stores
 * the views in final fields.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentPickColorGalleryImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentBackgroundPickColor;

    @NonNull
    public final LinearLayout frameLayoutGalleryUnAvailable;

    @NonNull
    public final TextView tvTurnOn;

    private FragmentPickColorGalleryImageBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentBackgroundPickColor,
            @NonNull LinearLayout frameLayoutGalleryUnAvailable, @NonNull TextView tvTurnOn) {
        this.rootView = rootView;
        this.fragmentBackgroundPickColor = fragmentBackgroundPickColor;
        this.frameLayoutGalleryUnAvailable = frameLayoutGalleryUnAvailable;
        this.tvTurnOn = tvTurnOn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickColorGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickColorGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. Attaching is done by addView afterwards, which fails if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.fragment_pick_color_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickColorGalleryImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentBackgroundPickColor;
            FrameLayout fragmentBackgroundPickColor = rootView.findViewById(id);
            if (fragmentBackgroundPickColor == null) {
                break missingId;
            }

            // Typed as LinearLayout; a view of another class under this ID throws
            // ClassCastException at the assignment instead of counting as missing.
            id = R.id.frameLayoutGalleryUnAvailable;
            LinearLayout frameLayoutGalleryUnAvailable = rootView.findViewById(id);
            if (frameLayoutGalleryUnAvailable == null) {
                break missingId;
            }

            id = R.id.tvTurnOn;
            TextView tvTurnOn = rootView.findViewById(id);
            if (tvTurnOn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // RelativeLayout.
            return new FragmentPickColorGalleryImageBinding((RelativeLayout) rootView,
                    fragmentBackgroundPickColor, frameLayoutGalleryUnAvailable, tvTurnOn);
        }
        // Only reached by a break, with id still holding the ID that failed, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
