/*
 * Binds the plug-row layout R.layout.modules_plug_list and exposes its thirteen required views as
 * public final fields. They include a SwipeLayout, a toggle checkbox, a divider, and the settings
 * and home shortcut areas. inflate creates the row and hands its root to bind, and bind can also
 * wrap a view the caller already has. bind finds each view under the root in a fixed order and
 * throws on the first missing id. Otherwise it returns an instance whose references never change.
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

public final class ModulesPlugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  /**
   * Typed as plain View, so any view class placed under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivDevicePlugIcon;

  /**
   * Its XML id is the bare name linear, unlike linear_lights and linear_schedule in the other row
   * bindings.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModulePlugName;

  @NonNull
  public final RelativeLayout viewBackground;

  private ModulesPlugListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull View dividerView,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView ivDevicePlugIcon, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvModulePlugName,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.ivDevicePlugIcon = ivDevicePlugIcon;
    this.linear = linear;
    this.linearHomeShortcut = linearHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModulePlugName = tvModulePlugName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesPlugListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row comes back detached, without a container to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesPlugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root, which bind requires; attaching to
    // parent is handled separately below.
    View root = inflater.inflate(R.layout.modules_plug_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesPlugListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.checkboxToggleIcon;
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Assigning to View means findViewById performs no narrowing cast, unlike the other lookups,
      // whose typed locals throw ClassCastException on a class mismatch.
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

      id = R.id.ivDevicePlugIcon;
      ImageView ivDevicePlugIcon = rootView.findViewById(id);
      if (ivDevicePlugIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      // findViewById returns the first match found in the tree, including the root itself, so the
      // result depends on ids being unique within this layout.
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      LinearLayout nameViewLayout = rootView.findViewById(id);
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

      id = R.id.tvModulePlugName;
      TextView tvModulePlugName = rootView.findViewById(id);
      if (tvModulePlugName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups pass, so a wrong root
      // class surfaces as ClassCastException, not as the missing-view message.
      return new ModulesPlugListBinding((LinearLayout) rootView, checkboxToggleIcon, dividerView,
          imageHome, imageSetting, ivDevicePlugIcon, linear, linearHomeShortcut, nameViewLayout,
          relativeLayoutSettings, swipeLayout, toggleButtonArea, tvModulePlugName, viewBackground);
    }
    // Worked case: with tvModulePlugName absent, eleven lookups have passed, id is
    // R.id.tvModulePlugName, and the message is "Missing required view with ID: " followed by that
    // resource's name; view_background is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
