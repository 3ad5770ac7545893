/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to six typed view fields.
 * inflate turns the layout into views and passes the root to bind. bind finds each child by ID in
 * order, stops at and reports the first one missing, and otherwise builds the binding through the
 * private constructor. getRoot returns the root that was passed to bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CustomToggleButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHomeSections;

  @NonNull
  public final FrameLayout containerFreqUsed;

  @NonNull
  public final FrameLayout containerShortCuts;

  @NonNull
  public final ScrollView scrollViewHomeFragment;

  /**
   * Typed as a project class, so the lookup in bind throws ClassCastException if the view with
   * this ID is of another type.
   */
  @NonNull
  public final CustomToggleButton switchAllLightToggle;

  @NonNull
  public final LinearLayout switchControlLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHomeSections, @NonNull FrameLayout containerFreqUsed,
      @NonNull FrameLayout containerShortCuts, @NonNull ScrollView scrollViewHomeFragment,
      @NonNull CustomToggleButton switchAllLightToggle, @NonNull LinearLayout switchControlLayout) {
    this.rootView = rootView;
    this.constraintHomeSections = constraintHomeSections;
    this.containerFreqUsed = containerFreqUsed;
    this.containerShortCuts = containerShortCuts;
    this.scrollViewHomeFragment = scrollViewHomeFragment;
    this.switchAllLightToggle = switchAllLightToggle;
    this.switchControlLayout = switchControlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so the parent only supplies layout parameters and the inflater
    // returns the new root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first missing ID. If
    // containerShortCuts is absent, id equals R.id.containerShortCuts and scrollViewHomeFragment
    // is never searched.
    missingId: {
      id = R.id.constraintHomeSections;
      ConstraintLayout constraintHomeSections = rootView.findViewById(id);
      if (constraintHomeSections == null) {
        break missingId;
      }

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

      id = R.id.scrollViewHomeFragment;
      ScrollView scrollViewHomeFragment = rootView.findViewById(id);
      if (scrollViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.switchAllLightToggle;
      CustomToggleButton switchAllLightToggle = rootView.findViewById(id);
      if (switchAllLightToggle == null) {
        break missingId;
      }

      id = R.id.switchControlLayout;
      LinearLayout switchControlLayout = rootView.findViewById(id);
      if (switchControlLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintHomeSections,
          containerFreqUsed, containerShortCuts, scrollViewHomeFragment, switchAllLightToggle,
          switchControlLayout);
    }
    // getResourceName turns the ID into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
