/*
 * Inflates or wraps the fragment_syncing_activity_indicator layout, checks through bind that its
 * RelativeLayout root contains gifSyncingData, and exposes both, throwing NullPointerException
 * naming the id when that view is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSyncingActivityIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView, so the layout must declare that class or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifSyncingData;

  private FragmentSyncingActivityIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifSyncingData) {
    this.rootView = rootView;
    this.gifSyncingData = gifSyncingData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncingActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncingActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards; the binding's root stays the RelativeLayout
    // either way.
    View root = inflater.inflate(R.layout.fragment_syncing_activity_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncingActivityIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.gifSyncingData;
      GifImageView gifSyncingData = rootView.findViewById(id);
      if (gifSyncingData == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentSyncingActivityIndicatorBinding((RelativeLayout) rootView, gifSyncingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
