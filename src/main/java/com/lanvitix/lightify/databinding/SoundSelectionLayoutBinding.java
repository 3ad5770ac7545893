/*
 * Collects the views of the sound_selection_layout resource after they are placed directly inside
 * a caller-supplied parent. inflate adds the layout's views to parent and hands parent itself to
 * bind, so the binding's root is that parent. bind finds each required view by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SoundSelectionLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched; when the binding comes from inflate, this is the parent,
   * not a view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconSound;

  @NonNull
  public final LinearLayout linearLayoutSelectSound;

  @NonNull
  public final FrameLayout selectSound;

  @NonNull
  public final RelativeLayout selectSoundLayout;

  @NonNull
  public final TextView tvSelectDeviceDescription;

  @NonNull
  public final TextView tvSoundView;

  private SoundSelectionLayoutBinding(@NonNull View rootView, @NonNull ImageView iconSound,
      @NonNull LinearLayout linearLayoutSelectSound, @NonNull FrameLayout selectSound,
      @NonNull RelativeLayout selectSoundLayout, @NonNull TextView tvSelectDeviceDescription,
      @NonNull TextView tvSoundView) {
    this.rootView = rootView;
    this.iconSound = iconSound;
    this.linearLayoutSelectSound = linearLayoutSelectSound;
    this.selectSound = selectSound;
    this.selectSoundLayout = selectSoundLayout;
    this.tvSelectDeviceDescription = tvSelectDeviceDescription;
    this.tvSoundView = tvSoundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent, so its return
    // value is not needed.
    inflater.inflate(R.layout.sound_selection_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was
    // missing. Example: if iconSound and linearLayoutSelectSound are found but selectSound is not,
    // the break leaves id at R.id.selectSound.
    missingId: {
      id = R.id.iconSound;
      ImageView iconSound = rootView.findViewById(id);
      if (iconSound == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelectSound;
      LinearLayout linearLayoutSelectSound = rootView.findViewById(id);
      if (linearLayoutSelectSound == null) {
        break missingId;
      }

      id = R.id.selectSound;
      FrameLayout selectSound = rootView.findViewById(id);
      if (selectSound == null) {
        break missingId;
      }

      id = R.id.selectSoundLayout;
      RelativeLayout selectSoundLayout = rootView.findViewById(id);
      if (selectSoundLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceDescription;
      TextView tvSelectDeviceDescription = rootView.findViewById(id);
      if (tvSelectDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tvSoundView;
      TextView tvSoundView = rootView.findViewById(id);
      if (tvSoundView == null) {
        break missingId;
      }

      return new SoundSelectionLayoutBinding(rootView, iconSound, linearLayoutSelectSound,
          selectSound, selectSoundLayout, tvSelectDeviceDescription, tvSoundView);
    }
    // Turns the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
