/*
 * Binds the acknowledgement layout, a LinearLayout root holding a RecyclerView, and exposes both
 * through typed fields. bind throws a NullPointerException naming rvLibrary when that view is
 * absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutActivation return the same view.
   */
  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final RecyclerView rvLibrary;

  private ActivityAcknowledgementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActivation, @NonNull RecyclerView rvLibrary) {
    this.rootView = rootView;
    this.layoutActivation = layoutActivation;
    this.rvLibrary = rvLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ActivityAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcknowledgementBinding bind(@NonNull View rootView) {
    // The root layout itself is the layoutActivation view.
    LinearLayout layoutActivation = (LinearLayout) rootView;

    // The root was cast before this lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when rvLibrary is present. With one required child the check throws
    // directly, without a labelled block.
    RecyclerView rvLibrary = rootView.findViewById(R.id.rvLibrary);
    if (rvLibrary == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvLibrary);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityAcknowledgementBinding(layoutActivation, layoutActivation, rvLibrary);
  }
}
