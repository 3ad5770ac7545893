/*
 * Holds the mood-light-list layout's root LinearLayout and eight views inside it: a group frame,
 * two images, a group layout, a checkable mood row, a settings list and two name labels. Either
 * inflate overload builds the tree and hands it to bind, which looks up the views by id in a fixed
 * order and calls the private constructor only when all eight are found. The mood row uses the
 * app's CheckableRelativeLayout, so the layout must declare that exact class for this id.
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
import com.lanvitix.lightify.ui.customviews.CheckableRelativeLayout;

public final class FragmentMoodLightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupMoodRootView;

  @NonNull
  public final AppCompatImageView ivGroupIconForMoodView;

  @NonNull
  public final ImageView ivMoodImageControlView;

  @NonNull
  public final LinearLayout linearLayoutGroupView;

  @NonNull
  public final CheckableRelativeLayout relativeLayoutMoodView;

  @NonNull
  public final RecyclerView rvMoodlightListGroupSettings;

  @NonNull
  public final TextView tvGroupNameForMoodView;

  @NonNull
  public final TextView tvMoodNameForMoodView;

  private FragmentMoodLightListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupMoodRootView,
      @NonNull AppCompatImageView ivGroupIconForMoodView,
      @NonNull ImageView ivMoodImageControlView, @NonNull LinearLayout linearLayoutGroupView,
      @NonNull CheckableRelativeLayout relativeLayoutMoodView,
      @NonNull RecyclerView rvMoodlightListGroupSettings, @NonNull TextView tvGroupNameForMoodView,
      @NonNull TextView tvMoodNameForMoodView) {
    this.rootView = rootView;
    this.groupMoodRootView = groupMoodRootView;
    this.ivGroupIconForMoodView = ivGroupIconForMoodView;
    this.ivMoodImageControlView = ivMoodImageControlView;
    this.linearLayoutGroupView = linearLayoutGroupView;
    this.relativeLayoutMoodView = relativeLayoutMoodView;
    this.rvMoodlightListGroupSettings = rvMoodlightListGroupSettings;
    this.tvGroupNameForMoodView = tvGroupNameForMoodView;
    this.tvMoodNameForMoodView = tvMoodNameForMoodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodLightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching is done below, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_mood_light_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodLightListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first and returns a view cast to the declared type, so a view of
      // the wrong class fails with ClassCastException, while a missing one breaks out with id
      // naming it.
      id = R.id.groupMoodRootView;
      FrameLayout groupMoodRootView = rootView.findViewById(id);
      if (groupMoodRootView == null) {
        break missingId;
      }

      id = R.id.ivGroupIconForMoodView;
      // Requires an AppCompatImageView or a subclass of it, while the next lookup accepts any
      // ImageView, so the two images have different type requirements.
      AppCompatImageView ivGroupIconForMoodView = rootView.findViewById(id);
      if (ivGroupIconForMoodView == null) {
        break missingId;
      }

      id = R.id.ivMoodImageControlView;
      ImageView ivMoodImageControlView = rootView.findViewById(id);
      if (ivMoodImageControlView == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupView;
      LinearLayout linearLayoutGroupView = rootView.findViewById(id);
      if (linearLayoutGroupView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMoodView;
      // The layout must declare CheckableRelativeLayout or a subclass for this id; a plain
      // RelativeLayout would fail the cast on assignment.
      CheckableRelativeLayout relativeLayoutMoodView = rootView.findViewById(id);
      if (relativeLayoutMoodView == null) {
        break missingId;
      }

      id = R.id.rvMoodlightListGroupSettings;
      RecyclerView rvMoodlightListGroupSettings = rootView.findViewById(id);
      if (rvMoodlightListGroupSettings == null) {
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // eight lookups have passed.
      return new FragmentMoodLightListBinding((LinearLayout) rootView, groupMoodRootView,
          ivGroupIconForMoodView, ivMoodImageControlView, linearLayoutGroupView,
          relativeLayoutMoodView, rvMoodlightListGroupSettings, tvGroupNameForMoodView,
          tvMoodNameForMoodView);
    }
    // Only a break reaches here; for example, if tvGroupNameForMoodView is absent, the seventh
    // lookup fails and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
