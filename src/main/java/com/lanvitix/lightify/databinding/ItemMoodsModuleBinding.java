/*
 * Gives typed access to the item_moods_module layout: a LinearLayout root and nineteen child
 * views, among them a SwipeLayout from the com.daimajia.swipe library and a ProgressBar. The
 * inflate overloads build the tree and pass its root to bind. bind finds each child by ID in a
 * fixed order and either constructs the binding with all of them or throws naming the first ID not
 * found. Five field names differ from their underscored resource IDs: divider_view, mood_image,
 * swipe_layout, view_background and view_forground map to dividerView, moodImage, swipeLayout,
 * viewBackground and viewForground.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class ItemMoodsModuleBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout there; it is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar circularProgressbar;

    /**
     * A TextView rather than a plain View: bind's assignment casts to TextView, so changing the
     * element type in the layout means changing this field too.
     */
    @NonNull
    public final TextView dividerView;

    @NonNull
    public final FrameLayout frameLayoutBackground;

    @NonNull
    public final ImageView imageApplyMood;

    @NonNull
    public final ImageView imageGroup;

    @NonNull
    public final ImageView imageHome;

    @NonNull
    public final ImageView imageSetting;

    @NonNull
    public final LinearLayout linearApplyMoodArea;

    @NonNull
    public final LinearLayout linearLayoutHomeShortcut;

    @NonNull
    public final LinearLayout linearLayoutMood;

    @NonNull
    public final ImageView moodImage;

    @NonNull
    public final RelativeLayout relativeLayoutApplyMood;

    @NonNull
    public final RelativeLayout relativeLayoutApplyMoodBackground;

    @NonNull
    public final RelativeLayout relativeLayoutSettings;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvModuleMoodDescription;

    @NonNull
    public final TextView tvModuleMoodName;

    /**
     * viewBackground is a RelativeLayout and viewForground a LinearLayout; each type matches the
     * cast in bind, so the two are not interchangeable.
     */
    @NonNull
    public final RelativeLayout viewBackground;

    @NonNull
    public final LinearLayout viewForground;

    /**
     * Private, so bind is the only way to build an instance; every argument has been null-checked
     * there before it is stored.
     */
    private ItemMoodsModuleBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar circularProgressbar, @NonNull TextView dividerView,
            @NonNull FrameLayout frameLayoutBackground, @NonNull ImageView imageApplyMood,
            @NonNull ImageView imageGroup, @NonNull ImageView imageHome,
            @NonNull ImageView imageSetting, @NonNull LinearLayout linearApplyMoodArea,
            @NonNull LinearLayout linearLayoutHomeShortcut, @NonNull LinearLayout linearLayoutMood,
            @NonNull ImageView moodImage, @NonNull RelativeLayout relativeLayoutApplyMood,
            @NonNull RelativeLayout relativeLayoutApplyMoodBackground,
            @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
            @NonNull TextView tvModuleMoodDescription, @NonNull TextView tvModuleMoodName,
            @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForground) {
        this.rootView = rootView;
        this.circularProgressbar = circularProgressbar;
        this.dividerView = dividerView;
        this.frameLayoutBackground = frameLayoutBackground;
        this.imageApplyMood = imageApplyMood;
        this.imageGroup = imageGroup;
        this.imageHome = imageHome;
        this.imageSetting = imageSetting;
        this.linearApplyMoodArea = linearApplyMoodArea;
        this.linearLayoutHomeShortcut = linearLayoutHomeShortcut;
        this.linearLayoutMood = linearLayoutMood;
        this.moodImage = moodImage;
        this.relativeLayoutApplyMood = relativeLayoutApplyMood;
        this.relativeLayoutApplyMoodBackground = relativeLayoutApplyMoodBackground;
        this.relativeLayoutSettings = relativeLayoutSettings;
        this.swipeLayout = swipeLayout;
        this.tvModuleMoodDescription = tvModuleMoodDescription;
        this.tvModuleMoodName = tvModuleMoodName;
        this.viewBackground = viewBackground;
        this.viewForground = viewForground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodsModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodsModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root rather than the parent,
        // while parent still supplies layout params. When attachToParent is true the root is added
        // as parent's last child, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_moods_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemMoodsModuleBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that, after a break, the error message can name
        // the exact view that was missing.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor call and reaching
        // the throw. With several views missing, only the first in this order is reported.
        missingId: {
            id = R.id.circularProgressbar;
            // The result is cast to ProgressBar on assignment; a view with this ID but another
            // type throws ClassCastException, not the missing-view error.
            ProgressBar circularProgressbar = rootView.findViewById(id);
            if (circularProgressbar == null) {
                break missingId;
            }

            // The error for this lookup names divider_view, the resource name, not the field name
            // dividerView.
            id = R.id.divider_view;
            TextView dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.frameLayoutBackground;
            FrameLayout frameLayoutBackground = rootView.findViewById(id);
            if (frameLayoutBackground == null) {
                break missingId;
            }

            id = R.id.imageApplyMood;
            ImageView imageApplyMood = rootView.findViewById(id);
            if (imageApplyMood == null) {
                break missingId;
            }

            id = R.id.imageGroup;
            ImageView imageGroup = rootView.findViewById(id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.imageHome;
            ImageView imageHome = rootView.findViewById(id);
            if (imageHome == null) {
                break missingId;
            }

            id = R.id.imageSetting;
            ImageView imageSetting = rootView.findViewById(id);
            if (imageSetting == null) {
                break missingId;
            }

            id = R.id.linearApplyMoodArea;
            LinearLayout linearApplyMoodArea = rootView.findViewById(id);
            if (linearApplyMoodArea == null) {
                break missingId;
            }

            id = R.id.linearLayoutHomeShortcut;
            LinearLayout linearLayoutHomeShortcut = rootView.findViewById(id);
            if (linearLayoutHomeShortcut == null) {
                break missingId;
            }

            id = R.id.linearLayoutMood;
            LinearLayout linearLayoutMood = rootView.findViewById(id);
            if (linearLayoutMood == null) {
                break missingId;
            }

            id = R.id.mood_image;
            ImageView moodImage = rootView.findViewById(id);
            if (moodImage == null) {
                break missingId;
            }

            id = R.id.relativeLayoutApplyMood;
            RelativeLayout relativeLayoutApplyMood = rootView.findViewById(id);
            if (relativeLayoutApplyMood == null) {
                break missingId;
            }

            id = R.id.relativeLayoutApplyMoodBackground;
            RelativeLayout relativeLayoutApplyMoodBackground = rootView.findViewById(id);
            if (relativeLayoutApplyMoodBackground == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSettings;
            RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
            if (relativeLayoutSettings == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            // Cast to the library's SwipeLayout class, so the view with ID swipe_layout must be
            // that class or a subclass.
            SwipeLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tvModuleMoodDescription;
            TextView tvModuleMoodDescription = rootView.findViewById(id);
            if (tvModuleMoodDescription == null) {
                break missingId;
            }

            id = R.id.tvModuleMoodName;
            TextView tvModuleMoodName = rootView.findViewById(id);
            if (tvModuleMoodName == null) {
                break missingId;
            }

            id = R.id.view_background;
            RelativeLayout viewBackground = rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_forground;
            // Checked last, so view_forground is reported only when all eighteen earlier views
            // were found.
            LinearLayout viewForground = rootView.findViewById(id);
            if (viewForground == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout happens only after all nineteen lookups succeed, so
            // a wrong root type throws ClassCastException at this point.
            return new ItemMoodsModuleBinding((LinearLayout) rootView, circularProgressbar,
                    dividerView, frameLayoutBackground, imageApplyMood, imageGroup, imageHome,
                    imageSetting, linearApplyMoodArea, linearLayoutHomeShortcut, linearLayoutMood,
                    moodImage, relativeLayoutApplyMood, relativeLayoutApplyMoodBackground,
                    relativeLayoutSettings, swipeLayout, tvModuleMoodDescription, tvModuleMoodName,
                    viewBackground, viewForground);
        }
        // A missing view_forground, for example, is reported as
        // "com.lanvitix.lightify:id/view_forground".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
