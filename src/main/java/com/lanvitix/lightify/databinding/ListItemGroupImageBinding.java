/*
 * Binds the list_item_group_image row and gives typed access to its single AppCompatImageView.
 * inflate builds the tree and delegates to bind, which throws a NullPointerException naming
 * acivGroupImage when that view is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListItemGroupImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivGroupImage;

  private ListItemGroupImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivGroupImage) {
    this.rootView = rootView;
    this.acivGroupImage = acivGroupImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.acivGroupImage;
      AppCompatImageView acivGroupImage = rootView.findViewById(id);
      if (acivGroupImage == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrongly typed root that does have the image
      // view fails with ClassCastException rather than the missing-view message.
      return new ListItemGroupImageBinding((RelativeLayout) rootView, acivGroupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
