/*
 * Binds the connection_status_line layout, whose root is itself a TextView, so there are no child
 * views to look up. bind checks the root for null, casts it and stores the same object twice, as
 * the root and as connectionStatusView. Either inflate overload feeds the inflated root straight
 * into bind.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ConnectionStatusLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView instance that getRoot returns.
   */
  @NonNull
  public final TextView connectionStatusView;

  private ConnectionStatusLineBinding(@NonNull TextView rootView,
      @NonNull TextView connectionStatusView) {
    this.rootView = rootView;
    this.connectionStatusView = connectionStatusView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionStatusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionStatusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout's TextView root, because the inflater is never told
    // to attach. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_status_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionStatusLineBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give a binding holding nulls, so a null root is rejected here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView connectionStatusView = (TextView) rootView;

    return new ConnectionStatusLineBinding((TextView) rootView, connectionStatusView);
  }
}
