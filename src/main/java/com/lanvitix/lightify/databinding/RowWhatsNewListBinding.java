/*
 * Gives direct access to the icon, title and content text of one entry in the what's-new list,
 * whose root is a LinearLayout. The inflate overloads create the view tree and hand it to bind.
 * bind either returns a binding with all three views resolved or throws, naming the first id it
 * could not find. The binding keeps no other state, so one instance per inflated row is enough.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class RowWhatsNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconWhatsNew;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWhatsNewContent;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null.
   */
  private RowWhatsNewListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconWhatsNew, @NonNull TextView textTitle,
      @NonNull TextView textWhatsNewContent) {
    this.rootView = rootView;
    this.iconWhatsNew = iconWhatsNew;
    this.textTitle = textTitle;
    this.textWhatsNewContent = textWhatsNewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhatsNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached. The caller must add getRoot to a container itself if it should be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhatsNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. Adding to the
    // parent happens in the next step, which returns the row rather than the container.
    View root = inflater.inflate(R.layout.row_whats_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhatsNewListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The XML ids use underscores while the fields use camel case. bind maps each id to its
      // field here.
      id = R.id.icon_whats_new;
      AppCompatImageView iconWhatsNew = rootView.findViewById(id);
      if (iconWhatsNew == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_whats_new_content;
      TextView textWhatsNewContent = rootView.findViewById(id);
      if (textWhatsNewContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException.
      return new RowWhatsNewListBinding((LinearLayout) rootView, iconWhatsNew, textTitle,
          textWhatsNewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example package:id/text_title when the
    // second lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
