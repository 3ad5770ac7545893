/*
 * Binds the three required views of the action_bar_nest_login layout, a title text, a done button
 * and a back-arrow image, under a RelativeLayout root. inflate builds the layout, and bind looks
 * each view up by id, returning a binding or throwing with the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ActionBarNestLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgBackArrow;

  private ActionBarNestLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull Button btnDone, @NonNull ImageView imgBackArrow) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.btnDone = btnDone;
    this.imgBackArrow = imgBackArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarNestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarNestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind gets the layout root itself; attaching,
    // when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.action_bar_nest_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarNestLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // With action_bar_title and btn_done present but img_back_arrow absent, the block exits on the
    // third check, and id names img_back_arrow in the error.
    missingId: {
      id = R.id.action_bar_title;
      TextView actionBarTitle = rootView.findViewById(R.id.action_bar_title);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      ImageView imgBackArrow = rootView.findViewById(R.id.img_back_arrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActionBarNestLoginBinding((RelativeLayout) rootView, actionBarTitle, btnDone,
          imgBackArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
