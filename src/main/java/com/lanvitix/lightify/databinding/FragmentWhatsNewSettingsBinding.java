/*
 * Wraps the view tree of R.layout.fragment_whats_new_settings, a ScrollView root holding eight
 * RecyclerViews and eight TextViews, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up all sixteen children by id,
 * checks each for null and hands them with the root to the private constructor. Once built, the
 * object holds fixed references and no other state, and getRoot returns the ScrollView to be
 * shown. A layout that lacks any of these ids fails when bind runs, not on first use of a field.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * Every public field is non-null after construction because bind refuses to create an instance
 * when any lookup returns null.
 */
public final class FragmentWhatsNewSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvWhatsNewContents;

  @NonNull
  public final RecyclerView rvWhatsNewContents20;

  @NonNull
  public final RecyclerView rvWhatsNewContents201;

  @NonNull
  public final RecyclerView rvWhatsNewContents202;

  @NonNull
  public final RecyclerView rvWhatsNewContents203;

  @NonNull
  public final RecyclerView rvWhatsNewContents204;

  @NonNull
  public final RecyclerView rvWhatsNewContents21;

  @NonNull
  public final RecyclerView rvWhatsNewContents404;

  @NonNull
  public final TextView tvAppVersion20;

  @NonNull
  public final TextView tvAppVersion201;

  @NonNull
  public final TextView tvAppVersion202;

  @NonNull
  public final TextView tvAppVersion203;

  @NonNull
  public final TextView tvAppVersion204;

  @NonNull
  public final TextView tvAppVersion21;

  @NonNull
  public final TextView tvAppVersion404;

  @NonNull
  public final TextView tvAppVersionCurrent;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentWhatsNewSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvWhatsNewContents, @NonNull RecyclerView rvWhatsNewContents20,
      @NonNull RecyclerView rvWhatsNewContents201, @NonNull RecyclerView rvWhatsNewContents202,
      @NonNull RecyclerView rvWhatsNewContents203, @NonNull RecyclerView rvWhatsNewContents204,
      @NonNull RecyclerView rvWhatsNewContents21, @NonNull RecyclerView rvWhatsNewContents404,
      @NonNull TextView tvAppVersion20, @NonNull TextView tvAppVersion201,
      @NonNull TextView tvAppVersion202, @NonNull TextView tvAppVersion203,
      @NonNull TextView tvAppVersion204, @NonNull TextView tvAppVersion21,
      @NonNull TextView tvAppVersion404, @NonNull TextView tvAppVersionCurrent) {
    this.rootView = rootView;
    this.rvWhatsNewContents = rvWhatsNewContents;
    this.rvWhatsNewContents20 = rvWhatsNewContents20;
    this.rvWhatsNewContents201 = rvWhatsNewContents201;
    this.rvWhatsNewContents202 = rvWhatsNewContents202;
    this.rvWhatsNewContents203 = rvWhatsNewContents203;
    this.rvWhatsNewContents204 = rvWhatsNewContents204;
    this.rvWhatsNewContents21 = rvWhatsNewContents21;
    this.rvWhatsNewContents404 = rvWhatsNewContents404;
    this.tvAppVersion20 = tvAppVersion20;
    this.tvAppVersion201 = tvAppVersion201;
    this.tvAppVersion202 = tvAppVersion202;
    this.tvAppVersion203 = tvAppVersion203;
    this.tvAppVersion204 = tvAppVersion204;
    this.tvAppVersion21 = tvAppVersion21;
    this.tvAppVersion404 = tvAppVersion404;
    this.tvAppVersionCurrent = tvAppVersionCurrent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWhatsNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; passing parent here still
    // lets the root's XML layout attributes be built as LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.fragment_whats_new_settings, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and builds the binding, failing on
   * the first id that has no view.
   */
  @NonNull
  public static FragmentWhatsNewSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // A break jumps past the return to the error path below; the label can share its name with the
    // later String local because Java keeps labels and variables apart. Example: if the eight
    // RecyclerViews and the first five tvAppVersion views exist but tvAppVersion_2_1 does not,
    // thirteen lookups succeed, the fourteenth returns null, and id is left at
    // R.id.tvAppVersion_2_1.
    missingId: {
      id = R.id.rv_whats_new_contents;
      RecyclerView rvWhatsNewContents = rootView.findViewById(id);
      if (rvWhatsNewContents == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_0;
      RecyclerView rvWhatsNewContents20 = rootView.findViewById(id);
      if (rvWhatsNewContents20 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_0_1;
      RecyclerView rvWhatsNewContents201 = rootView.findViewById(id);
      if (rvWhatsNewContents201 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_0_2;
      RecyclerView rvWhatsNewContents202 = rootView.findViewById(id);
      if (rvWhatsNewContents202 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_0_3;
      RecyclerView rvWhatsNewContents203 = rootView.findViewById(id);
      if (rvWhatsNewContents203 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_0_4;
      RecyclerView rvWhatsNewContents204 = rootView.findViewById(id);
      if (rvWhatsNewContents204 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_2_1;
      RecyclerView rvWhatsNewContents21 = rootView.findViewById(id);
      if (rvWhatsNewContents21 == null) {
        break missingId;
      }

      id = R.id.rv_whats_new_contents_4_0_4;
      RecyclerView rvWhatsNewContents404 = rootView.findViewById(id);
      if (rvWhatsNewContents404 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_0;
      TextView tvAppVersion20 = rootView.findViewById(id);
      if (tvAppVersion20 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_0_1;
      TextView tvAppVersion201 = rootView.findViewById(id);
      if (tvAppVersion201 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_0_2;
      TextView tvAppVersion202 = rootView.findViewById(id);
      if (tvAppVersion202 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_0_3;
      TextView tvAppVersion203 = rootView.findViewById(id);
      if (tvAppVersion203 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_0_4;
      TextView tvAppVersion204 = rootView.findViewById(id);
      if (tvAppVersion204 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_2_1;
      TextView tvAppVersion21 = rootView.findViewById(id);
      if (tvAppVersion21 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion_4_0_4;
      TextView tvAppVersion404 = rootView.findViewById(id);
      if (tvAppVersion404 == null) {
        break missingId;
      }

      id = R.id.tvAppVersionCurrent;
      TextView tvAppVersionCurrent = rootView.findViewById(id);
      if (tvAppVersionCurrent == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views; the ScrollView cast comes last and
      // throws ClassCastException if the root is another type.
      return new FragmentWhatsNewSettingsBinding((ScrollView) rootView, rvWhatsNewContents,
          rvWhatsNewContents20, rvWhatsNewContents201, rvWhatsNewContents202,
          rvWhatsNewContents203, rvWhatsNewContents204, rvWhatsNewContents21, rvWhatsNewContents404,
          tvAppVersion20, tvAppVersion201, tvAppVersion202, tvAppVersion203, tvAppVersion204,
          tvAppVersion21, tvAppVersion404, tvAppVersionCurrent);
    }
    // Turns the numeric id into its resource name, such as
    // com.lanvitix.lightify:id/tvAppVersionCurrent, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name, so no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
