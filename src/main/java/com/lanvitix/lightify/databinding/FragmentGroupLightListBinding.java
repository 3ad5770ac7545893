/*
 * Gives typed access to eleven views of the fragment_group_light_list layout, rooted at a
 * LinearLayout. The inflate overloads build the tree from that layout and delegate to bind. bind
 * searches the root for each child ID in turn, throws with the resource name of the first one
 * missing, and otherwise hands the root and children to the private constructor. Fields are final
 * and set only there from views bind has found, so each binding describes one complete view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.CheckableLinearLayout;
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class FragmentGroupLightListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupMoodRootView;

  @NonNull
  public final ImageView ivGroupControlIcon;

  @NonNull
  public final AppCompatImageView ivGroupIconForMoodView;

  @NonNull
  public final ImageView ivMoodImageControlView;

  /**
   * Typed as a project class, so bind's lookup throws ClassCastException if the view with this ID
   * is of another class; the same holds for relativeLayoutMoodView.
   */
  @NonNull
  public final CheckableLinearLayout layoutGroupInfo;

  @NonNull
  public final LinearLayout linearLayoutGroupView;

  @NonNull
  public final CheckableRelativeLayout relativeLayoutMoodView;

  @NonNull
  public final RecyclerView rvlightListGroupSettings;

  @NonNull
  public final TextView tvGroupControlGroupName;

  @NonNull
  public final TextView tvGroupNameForMoodView;

  @NonNull
  public final TextView tvMoodNameForMoodView;

  /**
   * bind is the only caller, and it has checked that each argument is non-null before passing it.
   */
  private FragmentGroupLightListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupMoodRootView, @NonNull ImageView ivGroupControlIcon,
      @NonNull AppCompatImageView ivGroupIconForMoodView, @NonNull ImageView ivMoodImageControlView,
      @NonNull CheckableLinearLayout layoutGroupInfo, @NonNull LinearLayout linearLayoutGroupView,
      @NonNull CheckableRelativeLayout relativeLayoutMoodView,
      @NonNull RecyclerView rvlightListGroupSettings, @NonNull TextView tvGroupControlGroupName,
      @NonNull TextView tvGroupNameForMoodView, @NonNull TextView tvMoodNameForMoodView) {
    this.rootView = rootView;
    this.groupMoodRootView = groupMoodRootView;
    this.ivGroupControlIcon = ivGroupControlIcon;
    this.ivGroupIconForMoodView = ivGroupIconForMoodView;
    this.ivMoodImageControlView = ivMoodImageControlView;
    this.layoutGroupInfo = layoutGroupInfo;
    this.linearLayoutGroupView = linearLayoutGroupView;
    this.relativeLayoutMoodView = relativeLayoutMoodView;
    this.rvlightListGroupSettings = rvlightListGroupSettings;
    this.tvGroupControlGroupName = tvGroupControlGroupName;
    this.tvGroupNameForMoodView = tvGroupNameForMoodView;
    this.tvMoodNameForMoodView = tvMoodNameForMoodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupLightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, which leaves the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attaching is false here, the
    // inflater returns the new root rather than the parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.fragment_group_light_list, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it. The root is
    // attached before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupLightListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out leaves id naming the first
    // absent view. If layoutGroupInfo is missing, id holds R.id.layoutGroupInfo at the break, and
    // linearLayoutGroupView and the four lookups after it never run.
    missingId: {
      id = R.id.groupMoodRootView;
      FrameLayout groupMoodRootView = rootView.findViewById(id);
      if (groupMoodRootView == null) {
        break missingId;
      }

      id = R.id.ivGroupControlIcon;
      ImageView ivGroupControlIcon = rootView.findViewById(id);
      if (ivGroupControlIcon == null) {
        break missingId;
      }

      id = R.id.ivGroupIconForMoodView;
      AppCompatImageView ivGroupIconForMoodView = rootView.findViewById(id);
      if (ivGroupIconForMoodView == null) {
        break missingId;
      }

      id = R.id.ivMoodImageControlView;
      ImageView ivMoodImageControlView = rootView.findViewById(id);
      if (ivMoodImageControlView == null) {
        break missingId;
      }

      id = R.id.layoutGroupInfo;
      CheckableLinearLayout layoutGroupInfo = rootView.findViewById(id);
      if (layoutGroupInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupView;
      LinearLayout linearLayoutGroupView = rootView.findViewById(id);
      if (linearLayoutGroupView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMoodView;
      CheckableRelativeLayout relativeLayoutMoodView = rootView.findViewById(id);
      if (relativeLayoutMoodView == null) {
        break missingId;
      }

      id = R.id.rvlightListGroupSettings;
      RecyclerView rvlightListGroupSettings = rootView.findViewById(id);
      if (rvlightListGroupSettings == null) {
        break missingId;
      }

      id = R.id.tvGroupControlGroupName;
      TextView tvGroupControlGroupName = rootView.findViewById(id);
      if (tvGroupControlGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupNameForMoodView;
      TextView tvGroupNameForMoodView = rootView.findViewById(id);
      if (tvGroupNameForMoodView == null) {
        break missingId;
      }

      id = R.id.tvMoodNameForMoodView;
      TextView tvMoodNameForMoodView = rootView.findViewById(id);
      if (tvMoodNameForMoodView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentGroupLightListBinding((LinearLayout) rootView, groupMoodRootView,
          ivGroupControlIcon, ivGroupIconForMoodView, ivMoodImageControlView, layoutGroupInfo,
          linearLayoutGroupView, relativeLayoutMoodView, rvlightListGroupSettings,
          tvGroupControlGroupName, tvGroupNameForMoodView, tvMoodNameForMoodView);
    }
    // Converts the integer ID into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
