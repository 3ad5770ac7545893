/*
 * Binds enter_name_layout, whose views have no separate root in this binding. inflate adds them
 * straight into the given parent, and that parent then serves as the binding's root. bind then
 * finds the name field, the two image views and the bottom line under it.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * A view binding for a layout that is inflated directly into its parent.
 */
public final class EnterNameLayoutBinding implements ViewBinding {
  /**
   * A plain View rather than a layout class, because it is whatever container the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView imageEditName;

  @NonNull
  public final ImageView imageSaveName;

  @NonNull
  public final View viewEditNameBottomLine;

  private EnterNameLayoutBinding(@NonNull View rootView, @NonNull EditText etName,
      @NonNull AppCompatImageView imageEditName, @NonNull ImageView imageSaveName,
      @NonNull View viewEditNameBottomLine) {
    this.rootView = rootView;
    this.etName = etName;
    this.imageEditName = imageEditName;
    this.imageSaveName = imageSaveName;
    this.viewEditNameBottomLine = viewEditNameBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it becomes the root; no parentless overload exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent, so the result is unused.
    // bind then searches the parent's subtree, which also holds any views added to it earlier.
    inflater.inflate(R.layout.enter_name_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EnterNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageEditName;
      AppCompatImageView imageEditName = rootView.findViewById(id);
      if (imageEditName == null) {
        break missingId;
      }

      id = R.id.imageSaveName;
      ImageView imageSaveName = rootView.findViewById(id);
      if (imageSaveName == null) {
        break missingId;
      }

      id = R.id.viewEditNameBottomLine;
      View viewEditNameBottomLine = rootView.findViewById(id);
      if (viewEditNameBottomLine == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new EnterNameLayoutBinding(rootView, etName, imageEditName, imageSaveName,
          viewEditNameBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
