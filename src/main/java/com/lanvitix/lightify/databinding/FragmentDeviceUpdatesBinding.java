/*
 * Binds the fragment_device_updates layout, a FrameLayout root whose single required child is a
 * ViewStub; inflate creates the tree, and bind checks for the stub before it builds the binding.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentDeviceUpdatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The stub stays a placeholder until a caller inflates it; a ViewStub replaces itself in its
   * parent when inflated, so this field then refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStubUpdatesView;

  private FragmentDeviceUpdatesBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub viewStubUpdatesView) {
    this.rootView = rootView;
    this.viewStubUpdatesView = viewStubUpdatesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUpdatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.viewStubUpdatesView;
      ViewStub viewStubUpdatesView = rootView.findViewById(id);
      if (viewStubUpdatesView == null) {
        break missingId;
      }

      // The stub is the only child checked; the cast additionally requires the layout root to be a
      // FrameLayout.
      return new FragmentDeviceUpdatesBinding((FrameLayout) rootView, viewStubUpdatesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
