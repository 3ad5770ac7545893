/*
 * Binds edit_light_status_activity, a LinearLayout root holding one FrameLayout,
 * containerEditLight. The inflate overloads build the view tree and pass its root to bind, which
 * requires that container to be present somewhere under the root.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class EditLightStatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerEditLight;

  private EditLightStatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerEditLight) {
    this.rootView = rootView;
    this.containerEditLight = containerEditLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLightStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLightStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so root is the layout's own top view in
    // both cases; with true, parent must not be null.
    View root = inflater.inflate(R.layout.edit_light_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLightStatusActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerEditLight;
      // findViewById searches the root and all its descendants, so the container need not be a
      // direct child.
      FrameLayout containerEditLight = rootView.findViewById(id);
      if (containerEditLight == null) {
        break missingId;
      }

      return new EditLightStatusActivityBinding((LinearLayout) rootView, containerEditLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
