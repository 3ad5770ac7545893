/*
 * Binds the fragment_device_updates_process layout, a RelativeLayout root with seven required
 * children: an AppCompatButton, an image view, a loading container, a RecyclerView and three text
 * views. inflate creates the tree, attaches it if asked, and calls bind. bind resolves the seven
 * ids in a fixed order and constructs the binding only when every one of them is found. A missing
 * id becomes a NullPointerException carrying that id's resource name, so a partly filled binding
 * is never returned.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentDeviceUpdatesProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDeviceUpdate;

  @NonNull
  public final ImageView ivDeviceTypeIcon;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final RecyclerView rvUpdateDevicesProcess;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceUpdateInstruction1;

  @NonNull
  public final TextView tvWhatsNew;

  private FragmentDeviceUpdatesProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDeviceUpdate, @NonNull ImageView ivDeviceTypeIcon,
      @NonNull RelativeLayout loadingBarLayout,
      @NonNull RecyclerView rvUpdateDevicesProcess, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDeviceUpdateInstruction1, @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.btnDeviceUpdate = btnDeviceUpdate;
    this.ivDeviceTypeIcon = ivDeviceTypeIcon;
    this.loadingBarLayout = loadingBarLayout;
    this.rvUpdateDevicesProcess = rvUpdateDevicesProcess;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceUpdateInstruction1 = tvDeviceUpdateInstruction1;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUpdatesProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to apply to, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUpdatesProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_updates_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUpdatesProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing, only the earliest in
      // this order, starting with btnDeviceUpdate, is reported.
      id = R.id.btnDeviceUpdate;
      // The generic lookup casts on assignment, so the view with this id must be an
      // AppCompatButton at runtime, or this line throws ClassCastException.
      AppCompatButton btnDeviceUpdate = rootView.findViewById(id);
      if (btnDeviceUpdate == null) {
        break missingId;
      }

      id = R.id.ivDeviceTypeIcon;
      ImageView ivDeviceTypeIcon = rootView.findViewById(id);
      if (ivDeviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.loadingBarLayout;
      RelativeLayout loadingBarLayout = rootView.findViewById(id);
      if (loadingBarLayout == null) {
        break missingId;
      }

      id = R.id.rvUpdateDevicesProcess;
      RecyclerView rvUpdateDevicesProcess = rootView.findViewById(id);
      if (rvUpdateDevicesProcess == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDeviceUpdateInstruction1;
      TextView tvDeviceUpdateInstruction1 = rootView.findViewById(id);
      if (tvDeviceUpdateInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // All seven references are non-null here; the root must also be a RelativeLayout, or the
      // cast throws.
      return new FragmentDeviceUpdatesProcessBinding((RelativeLayout) rootView, btnDeviceUpdate,
          ivDeviceTypeIcon, loadingBarLayout, rvUpdateDevicesProcess, tvDeviceType,
          tvDeviceUpdateInstruction1, tvWhatsNew);
    }
    // Converts the stored id back to its resource name; for example, a missing tvWhatsNew gives a
    // message ending in id/tvWhatsNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
