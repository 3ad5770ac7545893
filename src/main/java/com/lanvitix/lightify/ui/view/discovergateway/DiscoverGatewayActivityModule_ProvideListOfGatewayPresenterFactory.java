/*
 * Supplies the discover-gateway presenter interface by taking a DiscoverGatewayPresenterImpl from
 * its provider and handing it to the module's provideListOfGatewayPresenter method, rejecting a
 * null result.
 */
package com.lanvitix.lightify.ui.view.discovergateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory implements Factory<IDiscoverGatewayContract.IDiscoverGatewayPresenter> {
  private final DiscoverGatewayActivityModule module;

  private final Provider<DiscoverGatewayPresenterImpl> listOfGatewayPresenterProvider;

  public DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory(
      DiscoverGatewayActivityModule module,
      Provider<DiscoverGatewayPresenterImpl> listOfGatewayPresenterProvider) {
    this.module = module;
    this.listOfGatewayPresenterProvider = listOfGatewayPresenterProvider;
  }

  @Override
  public IDiscoverGatewayContract.IDiscoverGatewayPresenter get() {
    // Asks the implementation provider for a value on every call. Whether that value is a new
    // object or a shared one depends on the provider, not on this factory.
    return provideListOfGatewayPresenter(module, listOfGatewayPresenterProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is only stored here and is not called until get
   * runs.
   */
  public static DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory create(
      DiscoverGatewayActivityModule module,
      Provider<DiscoverGatewayPresenterImpl> listOfGatewayPresenterProvider) {
    return new DiscoverGatewayActivityModule_ProvideListOfGatewayPresenterFactory(module, listOfGatewayPresenterProvider);
  }

  public static IDiscoverGatewayContract.IDiscoverGatewayPresenter provideListOfGatewayPresenter(
      DiscoverGatewayActivityModule instance, DiscoverGatewayPresenterImpl listOfGatewayPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(
        instance.provideListOfGatewayPresenter(listOfGatewayPresenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
