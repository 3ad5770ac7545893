/*
 * Binds the list_item_group_scene_widget view, exposing two image views, two text views, and the
 * root LinearLayout again as widgetLayout. inflate builds the tree and passes it to bind, which
 * looks up the four children by id and throws a NullPointerException naming the first one missing.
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

public final class ListItemGroupSceneWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconBackground;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtext;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout widgetLayout;

  private ListItemGroupSceneWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIconBackground, @NonNull TextView txtName,
      @NonNull TextView txtSubtext, @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIconBackground = imgIconBackground;
    this.txtName = txtName;
    this.txtSubtext = txtSubtext;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupSceneWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupSceneWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added in the next step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_scene_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupSceneWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The order of lookups decides what is reported. With img_icon present but img_icon_background
    // and txt_name both missing, the message names img_icon_background.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_background;
      ImageView imgIconBackground = rootView.findViewById(id);
      if (imgIconBackground == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_subtext;
      TextView txtSubtext = rootView.findViewById(id);
      if (txtSubtext == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass, so a root that has every child but is of
      // the wrong type fails with ClassCastException, not the missing-view message.
      LinearLayout widgetLayout = (LinearLayout) rootView;

      return new ListItemGroupSceneWidgetBinding((LinearLayout) rootView, imgIcon, imgIconBackground,
          txtName, txtSubtext, widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
