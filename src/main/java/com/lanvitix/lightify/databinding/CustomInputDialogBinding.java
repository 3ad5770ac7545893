/*
 * Binds an input dialog layout under a LinearLayout root: an EditText for input, a title label,
 * and cancel and OK labels. inflate builds the tree unattached, adds it to the parent only when
 * asked, and passes the new root to bind. bind finds the four children by id in order and returns
 * them together, or throws naming the first id that was not found.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class CustomInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOK;

  private CustomInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputText,
      @NonNull TextView tvTitle, @NonNull TextView txtCancel, @NonNull TextView txtOK) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtOK = txtOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that inflate returns the layout root itself. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null result breaks out with id still holding the failed lookup's id. If txtCancel is
    // missing, for instance, etInputText and tvTitle are found first and id is R.id.txtCancel at
    // the throw.
    missingId: {
      id = R.id.etInputText;
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = rootView.findViewById(id);
      if (txtOK == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, the root here must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new CustomInputDialogBinding((LinearLayout) rootView, etInputText, tvTitle, txtCancel,
          txtOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
