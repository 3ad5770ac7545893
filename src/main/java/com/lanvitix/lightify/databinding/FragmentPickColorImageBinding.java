/*
 * Gives typed access to seven views of the fragment_pick_color_image layout under its
 * RelativeLayout root. Callers either use an inflate overload, which delegates to bind, or call
 * bind on a root they already have. bind checks the views one at a time in a fixed order; the
 * first ID not found ends the search with a NullPointerException naming it. When all are present,
 * they and the root go to the private constructor, and the binding holds nothing else.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentPickColorImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout frameLayoutCameraNotAvailable;

    @NonNull
    public final FrameLayout frameLayoutPickImage;

    @NonNull
    public final ImageView imageCaptureView;

    @NonNull
    public final ImageView imageResetView;

    @NonNull
    public final ImageView imageSelfieView;

    @NonNull
    public final FrameLayout relativeLayoutCameraPickColor;

    @NonNull
    public final TextView tvTurnOn;

    /**
     * Takes the views in the same order bind passes them. Three ImageViews and two FrameLayouts
     * sit side by side, so a reordered argument list would still compile while binding fields to
     * the wrong views.
     */
    private FragmentPickColorImageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout frameLayoutCameraNotAvailable,
            @NonNull FrameLayout frameLayoutPickImage, @NonNull ImageView imageCaptureView,
            @NonNull ImageView imageResetView, @NonNull ImageView imageSelfieView,
            @NonNull FrameLayout relativeLayoutCameraPickColor, @NonNull TextView tvTurnOn) {
        this.rootView = rootView;
        this.frameLayoutCameraNotAvailable = frameLayoutCameraNotAvailable;
        this.frameLayoutPickImage = frameLayoutPickImage;
        this.imageCaptureView = imageCaptureView;
        this.imageResetView = imageResetView;
        this.imageSelfieView = imageSelfieView;
        this.relativeLayoutCameraPickColor = relativeLayoutCameraPickColor;
        this.tvTurnOn = tvTurnOn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickColorImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickColorImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent,
        // which is the view bind needs to search and cast.
        View root = inflater.inflate(R.layout.fragment_pick_color_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickColorImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayoutCameraNotAvailable;
            LinearLayout frameLayoutCameraNotAvailable = rootView.findViewById(id);
            if (frameLayoutCameraNotAvailable == null) {
                break missingId;
            }

            id = R.id.frameLayoutPickImage;
            FrameLayout frameLayoutPickImage = rootView.findViewById(id);
            if (frameLayoutPickImage == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported: if imageCaptureView and imageSelfieView
            // are both absent, the break happens here and only imageCaptureView appears in the
            // message.
            id = R.id.imageCaptureView;
            ImageView imageCaptureView = rootView.findViewById(id);
            if (imageCaptureView == null) {
                break missingId;
            }

            id = R.id.imageResetView;
            ImageView imageResetView = rootView.findViewById(id);
            if (imageResetView == null) {
                break missingId;
            }

            id = R.id.imageSelfieView;
            ImageView imageSelfieView = rootView.findViewById(id);
            if (imageSelfieView == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCameraPickColor;
            FrameLayout relativeLayoutCameraPickColor = rootView.findViewById(id);
            if (relativeLayoutCameraPickColor == null) {
                break missingId;
            }

            // R.id.tvTurnOn is also looked up by the gallery image binding. Each binding searches
            // only the root it is given, so the two lookups do not interfere.
            id = R.id.tvTurnOn;
            TextView tvTurnOn = rootView.findViewById(id);
            if (tvTurnOn == null) {
                break missingId;
            }

            return new FragmentPickColorImageBinding((RelativeLayout) rootView,
                    frameLayoutCameraNotAvailable, frameLayoutPickImage, imageCaptureView,
                    imageResetView, imageSelfieView, relativeLayoutCameraPickColor, tvTurnOn);
        }
        // getResourceName converts the failing integer ID to its resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
