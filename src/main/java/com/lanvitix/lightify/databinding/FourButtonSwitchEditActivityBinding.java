/*
 * Binds four_button_switch_edit_activity, rooted in a NestedScrollView. Besides plain views, it
 * nests a second binding: the view with ID selectDeviceView is passed to
 * SelectDeviceSwitchBinding.bind, and this class exposes the resulting binding object. Inflation
 * feeds bind, which checks the four IDs in order and throws on the first one absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for {@link NestedScrollView}.
 */
public final class FourButtonSwitchEditActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout containerLongShortActionSwitch;

  @NonNull
  public final AppCompatImageView imageViewEndPointSwitch;

  /**
   * Holds a binding, not a view; reach the views inside it through that binding's own fields.
   */
  @NonNull
  public final SelectDeviceSwitchBinding selectDeviceView;

  @NonNull
  public final AppCompatImageView topDisplayImageView;

  private FourButtonSwitchEditActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout containerLongShortActionSwitch,
      @NonNull AppCompatImageView imageViewEndPointSwitch,
      @NonNull SelectDeviceSwitchBinding selectDeviceView,
      @NonNull AppCompatImageView topDisplayImageView) {
    this.rootView = rootView;
    this.containerLongShortActionSwitch = containerLongShortActionSwitch;
    this.imageViewEndPointSwitch = imageViewEndPointSwitch;
    this.selectDeviceView = selectDeviceView;
    this.topDisplayImageView = topDisplayImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FourButtonSwitchEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourButtonSwitchEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the NestedScrollView root. Attaching is done separately,
    // only when attachToParent is set, and then requires a parent.
    View root = inflater.inflate(R.layout.four_button_switch_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourButtonSwitchEditActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLongShortActionSwitch;
      FrameLayout containerLongShortActionSwitch = rootView.findViewById(id);
      if (containerLongShortActionSwitch == null) {
        break missingId;
      }

      id = R.id.imageViewEndPointSwitch;
      AppCompatImageView imageViewEndPointSwitch = rootView.findViewById(id);
      if (imageViewEndPointSwitch == null) {
        break missingId;
      }

      id = R.id.selectDeviceView;
      // Found as a plain View because it is used only as the root passed to the nested bind.
      View selectDeviceView = rootView.findViewById(id);
      if (selectDeviceView == null) {
        break missingId;
      }
      // The nested bind runs before topDisplayImageView is checked, so it runs even when this
      // method later throws for that missing view.
      SelectDeviceSwitchBinding binding_selectDeviceView = SelectDeviceSwitchBinding.bind(selectDeviceView);

      id = R.id.topDisplayImageView;
      AppCompatImageView topDisplayImageView = rootView.findViewById(id);
      if (topDisplayImageView == null) {
        break missingId;
      }

      // The outer root is cast only after every lookup and the nested bind succeed.
      return new FourButtonSwitchEditActivityBinding((NestedScrollView) rootView,
          containerLongShortActionSwitch, imageViewEndPointSwitch, binding_selectDeviceView,
          topDisplayImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
