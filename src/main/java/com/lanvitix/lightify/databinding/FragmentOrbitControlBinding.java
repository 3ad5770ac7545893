/*
 * Holds typed references to seven views of the fragment_orbit_control layout and to its
 * LinearLayout root. inflate builds the tree from that resource and hands it to bind. bind looks
 * up each view by id in declaration order and constructs the binding only when all seven are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentOrbitControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddPreset;

  @NonNull
  public final ImageView imagePickColor;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the view with id info_icon
   * must be that class or a subclass.
   */
  @NonNull
  public final GifImageView infoIcon;

  @NonNull
  public final RelativeLayout picColorLayout;

  @NonNull
  public final RelativeLayout relativeLayoutPickColor;

  @NonNull
  public final TextView tvPickColor;

  @NonNull
  public final RelativeLayout viewLightView;

  /**
   * Private; the only caller is bind, which passes views already checked for null.
   */
  private FragmentOrbitControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddPreset, @NonNull ImageView imagePickColor,
      @NonNull GifImageView infoIcon, @NonNull RelativeLayout picColorLayout,
      @NonNull RelativeLayout relativeLayoutPickColor, @NonNull TextView tvPickColor,
      @NonNull RelativeLayout viewLightView) {
    this.rootView = rootView;
    this.imageAddPreset = imageAddPreset;
    this.imagePickColor = imagePickColor;
    this.infoIcon = infoIcon;
    this.picColorLayout = picColorLayout;
    this.relativeLayoutPickColor = relativeLayoutPickColor;
    this.tvPickColor = tvPickColor;
    this.viewLightView = viewLightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no container layout parameters.
   */
  @NonNull
  public static FragmentOrbitControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrbitControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.fragment_orbit_control, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrbitControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // On a break, id holds the id whose lookup failed. For example, if picColorLayout is missing,
    // three lookups succeed, id becomes R.id.picColorLayout, and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.imageAddPreset;
      ImageView imageAddPreset = rootView.findViewById(id);
      if (imageAddPreset == null) {
        break missingId;
      }

      id = R.id.imagePickColor;
      ImageView imagePickColor = rootView.findViewById(id);
      if (imagePickColor == null) {
        break missingId;
      }

      // The resource id is info_icon, so a failure message names info_icon rather than infoIcon.
      id = R.id.info_icon;
      GifImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.picColorLayout;
      RelativeLayout picColorLayout = rootView.findViewById(id);
      if (picColorLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPickColor;
      RelativeLayout relativeLayoutPickColor = rootView.findViewById(id);
      if (relativeLayoutPickColor == null) {
        break missingId;
      }

      id = R.id.tvPickColor;
      TextView tvPickColor = rootView.findViewById(id);
      if (tvPickColor == null) {
        break missingId;
      }

      id = R.id.viewLightView;
      RelativeLayout viewLightView = rootView.findViewById(id);
      if (viewLightView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, even
      // after all seven lookups succeed.
      return new FragmentOrbitControlBinding((LinearLayout) rootView, imageAddPreset,
          imagePickColor, infoIcon, picColorLayout, relativeLayoutPickColor, tvPickColor,
          viewLightView);
    }
    // Resolves the numeric id to its full resource name for the exception message, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
