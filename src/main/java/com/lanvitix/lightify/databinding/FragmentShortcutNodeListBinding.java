/*
 * Binds the fragment_shortcut_node_list layout: a LinearLayout root with a RecyclerView and a
 * TextView. inflate produces the root view, and bind looks up both children by id, RecyclerView
 * first, so if both are missing only the RecyclerView's id is reported. The holder exists only
 * when both are found, which keeps every public field non-null.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentShortcutNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShortcutLightList;

  @NonNull
  public final TextView tvOfflineShortcutAddInstruction;

  private FragmentShortcutNodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShortcutLightList,
      @NonNull TextView tvOfflineShortcutAddInstruction) {
    this.rootView = rootView;
    this.rvShortcutLightList = rvShortcutLightList;
    this.tvOfflineShortcutAddInstruction = tvOfflineShortcutAddInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false in every case; when attachToParent is true the root is added to
    // the parent by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutNodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rvShortcutLightList;
      RecyclerView rvShortcutLightList = rootView.findViewById(id);
      if (rvShortcutLightList == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found, so id switches to this view's id before the
      // second lookup.
      id = R.id.tvOfflineShortcutAddInstruction;
      TextView tvOfflineShortcutAddInstruction = rootView.findViewById(id);
      if (tvOfflineShortcutAddInstruction == null) {
        break missingId;
      }

      return new FragmentShortcutNodeListBinding((LinearLayout) rootView, rvShortcutLightList,
          tvOfflineShortcutAddInstruction);
    }
    // getResourceName formats the failed id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
