/*
 * Collects the image, container and text views of the sunrise_sunset_alert_layout resource after
 * that layout is inflated into a caller-supplied parent. inflate merges the layout into parent and
 * binds parent itself, so getRoot returns that parent. bind requires all three views and throws a
 * NullPointerException naming the first absent id.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class SunriseSunsetAlertLayoutBinding implements ViewBinding {
  /**
   * The view searched by bind; when the binding comes from inflate, it is the parent the layout
   * was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgSunriseAlert;

  @NonNull
  public final RelativeLayout sunriseSunsetAlertView;

  @NonNull
  public final TextView tvSunriseSunsetView;

  private SunriseSunsetAlertLayoutBinding(@NonNull View rootView,
      @NonNull ImageView imgSunriseAlert, @NonNull RelativeLayout sunriseSunsetAlertView,
      @NonNull TextView tvSunriseSunsetView) {
    this.rootView = rootView;
    this.imgSunriseAlert = imgSunriseAlert;
    this.sunriseSunsetAlertView = sunriseSunsetAlertView;
    this.tvSunriseSunsetView = tvSunriseSunsetView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SunriseSunsetAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a root is given, so binding parent then finds the views among its
    // descendants.
    inflater.inflate(R.layout.sunrise_sunset_alert_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SunriseSunsetAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below reports the failed one. With imgSunriseAlert
    // present and sunriseSunsetAlertView absent, it reports sunriseSunsetAlertView.
    missingId: {
      id = R.id.imgSunriseAlert;
      ImageView imgSunriseAlert = rootView.findViewById(id);
      if (imgSunriseAlert == null) {
        break missingId;
      }

      id = R.id.sunriseSunsetAlertView;
      RelativeLayout sunriseSunsetAlertView = rootView.findViewById(id);
      if (sunriseSunsetAlertView == null) {
        break missingId;
      }

      id = R.id.tvSunriseSunsetView;
      TextView tvSunriseSunsetView = rootView.findViewById(id);
      if (tvSunriseSunsetView == null) {
        break missingId;
      }

      return new SunriseSunsetAlertLayoutBinding(rootView, imgSunriseAlert, sunriseSunsetAlertView,
          tvSunriseSunsetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
