/*
 * Binds the schedule device-selection screen, whose RelativeLayout root holds three RecyclerViews
 * with their headings, two dividers, a mood section, an empty-state message and an instruction
 * text. The inflate methods create the tree and pass its root to bind. bind then resolves all
 * twelve ids in a fixed order before anything is constructed. Callers that fill the lists use the
 * public RecyclerView fields directly. Either every field is set or bind throws, so code using
 * this binding never needs null checks on these views.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ScheduleSelectDeviceActivityBinding implements ViewBinding {
  /**
   * The screen's top-level layout, typed as RelativeLayout because bind casts the inflated root to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View because bind only needs something findable. Any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A LinearLayout with its own id, so the mood section can be handled as one unit separately from
   * the mood list inside it.
   */
  @NonNull
  public final LinearLayout moodLayouts;

  @NonNull
  public final TextView noLightMsg;

  /**
   * Bound along with its inner noLightMsg text, so both the container and its message are
   * reachable.
   */
  @NonNull
  public final LinearLayout noLightMsgLayout;

  /**
   * The three lists are bound as separate RecyclerViews. Each needs its own adapter and layout
   * manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvLightsList;

  @NonNull
  public final RecyclerView rvMoodsList;

  @NonNull
  public final TextView textViewGroups;

  @NonNull
  public final TextView textViewLights;

  @NonNull
  public final TextView textViewMoods;

  @NonNull
  public final TextView textViewSelectDeviceMessage;

  /**
   * Takes all twelve child views plus the root in the order bind finds them. Only bind calls it,
   * so no argument is null.
   */
  private ScheduleSelectDeviceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout moodLayouts,
      @NonNull TextView noLightMsg, @NonNull LinearLayout noLightMsgLayout,
      @NonNull RecyclerView rvGroupList, @NonNull RecyclerView rvLightsList,
      @NonNull RecyclerView rvMoodsList, @NonNull TextView textViewGroups,
      @NonNull TextView textViewLights, @NonNull TextView textViewMoods,
      @NonNull TextView textViewSelectDeviceMessage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.moodLayouts = moodLayouts;
    this.noLightMsg = noLightMsg;
    this.noLightMsgLayout = noLightMsgLayout;
    this.rvGroupList = rvGroupList;
    this.rvLightsList = rvLightsList;
    this.rvMoodsList = rvMoodsList;
    this.textViewGroups = textViewGroups;
    this.textViewLights = textViewLights;
    this.textViewMoods = textViewMoods;
    this.textViewSelectDeviceMessage = textViewSelectDeviceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits using the result as a whole screen's content, where there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSelectDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root itself. attachToParent
    // true is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_select_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSelectDeviceActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Layout ids such as divider_1 map to camel-case fields such as divider1. A maintainer
      // renaming an id must update it here and in the XML.
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.moodLayouts;
      LinearLayout moodLayouts = rootView.findViewById(id);
      if (moodLayouts == null) {
        break missingId;
      }

      id = R.id.noLightMsg;
      TextView noLightMsg = rootView.findViewById(id);
      if (noLightMsg == null) {
        break missingId;
      }

      id = R.id.noLightMsgLayout;
      LinearLayout noLightMsgLayout = rootView.findViewById(id);
      if (noLightMsgLayout == null) {
        break missingId;
      }

      // The three list ids are checked before the heading texts, so a layout missing both a list
      // and a heading reports the list.
      id = R.id.rvGroupList;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rvLightsList;
      RecyclerView rvLightsList = rootView.findViewById(id);
      if (rvLightsList == null) {
        break missingId;
      }

      id = R.id.rvMoodsList;
      RecyclerView rvMoodsList = rootView.findViewById(id);
      if (rvMoodsList == null) {
        break missingId;
      }

      id = R.id.textViewGroups;
      TextView textViewGroups = rootView.findViewById(id);
      if (textViewGroups == null) {
        break missingId;
      }

      id = R.id.textViewLights;
      TextView textViewLights = rootView.findViewById(id);
      if (textViewLights == null) {
        break missingId;
      }

      id = R.id.textViewMoods;
      TextView textViewMoods = rootView.findViewById(id);
      if (textViewMoods == null) {
        break missingId;
      }

      id = R.id.textViewSelectDeviceMessage;
      TextView textViewSelectDeviceMessage = rootView.findViewById(id);
      if (textViewSelectDeviceMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is changed from a RelativeLayout,
      // even when all twelve children exist.
      return new ScheduleSelectDeviceActivityBinding((RelativeLayout) rootView, divider1, divider2,
          moodLayouts, noLightMsg, noLightMsgLayout, rvGroupList, rvLightsList, rvMoodsList,
          textViewGroups, textViewLights, textViewMoods, textViewSelectDeviceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With twelve lookups only the earliest missing id is reported. Fixing it may reveal another
    // on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
