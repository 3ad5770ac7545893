/*
 * Binds the fragment_color_palette layout, whose root is a FrameLayout, to a single RecyclerView
 * field. inflate creates the tree, and bind looks the list up, throwing NullPointerException with
 * the resource name if it is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentColorPaletteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvColorPalette;

  private FragmentColorPaletteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvColorPalette) {
    this.rootView = rootView;
    this.rvColorPalette = rvColorPalette;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_color_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPaletteBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvColorPalette;
      RecyclerView rvColorPalette = rootView.findViewById(id);
      if (rvColorPalette == null) {
        break missingId;
      }

      // The FrameLayout cast is done only after the list is found, so a missing list is reported
      // before a wrongly typed root.
      return new FragmentColorPaletteBinding((FrameLayout) rootView, rvColorPalette);
    }
    // Here id is always R.id.rvColorPalette, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
