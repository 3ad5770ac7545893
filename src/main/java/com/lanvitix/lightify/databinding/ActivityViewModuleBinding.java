/*
 * Binds the activity_view_module layout, whose RelativeLayout root is exposed both as rootView and
 * as frameLayout2. The only lookup by id is frameLayoutViewModule. If that lookup finds nothing,
 * bind throws a NullPointerException naming the resource; otherwise the private constructor stores
 * the root and the container.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityViewModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayoutViewModule;

  private ActivityViewModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout2, @NonNull FrameLayout frameLayoutViewModule) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutViewModule = frameLayoutViewModule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made here, so this step cannot break out. That keeps id definitely assigned
      // before the only break below, since id is set on the next line.
      RelativeLayout frameLayout2 = (RelativeLayout) rootView;

      id = R.id.frameLayoutViewModule;
      FrameLayout frameLayoutViewModule = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutViewModule == null) {
        break missingId;
      }

      return new ActivityViewModuleBinding((RelativeLayout) rootView, frameLayout2,
          frameLayoutViewModule);
    }
    // Reached only when frameLayoutViewModule is absent, so id always holds that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
