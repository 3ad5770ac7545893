/*
 * Collects typed references to the views of the fragment_offline_gateway layout, rooted in a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view tree to bind, and both routes end in bind. bind finds thirteen views by id and
 * gives them, with the root, to the private constructor. If any of the thirteen is absent, bind
 * throws a NullPointerException naming its id, so a returned binding has every field set.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class FragmentOfflineGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with id btnGatewayReconfigure must be a Button or subclass for
   * bind to succeed.
   */
  @NonNull
  public final Button btnGatewayReconfigure;

  @NonNull
  public final ImageView imageGateway;

  @NonNull
  public final ImageView imageRouter;

  @NonNull
  public final LinearLayout linearLayoutInternetRouter;

  @NonNull
  public final LinearLayout linearLayoutPowerCycle;

  @NonNull
  public final LinearLayout linearLayoutReconfigure;

  /**
   * Field and id share the all-lowercase name scrollviewoffline, and errors from bind use that
   * name.
   */
  @NonNull
  public final ScrollView scrollviewoffline;

  @NonNull
  public final TextView tvBringGatewayOnline;

  @NonNull
  public final TextView tvGatewayOfflineText;

  @NonNull
  public final TextView tvGatewayPowercycleInstruction;

  @NonNull
  public final TextView tvLastKnownWifi;

  @NonNull
  public final TextView tvPowerCycleGateway;

  @NonNull
  public final TextView tvRouterHasInternet;

  /**
   * Called only from bind, after all thirteen lookups returned non-null views; it stores them
   * without further checks.
   */
  private FragmentOfflineGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGatewayReconfigure, @NonNull ImageView imageGateway,
      @NonNull ImageView imageRouter, @NonNull LinearLayout linearLayoutInternetRouter,
      @NonNull LinearLayout linearLayoutPowerCycle, @NonNull LinearLayout linearLayoutReconfigure,
      @NonNull ScrollView scrollviewoffline, @NonNull TextView tvBringGatewayOnline,
      @NonNull TextView tvGatewayOfflineText, @NonNull TextView tvGatewayPowercycleInstruction,
      @NonNull TextView tvLastKnownWifi, @NonNull TextView tvPowerCycleGateway,
      @NonNull TextView tvRouterHasInternet) {
    this.rootView = rootView;
    this.btnGatewayReconfigure = btnGatewayReconfigure;
    this.imageGateway = imageGateway;
    this.imageRouter = imageRouter;
    this.linearLayoutInternetRouter = linearLayoutInternetRouter;
    this.linearLayoutPowerCycle = linearLayoutPowerCycle;
    this.linearLayoutReconfigure = linearLayoutReconfigure;
    this.scrollviewoffline = scrollviewoffline;
    this.tvBringGatewayOnline = tvBringGatewayOnline;
    this.tvGatewayOfflineText = tvGatewayOfflineText;
    this.tvGatewayPowercycleInstruction = tvGatewayPowercycleInstruction;
    this.tvLastKnownWifi = tvLastKnownWifi;
    this.tvPowerCycleGateway = tvPowerCycleGateway;
    this.tvRouterHasInternet = tvRouterHasInternet;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent and no container layout
   * parameters.
   */
  @NonNull
  public static FragmentOfflineGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root, not the parent. With
    // true it would return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_offline_gateway, parent, false);
    // When this is true, parent must be non-null; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the thirteen ids with matching
   * types, whether it was inflated here or elsewhere.
   */
  @NonNull
  public static FragmentOfflineGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding that view's resource id. For example, if only
    // linearLayoutPowerCycle is missing, the first four lookups succeed and id becomes
    // R.id.linearLayoutPowerCycle. The remaining eight lookups and the constructor call are then
    // skipped.
    missingId: {
      id = R.id.btnGatewayReconfigure;
      Button btnGatewayReconfigure = rootView.findViewById(id);
      if (btnGatewayReconfigure == null) {
        break missingId;
      }

      id = R.id.imageGateway;
      ImageView imageGateway = rootView.findViewById(id);
      if (imageGateway == null) {
        break missingId;
      }

      id = R.id.imageRouter;
      ImageView imageRouter = rootView.findViewById(id);
      if (imageRouter == null) {
        break missingId;
      }

      id = R.id.linearLayoutInternetRouter;
      LinearLayout linearLayoutInternetRouter = rootView.findViewById(id);
      if (linearLayoutInternetRouter == null) {
        break missingId;
      }

      id = R.id.linearLayoutPowerCycle;
      LinearLayout linearLayoutPowerCycle = rootView.findViewById(id);
      if (linearLayoutPowerCycle == null) {
        break missingId;
      }

      id = R.id.linearLayoutReconfigure;
      LinearLayout linearLayoutReconfigure = rootView.findViewById(id);
      if (linearLayoutReconfigure == null) {
        break missingId;
      }

      id = R.id.scrollviewoffline;
      ScrollView scrollviewoffline = rootView.findViewById(id);
      if (scrollviewoffline == null) {
        break missingId;
      }

      id = R.id.tvBringGatewayOnline;
      TextView tvBringGatewayOnline = rootView.findViewById(id);
      if (tvBringGatewayOnline == null) {
        break missingId;
      }

      id = R.id.tvGatewayOfflineText;
      TextView tvGatewayOfflineText = rootView.findViewById(id);
      if (tvGatewayOfflineText == null) {
        break missingId;
      }

      id = R.id.tvGatewayPowercycleInstruction;
      TextView tvGatewayPowercycleInstruction = rootView.findViewById(id);
      if (tvGatewayPowercycleInstruction == null) {
        break missingId;
      }

      id = R.id.tvLastKnownWifi;
      TextView tvLastKnownWifi = rootView.findViewById(id);
      if (tvLastKnownWifi == null) {
        break missingId;
      }

      id = R.id.tvPowerCycleGateway;
      TextView tvPowerCycleGateway = rootView.findViewById(id);
      if (tvPowerCycleGateway == null) {
        break missingId;
      }

      id = R.id.tvRouterHasInternet;
      TextView tvRouterHasInternet = rootView.findViewById(id);
      if (tvRouterHasInternet == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups pass.
      return new FragmentOfflineGatewayBinding((LinearLayout) rootView, btnGatewayReconfigure,
          imageGateway, imageRouter, linearLayoutInternetRouter, linearLayoutPowerCycle,
          linearLayoutReconfigure, scrollviewoffline, tvBringGatewayOnline, tvGatewayOfflineText,
          tvGatewayPowercycleInstruction, tvLastKnownWifi, tvPowerCycleGateway, tvRouterHasInternet);
    }
    // Converts the numeric id into its full resource name for the message. Only this first missing
    // view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
