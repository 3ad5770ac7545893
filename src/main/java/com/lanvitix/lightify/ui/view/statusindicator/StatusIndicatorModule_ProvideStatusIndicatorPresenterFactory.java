/*
 * Supplies the status-indicator presenter interface: it asks a provider for a
 * StatusIndicatorPresenterImpl, passes that to StatusIndicatorModule's
 * provideStatusIndicatorPresenter method and rejects a null result.
 */
package com.lanvitix.lightify.ui.view.statusindicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory
    implements Factory<IStatusIndicatorContract.IStatusIndicatorPresenter> {
  private final StatusIndicatorModule module;

  private final Provider<StatusIndicatorPresenterImpl> helpPresenterProvider;

  public StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory(
      StatusIndicatorModule module,
      Provider<StatusIndicatorPresenterImpl> helpPresenterProvider) {
    this.module = module;
    this.helpPresenterProvider = helpPresenterProvider;
  }

  /**
   * Each call takes a new value from helpPresenterProvider. Whether that is a new presenter or a
   * shared one depends on that provider, not on this factory.
   */
  @Override
  public IStatusIndicatorContract.IStatusIndicatorPresenter get() {
    return
        provideStatusIndicatorPresenter(module, helpPresenterProvider.get());
  }

  public static StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory create(
      StatusIndicatorModule module,
      Provider<StatusIndicatorPresenterImpl> helpPresenterProvider) {
    return new StatusIndicatorModule_ProvideStatusIndicatorPresenterFactory(
        module, helpPresenterProvider);
  }

  /** Proxies {@link StatusIndicatorModule#provideStatusIndicatorPresenter(StatusIndicatorPresenterImpl)}. */
  public static IStatusIndicatorContract.IStatusIndicatorPresenter provideStatusIndicatorPresenter(
      StatusIndicatorModule instance, StatusIndicatorPresenterImpl helpPresenter) {
    // checkNotNull throws a NullPointerException with the message below when the module method
    // returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideStatusIndicatorPresenter(helpPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
