/*
 * Binds the fragment_four_switches_delete layout, whose root is a RelativeLayout, to three typed
 * fields: a Button, a GifImageView from the pl.droidsonroids.gif library and a TextView. inflate
 * builds the tree and passes its root to bind, which checks all three ids before constructing.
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

public final class FragmentFourSwitchesDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final GifImageView ivSwitch;

  @NonNull
  public final TextView tvSwitchDeleteInstruction;

  private FragmentFourSwitchesDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull GifImageView ivSwitch,
      @NonNull TextView tvSwitchDeleteInstruction) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivSwitch = ivSwitch;
    this.tvSwitchDeleteInstruction = tvSwitchDeleteInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourSwitchesDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourSwitchesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets parent supply the root's LayoutParams while addView below does the
    // attaching, so bind always receives the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_four_switches_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourSwitchesDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      GifImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The field tvSwitchDeleteInstruction comes from the snake_case id
      // tv_switch_delete_instruction.
      id = R.id.tv_switch_delete_instruction;
      TextView tvSwitchDeleteInstruction = rootView.findViewById(id);
      if (tvSwitchDeleteInstruction == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three views are found, so a root of any
      // other type throws ClassCastException here.
      return new FragmentFourSwitchesDeleteBinding((RelativeLayout) rootView, btnDelete, ivSwitch,
          tvSwitchDeleteInstruction);
    }
    // The id left over from the failed check names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
