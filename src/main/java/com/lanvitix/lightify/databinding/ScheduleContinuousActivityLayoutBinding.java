/*
 * Binds the views of the continuous-activity section of a schedule screen: an icon, a container
 * and a toggle. Unlike bindings that own their root, inflate here adds the layout's contents
 * straight into the given parent. It then binds that parent, so getRoot returns the caller's
 * container and lookups search everything inside it. bind can also be called on any view that
 * already contains the three ids.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class ScheduleContinuousActivityLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the caller supplied, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconContinuous;

  @NonNull
  public final RelativeLayout scheduleContinuousLayout;

  @NonNull
  public final CustomToggleButton switchContinuousActivityToggle;

  private ScheduleContinuousActivityLayoutBinding(@NonNull View rootView,
      @NonNull ImageView iconContinuous, @NonNull RelativeLayout scheduleContinuousLayout,
      @NonNull CustomToggleButton switchContinuousActivityToggle) {
    this.rootView = rootView;
    this.iconContinuous = iconContinuous;
    this.scheduleContinuousLayout = scheduleContinuousLayout;
    this.switchContinuousActivityToggle = switchContinuousActivityToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the content cannot stand alone and must be
   * inflated into a container.
   */
  @NonNull
  public static ScheduleContinuousActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is the parent and is not
    // needed.
    inflater.inflate(R.layout.schedule_continuous_activity_layout, parent);
    // Binding the parent rather than a new child means that if the parent already holds views with
    // these ids, findViewById may return one of those instead.
    return bind(parent);
  }

  @NonNull
  public static ScheduleContinuousActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.iconContinuous;
      ImageView iconContinuous = rootView.findViewById(id);
      if (iconContinuous == null) {
        break missingId;
      }

      id = R.id.scheduleContinuousLayout;
      RelativeLayout scheduleContinuousLayout = rootView.findViewById(id);
      if (scheduleContinuousLayout == null) {
        break missingId;
      }

      id = R.id.switchContinuousActivityToggle;
      CustomToggleButton switchContinuousActivityToggle = rootView.findViewById(id);
      if (switchContinuousActivityToggle == null) {
        break missingId;
      }

      // No cast is needed here, since the root is stored as a plain View.
      return new ScheduleContinuousActivityLayoutBinding(rootView, iconContinuous,
          scheduleContinuousLayout, switchContinuousActivityToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id, for example package:id/scheduleContinuousLayout when
    // only the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
