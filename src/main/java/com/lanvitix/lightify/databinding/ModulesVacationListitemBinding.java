/*
 * Wraps one inflated vacation list item so callers reach its child views through typed final
 * fields. Inflation turns the item's layout resource into a view tree and hands the root to bind.
 * bind resolves each of the required children by id in a fixed order, stops at the first absent id
 * with an exception naming it, and otherwise passes every view to the private constructor. The
 * root is a LinearLayout and the SwipeLayout is a separate descendant. Besides name and icon
 * views, the item holds a checkbox, a details group and several text views. bind only finds those
 * text views and sets no text on them.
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

public final class ModulesVacationListitemBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind casts the root to LinearLayout only after every child has
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CheckBox or a subclass in the layout, or the cast in bind fails.
   */
  @NonNull
  public final CheckBox checkboxToggleIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Typed as plain View, so any view class under divider_view passes the cast in bind.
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
  public final LinearLayout linearVacation;

  /**
   * Here a RelativeLayout, whereas the unknown-device row binds a field of the same name as a
   * LinearLayout. The cast in bind follows this type, so the layout's view under nameViewLayout
   * must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Found under the root by R.id.swipe_layout. It is a separate object from rootView, not the root
   * itself.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvModuleVacationName;

  @NonNull
  public final TextView tvSelectedDevice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private so that only bind builds instances, after each argument has passed its null check.
   */
  private ModulesVacationListitemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull LinearLayout detailsLayout,
      @NonNull View dividerView, @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView infoIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout linearVacation, @NonNull RelativeLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvDay, @NonNull TextView tvEndTime,
      @NonNull TextView tvModuleVacationName, @NonNull TextView tvSelectedDevice,
      @NonNull TextView tvStartTime, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.detailsLayout = detailsLayout;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.infoIcon = infoIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearVacation = linearVacation;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvModuleVacationName = tvModuleVacationName;
    this.tvSelectedDevice = tvSelectedDevice;
    this.tvStartTime = tvStartTime;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller adds the returned root to a container.
   */
  @NonNull
  public static ModulesVacationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesVacationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the inflated item. Any parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.modules_vacation_listitem, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesVacationListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check below that finds null breaks out of this labeled block with id left at the
    // failing lookup, so the return is skipped and the throw runs. For example, if every child
    // through tvEndTime is present but tvModuleVacationName is absent, id is
    // R.id.tvModuleVacationName, and the message names that id. Lookups after the first failure
    // never run.
    missingId: {
      id = R.id.checkboxToggleIcon;
      // findViewById searches the root and its descendants. A view of another class under this id
      // throws ClassCastException on assignment, not the missing-view error.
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
      // Assigned to View, so no cast can fail here; only a missing id stops the bind.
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

      id = R.id.linear_vacation;
      LinearLayout linearVacation = rootView.findViewById(id);
      if (linearVacation == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      // Cast to RelativeLayout to match the field. A LinearLayout under this id would throw
      // ClassCastException here.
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
      // A view under swipe_layout that is not a SwipeLayout throws ClassCastException on this
      // assignment.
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

      id = R.id.tvModuleVacationName;
      TextView tvModuleVacationName = rootView.findViewById(id);
      if (tvModuleVacationName == null) {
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

      // Runs only after all lookups succeed. A root that is not a LinearLayout but holds every
      // child throws ClassCastException here, not the missing-view message.
      return new ModulesVacationListitemBinding((LinearLayout) rootView, checkboxToggleIcon,
          detailsLayout, dividerView, imageHome, imageSetting, infoIcon, linearHomeShortcut,
          linearVacation, nameViewLayout, relativeLayoutSettings, swipeLayout, toggleButtonArea,
          tvDay, tvEndTime, tvModuleVacationName, tvSelectedDevice, tvStartTime, viewBackground);
    }
    // The numeric id becomes its full resource name, of the form package:id/entry, so the thrown
    // message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
