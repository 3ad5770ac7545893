/*
 * Binds the constraint_homesections_swapped layout, a ConstraintLayout root holding two
 * FrameLayout containers. inflate builds the tree and passes its root to bind. bind looks up both
 * containers by ID and gives them to the private constructor with the root. The constructor only
 * stores the three references. If either container is absent, no binding is created and the
 * exception names the first missing ID.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ConstraintHomesectionsSwappedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both container fields have the same type, so the constructor's argument order is all that
   * keeps them from being swapped.
   */
  @NonNull
  public final FrameLayout containerFreqUsed;

  @NonNull
  public final FrameLayout containerShortCuts;

  private ConstraintHomesectionsSwappedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFreqUsed, @NonNull FrameLayout containerShortCuts) {
    this.rootView = rootView;
    this.containerFreqUsed = containerFreqUsed;
    this.containerShortCuts = containerShortCuts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintHomesectionsSwappedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintHomesectionsSwappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets this layout's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.constraint_homesections_swapped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintHomesectionsSwappedBinding bind(@NonNull View rootView) {
    int id;
    // containerFreqUsed is checked before containerShortCuts, so if both are missing the exception
    // names containerFreqUsed.
    missingId: {
      id = R.id.containerFreqUsed;
      FrameLayout containerFreqUsed = rootView.findViewById(id);
      if (containerFreqUsed == null) {
        break missingId;
      }

      id = R.id.containerShortCuts;
      FrameLayout containerShortCuts = rootView.findViewById(id);
      if (containerShortCuts == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than in a lookup.
      return new ConstraintHomesectionsSwappedBinding((ConstraintLayout) rootView,
          containerFreqUsed, containerShortCuts);
    }
    // Turns the last stored numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
