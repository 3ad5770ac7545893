/*
 * Holds the mood-appearance layout's root LinearLayout and its one RecyclerView; either inflate
 * overload creates the tree and bind resolves the list once, throwing instead of returning a
 * partial binding.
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

public final class FragmentMoodAppearenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoodAppearence;

  private FragmentMoodAppearenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoodAppearence) {
    this.rootView = rootView;
    this.rvMoodAppearence = rvMoodAppearence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodAppearenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodAppearenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mood_appearence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodAppearenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only required view; if it is missing, the break goes straight to the exception
      // naming this id.
      id = R.id.rvMoodAppearence;
      RecyclerView rvMoodAppearence = rootView.findViewById(id);
      if (rvMoodAppearence == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMoodAppearenceBinding((LinearLayout) rootView, rvMoodAppearence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
