/*
 * Binds the edit-mood screen layout to typed fields. inflate builds a view tree from
 * R.layout.activity_edit_mood and then calls bind; a caller that already has a tree can call bind
 * directly, and the same lookup rules apply either way. bind finds eight child views by id and
 * passes them, with the root, to the private constructor. The instance only holds these references
 * and keeps no other state; getRoot returns the RelativeLayout to hand to setContentView or a
 * parent. If any child is missing, bind throws a NullPointerException that names the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ActivityEditMoodBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private so callers reach it through getRoot typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText etMoodNameEditMood;

  @NonNull
  public final AppCompatImageView ivGroupIconEditMood;

  @NonNull
  public final ImageView ivMoodImageEditMood;

  @NonNull
  public final LinearLayout linearLayoutGroupView;

  @NonNull
  public final LinearLayout moodNameHeader;

  @NonNull
  public final TextView tvEditMoodImage;

  @NonNull
  public final AutoResizeTextView tvGroupNameEditMood;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityEditMoodBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull EditText etMoodNameEditMood, @NonNull AppCompatImageView ivGroupIconEditMood,
      @NonNull ImageView ivMoodImageEditMood, @NonNull LinearLayout linearLayoutGroupView,
      @NonNull LinearLayout moodNameHeader, @NonNull TextView tvEditMoodImage,
      @NonNull AutoResizeTextView tvGroupNameEditMood) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.etMoodNameEditMood = etMoodNameEditMood;
    this.ivGroupIconEditMood = ivGroupIconEditMood;
    this.ivMoodImageEditMood = ivMoodImageEditMood;
    this.linearLayoutGroupView = linearLayoutGroupView;
    this.moodNameHeader = moodNameHeader;
    this.tvEditMoodImage = tvEditMoodImage;
    this.tvGroupNameEditMood = tvGroupNameEditMood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached and its root's layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params and addView below
    // does the attaching; that path needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_edit_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMoodBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the error path below with id still set to
    // the missing view's id; the block's last statement returns, so normal flow never falls
    // through.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.etMoodNameEditMood;
      EditText etMoodNameEditMood = rootView.findViewById(id);
      if (etMoodNameEditMood == null) {
        break missingId;
      }

      id = R.id.ivGroupIconEditMood;
      AppCompatImageView ivGroupIconEditMood = rootView.findViewById(id);
      if (ivGroupIconEditMood == null) {
        break missingId;
      }

      id = R.id.ivMoodImageEditMood;
      ImageView ivMoodImageEditMood = rootView.findViewById(id);
      if (ivMoodImageEditMood == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupView;
      LinearLayout linearLayoutGroupView = rootView.findViewById(id);
      if (linearLayoutGroupView == null) {
        break missingId;
      }

      id = R.id.moodNameHeader;
      LinearLayout moodNameHeader = rootView.findViewById(id);
      if (moodNameHeader == null) {
        break missingId;
      }

      id = R.id.tvEditMoodImage;
      TextView tvEditMoodImage = rootView.findViewById(id);
      if (tvEditMoodImage == null) {
        break missingId;
      }

      id = R.id.tvGroupNameEditMood;
      AutoResizeTextView tvGroupNameEditMood = rootView.findViewById(id);
      if (tvGroupNameEditMood == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityEditMoodBinding((RelativeLayout) rootView, bottomDivider,
          etMoodNameEditMood, ivGroupIconEditMood, ivMoodImageEditMood, linearLayoutGroupView,
          moodNameHeader, tvEditMoodImage, tvGroupNameEditMood);
    }
    // Turns the numeric id into its full resource name, such as
    // com.lanvitix.lightify:id/moodNameHeader, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
