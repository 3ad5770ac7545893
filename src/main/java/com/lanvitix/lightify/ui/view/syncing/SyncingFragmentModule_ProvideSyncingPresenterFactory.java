/*
 * Supplies the syncing screen's presenter contract. On each call, get() pulls a
 * SyncingPresenterImpl from the held provider, hands it to the module's provideSyncingPresenter
 * and returns that method's result. The static create and provideSyncingPresenter let callers
 * build the factory, or run the module method with an explicit module instance.
 */
package com.lanvitix.lightify.ui.view.syncing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncingFragmentModule_ProvideSyncingPresenterFactory implements Factory<ISyncingContract.IConfigDevicePresenter> {
  private final SyncingFragmentModule module;

  private final Provider<SyncingPresenterImpl> presenterProvider;

  public SyncingFragmentModule_ProvideSyncingPresenterFactory(SyncingFragmentModule module, Provider<SyncingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISyncingContract.IConfigDevicePresenter get() {
    return provideSyncingPresenter(module, presenterProvider.get());
  }

  public static SyncingFragmentModule_ProvideSyncingPresenterFactory create(SyncingFragmentModule module, Provider<SyncingPresenterImpl> presenterProvider) {
    return new SyncingFragmentModule_ProvideSyncingPresenterFactory(module, presenterProvider);
  }

  public static ISyncingContract.IConfigDevicePresenter provideSyncingPresenter(SyncingFragmentModule instance, SyncingPresenterImpl presenter) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so get() returns a non-null presenter or throws.
    return Preconditions.checkNotNull(instance.provideSyncingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
