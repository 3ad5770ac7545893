/*
 * Binds the search_lights_list layout to typed view references. Its root must be a SwipeLayout,
 * and that root doubles as the swipeLayout field. Both inflate overloads build the tree and pass
 * it to bind, which resolves each id in turn and stops at the first one it cannot find. That
 * failure becomes a NullPointerException naming the id, and no binding is created. Only the
 * private constructor, called from bind, assigns the final fields.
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

/**
 * Generated class from Specified layout file.
 */
@SuppressWarnings("ALL")
public final class SearchLightsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object here and in swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox checkboxToggleIcon;

  /**
   * Declared as a plain View, so no cast is applied and any view class is accepted for
   * divider_view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageUnknowndevice;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout linearHomeShortcut;

  @NonNull
  public final LinearLayout linearLights;

  @NonNull
  public final LinearLayout nameViewLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  /**
   * Filled from the root itself rather than from a lookup, so it never differs from rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleLightName;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Only bind calls this, after every view has been found non-null; the references are stored
   * unchanged.
   */
  private SearchLightsListBinding(@NonNull SwipeLayout rootView,
      @NonNull CheckBox checkboxToggleIcon, @NonNull View dividerView,
      @NonNull ImageView imageHome, @NonNull ImageView imageSetting,
      @NonNull ImageView imageUnknowndevice, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout linearHomeShortcut, @NonNull LinearLayout linearLights,
      @NonNull LinearLayout nameViewLayout, @NonNull RelativeLayout relativeLayoutSettings,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout toggleButtonArea,
      @NonNull TextView tvModuleLightName, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.checkboxToggleIcon = checkboxToggleIcon;
    this.dividerView = dividerView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.imageUnknowndevice = imageUnknowndevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearLights = linearLights;
    this.nameViewLayout = nameViewLayout;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleLightName = tvModuleLightName;
    this.viewBackground = viewBackground;
  }

  /**
   * The SwipeLayout return type narrows the ViewBinding method, so no cast is needed to reach
   * swipe methods.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not applied against a container.
   */
  @NonNull
  public static SearchLightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent for layout parameters but never attaches to it; attaching is
   * done here by addView when attachToParent is true, so true needs a non-null parent.
   */
  @NonNull
  public static SearchLightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_lights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a SwipeLayout root containing all the ids below. Field names are camelCase, while some
   * ids are snake_case, for example linear_lights for linearLights.
   */
  @NonNull
  public static SearchLightsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result at any step breaks here and skips straight to the throw, carrying the failed
    // id in id.
    missingId: {
      id = R.id.checkboxToggleIcon;
      CheckBox checkboxToggleIcon = (CheckBox) rootView.findViewById(id);
      if (checkboxToggleIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = (ImageView) rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = (ImageView) rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.imageUnknowndevice;
      ImageView imageUnknowndevice = (ImageView) rootView.findViewById(id);
      if (imageUnknowndevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = (ImageView) rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = (LinearLayout) rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      id = R.id.linear_lights;
      LinearLayout linearLights = (LinearLayout) rootView.findViewById(id);
      if (linearLights == null) {
        break missingId;
      }

      id = R.id.nameViewLayout;
      LinearLayout nameViewLayout = (LinearLayout) rootView.findViewById(id);
      if (nameViewLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeLayout. It comes after the
      // first ten lookups, so a view missing among those is reported before a wrong root type is.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = (LinearLayout) rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModuleLightName;
      TextView tvModuleLightName = (TextView) rootView.findViewById(id);
      if (tvModuleLightName == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = (RelativeLayout) rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups returned null.
      return new SearchLightsListBinding((SwipeLayout) rootView, checkboxToggleIcon, dividerView,
          imageHome, imageSetting, imageUnknowndevice, ivDeviceIcon, linearHomeShortcut,
          linearLights, nameViewLayout, relativeLayoutSettings, swipeLayout, toggleButtonArea,
          tvModuleLightName, viewBackground);
    }
    // id holds the lookup that broke the block. For example, a tree without imageUnknowndevice
    // stops with id at R.id.imageUnknowndevice, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
