/*
 * Binds one mood entry whose RelativeLayout root holds a background frame, a circular image and a
 * name text. bind resolves those three children by id in a fixed order, reuses the root as
 * linearLights and fails with NullPointerException on the first child it cannot find. The inflate
 * overloads create the root, may attach it to a parent, and always pass it to bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemsMoodAppearenceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBackground;

  /**
   * Refers to the root RelativeLayout itself, not to a child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout linearLights;

  /**
   * CircleImageView comes from the imported circleimageview library.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvModuleMoodName;

  private ItemsMoodAppearenceListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutBackground, @NonNull RelativeLayout linearLights,
      @NonNull CircleImageView profileImage, @NonNull TextView tvModuleMoodName) {
    this.rootView = rootView;
    this.frameLayoutBackground = frameLayoutBackground;
    this.linearLights = linearLights;
    this.profileImage = profileImage;
    this.tvModuleMoodName = tvModuleMoodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMoodAppearenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMoodAppearenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_mood_appearence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMoodAppearenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frameLayoutBackground;
      FrameLayout frameLayoutBackground = rootView.findViewById(id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      // Reusing the root means only three ids are checked; a layout with no frame still fails
      // first on frameLayoutBackground.
      RelativeLayout linearLights = (RelativeLayout) rootView;

      // The id resource is profile_image while the field is profileImage, so a failure here is
      // reported under the name profile_image.
      id = R.id.profile_image;
      // findViewById is generic, so assigning its result casts it to CircleImageView; a view with
      // this id of another type throws ClassCastException here instead of reporting a missing id.
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvModuleMoodName;
      TextView tvModuleMoodName = rootView.findViewById(id);
      if (tvModuleMoodName == null) {
        break missingId;
      }

      return new ItemsMoodAppearenceListBinding((RelativeLayout) rootView,
          frameLayoutBackground, linearLights, profileImage, tvModuleMoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
