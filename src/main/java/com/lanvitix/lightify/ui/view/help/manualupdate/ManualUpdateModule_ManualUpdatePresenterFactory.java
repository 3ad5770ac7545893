/*
 * Turns ManualUpdateModule's manualUpdatePresenter method into a Factory for the presenter
 * interface. On get, a ManualUpdatePresenterImpl is taken from its provider, handed to the module,
 * and the module's return value is passed back. A null from the module fails with a
 * NullPointerException carrying the message below.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualUpdateModule_ManualUpdatePresenterFactory implements Factory<IManualUpdateContract.IManualUpdatePresenter> {
  private final ManualUpdateModule module;

  private final Provider<ManualUpdatePresenterImpl> manualUpdatePresenterImplProvider;

  public ManualUpdateModule_ManualUpdatePresenterFactory(ManualUpdateModule module,
      Provider<ManualUpdatePresenterImpl> manualUpdatePresenterImplProvider) {
    this.module = module;
    this.manualUpdatePresenterImplProvider = manualUpdatePresenterImplProvider;
  }

  /**
   * Each call asks the impl provider again, so a new implementation is built per call unless that
   * provider itself caches.
   */
  @Override
  public IManualUpdateContract.IManualUpdatePresenter get() {
    return manualUpdatePresenter(module, manualUpdatePresenterImplProvider.get());
  }

  public static ManualUpdateModule_ManualUpdatePresenterFactory create(
      ManualUpdateModule module,
      Provider<ManualUpdatePresenterImpl> manualUpdatePresenterImplProvider) {
    return new ManualUpdateModule_ManualUpdatePresenterFactory(module, manualUpdatePresenterImplProvider);
  }

  /**
   * The static form applies the module method without needing a factory object. The null check
   * runs here, so both paths enforce it.
   */
  public static IManualUpdateContract.IManualUpdatePresenter manualUpdatePresenter(ManualUpdateModule instance,
      ManualUpdatePresenterImpl impl) {
    return Preconditions.checkNotNull(instance.manualUpdatePresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
