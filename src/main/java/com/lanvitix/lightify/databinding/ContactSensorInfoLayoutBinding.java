/*
 * Binds a smaller info layout's root RelativeLayout, its OK button, two dividers, content area and
 * title to typed fields. inflate creates the view tree detached, attaches it by hand only when
 * asked, and then passes the layout's own root to bind. bind looks up the five children in order
 * and returns a binding only if all of them exist. Otherwise it throws NullPointerException naming
 * the first missing id.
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

public final class ContactSensorInfoLayoutBinding implements ViewBinding {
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

  private ContactSensorInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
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
  public static ContactSensorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSensorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes this return the layout root rather than the parent, so bind
    // receives the right view. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.contact_sensor_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSensorInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id still set to the failing id. If title is absent, for
    // instance, id holds R.id.title when control reaches the throw.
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

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ContactSensorInfoLayoutBinding((RelativeLayout) rootView, btnOK, buttonDivider,
          content, title, titleDivider);
    }
    // Converts the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
