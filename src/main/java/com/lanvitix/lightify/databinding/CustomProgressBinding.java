/*
 * Binds a layout whose root is itself a ProgressBar, so the only view field is that same root.
 * bind checks the root for null and casts it, with no child lookups. inflate creates the bar
 * unattached, adds it to the parent only on request, and hands it to bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class CustomProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar simpleProgressBar;

  private CustomProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar simpleProgressBar) {
    this.rootView = rootView;
    this.simpleProgressBar = simpleProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, and casting null succeeds, so without this check a null root
    // would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same view, and a root that is not a ProgressBar fails here with
    // ClassCastException.
    ProgressBar simpleProgressBar = (ProgressBar) rootView;

    return new CustomProgressBinding((ProgressBar) rootView, simpleProgressBar);
  }
}
