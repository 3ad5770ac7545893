/*
 * Holds typed references to twenty-two views of the fragment_organizer layout, rooted in a
 * ConstraintLayout, so callers use fields instead of repeated lookups. Either inflate overload
 * builds the layout and passes its root to bind. bind can also be called on a root inflated
 * elsewhere. bind looks up each view by ID in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. Otherwise it hands every view, with the root, to
 * the private constructor. The binding keeps nothing but these final references to that single
 * view tree.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentOrganizerBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the very view given to bind, cast to
     * ConstraintLayout, so getRoot does not look it up again.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is final and cannot be null, because bind throws before the
     * constructor runs whenever a lookup returns null.
     */
    @NonNull
    public final ImageView imgScheduleExpand;

    @NonNull
    public final ImageView imgTVSimulationExpand;

    @NonNull
    public final ImageView imgVacationExpand;

    @NonNull
    public final ImageView imgWakeUpExpand;

    @NonNull
    public final LinearLayout layoutSchedulesSection;

    @NonNull
    public final LinearLayout layoutTVSimulationSection;

    @NonNull
    public final LinearLayout layoutVacationSection;

    @NonNull
    public final LinearLayout layoutWakeUpLightSection;

    @NonNull
    public final LinearLayout linearLayoutEmptySchedules;

    @NonNull
    public final NestedScrollView organiserNestedScrollView;

    @NonNull
    public final RelativeLayout rlSchedular;

    @NonNull
    public final RelativeLayout rlTvSimulation;

    @NonNull
    public final RelativeLayout rlVacation;

    @NonNull
    public final RelativeLayout rlWakeUp;

    @NonNull
    public final RecyclerView rvlistSchedule;

    @NonNull
    public final RecyclerView rvlistTVSimulation;

    @NonNull
    public final RecyclerView rvlistVacation;

    @NonNull
    public final RecyclerView rvlistWakeUp;

    @NonNull
    public final TextView tvSchedules;

    @NonNull
    public final TextView tvTVSimulation;

    @NonNull
    public final TextView tvVacation;

    @NonNull
    public final TextView tvWakUpLight;

    /**
     * Private so that bind is its only caller; it only stores references. Parameters of one type
     * sit side by side, such as the four ImageViews or the four RecyclerViews, so swapped
     * arguments in bind would still compile yet wire fields to the wrong views.
     */
    private FragmentOrganizerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgScheduleExpand, @NonNull ImageView imgTVSimulationExpand,
            @NonNull ImageView imgVacationExpand, @NonNull ImageView imgWakeUpExpand,
            @NonNull LinearLayout layoutSchedulesSection,
            @NonNull LinearLayout layoutTVSimulationSection,
            @NonNull LinearLayout layoutVacationSection,
            @NonNull LinearLayout layoutWakeUpLightSection,
            @NonNull LinearLayout linearLayoutEmptySchedules,
            @NonNull NestedScrollView organiserNestedScrollView,
            @NonNull RelativeLayout rlSchedular, @NonNull RelativeLayout rlTvSimulation,
            @NonNull RelativeLayout rlVacation, @NonNull RelativeLayout rlWakeUp,
            @NonNull RecyclerView rvlistSchedule, @NonNull RecyclerView rvlistTVSimulation,
            @NonNull RecyclerView rvlistVacation, @NonNull RecyclerView rvlistWakeUp,
            @NonNull TextView tvSchedules, @NonNull TextView tvTVSimulation,
            @NonNull TextView tvVacation, @NonNull TextView tvWakUpLight) {
        this.rootView = rootView;
        this.imgScheduleExpand = imgScheduleExpand;
        this.imgTVSimulationExpand = imgTVSimulationExpand;
        this.imgVacationExpand = imgVacationExpand;
        this.imgWakeUpExpand = imgWakeUpExpand;
        this.layoutSchedulesSection = layoutSchedulesSection;
        this.layoutTVSimulationSection = layoutTVSimulationSection;
        this.layoutVacationSection = layoutVacationSection;
        this.layoutWakeUpLightSection = layoutWakeUpLightSection;
        this.linearLayoutEmptySchedules = linearLayoutEmptySchedules;
        this.organiserNestedScrollView = organiserNestedScrollView;
        this.rlSchedular = rlSchedular;
        this.rlTvSimulation = rlTvSimulation;
        this.rlVacation = rlVacation;
        this.rlWakeUp = rlWakeUp;
        this.rvlistSchedule = rvlistSchedule;
        this.rvlistTVSimulation = rvlistTVSimulation;
        this.rvlistVacation = rvlistVacation;
        this.rvlistWakeUp = rvlistWakeUp;
        this.tvSchedules = tvSchedules;
        this.tvTVSimulation = tvTVSimulation;
        this.tvVacation = tvVacation;
        this.tvWakUpLight = tvWakUpLight;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's
     * layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. With no parent, the inflater cannot build
     * layout parameters for the root, so attributes such as its layout width and height are not
     * applied.
     */
    @NonNull
    public static FragmentOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrganizerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Had the inflater attached, it would return the parent
        // rather than the layout root, and bind would search and cast the wrong view. Passing
        // parent still lets the inflater build layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_organizer, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent throws
        // NullPointerException; the one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result is either a complete binding or an exception from bind; a partly filled
        // binding is never returned.
        return bind(root);
    }

    @NonNull
    public static FragmentOrganizerBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, the code below the block knows which
        // ID failed.
        int id;
        // Labeled block: a failed lookup breaks out, skipping the return and reaching the throw
        // after the block; otherwise the block can only end by returning.
        missingId: {
            id = R.id.imgScheduleExpand;
            // findViewById checks rootView and all its descendants. Its generic result is cast to
            // ImageView, so a view with this ID but of another class throws ClassCastException
            // instead of breaking out as missing.
            ImageView imgScheduleExpand = rootView.findViewById(id);
            if (imgScheduleExpand == null) {
                break missingId;
            }

            id = R.id.imgTVSimulationExpand;
            ImageView imgTVSimulationExpand = rootView.findViewById(id);
            if (imgTVSimulationExpand == null) {
                break missingId;
            }

            id = R.id.imgVacationExpand;
            ImageView imgVacationExpand = rootView.findViewById(id);
            if (imgVacationExpand == null) {
                break missingId;
            }

            id = R.id.imgWakeUpExpand;
            ImageView imgWakeUpExpand = rootView.findViewById(id);
            if (imgWakeUpExpand == null) {
                break missingId;
            }

            id = R.id.layoutSchedulesSection;
            LinearLayout layoutSchedulesSection = rootView.findViewById(id);
            if (layoutSchedulesSection == null) {
                break missingId;
            }

            id = R.id.layoutTVSimulationSection;
            LinearLayout layoutTVSimulationSection = rootView.findViewById(id);
            if (layoutTVSimulationSection == null) {
                break missingId;
            }

            id = R.id.layoutVacationSection;
            LinearLayout layoutVacationSection = rootView.findViewById(id);
            if (layoutVacationSection == null) {
                break missingId;
            }

            id = R.id.layoutWakeUpLightSection;
            LinearLayout layoutWakeUpLightSection = rootView.findViewById(id);
            if (layoutWakeUpLightSection == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptySchedules;
            LinearLayout linearLayoutEmptySchedules = rootView.findViewById(id);
            if (linearLayoutEmptySchedules == null) {
                break missingId;
            }

            id = R.id.organiserNestedScrollView;
            NestedScrollView organiserNestedScrollView = rootView.findViewById(id);
            if (organiserNestedScrollView == null) {
                break missingId;
            }

            // The layout ID is rl_schedular, spelt differently from the field rlSchedular; the
            // lookup depends on the layout keeping that exact ID.
            id = R.id.rl_schedular;
            RelativeLayout rlSchedular = rootView.findViewById(id);
            if (rlSchedular == null) {
                break missingId;
            }

            id = R.id.rl_tvSimulation;
            RelativeLayout rlTvSimulation = rootView.findViewById(id);
            if (rlTvSimulation == null) {
                break missingId;
            }

            // Lookup order decides what is reported: if rl_vacation and tvVacation are both
            // absent, id holds R.id.rl_vacation at the break, so only that ID is named.
            id = R.id.rl_vacation;
            RelativeLayout rlVacation = rootView.findViewById(id);
            if (rlVacation == null) {
                break missingId;
            }

            id = R.id.rl_wakeUp;
            RelativeLayout rlWakeUp = rootView.findViewById(id);
            if (rlWakeUp == null) {
                break missingId;
            }

            id = R.id.rvlistSchedule;
            RecyclerView rvlistSchedule = rootView.findViewById(id);
            if (rvlistSchedule == null) {
                break missingId;
            }

            id = R.id.rvlistTVSimulation;
            RecyclerView rvlistTVSimulation = rootView.findViewById(id);
            if (rvlistTVSimulation == null) {
                break missingId;
            }

            id = R.id.rvlistVacation;
            RecyclerView rvlistVacation = rootView.findViewById(id);
            if (rvlistVacation == null) {
                break missingId;
            }

            id = R.id.rvlistWakeUp;
            RecyclerView rvlistWakeUp = rootView.findViewById(id);
            if (rvlistWakeUp == null) {
                break missingId;
            }

            id = R.id.tvSchedules;
            TextView tvSchedules = rootView.findViewById(id);
            if (tvSchedules == null) {
                break missingId;
            }

            id = R.id.tvTVSimulation;
            TextView tvTVSimulation = rootView.findViewById(id);
            if (tvTVSimulation == null) {
                break missingId;
            }

            id = R.id.tvVacation;
            TextView tvVacation = rootView.findViewById(id);
            if (tvVacation == null) {
                break missingId;
            }

            id = R.id.tvWakUpLight;
            TextView tvWakUpLight = rootView.findViewById(id);
            if (tvWakUpLight == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if bind
            // was given a root that is not a ConstraintLayout.
            return new FragmentOrganizerBinding((ConstraintLayout) rootView, imgScheduleExpand,
                    imgTVSimulationExpand, imgVacationExpand, imgWakeUpExpand,
                    layoutSchedulesSection, layoutTVSimulationSection, layoutVacationSection,
                    layoutWakeUpLightSection, linearLayoutEmptySchedules, organiserNestedScrollView,
                    rlSchedular, rlTvSimulation, rlVacation, rlWakeUp, rvlistSchedule,
                    rvlistTVSimulation, rvlistVacation, rvlistWakeUp, tvSchedules, tvTVSimulation,
                    tvVacation, tvWakUpLight);
        }
        // Reached only by a break; getResourceName turns the integer ID left in id into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
