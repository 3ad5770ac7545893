/*
 * Supplies the presenter interface by taking a concrete TrackingAndAnalyticsPresenterImpl from a
 * provider and passing it to the module's own provide method, which decides what to return for the
 * interface.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory implements Factory<ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter> {
  /**
   * Held as an instance because the provide method is called on the module object, not statically.
   */
  private final TrackingAndAnalyticsSettingModule module;

  private final Provider<TrackingAndAnalyticsPresenterImpl> analyticsSettingPresenterImplProvider;

  public TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory(
      TrackingAndAnalyticsSettingModule module,
      Provider<TrackingAndAnalyticsPresenterImpl> analyticsSettingPresenterImplProvider) {
    this.module = module;
    this.analyticsSettingPresenterImplProvider = analyticsSettingPresenterImplProvider;
  }

  /**
   * Resolves the implementation on each call, so sharing depends on how that provider is bound.
   */
  @Override
  public ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter get() {
    return provideTrackingAndAnalyticsSettingPresenter(
        module, analyticsSettingPresenterImplProvider.get());
  }

  public static TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory create(
      TrackingAndAnalyticsSettingModule module,
      Provider<TrackingAndAnalyticsPresenterImpl> analyticsSettingPresenterImplProvider) {
    return new TrackingAndAnalyticsSettingModule_ProvideTrackingAndAnalyticsSettingPresenterFactory(
        module, analyticsSettingPresenterImplProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, which throws a NullPointerException with
   * the given message when the module returns null instead of passing null on.
   */
  public static ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter provideTrackingAndAnalyticsSettingPresenter(
      TrackingAndAnalyticsSettingModule instance,
      TrackingAndAnalyticsPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideTrackingAndAnalyticsSettingPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
