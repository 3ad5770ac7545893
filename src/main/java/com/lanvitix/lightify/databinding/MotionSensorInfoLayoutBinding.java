/*
 * Wraps the motion_sensor_info_layout layout, a RelativeLayout root with a title, two divider
 * views, a content container and an OK button. The inflate methods create the tree and pass it to
 * bind, which checks the five child ids in order and throws on the first one missing. Only a fully
 * resolved set of views becomes an instance.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class MotionSensorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private MotionSensorInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
      @NonNull View buttonDivider, @NonNull LinearLayout content, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.buttonDivider = buttonDivider;
    this.content = content;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSensorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSensorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the returned view is the layout's own root;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.motion_sensor_info_layout, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a root that lacks titleDivider but has the other four views, the first four lookups pass
   * and the last one breaks to the error, so the message names titleDivider.
   */
  @NonNull
  public static MotionSensorInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = rootView.findViewById(id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even with all
      // five children present.
      return new MotionSensorInfoLayoutBinding((RelativeLayout) rootView, btnOK, buttonDivider,
          content, title, titleDivider);
    }
    // id still holds the lookup that failed, so the resource name reported is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
