/*
 * Binds the single CheckBox of the row_delete_preference_item layout, whose root is a
 * LinearLayout. inflate creates the row and passes it to bind, which returns a binding only if
 * checkboxPreferenceTitle is present and throws naming the id otherwise.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class RowDeletePreferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; other views in the row, if any, are reached only through getRoot.
   */
  @NonNull
  public final CheckBox checkboxPreferenceTitle;

  private RowDeletePreferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxPreferenceTitle) {
    this.rootView = rootView;
    this.checkboxPreferenceTitle = checkboxPreferenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeletePreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeletePreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's root rather than parent; parent still
    // sets the row's layout parameters when given.
    View root = inflater.inflate(R.layout.row_delete_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeletePreferenceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so this succeeds even if the root view carries
      // this id.
      id = R.id.checkboxPreferenceTitle;
      CheckBox checkboxPreferenceTitle = rootView.findViewById(id);
      if (checkboxPreferenceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowDeletePreferenceItemBinding((LinearLayout) rootView, checkboxPreferenceTitle);
    }
    // Only reached when the checkbox lookup failed, so the message always names
    // checkboxPreferenceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
