/*
 * Binds the fragment_sound_list layout: a FrameLayout root containing one RecyclerView. Both
 * inflate overloads end in bind, which finds the RecyclerView by id and either returns a holder
 * with both references or throws NullPointerException naming the missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentSoundListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSounds;

  private FragmentSoundListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSounds) {
    this.rootView = rootView;
    this.rvSounds = rvSounds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false, then adding the view by hand when attachToParent is true, keeps the
    // returned view the layout root while still using the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rvSounds;
      RecyclerView rvSounds = rootView.findViewById(id);
      if (rvSounds == null) {
        break missingId;
      }

      // The passed view becomes the root and must be a FrameLayout; any other class throws
      // ClassCastException here.
      return new FragmentSoundListBinding((FrameLayout) rootView, rvSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
