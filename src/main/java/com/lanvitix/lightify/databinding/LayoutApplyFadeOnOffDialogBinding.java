/*
 * Binds a dialog layout with a RelativeLayout root and ten required children: a border view, a
 * stop button, a circular progress bar, an image inside a frame, two nested relative layouts and
 * three text labels. The two inflate overloads create the root from the layout and may add it to a
 * parent; bind then looks up every child by id in declaration order. The first missing child stops
 * the lookups and is reported by its resource name in a NullPointerException, so no partly filled
 * binding is ever returned. Once built, the fields and getRoot() give callers typed access with no
 * further searching.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class LayoutApplyFadeOnOffDialogBinding implements ViewBinding {
  /**
   * getRoot() returns this as RelativeLayout rather than View, so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view kind carrying this id passes the lookup.
   */
  @NonNull
  public final View borderUpper;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView imageApplyFadeOnDevice;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView lblApplying;

  /**
   * Found by id like the other children, so it must carry its own id in the layout even though it
   * has the same type as the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutApplyFade;

  /**
   * Also a RelativeLayout found by id; it and relativeLayoutApplyFade are distinct fields, and
   * each id is checked on its own.
   */
  @NonNull
  public final RelativeLayout relativeLayoutApplyFadeBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDevicesCount;

  private LayoutApplyFadeOnOffDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View borderUpper, @NonNull Button buttonStop,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView imageApplyFadeOnDevice,
      @NonNull FrameLayout imageFrame, @NonNull TextView lblApplying,
      @NonNull RelativeLayout relativeLayoutApplyFade,
      @NonNull RelativeLayout relativeLayoutApplyFadeBackground, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalDevicesCount) {
    this.rootView = rootView;
    this.borderUpper = borderUpper;
    this.buttonStop = buttonStop;
    this.circularProgressbar = circularProgressbar;
    this.imageApplyFadeOnDevice = imageApplyFadeOnDevice;
    this.imageFrame = imageFrame;
    this.lblApplying = lblApplying;
    this.relativeLayoutApplyFade = relativeLayoutApplyFade;
    this.relativeLayoutApplyFadeBackground = relativeLayoutApplyFadeBackground;
    this.tvTitle = tvTitle;
    this.tvTotalDevicesCount = tvTotalDevicesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyFadeOnOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyFadeOnOffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens once per call, so each call yields a new tree and a new binding; bindings
    // are not cached.
    View root = inflater.inflate(R.layout.layout_apply_fade_on_off_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyFadeOnOffDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in this order and the first failure ends them; for example, if imageFrame
    // and tvTitle were both absent, the message would name imageFrame, because it is checked
    // first.
    missingId: {
      id = R.id.borderUpper;
      View borderUpper = rootView.findViewById(id);
      if (borderUpper == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      // Assigning the generic result casts it to Button, so a view of another type with this id
      // throws ClassCastException here instead of being reported as missing.
      Button buttonStop = rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.imageApplyFadeOnDevice;
      ImageView imageApplyFadeOnDevice = rootView.findViewById(id);
      if (imageApplyFadeOnDevice == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      FrameLayout imageFrame = rootView.findViewById(id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.lblApplying;
      TextView lblApplying = rootView.findViewById(id);
      if (lblApplying == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyFade;
      RelativeLayout relativeLayoutApplyFade = rootView.findViewById(id);
      if (relativeLayoutApplyFade == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplyFadeBackground;
      RelativeLayout relativeLayoutApplyFadeBackground = rootView.findViewById(id);
      if (relativeLayoutApplyFadeBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDevicesCount;
      TextView tvTotalDevicesCount = rootView.findViewById(id);
      if (tvTotalDevicesCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views, which is what keeps every
      // NonNull field set; the argument order must match the constructor's parameters.
      return new LayoutApplyFadeOnOffDialogBinding((RelativeLayout) rootView, borderUpper,
          buttonStop, circularProgressbar, imageApplyFadeOnDevice, imageFrame, lblApplying,
          relativeLayoutApplyFade, relativeLayoutApplyFadeBackground, tvTitle, tvTotalDevicesCount);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: com.lanvitix.lightify:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
