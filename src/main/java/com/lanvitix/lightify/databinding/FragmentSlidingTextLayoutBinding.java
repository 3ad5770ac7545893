/*
 * Binds the fragment_sliding_text_layout layout: a FrameLayout root with one ImageView and three
 * TextViews. inflate produces the root view, optionally adds it to a parent, then calls bind,
 * which looks up the four children in the order image, then texts 1 to 3, and stops at the first
 * one missing. The holder is built only when all four are present, so each field is non-null.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentSlidingTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView landingImage;

  /**
   * The three TextViews are separate fields; bind looks up each one by its own id, so all three
   * must exist in the layout.
   */
  @NonNull
  public final TextView tvLandingPage1;

  @NonNull
  public final TextView tvLandingPage2;

  @NonNull
  public final TextView tvLandingPage3;

  private FragmentSlidingTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView landingImage, @NonNull TextView tvLandingPage1,
      @NonNull TextView tvLandingPage2, @NonNull TextView tvLandingPage3) {
    this.rootView = rootView;
    this.landingImage = landingImage;
    this.tvLandingPage1 = tvLandingPage1;
    this.tvLandingPage2 = tvLandingPage2;
    this.tvLandingPage3 = tvLandingPage3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater's return value the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_sliding_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.landingImage;
      ImageView landingImage = rootView.findViewById(id);
      if (landingImage == null) {
        break missingId;
      }

      id = R.id.tvLandingPage1;
      TextView tvLandingPage1 = rootView.findViewById(id);
      if (tvLandingPage1 == null) {
        break missingId;
      }

      id = R.id.tvLandingPage2;
      TextView tvLandingPage2 = rootView.findViewById(id);
      if (tvLandingPage2 == null) {
        break missingId;
      }

      // If only this last text is missing, id is R.id.tvLandingPage3 at the break and the message
      // names it, even though the first three lookups succeeded.
      id = R.id.tvLandingPage3;
      TextView tvLandingPage3 = rootView.findViewById(id);
      if (tvLandingPage3 == null) {
        break missingId;
      }

      return new FragmentSlidingTextLayoutBinding((FrameLayout) rootView, landingImage,
          tvLandingPage1, tvLandingPage2, tvLandingPage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
