/*
 * Binds the schedule-row layout R.layout.modules_schedule_list and exposes eighteen required views
 * as public final fields. They include a SwipeLayout, a toggle checkbox, the day, start-time,
 * end-time and selected-device text views, and the settings and home shortcut areas. Callers reach
 * it through inflate, which builds the row and passes its root to bind, or call bind directly on a
 * view they already have. bind locates every view under the root in the order written and throws
 * on the first missing id. Otherwise it returns an instance whose references never change.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lanvitix.lightify.R;

public final class ModulesScheduleListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind sets it by casting the view it receives, after
   * every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Plain View type, so divider_view may be any view class without breaking the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout linearSchedule;

  /**
   * Unlike the same-named field in the light and plug row bindings, this one is a RelativeLayout,
   * so code handling several row types cannot treat nameViewLayout as one class.
   */
  @NonNull
  public final RelativeLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvModuleScheduleName;

  @NonNull
  public final TextView tvSelectedDevice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RelativeLayout viewBackground;

  private ModulesScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull LinearLayout detailsLayout,
      @NonNull View dividerView, @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView infoIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout linearSchedule, @NonNull RelativeLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvDay, @NonNull TextView tvEndTime,
      @NonNull TextView tvModuleScheduleName, @NonNull TextView tvSelectedDevice,
      @NonNull TextView tvStartTime, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.detailsLayout = detailsLayout;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.infoIcon = infoIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearSchedule = linearSchedule;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvModuleScheduleName = tvModuleScheduleName;
    this.tvSelectedDevice = tvSelectedDevice;
    this.tvStartTime = tvStartTime;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is detached and has no container to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root that bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.modules_schedule_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesScheduleListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.checkboxToggleIcon;
      // Each typed local makes findViewById cast its result, so a view with the right id but the
      // wrong class throws ClassCastException at that lookup.
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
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

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.linear_schedule;
      LinearLayout linearSchedule = rootView.findViewById(id);
      if (linearSchedule == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      // The local is a RelativeLayout to match the field, so a layout that puts a LinearLayout
      // under nameViewLayout fails here with ClassCastException.
      RelativeLayout nameViewLayout = rootView.findViewById(id);
      if (nameViewLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvModuleScheduleName;
      TextView tvModuleScheduleName = rootView.findViewById(id);
      if (tvModuleScheduleName == null) {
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

      // The root cast comes after all eighteen lookups, so a root that is not a LinearLayout but
      // has every id present ends in ClassCastException, not the missing-view message.
      return new ModulesScheduleListBinding((LinearLayout) rootView, checkboxToggleIcon,
          detailsLayout, dividerView, imageHome, imageSetting, infoIcon, linearHomeShortcut,
          linearSchedule, nameViewLayout, relativeLayoutSettings, swipeLayout, toggleButtonArea,
          tvDay, tvEndTime, tvModuleScheduleName, tvSelectedDevice, tvStartTime, viewBackground);
    }
    // Worked case: if tvStartTime and view_background are both missing, only tvStartTime is
    // reported, because the block is left at the first null and view_background is never looked
    // up; the message is "Missing required view with ID: " plus the name of R.id.tvStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
