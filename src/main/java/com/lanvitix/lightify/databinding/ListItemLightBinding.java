/*
 * Binds the list_item_light row, whose root is a CheckableRelativeLayout. It exposes two image
 * views, a LinearLayout, a TextView, and the root again as relativeLayoutLights. inflate builds
 * the tree and passes it to bind. bind finds each child by id in a fixed order, stops at the first
 * missing one with a NullPointerException that names it, and builds the object only when all four
 * are found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class ListItemLightBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivLightListAdapter;

  @NonNull
  public final LinearLayout lightListLinearLayout;

  /**
   * Same object as rootView, not a separate child; bind fills it with the cast root.
   */
  @NonNull
  public final CheckableRelativeLayout relativeLayoutLights;

  @NonNull
  public final TextView tvLightListAdapter;

  private ListItemLightBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull ImageView infoIcon, @NonNull ImageView ivLightListAdapter,
      @NonNull LinearLayout lightListLinearLayout,
      @NonNull CheckableRelativeLayout relativeLayoutLights,
      @NonNull TextView tvLightListAdapter) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.ivLightListAdapter = ivLightListAdapter;
    this.lightListLinearLayout = lightListLinearLayout;
    this.relativeLayoutLights = relativeLayoutLights;
    this.tvLightListAdapter = tvLightListAdapter;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. Attaching is done next, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ivLightListAdapter;
      ImageView ivLightListAdapter = rootView.findViewById(id);
      if (ivLightListAdapter == null) {
        break missingId;
      }

      id = R.id.lightListLinearLayout;
      LinearLayout lightListLinearLayout = rootView.findViewById(id);
      if (lightListLinearLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A wrongly typed root that lacks info_icon,
      // ivLightListAdapter or lightListLinearLayout fails with the missing-view
      // NullPointerException. One that has all three fails here with ClassCastException, before
      // tvLightListAdapter is checked.
      CheckableRelativeLayout relativeLayoutLights = (CheckableRelativeLayout) rootView;

      id = R.id.tvLightListAdapter;
      TextView tvLightListAdapter = rootView.findViewById(id);
      if (tvLightListAdapter == null) {
        break missingId;
      }

      return new ListItemLightBinding((CheckableRelativeLayout) rootView, infoIcon, ivLightListAdapter,
          lightListLinearLayout, relativeLayoutLights, tvLightListAdapter);
    }
    // Example: if tvLightListAdapter is the only missing view, the first three lookups and the
    // cast pass, id is left at that id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
