/*
 * Binds the row_region_item layout, a LinearLayout row with a text item and a line view below it.
 * inflate creates the row and calls bind, which finds regionItem then rowLineView and throws on
 * the first one missing, so a returned binding always holds both views.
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

public final class RowRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regionItem;

  /**
   * Typed only as View, so callers get just the base View API, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View rowLineView;

  private RowRegionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView regionItem,
      @NonNull View rowLineView) {
    this.rootView = rootView;
    this.regionItem = regionItem;
    this.rowLineView = rowLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the row to parent; adding happens below
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.row_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.regionItem;
      TextView regionItem = rootView.findViewById(id);
      if (regionItem == null) {
        break missingId;
      }

      // Reached only once regionItem was found; if this view is missing, the error names
      // rowLineView.
      id = R.id.rowLineView;
      View rowLineView = rootView.findViewById(id);
      if (rowLineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowRegionItemBinding((LinearLayout) rootView, regionItem, rowLineView);
    }
    // Runs only after a break, so id still holds the failed lookup and getResourceName reports it
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
