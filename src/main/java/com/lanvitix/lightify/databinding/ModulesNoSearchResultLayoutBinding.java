/*
 * Binds R.layout.modules_no_search_result_layout, whose root is a RelativeLayout with one required
 * ImageView, imageNode. inflate builds the tree and passes its root to bind. bind either returns a
 * binding with fixed references or throws, naming the id it could not find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ModulesNoSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNode;

  private ModulesNoSearchResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNode) {
    this.rootView = rootView;
    this.imageNode = imageNode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesNoSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesNoSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; the parent, if
    // given, only supplies layout parameters, and a true attachToParent then needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.modules_no_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesNoSearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageNode;
      ImageView imageNode = rootView.findViewById(id);
      if (imageNode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a RelativeLayout,
      // even though imageNode was found under it.
      return new ModulesNoSearchResultLayoutBinding((RelativeLayout) rootView, imageNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
