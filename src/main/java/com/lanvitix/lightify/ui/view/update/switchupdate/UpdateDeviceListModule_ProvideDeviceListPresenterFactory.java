/*
 * Supplies the update-device presenter by asking a provider for a concrete
 * UpdateDevicePresenterImpl and passing it to UpdateDeviceListModule.provideDeviceListPresenter,
 * which hands it back as the IUpdateDevicePresenter interface. The static provide method serves
 * both get and any direct caller, so the null check runs on both paths.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateDeviceListModule_ProvideDeviceListPresenterFactory implements Factory<IUpdateDeviceViewContract.IUpdateDevicePresenter> {
  private final UpdateDeviceListModule module;

  private final Provider<UpdateDevicePresenterImpl> updateDeviceListProvider;

  public UpdateDeviceListModule_ProvideDeviceListPresenterFactory(
      UpdateDeviceListModule module,
      Provider<UpdateDevicePresenterImpl> updateDeviceListProvider) {
    this.module = module;
    this.updateDeviceListProvider = updateDeviceListProvider;
  }

  @Override
  public IUpdateDeviceViewContract.IUpdateDevicePresenter get() {
    return provideDeviceListPresenter(module, updateDeviceListProvider.get());
  }

  public static UpdateDeviceListModule_ProvideDeviceListPresenterFactory create(
      UpdateDeviceListModule module,
      Provider<UpdateDevicePresenterImpl> updateDeviceListProvider) {
    return new UpdateDeviceListModule_ProvideDeviceListPresenterFactory(module, updateDeviceListProvider);
  }

  public static IUpdateDeviceViewContract.IUpdateDevicePresenter provideDeviceListPresenter(
      UpdateDeviceListModule module, UpdateDevicePresenterImpl updateDevicePresenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so no caller receives a null presenter from here.
    return Preconditions.checkNotNull(
        module.provideDeviceListPresenter(updateDevicePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
