/*
 * Supplies the presenter interface by fetching a concrete UpdateSwitchProcessPresenterImpl from
 * its provider and passing it to UpdateSwitchProcessModule.provideSwitchUpdatePresenter, whose
 * result is returned only after a null check.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory implements Factory<IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter> {
  private final UpdateSwitchProcessModule module;

  private final Provider<UpdateSwitchProcessPresenterImpl> updateDeviceListProvider;

  public UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory(
      UpdateSwitchProcessModule module,
      Provider<UpdateSwitchProcessPresenterImpl> updateDeviceListProvider) {
    this.module = module;
    this.updateDeviceListProvider = updateDeviceListProvider;
  }

  /**
   * Runs the provider and the module method on every call and caches nothing itself, so any
   * sharing of presenters depends on the provider passed in.
   */
  @Override
  public IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter get() {
    return provideSwitchUpdatePresenter(module, updateDeviceListProvider.get());
  }

  public static UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory create(
      UpdateSwitchProcessModule module,
      Provider<UpdateSwitchProcessPresenterImpl> updateDeviceListProvider) {
    return new UpdateSwitchProcessModule_ProvideSwitchUpdatePresenterFactory(module, updateDeviceListProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the quoted message, so null never reaches the injection site.
   */
  public static IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter provideSwitchUpdatePresenter(
      UpdateSwitchProcessModule instance, UpdateSwitchProcessPresenterImpl updateDeviceList) {
    return Preconditions.checkNotNull(instance.provideSwitchUpdatePresenter(updateDeviceList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
