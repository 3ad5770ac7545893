/*
 * Binds a dialog-style info layout to typed fields: a positive button, two dividers, a content
 * LinearLayout and a title under a RelativeLayout root. inflate builds the tree unattached,
 * optionally adds it to the parent, and then calls bind on the new root. bind looks up each child
 * by id in a fixed order and either returns a fully populated binding or throws with the name of
 * the first id it could not find.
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

public final class CustomDynamicMoodsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private CustomDynamicMoodsInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonDivider, @NonNull Button buttonPositive, @NonNull LinearLayout content,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.buttonPositive = buttonPositive;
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
  public static CustomDynamicMoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicMoodsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done separately so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.custom_dynamic_moods_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicMoodsInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order of lookups sets which id is reported: if both buttonDivider and title are missing,
    // only buttonDivider is named, because it is checked first.
    missingId: {
      id = R.id.buttonDivider;
      View buttonDivider = rootView.findViewById(id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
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

      // This point is reached only after all five lookups have succeeded, so every field of the
      // binding is non-null. The cast requires a RelativeLayout root.
      return new CustomDynamicMoodsInfoLayoutBinding((RelativeLayout) rootView, buttonDivider,
          buttonPositive, content, title, titleDivider);
    }
    // Reached only by a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
