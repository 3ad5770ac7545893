/*
 * Holds typed references to the eighteen child views of the modules_wake_up_listitem layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which finish in bind, or pass an already inflated root straight to bind. bind
 * looks up each view by id in a fixed order and stops at the first one that is absent. Only when
 * every lookup succeeds is an instance built, so every field of a returned binding is non-null.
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

public final class ModulesWakeUpListitemBinding implements ViewBinding {
  /**
   * Same object that bind received, stored after the cast to LinearLayout; getRoot hands it back
   * so the whole item can be placed in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout layoutWakeUpLight;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final RelativeLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Comes from the imported com.daimajia.swipe library rather than the Android framework, so its
   * swipe behaviour is configured through that library's API.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLightsOffTime;

  @NonNull
  public final TextView tvLightsOnTime;

  @NonNull
  public final TextView tvModuleWakeUpName;

  @NonNull
  public final TextView tvSelectedDevice;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private ModulesWakeUpListitemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull LinearLayout detailsLayout,
      @NonNull View dividerView, @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView infoIcon, @NonNull LinearLayout layoutWakeUpLight,
      @NonNull LinearLayout linearHomeShortcut, @NonNull RelativeLayout nameViewLayout,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvDay,
      @NonNull TextView tvLightsOffTime, @NonNull TextView tvLightsOnTime,
      @NonNull TextView tvModuleWakeUpName, @NonNull TextView tvSelectedDevice,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.detailsLayout = detailsLayout;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.infoIcon = infoIcon;
    this.layoutWakeUpLight = layoutWakeUpLight;
    this.linearHomeShortcut = linearHomeShortcut;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvDay = tvDay;
    this.tvLightsOffTime = tvLightsOffTime;
    this.tvLightsOnTime = tvLightsOnTime;
    this.tvModuleWakeUpName = tvModuleWakeUpName;
    this.tvSelectedDevice = tvSelectedDevice;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the stored root itself, so changes made through it show on the inflated item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for, so the root's
   * layout_ attributes from the XML are not applied and the view is left detached.
   */
  @NonNull
  public static ModulesWakeUpListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesWakeUpListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout's own root rather
    // than parent. parent is still used to build matching layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.modules_wake_up_listitem, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing id throws after the item is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, whether it was inflated here or elsewhere;
   * findViewById searches the root and all its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ModulesWakeUpListitemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Labelled block: any failed check breaks past the return to the error code below, so the
    // method either returns a full binding or throws.
    missingId: {
      id = R.id.checkboxToggleIcon;
      CheckBox checkboxToggleIcon = rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The layout id is divider_view while the field is dividerView, so renaming the id in the
      // XML means changing this line too.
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

      id = R.id.layoutWakeUpLight;
      LinearLayout layoutWakeUpLight = rootView.findViewById(id);
      if (layoutWakeUpLight == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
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

      id = R.id.tvLightsOffTime;
      TextView tvLightsOffTime = rootView.findViewById(id);
      if (tvLightsOffTime == null) {
        break missingId;
      }

      id = R.id.tvLightsOnTime;
      TextView tvLightsOnTime = rootView.findViewById(id);
      if (tvLightsOnTime == null) {
        break missingId;
      }

      id = R.id.tvModuleWakeUpName;
      TextView tvModuleWakeUpName = rootView.findViewById(id);
      if (tvModuleWakeUpName == null) {
        break missingId;
      }

      id = R.id.tvSelectedDevice;
      TextView tvSelectedDevice = rootView.findViewById(id);
      if (tvSelectedDevice == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast needs the root to be a
      // LinearLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new ModulesWakeUpListitemBinding((LinearLayout) rootView, checkboxToggleIcon,
          detailsLayout, dividerView, imageHome, imageSetting, infoIcon, layoutWakeUpLight,
          linearHomeShortcut, nameViewLayout, relativeLayoutSettings, swipeLayout, toggleButtonArea,
          tvDay, tvLightsOffTime, tvLightsOnTime, tvModuleWakeUpName, tvSelectedDevice,
          viewBackground);
    }
    // Turns the numeric id into its full resource name, such as com.lanvitix.lightify:id/tvDay, so
    // the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
