/*
 * Holds direct references to the views of one sensor-configuration list row whose root is a
 * SwipeLayout. Both inflate methods build the row from the list_item_sensor_config_row layout and
 * pass it to bind. bind looks up every required child by ID, stops at the first one that is
 * absent, and otherwise hands all the views to the private constructor. Callers therefore get
 * either a binding whose fields are all non-null or an exception naming the missing ID. The fields
 * are final, so one binding stays tied to one inflated view tree.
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
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class ListItemSensorConfigRowBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout activityDetails;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout linearDeleteActivity;

  /**
   * Not found by ID: bind takes it by casting the root, so it is always identical to getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout tbMotionSensorConfigActivity;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final CustomToggleButton toggleSensorActivity;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LinearLayout tvDetails;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectedDevice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private so that instances come only from bind, which has found every argument before the
   * constructor runs.
   */
  private ListItemSensorConfigRowBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout activityDetails, @NonNull View dividerView,
      @NonNull ImageView imageDelete, @NonNull ImageView infoIcon,
      @NonNull LinearLayout linearDeleteActivity, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout tbMotionSensorConfigActivity, @NonNull LinearLayout toggleButtonArea,
      @NonNull CustomToggleButton toggleSensorActivity, @NonNull TextView tvActivityName,
      @NonNull TextView tvDay, @NonNull LinearLayout tvDetails, @NonNull TextView tvEndTime,
      @NonNull TextView tvSelectedDevice, @NonNull TextView tvStartTime,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.activityDetails = activityDetails;
    this.dividerView = dividerView;
    this.imageDelete = imageDelete;
    this.infoIcon = infoIcon;
    this.linearDeleteActivity = linearDeleteActivity;
    this.swipeLayout = swipeLayout;
    this.tbMotionSensorConfigActivity = tbMotionSensorConfigActivity;
    this.toggleButtonArea = toggleButtonArea;
    this.toggleSensorActivity = toggleSensorActivity;
    this.tvActivityName = tvActivityName;
    this.tvDay = tvDay;
    this.tvDetails = tvDetails;
    this.tvEndTime = tvEndTime;
    this.tvSelectedDevice = tvSelectedDevice;
    this.tvStartTime = tvStartTime;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, so the root is built detached and without layout
   * params derived from a container.
   */
  @NonNull
  public static ListItemSensorConfigRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSensorConfigRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout params for
    // the root. Attaching is done separately below, so bind always receives the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.list_item_sensor_config_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSensorConfigRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; if several views
    // are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.activityDetails;
      RelativeLayout activityDetails = rootView.findViewById(id);
      if (activityDetails == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.linearDeleteActivity;
      LinearLayout linearDeleteActivity = rootView.findViewById(id);
      if (linearDeleteActivity == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout's root is not a
      // SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tbMotionSensorConfigActivity;
      LinearLayout tbMotionSensorConfigActivity = rootView.findViewById(id);
      if (tbMotionSensorConfigActivity == null) {
        break missingId;
      }

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.toggleSensorActivity;
      // The assignment casts to CustomToggleButton, so a different widget class at this ID fails
      // with ClassCastException.
      CustomToggleButton toggleSensorActivity = rootView.findViewById(id);
      if (toggleSensorActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      LinearLayout tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedDevice;
      TextView tvSelectedDevice = rootView.findViewById(id);
      if (tvSelectedDevice == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast again here for the typed root field; it is the same object as
      // swipeLayout.
      return new ListItemSensorConfigRowBinding((SwipeLayout) rootView, activityDetails,
          dividerView, imageDelete, infoIcon, linearDeleteActivity, swipeLayout,
          tbMotionSensorConfigActivity, toggleButtonArea, toggleSensorActivity, tvActivityName,
          tvDay, tvDetails, tvEndTime, tvSelectedDevice, tvStartTime, viewBackground);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // package:id/tvDay when the tvDay lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
