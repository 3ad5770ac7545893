/*
 * Binds one inflated list_item_category row, a LinearLayout with an ImageView, an
 * AutoResizeTextView and a FrameLayout named layoutDragHandler. Here the itemLayout field is not
 * looked up by id but is the root itself, so only three views are searched for. inflate creates
 * the row and bind fills the fields, throwing a NullPointerException that names the first missing
 * id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView humburgerIcon;

  /**
   * itemLayout refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AutoResizeTextView itemText;

  @NonNull
  public final FrameLayout layoutDragHandler;

  /**
   * The constructor is private, so it is used only by bind, which has checked the three looked-up
   * views for null.
   */
  private ListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView humburgerIcon, @NonNull LinearLayout itemLayout,
      @NonNull AutoResizeTextView itemText, @NonNull FrameLayout layoutDragHandler) {
    this.rootView = rootView;
    this.humburgerIcon = humburgerIcon;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.layoutDragHandler = layoutDragHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build the row's layout params; the row is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run humburgerIcon, itemText, layoutDragHandler; the first one that comes back null
    // ends the block with its id.
    missingId: {
      id = R.id.humburgerIcon;
      ImageView humburgerIcon = rootView.findViewById(id);
      if (humburgerIcon == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check, so a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining ids are checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.itemText;
      AutoResizeTextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.layoutDragHandler;
      FrameLayout layoutDragHandler = rootView.findViewById(id);
      if (layoutDragHandler == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed.
      return new ListItemCategoryBinding((LinearLayout) rootView, humburgerIcon, itemLayout,
          itemText, layoutDragHandler);
    }
    // The numeric id becomes its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
