/*
 * Binds the fragment_whats_new layout, a LinearLayout root holding a single RecyclerView. inflate
 * builds the tree and bind fetches the list by id, returning a binding or throwing a
 * NullPointerException that names the id when the list is absent.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWhatsNewContents;

  private FragmentWhatsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWhatsNewContents) {
    this.rootView = rootView;
    this.rvWhatsNewContents = rvWhatsNewContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach while inflating, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is one lookup, so the only id that can reach the throw below is
    // R.id.rv_whats_new_contents.
    missingId: {
      id = R.id.rv_whats_new_contents;
      RecyclerView rvWhatsNewContents = rootView.findViewById(id);
      if (rvWhatsNewContents == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentWhatsNewBinding((LinearLayout) rootView, rvWhatsNewContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
