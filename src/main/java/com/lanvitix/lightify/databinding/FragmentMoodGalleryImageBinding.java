/*
 * Holds the mood-gallery layout's root RelativeLayout with a not-available panel, a cropping view
 * from the image-cropping library and a turn-on text view. Either inflate overload builds the tree
 * and passes it to bind, which looks up all three views before constructing the binding, so a
 * returned binding never has an unset view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentMoodGalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameLayoutMoodGalleryNotAvailable;

  @NonNull
  public final CropImageView imageBackground;

  @NonNull
  public final TextView tvTurnOnGallery;

  private FragmentMoodGalleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameLayoutMoodGalleryNotAvailable,
      @NonNull CropImageView imageBackground, @NonNull TextView tvTurnOnGallery) {
    this.rootView = rootView;
    this.frameLayoutMoodGalleryNotAvailable = frameLayoutMoodGalleryNotAvailable;
    this.imageBackground = imageBackground;
    this.tvTurnOnGallery = tvTurnOnGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; the root is attached separately, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mood_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodGalleryImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is declared as a LinearLayout despite its frameLayout prefix, so the view with
      // this id must be a LinearLayout or the assignment fails with ClassCastException.
      id = R.id.frameLayoutMoodGalleryNotAvailable;
      LinearLayout frameLayoutMoodGalleryNotAvailable = rootView.findViewById(id);
      if (frameLayoutMoodGalleryNotAvailable == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      CropImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.tvTurnOnGallery;
      TextView tvTurnOnGallery = rootView.findViewById(id);
      if (tvTurnOnGallery == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentMoodGalleryImageBinding((RelativeLayout) rootView,
          frameLayoutMoodGalleryNotAvailable, imageBackground, tvTurnOnGallery);
    }
    // Only a break reaches this point, so id names the first view not found; for example, a layout
    // without imageBackground stops at the second lookup and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
