/*
 * Binds a single custom NestWebView inside the nest_activity_view layout, whose root is a
 * ScrollView. inflate creates the tree and hands it to bind, which looks up webView and either
 * returns a binding or throws naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.nest.NestWebView;

public final class NestActivityViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's own NestWebView class, so the view with this id in the layout must be that
   * class or a subclass for the lookup's generic return to fit.
   */
  @NonNull
  public final NestWebView webView;

  private NestActivityViewBinding(@NonNull ScrollView rootView, @NonNull NestWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nest_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestActivityViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup the labelled block still decides between returning and throwing; an
      // absent webView breaks straight to the error.
      id = R.id.webView;
      NestWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new NestActivityViewBinding((ScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
