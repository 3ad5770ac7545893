/*
 * Gives typed access to the views of the app_rating_dialog layout so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by ID and hands them, with the root, to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. A binding is either complete, with every
 * field non-null, or it is not created at all.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class AppRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderUpper;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final LinearLayout layoutButtonsConfirmationDialog;

  @NonNull
  public final TextView tvMessageAppLightify;

  @NonNull
  public final TextView tvRateAppMsg;

  /**
   * Declared as an ImageView, so the view carrying this ID must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitleConfirmationDialog;

  private AppRatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull View borderUpper,
      @NonNull Button btnNotNow, @NonNull Button btnRate,
      @NonNull LinearLayout layoutButtonsConfirmationDialog,
      @NonNull TextView tvMessageAppLightify, @NonNull TextView tvRateAppMsg,
      @NonNull ImageView tvTitleConfirmationDialog) {
    this.rootView = rootView;
    this.borderUpper = borderUpper;
    this.btnNotNow = btnNotNow;
    this.btnRate = btnRate;
    this.layoutButtonsConfirmationDialog = layoutButtonsConfirmationDialog;
    this.tvMessageAppLightify = tvMessageAppLightify;
    this.tvRateAppMsg = tvRateAppMsg;
    this.tvTitleConfirmationDialog = tvTitleConfirmationDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. When attachToParent is
    // true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. The first missing view breaks out of
    // this block, so the code after it reports exactly that ID. For example, if btnNotNow and
    // btnRate are both absent, only btnNotNow is named.
    missingId: {
      id = R.id.borderUpper;
      View borderUpper = rootView.findViewById(id);
      if (borderUpper == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.layoutButtonsConfirmationDialog;
      LinearLayout layoutButtonsConfirmationDialog = rootView.findViewById(id);
      if (layoutButtonsConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.tvMessageAppLightify;
      TextView tvMessageAppLightify = rootView.findViewById(id);
      if (tvMessageAppLightify == null) {
        break missingId;
      }

      id = R.id.tvRateAppMsg;
      TextView tvRateAppMsg = rootView.findViewById(id);
      if (tvRateAppMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmationDialog;
      ImageView tvTitleConfirmationDialog = rootView.findViewById(id);
      if (tvTitleConfirmationDialog == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all seven children were found.
      return new AppRatingDialogBinding((RelativeLayout) rootView, borderUpper, btnNotNow, btnRate,
          layoutButtonsConfirmationDialog, tvMessageAppLightify, tvRateAppMsg,
          tvTitleConfirmationDialog);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
