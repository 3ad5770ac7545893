/*
 * Binds the fragment_shortcut_type_list layout: a LinearLayout root with a ListView and a plain
 * View held as bottomDividerLine. Both inflate methods funnel into bind, which looks up the
 * divider first and the ListView second and throws NullPointerException naming the first id it
 * cannot find. Each field is final and non-null once the holder exists.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentShortcutTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final ListView lvShortcutTypes;

  private FragmentShortcutTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDividerLine, @NonNull ListView lvShortcutTypes) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.lvShortcutTypes = lvShortcutTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root; attaching is done
    // below only if asked.
    View root = inflater.inflate(R.layout.fragment_shortcut_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.bottomDividerLine;
      View bottomDividerLine = rootView.findViewById(id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.lvShortcutTypes;
      ListView lvShortcutTypes = rootView.findViewById(id);
      if (lvShortcutTypes == null) {
        break missingId;
      }

      // Both lookups succeeded, so the cast to LinearLayout is the only remaining way bind can
      // fail.
      return new FragmentShortcutTypeListBinding((LinearLayout) rootView, bottomDividerLine,
          lvShortcutTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
