/*
 * Wraps one inflated software list item, a card with three text views, so callers reach those
 * views through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every child by id once and only then calls the private constructor, so a binding
 * exists only when all three views were found. Callers either inflate a new item or pass an
 * existing item view to bind, then read the fields and use getRoot() as the view to show.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemlistSoftwareBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it is given to CardView, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLibLink;

  @NonNull
  public final TextView tvLicenceName;

  @NonNull
  public final TextView tvSoftwareNameVersion;

  private ItemlistSoftwareBinding(@NonNull CardView rootView, @NonNull TextView tvLibLink,
      @NonNull TextView tvLicenceName, @NonNull TextView tvSoftwareNameVersion) {
    this.rootView = rootView;
    this.tvLibLink = tvLibLink;
    this.tvLicenceName = tvLicenceName;
    this.tvSoftwareNameVersion = tvSoftwareNameVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container while still
    // leaving the view detached; attaching happens only in the next step, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.itemlist_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistSoftwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so the exception
    // names the first missing view in lookup order; for example, a missing tvLicenceName gives a
    // message ending in com.lanvitix.lightify:id/tvLicenceName.
    missingId: {
      id = R.id.tvLibLink;
      TextView tvLibLink = rootView.findViewById(id);
      if (tvLibLink == null) {
        break missingId;
      }

      id = R.id.tvLicenceName;
      TextView tvLicenceName = rootView.findViewById(id);
      if (tvLicenceName == null) {
        break missingId;
      }

      id = R.id.tvSoftwareNameVersion;
      TextView tvSoftwareNameVersion = rootView.findViewById(id);
      if (tvSoftwareNameVersion == null) {
        break missingId;
      }

      return new ItemlistSoftwareBinding((CardView) rootView, tvLibLink, tvLicenceName,
          tvSoftwareNameVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
