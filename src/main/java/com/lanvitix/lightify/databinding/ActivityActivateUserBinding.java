/*
 * Binds the views of layout activity_activate_user into one holder. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by ID, in field order, and stores
 * the results in public final fields, so callers never call findViewById themselves. getRoot
 * returns the top RelativeLayout to use as content. If a child is missing, bind throws
 * NullPointerException naming that ID, so the layout and this class must keep their IDs and view
 * types in step.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityActivateUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnUserActivityProceed;

  @NonNull
  public final EditText etActivationKeyInput;

  /**
   * bind assigns the root view itself here rather than searching for a child, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutActivation;

  @NonNull
  public final LinearLayout panelHeader;

  @NonNull
  public final TextView textActivationMessage;

  @NonNull
  public final TextView textEmailLink;

  @NonNull
  public final TextView textEmailSupportMsg;

  @NonNull
  public final Button tvUserActivationAbortView;

  @NonNull
  public final TextView userGreetingMsg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityActivateUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnUserActivityProceed,
      @NonNull EditText etActivationKeyInput, @NonNull RelativeLayout layoutActivation,
      @NonNull LinearLayout panelHeader, @NonNull TextView textActivationMessage,
      @NonNull TextView textEmailLink, @NonNull TextView textEmailSupportMsg,
      @NonNull Button tvUserActivationAbortView, @NonNull TextView userGreetingMsg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnUserActivityProceed = btnUserActivityProceed;
    this.etActivationKeyInput = etActivationKeyInput;
    this.layoutActivation = layoutActivation;
    this.panelHeader = panelHeader;
    this.textActivationMessage = textActivationMessage;
    this.textEmailLink = textEmailLink;
    this.textEmailSupportMsg = textEmailSupportMsg;
    this.tvUserActivationAbortView = tvUserActivationAbortView;
    this.userGreetingMsg = userGreetingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivityActivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below. Passing the parent still lets the inflater build
    // LayoutParams suited to it for the root.
    View root = inflater.inflate(R.layout.activity_activate_user, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, including one inflated elsewhere. rootView
   * must itself be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityActivateUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a child is null, the break leaves this
    // block with id still naming that child, and the code after the block reports it. Lookups run
    // in field order and stop at the first missing one.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnUserActivityProceed;
      Button btnUserActivityProceed = rootView.findViewById(id);
      if (btnUserActivityProceed == null) {
        break missingId;
      }

      id = R.id.etActivationKeyInput;
      EditText etActivationKeyInput = rootView.findViewById(id);
      if (etActivationKeyInput == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it needs no null check.
      RelativeLayout layoutActivation = (RelativeLayout) rootView;

      id = R.id.panel_header;
      LinearLayout panelHeader = rootView.findViewById(id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.textActivationMessage;
      TextView textActivationMessage = rootView.findViewById(id);
      if (textActivationMessage == null) {
        break missingId;
      }

      id = R.id.textEmailLink;
      TextView textEmailLink = rootView.findViewById(id);
      if (textEmailLink == null) {
        break missingId;
      }

      id = R.id.textEmailSupportMsg;
      TextView textEmailSupportMsg = rootView.findViewById(id);
      if (textEmailSupportMsg == null) {
        break missingId;
      }

      id = R.id.tvUserActivationAbortView;
      Button tvUserActivationAbortView = rootView.findViewById(id);
      if (tvUserActivationAbortView == null) {
        break missingId;
      }

      id = R.id.userGreetingMsg;
      TextView userGreetingMsg = rootView.findViewById(id);
      if (userGreetingMsg == null) {
        break missingId;
      }

      return new ActivityActivateUserBinding((RelativeLayout) rootView, bottomLayout,
          btnUserActivityProceed, etActivationKeyInput, layoutActivation, panelHeader,
          textActivationMessage, textEmailLink, textEmailSupportMsg, tvUserActivationAbortView,
          userGreetingMsg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing textEmailLink is reported by that entry name rather than by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
