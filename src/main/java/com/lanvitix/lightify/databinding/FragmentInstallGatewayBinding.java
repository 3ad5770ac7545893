/*
 * Holds the install-gateway layout's root RelativeLayout with direct references to its proceed
 * button, image, instruction layout and three text views, so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind, and bind is also usable on a
 * tree that was inflated elsewhere. bind resolves every view by id and only then calls the private
 * constructor, so a binding that exists always has all six views set and never changes them.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentInstallGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInstallGatewayProceed;

  @NonNull
  public final ImageView ivInstallGateway;

  @NonNull
  public final LinearLayout layoutInstallGWInstruction;

  @NonNull
  public final TextView tvInstallGatewayMsg;

  @NonNull
  public final TextView tvInstallGatewayMsg2;

  @NonNull
  public final TextView tvStepAlt;

  private FragmentInstallGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInstallGatewayProceed, @NonNull ImageView ivInstallGateway,
      @NonNull LinearLayout layoutInstallGWInstruction, @NonNull TextView tvInstallGatewayMsg,
      @NonNull TextView tvInstallGatewayMsg2, @NonNull TextView tvStepAlt) {
    this.rootView = rootView;
    this.btnInstallGatewayProceed = btnInstallGatewayProceed;
    this.ivInstallGateway = ivInstallGateway;
    this.layoutInstallGWInstruction = layoutInstallGWInstruction;
    this.tvInstallGatewayMsg = tvInstallGatewayMsg;
    this.tvInstallGatewayMsg2 = tvInstallGatewayMsg2;
    this.tvStepAlt = tvStepAlt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so use the
    // three-argument form when it will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it, and
    // attaching is done separately below; attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_install_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallGatewayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup returns null the break leaves id
      // holding exactly that view's id.
      id = R.id.btnInstallGatewayProceed;
      Button btnInstallGatewayProceed = rootView.findViewById(id);
      if (btnInstallGatewayProceed == null) {
        break missingId;
      }

      id = R.id.ivInstallGateway;
      ImageView ivInstallGateway = rootView.findViewById(id);
      if (ivInstallGateway == null) {
        break missingId;
      }

      id = R.id.layoutInstallGWInstruction;
      LinearLayout layoutInstallGWInstruction = rootView.findViewById(id);
      if (layoutInstallGWInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstallGatewayMsg;
      TextView tvInstallGatewayMsg = rootView.findViewById(id);
      if (tvInstallGatewayMsg == null) {
        break missingId;
      }

      id = R.id.tvInstallGatewayMsg2;
      TextView tvInstallGatewayMsg2 = rootView.findViewById(id);
      if (tvInstallGatewayMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_step_alt;
      TextView tvStepAlt = rootView.findViewById(id);
      if (tvStepAlt == null) {
        break missingId;
      }

      // The root of the tree must be a RelativeLayout, otherwise this cast throws
      // ClassCastException even though every lookup succeeded.
      return new FragmentInstallGatewayBinding((RelativeLayout) rootView, btnInstallGatewayProceed,
          ivInstallGateway, layoutInstallGWInstruction, tvInstallGatewayMsg, tvInstallGatewayMsg2,
          tvStepAlt);
    }
    // Reached only through a break, so the message names the first missing view; for example, if
    // ivInstallGateway is absent, lookups stop there and the message ends with its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
