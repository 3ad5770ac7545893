/*
 * Binds the short/long-press feature row: an operation icon, a radio button and a name label
 * inside a LinearLayout root. The root is also exposed a second time through viewForground. Every
 * creation path ends in bind, which resolves the three children by id and then reuses the root for
 * viewForground instead of searching for it. A missing child stops binding with a
 * NullPointerException, and a root of the wrong class stops it with a ClassCastException.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ListitemShortLongPressFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewOperation;

  @NonNull
  public final AppCompatRadioButton radioImageFeature;

  @NonNull
  public final TextView tvOperationName;

  /**
   * The same object as rootView, which bind casts to LinearLayout rather than finding by id, so it
   * is never reported as missing.
   */
  @NonNull
  public final LinearLayout viewForground;

  private ListitemShortLongPressFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewOperation, @NonNull AppCompatRadioButton radioImageFeature,
      @NonNull TextView tvOperationName, @NonNull LinearLayout viewForground) {
    this.rootView = rootView;
    this.imageViewOperation = imageViewOperation;
    this.radioImageFeature = radioImageFeature;
    this.tvOperationName = tvOperationName;
    this.viewForground = viewForground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortLongPressFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned unattached; no parent is available to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortLongPressFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets bind run on the row itself; when asked, the row is added to parent
    // afterward.
    View root = inflater.inflate(R.layout.listitem_short_long_press_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShortLongPressFeatureListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go icon, radio button, name, and each sets id first so the error path reports
      // the first failure.
      id = R.id.imageViewOperation;
      ImageView imageViewOperation = rootView.findViewById(id);
      if (imageViewOperation == null) {
        break missingId;
      }

      id = R.id.radioImageFeature;
      // Typed as AppCompatRadioButton, so the layout must declare that class or a subclass for
      // this id.
      AppCompatRadioButton radioImageFeature = rootView.findViewById(id);
      if (radioImageFeature == null) {
        break missingId;
      }

      id = R.id.tvOperationName;
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        break missingId;
      }

      // No id lookup is done, so this step cannot fail through break; getRoot and this field
      // return the same LinearLayout.
      LinearLayout viewForground = (LinearLayout) rootView;

      // The root is cast twice to the same type; either cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ListitemShortLongPressFeatureListBinding((LinearLayout) rootView,
          imageViewOperation, radioImageFeature, tvOperationName, viewForground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
