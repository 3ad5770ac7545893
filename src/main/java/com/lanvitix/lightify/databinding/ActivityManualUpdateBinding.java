/*
 * Holds typed references to the activity_manual_update layout: a message EditText, a custom
 * auto-resizing description label, a proceed container and a proceed text. inflate builds the tree
 * and passes the root to bind. bind makes four ordered lookups and reuses the root for the
 * linearLayout field. If any lookup returns null, bind throws with that view's resource name, so
 * only complete bindings reach callers.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class ActivityManualUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id ed_message_input, whose spelling differs from this field's name.
   */
  @NonNull
  public final EditText edMessageInput;

  /**
   * A project view type. If the view under this id is a plain TextView, bind fails with a
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public final AutoResizeTextView lblManualUpdateDescription;

  /**
   * The root itself, not a child, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutProceed;

  @NonNull
  public final AppCompatTextView tvProceedManual;

  private ActivityManualUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edMessageInput,
      @NonNull AutoResizeTextView lblManualUpdateDescription,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout linearLayoutProceed,
      @NonNull AppCompatTextView tvProceedManual) {
    this.rootView = rootView;
    this.edMessageInput = edMessageInput;
    this.lblManualUpdateDescription = lblManualUpdateDescription;
    this.linearLayout = linearLayout;
    this.linearLayoutProceed = linearLayoutProceed;
    this.tvProceedManual = tvProceedManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the layout params. attachToRoot false keeps the inflater from adding
    // the view, and the explicit addView handles that.
    View root = inflater.inflate(R.layout.activity_manual_update, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both the description label and tvProceedManual are absent,
    // only the label is named, because the first null breaks out.
    missingId: {
      id = R.id.ed_message_input;
      EditText edMessageInput = rootView.findViewById(id);
      if (edMessageInput == null) {
        break missingId;
      }

      id = R.id.lblManualUpdateDescription;
      AutoResizeTextView lblManualUpdateDescription = rootView.findViewById(id);
      if (lblManualUpdateDescription == null) {
        break missingId;
      }

      // id keeps the description label's id through this line, since no lookup happens for the
      // root.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.linearLayoutProceed;
      LinearLayout linearLayoutProceed = rootView.findViewById(id);
      if (linearLayoutProceed == null) {
        break missingId;
      }

      id = R.id.tvProceedManual;
      AppCompatTextView tvProceedManual = rootView.findViewById(id);
      if (tvProceedManual == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root is cast to RelativeLayout a second time
      // for rootView.
      return new ActivityManualUpdateBinding((RelativeLayout) rootView, edMessageInput,
          lblManualUpdateDescription, linearLayout, linearLayoutProceed, tvProceedManual);
    }
    // id holds the id of the first view that was not found. getResourceName turns it into text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
