/*
 * Holds typed references to the views of the fragment_select_image layout: a crop view, five image
 * views and three containers under a RelativeLayout root. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the holder only once all nine are
 * found, so every public field is non-null after construction. The fields are final and set once.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentSelectImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * RelativeLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSelectImage;

  @NonNull
  public final CropImageView imageBackground;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageCapture;

  @NonNull
  public final ImageView imageGallery;

  @NonNull
  public final ImageView imageReset;

  @NonNull
  public final ImageView imageSelfie;

  /**
   * Typed as FrameLayout: bind assigns the result of findViewById for this id to a FrameLayout
   * local, so the view must be a FrameLayout or subclass or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout relativeLayoutCamera;

  @NonNull
  public final RelativeLayout relativeLayoutMenus;

  /**
   * Private, so instances come only from bind, after each argument has been looked up and found
   * non-null.
   */
  private FragmentSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutSelectImage, @NonNull CropImageView imageBackground,
      @NonNull ImageView imageCamera, @NonNull ImageView imageCapture,
      @NonNull ImageView imageGallery, @NonNull ImageView imageReset,
      @NonNull ImageView imageSelfie, @NonNull FrameLayout relativeLayoutCamera,
      @NonNull RelativeLayout relativeLayoutMenus) {
    this.rootView = rootView;
    this.frameLayoutSelectImage = frameLayoutSelectImage;
    this.imageBackground = imageBackground;
    this.imageCamera = imageCamera;
    this.imageCapture = imageCapture;
    this.imageGallery = imageGallery;
    this.imageReset = imageReset;
    this.imageSelfie = imageSelfie;
    this.relativeLayoutCamera = relativeLayoutCamera;
    this.relativeLayoutMenus = relativeLayoutMenus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the
    // inflater returns the layout's own root, which bind needs; attaching through the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.frameLayoutSelectImage;
      FrameLayout frameLayoutSelectImage = rootView.findViewById(id);
      if (frameLayoutSelectImage == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      CropImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss: if this view is absent, id
      // holds R.id.imageCamera at the break and the message names that id.
      id = R.id.imageCamera;
      ImageView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imageCapture;
      ImageView imageCapture = rootView.findViewById(id);
      if (imageCapture == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      ImageView imageGallery = rootView.findViewById(id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.imageReset;
      ImageView imageReset = rootView.findViewById(id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.imageSelfie;
      ImageView imageSelfie = rootView.findViewById(id);
      if (imageSelfie == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCamera;
      FrameLayout relativeLayoutCamera = rootView.findViewById(id);
      if (relativeLayoutCamera == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenus;
      RelativeLayout relativeLayoutMenus = rootView.findViewById(id);
      if (relativeLayoutMenus == null) {
        break missingId;
      }

      return new FragmentSelectImageBinding((RelativeLayout) rootView, frameLayoutSelectImage,
          imageBackground, imageCamera, imageCapture, imageGallery, imageReset, imageSelfie,
          relativeLayoutCamera, relativeLayoutMenus);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
