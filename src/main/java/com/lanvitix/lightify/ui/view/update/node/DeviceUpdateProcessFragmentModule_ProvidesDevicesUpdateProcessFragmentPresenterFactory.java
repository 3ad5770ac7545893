/*
 * Produces the device-update presenter interface from a concrete
 * DeviceUpdateProcessFragmentPresenterImpl. get first takes the implementation from its Provider,
 * then passes it through the module's providesDevicesUpdateProcessFragmentPresenter method, so the
 * module decides which object is handed out as the interface. A null result from the module is
 * rejected rather than returned.
 */
package com.lanvitix.lightify.ui.view.update.node;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory implements Factory<IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter> {
  private final DeviceUpdateProcessFragmentModule module;

  private final Provider<DeviceUpdateProcessFragmentPresenterImpl> deviceUpdateProcessFragmentPresenterProvider;

  public DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory(
      DeviceUpdateProcessFragmentModule module,
      Provider<DeviceUpdateProcessFragmentPresenterImpl> deviceUpdateProcessFragmentPresenterProvider) {
    this.module = module;
    this.deviceUpdateProcessFragmentPresenterProvider = deviceUpdateProcessFragmentPresenterProvider;
  }

  /**
   * The implementation Provider is asked again on every call, and nothing here keeps the result.
   */
  @Override
  public IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter get() {
    return providesDevicesUpdateProcessFragmentPresenter(module, deviceUpdateProcessFragmentPresenterProvider.get());
  }

  public static DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory create(
      DeviceUpdateProcessFragmentModule module,
      Provider<DeviceUpdateProcessFragmentPresenterImpl> deviceUpdateProcessFragmentPresenterProvider) {
    return new DeviceUpdateProcessFragmentModule_ProvidesDevicesUpdateProcessFragmentPresenterFactory(module, deviceUpdateProcessFragmentPresenterProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * module method returns null. Callers therefore never get null from this path.
   */
  public static IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter providesDevicesUpdateProcessFragmentPresenter(
      DeviceUpdateProcessFragmentModule instance,
      DeviceUpdateProcessFragmentPresenterImpl impl) {
    return Preconditions.checkNotNull(instance.providesDevicesUpdateProcessFragmentPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
