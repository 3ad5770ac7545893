/*
 * Binds a bottom sheet with three image actions: open camera, open gallery and remove image. Its
 * LinearLayout root doubles as the bottomSheet field. inflate builds the views from the layout and
 * calls bind, which requires all three text views and throws naming the first one it cannot find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutBottomSheetEditMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvOpenCamera;

  @NonNull
  public final TextView tvOpenGallery;

  @NonNull
  public final TextView tvRemoveImage;

  private LayoutBottomSheetEditMoodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvOpenCamera,
      @NonNull TextView tvOpenGallery, @NonNull TextView tvRemoveImage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvOpenCamera = tvOpenCamera;
    this.tvOpenGallery = tvOpenGallery;
    this.tvRemoveImage = tvRemoveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetEditMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetEditMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent only after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_edit_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetEditMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the sheet; a root of any other type makes this
      // cast throw ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // id is set ahead of each search so that, after a break, it identifies exactly which view
      // was absent.
      id = R.id.tvOpenCamera;
      TextView tvOpenCamera = rootView.findViewById(id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      id = R.id.tvOpenGallery;
      TextView tvOpenGallery = rootView.findViewById(id);
      if (tvOpenGallery == null) {
        break missingId;
      }

      id = R.id.tvRemoveImage;
      TextView tvRemoveImage = rootView.findViewById(id);
      if (tvRemoveImage == null) {
        break missingId;
      }

      return new LayoutBottomSheetEditMoodBinding((LinearLayout) rootView, bottomSheet,
          tvOpenCamera, tvOpenGallery, tvRemoveImage);
    }
    // The integer ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
