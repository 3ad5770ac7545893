/*
 * Binds one inflated layout_timer_header_with_subtitle, a RelativeLayout holding a header
 * LinearLayout, a divider, a title TextView and a subtitle TextView. inflate creates the root and
 * bind finds the four children by id, failing with a NullPointerException that names the first
 * missing one. It uses the same dialog_header and header_divider ids as the timer header binding
 * above, but its title id is tvTitle.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutTimerHeaderWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogHeader;

  /**
   * Typed as View, so the divider can be any view class.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances are built only from bind after every lookup has been
   * found non-null.
   */
  private LayoutTimerHeaderWithSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogHeader, @NonNull View headerDivider,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.headerDivider = headerDivider;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerHeaderWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerHeaderWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is a separate explicit step.
    View root = inflater.inflate(R.layout.layout_timer_header_with_subtitle, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerHeaderWithSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run dialog_header, header_divider, tvSubtitle, tvTitle. id keeps the last id tried,
    // so it names the first missing view.
    missingId: {
      id = R.id.dialog_header;
      LinearLayout dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutTimerHeaderWithSubtitleBinding((RelativeLayout) rootView, dialogHeader,
          headerDivider, tvSubtitle, tvTitle);
    }
    // getResourceName makes the missing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
