/*
 * Supplies the dynamic preset view presenter. get obtains a DynamicPresetPresenterImpl from its
 * Provider and passes it through the static provideDynamicPresenter to
 * DynamicPresetModule.provideDynamicPresenter, whose result becomes the interface-typed presenter.
 * A new implementation is requested on every get call.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPresetModule_ProvideDynamicPresenterFactory implements Factory<IDynamicPresetContract.IDynamicPresetViewPresenter> {
  /**
   * The module instance on which provideDynamicPresenter is called; it is kept for the factory's
   * whole lifetime.
   */
  private final DynamicPresetModule module;
  private final Provider<DynamicPresetPresenterImpl> scheduleFragmentPresenterProvider;

  public DynamicPresetModule_ProvideDynamicPresenterFactory(DynamicPresetModule module, Provider<DynamicPresetPresenterImpl> scheduleFragmentPresenterProvider) {
    this.module = module;
    this.scheduleFragmentPresenterProvider = scheduleFragmentPresenterProvider;
  }

  @Override
  public IDynamicPresetContract.IDynamicPresetViewPresenter get() {
    return provideDynamicPresenter(module, scheduleFragmentPresenterProvider.get());
  }

  public static DynamicPresetModule_ProvideDynamicPresenterFactory create(DynamicPresetModule module, Provider<DynamicPresetPresenterImpl> scheduleFragmentPresenterProvider) {
    return new DynamicPresetModule_ProvideDynamicPresenterFactory(module, scheduleFragmentPresenterProvider);
  }

  public static IDynamicPresetContract.IDynamicPresetViewPresenter provideDynamicPresenter(DynamicPresetModule instance, DynamicPresetPresenterImpl scheduleFragmentPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null to the requester.
    return Preconditions.checkNotNull(instance.provideDynamicPresenter(scheduleFragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
