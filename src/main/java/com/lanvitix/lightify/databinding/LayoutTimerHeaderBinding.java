/*
 * Binds one inflated layout_timer_header, a RelativeLayout holding a header LinearLayout, a
 * divider, a title TextView and a description AutoResizeTextView. inflate produces the root and
 * bind resolves the four children by id, throwing a NullPointerException that names the first one
 * it cannot find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

public final class LayoutTimerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView description;

  @NonNull
  public final LinearLayout dialogHeader;

  /**
   * headerDivider is typed as plain View, so any view class under the header_divider id satisfies
   * the lookup.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so it is reached only from bind, after every argument has been
   * checked for null.
   */
  private LayoutTimerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView description, @NonNull LinearLayout dialogHeader,
      @NonNull View headerDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dialogHeader = dialogHeader;
    this.headerDivider = headerDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params can be built from it; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_timer_header, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Resource ids dialog_header and header_divider map to the fields dialogHeader and
    // headerDivider. Lookups run description, dialog_header, header_divider, title, and the first
    // miss ends the block.
    missingId: {
      id = R.id.description;
      AutoResizeTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      LinearLayout dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutTimerHeaderBinding((RelativeLayout) rootView, description, dialogHeader,
          headerDivider, title);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
