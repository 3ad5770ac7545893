/*
 * Binds the delete-account layout: a RelativeLayout root with five TextViews found by id. The
 * inflate overloads pass the inflated root to bind. bind checks the five ids in field order,
 * breaks out on the first one not found, and throws a NullPointerException naming that id. When
 * all five are present, it returns an instance whose public fields hold them.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * Instances come only from bind, so all five text fields are non-null once a binding exists.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDeleteAccountMessage1;

  @NonNull
  public final TextView tvDeleteAccountMessage2;

  @NonNull
  public final TextView tvDeleteAccountMessage3;

  @NonNull
  public final TextView tvDeleteAccountResetInfoMessage;

  @NonNull
  public final TextView tvDeleteMyAccount;

  /**
   * Called only from bind after all five lookups have succeeded.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDeleteAccountMessage1, @NonNull TextView tvDeleteAccountMessage2,
      @NonNull TextView tvDeleteAccountMessage3,
      @NonNull TextView tvDeleteAccountResetInfoMessage, @NonNull TextView tvDeleteMyAccount) {
    this.rootView = rootView;
    this.tvDeleteAccountMessage1 = tvDeleteAccountMessage1;
    this.tvDeleteAccountMessage2 = tvDeleteAccountMessage2;
    this.tvDeleteAccountMessage3 = tvDeleteAccountMessage3;
    this.tvDeleteAccountResetInfoMessage = tvDeleteAccountResetInfoMessage;
    this.tvDeleteMyAccount = tvDeleteMyAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout's root rather than the parent. The
    // parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The order of lookups decides which id is reported. For example, with tvDeleteAccountMessage3
    // and tvDeleteMyAccount both absent, id holds R.id.tvDeleteAccountMessage3 at the break, and
    // the later view is never checked.
    missingId: {
      id = R.id.tvDeleteAccountMessage1;
      TextView tvDeleteAccountMessage1 = rootView.findViewById(id);
      if (tvDeleteAccountMessage1 == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountMessage2;
      TextView tvDeleteAccountMessage2 = rootView.findViewById(id);
      if (tvDeleteAccountMessage2 == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountMessage3;
      TextView tvDeleteAccountMessage3 = rootView.findViewById(id);
      if (tvDeleteAccountMessage3 == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountResetInfoMessage;
      TextView tvDeleteAccountResetInfoMessage = rootView.findViewById(id);
      if (tvDeleteAccountResetInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvDeleteMyAccount;
      TextView tvDeleteMyAccount = rootView.findViewById(id);
      if (tvDeleteMyAccount == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a RelativeLayout, or the cast
      // throws a ClassCastException.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, tvDeleteAccountMessage1,
          tvDeleteAccountMessage2, tvDeleteAccountMessage3, tvDeleteAccountResetInfoMessage,
          tvDeleteMyAccount);
    }
    // Converts the integer id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
