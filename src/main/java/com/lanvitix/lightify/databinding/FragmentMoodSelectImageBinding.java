/*
 * Gives direct, typed access to the views of the fragment_mood_select_image layout. Each inflate
 * overload builds the view tree and hands its root to bind. bind looks up eight views by id in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * A successful bind yields a holder whose final fields and getRoot all point into that one tree.
 * Nothing is cached between calls, so each inflate or bind produces a fresh instance.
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
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentMoodSelectImageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout despite its name. The assignment from findViewById in bind throws
   * ClassCastException if the view with this id is any other type.
   */
  @NonNull
  public final LinearLayout frameLayoutCameraNotAvailableMood;

  @NonNull
  public final FrameLayout frameLayoutPickImageCamera;

  @NonNull
  public final CropImageView imageBackgroundCamera;

  @NonNull
  public final ImageView imageCaptureViewCamera;

  @NonNull
  public final ImageView imageResetViewCamera;

  @NonNull
  public final ImageView imageSelfieViewCamera;

  @NonNull
  public final FrameLayout relativeLayoutCameraPickColorMood;

  @NonNull
  public final TextView tvTurnOnCamera;

  private FragmentMoodSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameLayoutCameraNotAvailableMood,
      @NonNull FrameLayout frameLayoutPickImageCamera, @NonNull CropImageView imageBackgroundCamera,
      @NonNull ImageView imageCaptureViewCamera, @NonNull ImageView imageResetViewCamera,
      @NonNull ImageView imageSelfieViewCamera,
      @NonNull FrameLayout relativeLayoutCameraPickColorMood, @NonNull TextView tvTurnOnCamera) {
    this.rootView = rootView;
    this.frameLayoutCameraNotAvailableMood = frameLayoutCameraNotAvailableMood;
    this.frameLayoutPickImageCamera = frameLayoutPickImageCamera;
    this.imageBackgroundCamera = imageBackgroundCamera;
    this.imageCaptureViewCamera = imageCaptureViewCamera;
    this.imageResetViewCamera = imageResetViewCamera;
    this.imageSelfieViewCamera = imageSelfieViewCamera;
    this.relativeLayoutCameraPickColorMood = relativeLayoutCameraPickColorMood;
    this.tvTurnOnCamera = tvTurnOnCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets LayoutInflater derive layout params from the
    // container without attaching. With true it would return the parent, so attaching by hand
    // below ensures bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_mood_select_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodSelectImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frameLayoutCameraNotAvailableMood;
      LinearLayout frameLayoutCameraNotAvailableMood = rootView.findViewById(id);
      if (frameLayoutCameraNotAvailableMood == null) {
        break missingId;
      }

      id = R.id.frameLayoutPickImageCamera;
      FrameLayout frameLayoutPickImageCamera = rootView.findViewById(id);
      if (frameLayoutPickImageCamera == null) {
        break missingId;
      }

      id = R.id.imageBackgroundCamera;
      CropImageView imageBackgroundCamera = rootView.findViewById(id);
      if (imageBackgroundCamera == null) {
        break missingId;
      }

      id = R.id.imageCaptureViewCamera;
      ImageView imageCaptureViewCamera = rootView.findViewById(id);
      if (imageCaptureViewCamera == null) {
        break missingId;
      }

      id = R.id.imageResetViewCamera;
      ImageView imageResetViewCamera = rootView.findViewById(id);
      if (imageResetViewCamera == null) {
        break missingId;
      }

      id = R.id.imageSelfieViewCamera;
      ImageView imageSelfieViewCamera = rootView.findViewById(id);
      if (imageSelfieViewCamera == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCameraPickColorMood;
      FrameLayout relativeLayoutCameraPickColorMood = rootView.findViewById(id);
      if (relativeLayoutCameraPickColorMood == null) {
        break missingId;
      }

      id = R.id.tvTurnOnCamera;
      TextView tvTurnOnCamera = rootView.findViewById(id);
      if (tvTurnOnCamera == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, as when bind is given a view other than this layout's
      // root.
      return new FragmentMoodSelectImageBinding((RelativeLayout) rootView,
          frameLayoutCameraNotAvailableMood, frameLayoutPickImageCamera, imageBackgroundCamera,
          imageCaptureViewCamera, imageResetViewCamera, imageSelfieViewCamera,
          relativeLayoutCameraPickColorMood, tvTurnOnCamera);
    }
    // Reached only through a break, so id holds the first id, in lookup order, whose view was not
    // found; getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
