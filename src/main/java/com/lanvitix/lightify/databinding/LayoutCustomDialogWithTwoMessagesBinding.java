/*
 * Binds the views of a layout with a RelativeLayout root, a plain View, two Buttons, a
 * LinearLayout and three TextViews, to public final fields. Both inflate overloads end in bind on
 * the freshly inflated root. bind checks seven ids in a fixed order and builds an instance only
 * when all of them are found. Otherwise it throws with the name of the first absent id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutCustomDialogWithTwoMessagesBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind searched and getRoot returns; each field below was found inside
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderUpper;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind with seven non-null views, so every field of an instance is set and
   * non-null.
   */
  private LayoutCustomDialogWithTwoMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderUpper, @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.borderUpper = borderUpper;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.layoutButtons = layoutButtons;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogWithTwoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogWithTwoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always this layout's root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_custom_dialog_with_two_messages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogWithTwoMessagesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.borderUpper;
      View borderUpper = rootView.findViewById(id);
      if (borderUpper == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after every lookup has succeeded; any other root
      // class throws ClassCastException.
      return new LayoutCustomDialogWithTwoMessagesBinding((RelativeLayout) rootView, borderUpper,
          buttonNegative, buttonPositive, layoutButtons, tvMessage1, tvMessage2, tvTitle);
    }
    // Builds the message from the id that failed, for example when tvTitle is the only absent
    // view, it is the last check, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
