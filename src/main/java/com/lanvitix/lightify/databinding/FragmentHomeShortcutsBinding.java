/*
 * Binds the fragment_home_shortcuts layout, rooted at a RelativeLayout, to seven typed child
 * views. The inflate overloads create the tree and pass its root to bind. bind looks up each child
 * by ID in a fixed order, throws with the resource name of the first one missing, and otherwise
 * calls the private constructor. Lookups are confined to this root, so an ID such as
 * layoutShortcutView can also appear in another layout without the two being confused.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentHomeShortcutsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which is typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShortCutsExpand;

  @NonNull
  public final FrameLayout layoutShortcutView;

  @NonNull
  public final RecyclerView rvShortcutsview;

  @NonNull
  public final LinearLayout scExpandLayout;

  @NonNull
  public final Space spaceBottomShortcuts;

  @NonNull
  public final TextView tvEmptyShortcutMsg;

  @NonNull
  public final TextView tvShortCuts;

  /**
   * Private, so bind, which has found every argument, is the only way to obtain an instance.
   */
  private FragmentHomeShortcutsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShortCutsExpand, @NonNull FrameLayout layoutShortcutView,
      @NonNull RecyclerView rvShortcutsview, @NonNull LinearLayout scExpandLayout,
      @NonNull Space spaceBottomShortcuts, @NonNull TextView tvEmptyShortcutMsg,
      @NonNull TextView tvShortCuts) {
    this.rootView = rootView;
    this.imgShortCutsExpand = imgShortCutsExpand;
    this.layoutShortcutView = layoutShortcutView;
    this.rvShortcutsview = rvShortcutsview;
    this.scExpandLayout = scExpandLayout;
    this.spaceBottomShortcuts = spaceBottomShortcuts;
    this.tvEmptyShortcutMsg = tvEmptyShortcutMsg;
    this.tvShortCuts = tvShortCuts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters and the
    // inflater returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_shortcuts, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. Attaching
    // happens before bind, so a missing view throws after the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShortcutsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first absent view. If
    // rvShortcutsview is missing, id holds R.id.rvShortcutsview and scExpandLayout is never
    // searched.
    missingId: {
      id = R.id.imgShortCutsExpand;
      ImageView imgShortCutsExpand = rootView.findViewById(id);
      if (imgShortCutsExpand == null) {
        break missingId;
      }

      id = R.id.layoutShortcutView;
      FrameLayout layoutShortcutView = rootView.findViewById(id);
      if (layoutShortcutView == null) {
        break missingId;
      }

      id = R.id.rvShortcutsview;
      RecyclerView rvShortcutsview = rootView.findViewById(id);
      if (rvShortcutsview == null) {
        break missingId;
      }

      id = R.id.scExpandLayout;
      LinearLayout scExpandLayout = rootView.findViewById(id);
      if (scExpandLayout == null) {
        break missingId;
      }

      id = R.id.spaceBottomShortcuts;
      Space spaceBottomShortcuts = rootView.findViewById(id);
      if (spaceBottomShortcuts == null) {
        break missingId;
      }

      id = R.id.tvEmptyShortcutMsg;
      TextView tvEmptyShortcutMsg = rootView.findViewById(id);
      if (tvEmptyShortcutMsg == null) {
        break missingId;
      }

      id = R.id.tvShortCuts;
      TextView tvShortCuts = rootView.findViewById(id);
      if (tvShortCuts == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeShortcutsBinding((RelativeLayout) rootView, imgShortCutsExpand,
          layoutShortcutView, rvShortcutsview, scExpandLayout, spaceBottomShortcuts,
          tvEmptyShortcutMsg, tvShortCuts);
    }
    // Maps the ID to its package:type/entry name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
