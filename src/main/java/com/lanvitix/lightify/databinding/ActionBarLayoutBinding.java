/*
 * Binds the views of the action_bar_layout layout to typed fields, so callers reach them without
 * their own lookups. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up each required child by id and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The root must be a RelativeLayout, and getRoot
 * hands it back.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.customviews.AutoResizeTextView;

import me.grantland.widget.AutofitTextView;

public final class ActionBarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always points at the
   * views it was built with.
   */
  @NonNull
  public final AutofitTextView actionBarTitle;

  @NonNull
  public final ImageView actionButtonBackImage;

  @NonNull
  public final FrameLayout actionButtonBackImgLayout;

  @NonNull
  public final ImageView actionButtonCancelImage;

  @NonNull
  public final FrameLayout backButtonBackImgLayout;

  @NonNull
  public final RelativeLayout headers;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final AutofitTextView rightButtonView;

  @NonNull
  public final ImageView rightButtonViewImageView;

  @NonNull
  public final AutoResizeTextView tvCreateMood;

  @NonNull
  public final AutofitTextView tvDone;

  @NonNull
  public final AutofitTextView tvSetImage;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView actionBarTitle, @NonNull ImageView actionButtonBackImage,
      @NonNull FrameLayout actionButtonBackImgLayout, @NonNull ImageView actionButtonCancelImage,
      @NonNull FrameLayout backButtonBackImgLayout, @NonNull RelativeLayout headers,
      @NonNull ImageView ivNotification, @NonNull TextView notificationBadge,
      @NonNull AutofitTextView rightButtonView, @NonNull ImageView rightButtonViewImageView,
      @NonNull AutoResizeTextView tvCreateMood, @NonNull AutofitTextView tvDone,
      @NonNull AutofitTextView tvSetImage) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionButtonBackImage = actionButtonBackImage;
    this.actionButtonBackImgLayout = actionButtonBackImgLayout;
    this.actionButtonCancelImage = actionButtonCancelImage;
    this.backButtonBackImgLayout = backButtonBackImgLayout;
    this.headers = headers;
    this.ivNotification = ivNotification;
    this.notificationBadge = notificationBadge;
    this.rightButtonView = rightButtonView;
    this.rightButtonViewImageView = rightButtonViewImageView;
    this.tvCreateMood = tvCreateMood;
    this.tvDone = tvDone;
    this.tvSetImage = tvSetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false: the tree is built without parent
   * layout parameters and is left unattached.
   */
  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
    // receives the layout's own root rather than the parent; parent is used only for layout
    // parameters here.
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Ids are checked in the order the fields are declared, so when several views are missing the
    // error names the first one in that order.
    missingId: {
      id = R.id.actionBarTitle;
      // findViewById searches rootView and all its descendants, so a matching view anywhere under
      // the root is accepted.
      AutofitTextView actionBarTitle = rootView.findViewById(R.id.actionBarTitle);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.actionButtonBackImage;
      ImageView actionButtonBackImage = rootView.findViewById(R.id.actionButtonBackImage);
      if (actionButtonBackImage == null) {
        break missingId;
      }

      id = R.id.actionButtonBackImgLayout;
      FrameLayout actionButtonBackImgLayout = rootView.findViewById(R.id.actionButtonBackImgLayout);
      if (actionButtonBackImgLayout == null) {
        break missingId;
      }

      id = R.id.actionButtonCancelImage;
      ImageView actionButtonCancelImage = rootView.findViewById(R.id.actionButtonCancelImage);
      if (actionButtonCancelImage == null) {
        break missingId;
      }

      id = R.id.backButtonBackImgLayout;
      FrameLayout backButtonBackImgLayout = rootView.findViewById(R.id.backButtonBackImgLayout);
      if (backButtonBackImgLayout == null) {
        break missingId;
      }

      id = R.id.headers;
      RelativeLayout headers = rootView.findViewById(R.id.headers);
      if (headers == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = rootView.findViewById(R.id.ivNotification);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      TextView notificationBadge = rootView.findViewById(R.id.notificationBadge);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.rightButtonView;
      AutofitTextView rightButtonView = rootView.findViewById(R.id.rightButtonView);
      if (rightButtonView == null) {
        break missingId;
      }

      id = R.id.rightButtonViewImageView;
      ImageView rightButtonViewImageView = rootView.findViewById(R.id.rightButtonViewImageView);
      if (rightButtonViewImageView == null) {
        break missingId;
      }

      id = R.id.tvCreateMood;
      AutoResizeTextView tvCreateMood = rootView.findViewById(R.id.tvCreateMood);
      if (tvCreateMood == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AutofitTextView tvDone = rootView.findViewById(R.id.tvDone);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSetImage;
      AutofitTextView tvSetImage = rootView.findViewById(R.id.tvSetImage);
      if (tvSetImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child was found; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActionBarLayoutBinding((RelativeLayout) rootView, actionBarTitle,
          actionButtonBackImage, actionButtonBackImgLayout, actionButtonCancelImage,
          backButtonBackImgLayout, headers, ivNotification, notificationBadge, rightButtonView,
          rightButtonViewImageView, tvCreateMood, tvDone, tvSetImage);
    }
    // getResourceName gives the package:type/entry form, so a missing tvDone reports "Missing
    // required view with ID: com.lanvitix.lightify:id/tvDone".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
