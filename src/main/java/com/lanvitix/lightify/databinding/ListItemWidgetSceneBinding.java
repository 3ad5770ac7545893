/*
 * Binds a widget-scene list item: a LinearLayout root holding an icon, a radio button and a name
 * text. inflate builds list_item_widget_scene and passes it to bind. bind looks up the three
 * children in order and throws naming the first absent ID; otherwise every field refers to a view
 * in that one tree.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListItemWidgetSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final AppCompatRadioButton rdButton;

  /**
   * Same object as the root: bind obtains it by casting rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView tvGroupName;

  private ListItemWidgetSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupIcon, @NonNull AppCompatRadioButton rdButton,
      @NonNull LinearLayout row, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupIcon = ivGroupIcon;
    this.rdButton = rdButton;
    this.row = row;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the item root; attaching, which
    // needs a non-null parent, is done explicitly.
    View root = inflater.inflate(R.layout.list_item_widget_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetSceneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.ivGroupIcon;
      ImageView ivGroupIcon = rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.rdButton;
      AppCompatRadioButton rdButton = rootView.findViewById(id);
      if (rdButton == null) {
        break missingId;
      }

      // row gets no lookup and no missing-ID check, but the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ListItemWidgetSceneBinding((LinearLayout) rootView, ivGroupIcon, rdButton, row,
          tvGroupName);
    }
    // Converts the failing numeric ID into its resource name for the message; for example, a
    // missing rdButton yields its full package:id/rdButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
