/*
 * Supplies the device-updates presenter interface by taking a concrete DeviceUpdatesPresenterImpl
 * from its provider and passing it to DeviceUpdatesModule.providesDevicesUpdatesPresenter, which
 * decides what is returned. The impl provider is called again on every get().
 */
package com.lanvitix.lightify.ui.view.update.node;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory
    implements Factory<IDeviceUpdatesContract.IDeviceUpdatesPresenter> {
  private final DeviceUpdatesModule module;

  private final Provider<DeviceUpdatesPresenterImpl> deviceUpdatesPresenterProvider;

  public DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory(
      DeviceUpdatesModule module,
      Provider<DeviceUpdatesPresenterImpl> deviceUpdatesPresenterProvider) {
    this.module = module;
    this.deviceUpdatesPresenterProvider = deviceUpdatesPresenterProvider;
  }

  @Override
  public IDeviceUpdatesContract.IDeviceUpdatesPresenter get() {
    return providesDevicesUpdatesPresenter(module, deviceUpdatesPresenterProvider.get());
  }

  public static DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory create(
      DeviceUpdatesModule module,
      Provider<DeviceUpdatesPresenterImpl> deviceUpdatesPresenterProvider) {
    return new DeviceUpdatesModule_ProvidesDevicesUpdatesPresenterFactory(
        module, deviceUpdatesPresenterProvider);
  }

  /** Proxies {@link DeviceUpdatesModule#providesDevicesUpdatesPresenter}. */
  public static IDeviceUpdatesContract.IDeviceUpdatesPresenter providesDevicesUpdatesPresenter(
      DeviceUpdatesModule instance, DeviceUpdatesPresenterImpl deviceUpdatesPresenterImpl) {
    // A null result from the module method is turned into a NullPointerException with the message
    // below, so get() never hands null to its callers.
    return Preconditions.checkNotNull(
        instance.providesDevicesUpdatesPresenter(deviceUpdatesPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
