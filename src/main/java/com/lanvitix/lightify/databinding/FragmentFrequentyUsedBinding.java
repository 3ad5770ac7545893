/*
 * Holds typed references to the views of the fragment_frequenty_used layout so callers need not
 * look them up again. Either inflate overload builds that layout and passes its root to bind. bind
 * finds seven child views by ID, throws if any is absent, and otherwise hands them, with the root
 * cast to ConstraintLayout, to the private constructor. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentFrequentyUsedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frequentlyUsedExpandLayout;

  @NonNull
  public final ImageView imgFreqUsedExpand;

  @NonNull
  public final FrameLayout layoutShortcutView;

  @NonNull
  public final RecyclerView rvFrequentlyUsed;

  @NonNull
  public final Space spaceBottomFrequentlyUsed;

  @NonNull
  public final TextView tvEmptyFrequentlyUsedItemsMsg;

  @NonNull
  public final TextView tvFrequentlyUsed;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentFrequentyUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frequentlyUsedExpandLayout, @NonNull ImageView imgFreqUsedExpand,
      @NonNull FrameLayout layoutShortcutView, @NonNull RecyclerView rvFrequentlyUsed,
      @NonNull Space spaceBottomFrequentlyUsed, @NonNull TextView tvEmptyFrequentlyUsedItemsMsg,
      @NonNull TextView tvFrequentlyUsed) {
    this.rootView = rootView;
    this.frequentlyUsedExpandLayout = frequentlyUsedExpandLayout;
    this.imgFreqUsedExpand = imgFreqUsedExpand;
    this.layoutShortcutView = layoutShortcutView;
    this.rvFrequentlyUsed = rvFrequentlyUsed;
    this.spaceBottomFrequentlyUsed = spaceBottomFrequentlyUsed;
    this.tvEmptyFrequentlyUsedItemsMsg = tvEmptyFrequentlyUsedItemsMsg;
    this.tvFrequentlyUsed = tvFrequentlyUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters. The inflater
    // then returns the new root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_frequenty_used, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentyUsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found and skips the
    // rest. If imgFreqUsedExpand is absent, id ends as R.id.imgFreqUsedExpand and rvFrequentlyUsed
    // is never searched.
    missingId: {
      id = R.id.frequentlyUsedExpandLayout;
      LinearLayout frequentlyUsedExpandLayout = rootView.findViewById(id);
      if (frequentlyUsedExpandLayout == null) {
        break missingId;
      }

      id = R.id.imgFreqUsedExpand;
      ImageView imgFreqUsedExpand = rootView.findViewById(id);
      if (imgFreqUsedExpand == null) {
        break missingId;
      }

      id = R.id.layoutShortcutView;
      FrameLayout layoutShortcutView = rootView.findViewById(id);
      if (layoutShortcutView == null) {
        break missingId;
      }

      id = R.id.rvFrequentlyUsed;
      RecyclerView rvFrequentlyUsed = rootView.findViewById(id);
      if (rvFrequentlyUsed == null) {
        break missingId;
      }

      id = R.id.spaceBottomFrequentlyUsed;
      Space spaceBottomFrequentlyUsed = rootView.findViewById(id);
      if (spaceBottomFrequentlyUsed == null) {
        break missingId;
      }

      id = R.id.tvEmptyFrequentlyUsedItemsMsg;
      TextView tvEmptyFrequentlyUsedItemsMsg = rootView.findViewById(id);
      if (tvEmptyFrequentlyUsedItemsMsg == null) {
        break missingId;
      }

      id = R.id.tvFrequentlyUsed;
      TextView tvFrequentlyUsed = rootView.findViewById(id);
      if (tvFrequentlyUsed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFrequentyUsedBinding((ConstraintLayout) rootView,
          frequentlyUsedExpandLayout, imgFreqUsedExpand, layoutShortcutView, rvFrequentlyUsed,
          spaceBottomFrequentlyUsed, tvEmptyFrequentlyUsedItemsMsg, tvFrequentlyUsed);
    }
    // Maps the integer ID to its package:type/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
