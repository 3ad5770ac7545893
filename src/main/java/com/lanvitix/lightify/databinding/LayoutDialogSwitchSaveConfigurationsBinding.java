/*
 * Exposes the views of the switch save-configurations dialog layout: a title, two step labels with
 * instruction texts, a GifImageView, a divider and a bottom area with abort, cancel and OK
 * buttons. Instances come only from bind, which inflate reaches after building the tree from
 * R.layout.layout_dialog_switch_save_configurations. bind checks twelve ids in order and fails on
 * the first absent one, so a returned binding never holds a null view.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutDialogSwitchSaveConfigurationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtons;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button btnAbort;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Comes from the pl.droidsonroids.gif library. findViewById's generic result is cast on
   * assignment, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivSaveConfigGif;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Instuction;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Instruction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called once per bind, after every lookup has returned a view.
   */
  private LayoutDialogSwitchSaveConfigurationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButtons, @NonNull RelativeLayout bottomView,
      @NonNull Button btnAbort, @NonNull Button btnCancel, @NonNull Button btnOK,
      @NonNull View divider, @NonNull GifImageView ivSaveConfigGif, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Instuction, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Instruction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.bottomView = bottomView;
    this.btnAbort = btnAbort;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.divider = divider;
    this.ivSaveConfigGif = ivSaveConfigGif;
    this.tvStep1 = tvStep1;
    this.tvStep1Instuction = tvStep1Instuction;
    this.tvStep2 = tvStep2;
    this.tvStep2Instruction = tvStep2Instruction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSwitchSaveConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller decides where to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSwitchSaveConfigurationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, so the
    // binding always wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_switch_save_configurations, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSwitchSaveConfigurationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order follows the field order. The first null leaves the block, so when both
    // btnCancel and btnOK are missing only btnCancel is reported.
    missingId: {
      id = R.id.bottomButtons;
      RelativeLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnAbort;
      Button btnAbort = rootView.findViewById(id);
      if (btnAbort == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSaveConfigGif;
      GifImageView ivSaveConfigGif = rootView.findViewById(id);
      if (ivSaveConfigGif == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      // The layout id is tv_step_1_instuction; this lookup fails unless the layout uses that exact
      // spelling.
      id = R.id.tv_step_1_instuction;
      TextView tvStep1Instuction = rootView.findViewById(id);
      if (tvStep1Instuction == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_instruction;
      TextView tvStep2Instruction = rootView.findViewById(id);
      if (tvStep2Instruction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new LayoutDialogSwitchSaveConfigurationsBinding((RelativeLayout) rootView,
          bottomButtons, bottomView, btnAbort, btnCancel, btnOK, divider, ivSaveConfigGif, tvStep1,
          tvStep1Instuction, tvStep2, tvStep2Instruction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
