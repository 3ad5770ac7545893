/*
 * Binds R.layout.fragment_widget_groups_scenes, a FrameLayout root with a ListView, a TextView and
 * a LinearLayout found by id. Both inflate overloads funnel into bind, which resolves the three
 * children in order and throws if one is absent, so every field of a returned binding is non-null
 * and fixed for its lifetime.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentWidgetGroupsScenesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listScenes;

  @NonNull
  public final TextView noLightMsg;

  @NonNull
  public final LinearLayout noLightMsgLayout;

  private FragmentWidgetGroupsScenesBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listScenes, @NonNull TextView noLightMsg,
      @NonNull LinearLayout noLightMsgLayout) {
    this.rootView = rootView;
    this.listScenes = listScenes;
    this.noLightMsg = noLightMsg;
    this.noLightMsgLayout = noLightMsgLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetGroupsScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetGroupsScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; attachment happens only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_groups_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetGroupsScenesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list_scenes, noLightMsg, noLightMsgLayout; a layout lacking only noLightMsg
    // stops on the second lookup, and the error names noLightMsg.
    missingId: {
      id = R.id.list_scenes;
      ListView listScenes = rootView.findViewById(id);
      if (listScenes == null) {
        break missingId;
      }

      id = R.id.noLightMsg;
      TextView noLightMsg = rootView.findViewById(id);
      if (noLightMsg == null) {
        break missingId;
      }

      id = R.id.noLightMsgLayout;
      LinearLayout noLightMsgLayout = rootView.findViewById(id);
      if (noLightMsgLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after all three views are found and throws
      // ClassCastException for a different root type.
      return new FragmentWidgetGroupsScenesBinding((FrameLayout) rootView, listScenes, noLightMsg,
          noLightMsgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
