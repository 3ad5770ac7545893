/*
 * Wraps the create-mood layout so callers reach its ten child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and stops at the first one not found, then throws with that
 * id's resource name. If every lookup succeeds, it builds the instance through the private
 * constructor. Since the constructor is private and bind calls it only after every check passes,
 * no field of an instance is null. getRoot returns the same view that bind received.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityCreateMoodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PleaseSelectText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText etMoodName;

  @NonNull
  public final FrameLayout frameLayoutMoodImage;

  @NonNull
  public final ImageView ivMoodImage;

  @NonNull
  public final ImageView ivSetImage;

  @NonNull
  public final LinearLayout linearLayoutMoodName;

  @NonNull
  public final RelativeLayout relativeLayoutMoodName;

  @NonNull
  public final RelativeLayout relativeLayoutSelectImage;

  @NonNull
  public final RecyclerView rvGroupList;

  /**
   * Called only from bind, after every lookup has returned a view, which is why each argument is
   * non-null.
   */
  private ActivityCreateMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PleaseSelectText, @NonNull View bottomDivider, @NonNull EditText etMoodName,
      @NonNull FrameLayout frameLayoutMoodImage, @NonNull ImageView ivMoodImage,
      @NonNull ImageView ivSetImage, @NonNull LinearLayout linearLayoutMoodName,
      @NonNull RelativeLayout relativeLayoutMoodName,
      @NonNull RelativeLayout relativeLayoutSelectImage, @NonNull RecyclerView rvGroupList) {
    this.rootView = rootView;
    this.PleaseSelectText = PleaseSelectText;
    this.bottomDivider = bottomDivider;
    this.etMoodName = etMoodName;
    this.frameLayoutMoodImage = frameLayoutMoodImage;
    this.ivMoodImage = ivMoodImage;
    this.ivSetImage = ivSetImage;
    this.linearLayoutMoodName = linearLayoutMoodName;
    this.relativeLayoutMoodName = relativeLayoutMoodName;
    this.relativeLayoutSelectImage = relativeLayoutSelectImage;
    this.rvGroupList = rvGroupList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. The false flag keeps
    // inflate returning the layout's own root rather than the parent, so bind always receives the
    // inflated view.
    View root = inflater.inflate(R.layout.activity_create_mood, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order and the first miss wins. For example, if etMoodName and
    // ivSetImage were both absent, id would still hold R.id.etMoodName at the break, and only that
    // name would be reported.
    missingId: {
      id = R.id.PleaseSelectText;
      TextView PleaseSelectText = rootView.findViewById(id);
      if (PleaseSelectText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.etMoodName;
      EditText etMoodName = rootView.findViewById(id);
      if (etMoodName == null) {
        break missingId;
      }

      id = R.id.frameLayoutMoodImage;
      FrameLayout frameLayoutMoodImage = rootView.findViewById(id);
      if (frameLayoutMoodImage == null) {
        break missingId;
      }

      id = R.id.ivMoodImage;
      ImageView ivMoodImage = rootView.findViewById(id);
      if (ivMoodImage == null) {
        break missingId;
      }

      id = R.id.ivSetImage;
      ImageView ivSetImage = rootView.findViewById(id);
      if (ivSetImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutMoodName;
      LinearLayout linearLayoutMoodName = rootView.findViewById(id);
      if (linearLayoutMoodName == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMoodName;
      RelativeLayout relativeLayoutMoodName = rootView.findViewById(id);
      if (relativeLayoutMoodName == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSelectImage;
      RelativeLayout relativeLayoutSelectImage = rootView.findViewById(id);
      if (relativeLayoutSelectImage == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even when all ten children were found.
      return new ActivityCreateMoodBinding((RelativeLayout) rootView, PleaseSelectText,
          bottomDivider, etMoodName, frameLayoutMoodImage, ivMoodImage, ivSetImage,
          linearLayoutMoodName, relativeLayoutMoodName, relativeLayoutSelectImage, rvGroupList);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
