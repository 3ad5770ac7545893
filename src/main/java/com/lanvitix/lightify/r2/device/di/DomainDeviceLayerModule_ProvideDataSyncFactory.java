/*
 * Supplies an IDataSyncManager: unlike the Application-based factories in this package, it needs a
 * Context, which get resolves and passes to DomainDeviceLayerModule.provideDataSync, and a null
 * result is rejected.
 */
package com.lanvitix.lightify.r2.device.di;

import android.content.Context;

import com.lanvitix.lightify.r2.domain.device.IDataSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainDeviceLayerModule_ProvideDataSyncFactory
    implements Factory<IDataSyncManager> {
  private final DomainDeviceLayerModule module;

  /**
   * Typed as Context, so whatever binding provides Context is what the module receives.
   */
  private final Provider<Context> contextProvider;

  public DomainDeviceLayerModule_ProvideDataSyncFactory(
      DomainDeviceLayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDataSyncManager get() {
    // The Context is fetched afresh on each call and the module method runs again each time.
    return provideDataSync(module, contextProvider.get());
  }

  public static DomainDeviceLayerModule_ProvideDataSyncFactory create(
      DomainDeviceLayerModule module, Provider<Context> contextProvider) {
    return new DomainDeviceLayerModule_ProvideDataSyncFactory(module, contextProvider);
  }

  public static IDataSyncManager provideDataSync(DomainDeviceLayerModule instance, Context context) {
    // checkNotNull turns a null manager into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDataSync(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
