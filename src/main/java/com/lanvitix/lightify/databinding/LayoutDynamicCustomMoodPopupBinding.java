/*
 * Wraps the dynamic custom mood popup layout, a LinearLayout root with one TextView,
 * tvConfigureCustomMood. inflate builds the tree and passes it to bind, which returns a binding
 * only when that TextView is found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutDynamicCustomMoodPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfigureCustomMood;

  private LayoutDynamicCustomMoodPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfigureCustomMood) {
    this.rootView = rootView;
    this.tvConfigureCustomMood = tvConfigureCustomMood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicCustomMoodPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicCustomMoodPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_dynamic_custom_mood_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicCustomMoodPopupBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.tvConfigureCustomMood when the block is left, so
    // that is the name the exception carries.
    int id;
    missingId: {
      id = R.id.tvConfigureCustomMood;
      TextView tvConfigureCustomMood = rootView.findViewById(id);
      if (tvConfigureCustomMood == null) {
        break missingId;
      }

      return new LayoutDynamicCustomMoodPopupBinding((LinearLayout) rootView,
          tvConfigureCustomMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
