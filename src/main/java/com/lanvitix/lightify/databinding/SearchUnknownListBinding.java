/*
 * Turns one inflated search_unknown_list row, with a SwipeLayout root, into an object holding
 * twelve named child views plus that root. Among those views are two TextViews,
 * tvModuleUnknownDeviceName and tvMore. Either inflate overload inflates the layout and passes the
 * result to bind, which can also take a row inflated elsewhere. bind checks each expected id in
 * order and builds the object only if all are found. Unlike the other three row bindings here, it
 * does not look up divider_view. As in those bindings, every field is final after construction,
 * and a missing id ends binding with a NullPointerException naming it.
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

public final class SearchUnknownListBinding implements ViewBinding {
  /**
   * Returned from getRoot; the same instance also sits in swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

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
  public final LinearLayout linearUnknownDevice;

  @NonNull
  public final LinearLayout nameViewLayoutUnknown;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout toggleButtonArea;

  @NonNull
  public final TextView tvModuleUnknownDeviceName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * The only caller is bind, so every argument has already passed its null check.
   */
  private SearchUnknownListBinding(@NonNull SwipeLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageSetting, @NonNull ImageView imageUnknowndevice,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout linearHomeShortcut,
      @NonNull LinearLayout linearUnknownDevice, @NonNull LinearLayout nameViewLayoutUnknown,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout toggleButtonArea, @NonNull TextView tvModuleUnknownDeviceName,
      @NonNull TextView tvMore, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageSetting = imageSetting;
    this.imageUnknowndevice = imageUnknowndevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.linearHomeShortcut = linearHomeShortcut;
    this.linearUnknownDevice = linearUnknownDevice;
    this.nameViewLayoutUnknown = nameViewLayoutUnknown;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.swipeLayout = swipeLayout;
    this.toggleButtonArea = toggleButtonArea;
    this.tvModuleUnknownDeviceName = tvModuleUnknownDeviceName;
    this.tvMore = tvMore;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no parent LayoutParams; the caller
   * places the row itself.
   */
  @NonNull
  public static SearchUnknownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static SearchUnknownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the row is added no more than once, in the explicit branch
    // below.
    View root = inflater.inflate(R.layout.search_unknown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Rows built here pass the same id checks as rows handed to bind directly.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if imageHome and tvMore are both absent, imageHome is the one
   * reported.
   */
  @NonNull
  public static SearchUnknownListBinding bind(@NonNull View rootView) {
    // Updated before every search so it names the view that failed when control breaks out.
    int id;
    // Leaving via break skips construction entirely, so no binding exists with a null field.
    missingId: {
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

      id = R.id.imageUnknowndevice;
      ImageView imageUnknowndevice = rootView.findViewById(id);
      if (imageUnknowndevice == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.linearHomeShortcut;
      LinearLayout linearHomeShortcut = rootView.findViewById(id);
      if (linearHomeShortcut == null) {
        break missingId;
      }

      // The layout id linear_unknown_device becomes the camelCase field linearUnknownDevice; the
      // same mapping applies to view_background.
      id = R.id.linear_unknown_device;
      LinearLayout linearUnknownDevice = rootView.findViewById(id);
      if (linearUnknownDevice == null) {
        break missingId;
      }

      id = R.id.nameViewLayoutUnknown;
      LinearLayout nameViewLayoutUnknown = rootView.findViewById(id);
      if (nameViewLayoutUnknown == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = rootView.findViewById(id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so this step has no missing-id branch. A
      // root that is not a SwipeLayout raises ClassCastException instead.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.toggleButtonArea;
      LinearLayout toggleButtonArea = rootView.findViewById(id);
      if (toggleButtonArea == null) {
        break missingId;
      }

      id = R.id.tvModuleUnknownDeviceName;
      TextView tvModuleUnknownDeviceName = rootView.findViewById(id);
      if (tvModuleUnknownDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // Must be a TextView or a subclass, or the assignment throws ClassCastException rather than
      // taking the break.
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SearchUnknownListBinding((SwipeLayout) rootView, imageHome, imageSetting,
          imageUnknowndevice, ivDeviceIcon, linearHomeShortcut, linearUnknownDevice,
          nameViewLayoutUnknown, relativeLayoutSettings, swipeLayout, toggleButtonArea,
          tvModuleUnknownDeviceName, tvMore, viewBackground);
    }
    // The resource name is looked up only after a failure, so a successful bind never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as this NullPointerException, with the resource name of
    // the first failed id appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
