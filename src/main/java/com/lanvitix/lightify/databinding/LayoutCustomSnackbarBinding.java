/*
 * Wraps the custom snackbar layout, exposing its container RelativeLayout, icon ImageView and
 * message TextView. Callers get an instance either from inflate, which builds the tree from
 * R.layout.layout_custom_snackbar and optionally attaches it, or from bind on an existing root.
 * Both paths end in bind, which throws if any of the three ids is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutSnackBar;

  @NonNull
  public final ImageView snackBarIcon;

  @NonNull
  public final TextView tvSnackSuccessMessage;

  /**
   * Private so that bind's checks always run before an instance exists.
   */
  private LayoutCustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayoutSnackBar, @NonNull ImageView snackBarIcon,
      @NonNull TextView tvSnackSuccessMessage) {
    this.rootView = rootView;
    this.relativeLayoutSnackBar = relativeLayoutSnackBar;
    this.snackBarIcon = snackBarIcon;
    this.tvSnackSuccessMessage = tvSnackSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root. When
    // attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.relativeLayoutSnackBar;
      RelativeLayout relativeLayoutSnackBar = rootView.findViewById(id);
      if (relativeLayoutSnackBar == null) {
        break missingId;
      }

      id = R.id.snackBarIcon;
      ImageView snackBarIcon = rootView.findViewById(id);
      if (snackBarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackSuccessMessage;
      TextView tvSnackSuccessMessage = rootView.findViewById(id);
      if (tvSnackSuccessMessage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root passed to bind is not a LinearLayout,
      // even when all three children were found.
      return new LayoutCustomSnackbarBinding((LinearLayout) rootView, relativeLayoutSnackBar,
          snackBarIcon, tvSnackSuccessMessage);
    }
    // getResourceName resolves the numeric id through the root's resources into its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
