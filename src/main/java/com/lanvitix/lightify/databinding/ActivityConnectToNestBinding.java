/*
 * Gives typed access to the Nest login layout. The root RelativeLayout is exposed both through
 * getRoot() and through layoutLogin. bind finds four children by id in order: the password eye
 * icon, the link text, the link container and the message text. The first one absent ends binding
 * with a NullPointerException naming its resource, so a returned binding has all six fields set.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActivityConnectToNestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoginPasswordEyeView;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final TextView linkNestAccount;

  @NonNull
  public final RelativeLayout linkNestLayout;

  @NonNull
  public final TextView nestLoginMessage;

  /**
   * Private, so every instance goes through bind and receives only views that bind has already
   * checked.
   */
  private ActivityConnectToNestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoginPasswordEyeView, @NonNull RelativeLayout layoutLogin,
      @NonNull TextView linkNestAccount, @NonNull RelativeLayout linkNestLayout,
      @NonNull TextView nestLoginMessage) {
    this.rootView = rootView;
    this.imgLoginPasswordEyeView = imgLoginPasswordEyeView;
    this.layoutLogin = layoutLogin;
    this.linkNestAccount = linkNestAccount;
    this.linkNestLayout = linkNestLayout;
    this.nestLoginMessage = nestLoginMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectToNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectToNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching separately keeps the inflated root as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.activity_connect_to_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectToNestBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id tracks which lookup is running, so a break here leaves it pointing at the missing view
    // for the message after the block.
    missingId: {
      id = R.id.imgLoginPasswordEyeView;
      ImageView imgLoginPasswordEyeView = rootView.findViewById(id);
      if (imgLoginPasswordEyeView == null) {
        break missingId;
      }

      // layoutLogin is the root cast, not a lookup, so it is the same object as getRoot(); a
      // non-RelativeLayout root throws ClassCastException once the eye icon lookup has passed.
      RelativeLayout layoutLogin = (RelativeLayout) rootView;

      id = R.id.linkNestAccount;
      TextView linkNestAccount = rootView.findViewById(id);
      if (linkNestAccount == null) {
        break missingId;
      }

      // This is a RelativeLayout inside the root; if the view with this id is another class, the
      // assignment from findViewById throws ClassCastException rather than returning null.
      id = R.id.linkNestLayout;
      RelativeLayout linkNestLayout = rootView.findViewById(id);
      if (linkNestLayout == null) {
        break missingId;
      }

      id = R.id.nestLoginMessage;
      TextView nestLoginMessage = rootView.findViewById(id);
      if (nestLoginMessage == null) {
        break missingId;
      }

      return new ActivityConnectToNestBinding((RelativeLayout) rootView, imgLoginPasswordEyeView,
          layoutLogin, linkNestAccount, linkNestLayout, nestLoginMessage);
    }
    // Reached only through a break, so id is one of the four looked-up ids. If linkNestAccount is
    // absent, for example, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
