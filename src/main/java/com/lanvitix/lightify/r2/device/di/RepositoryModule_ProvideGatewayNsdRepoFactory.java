/*
 * Provides IDeviceDiscoveryRepo backed by GatewayNsdRepo. get() requests a GatewayNsdRepo, lets
 * RepositoryModule.provideGatewayNsdRepo produce the interface value and refuses a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.GatewayNsdRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IDeviceDiscoveryRepo to the GatewayNsdRepo implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideGatewayNsdRepoFactory implements Factory<IDeviceDiscoveryRepo> {
  private final RepositoryModule module;

  /**
   * Supplies the GatewayNsdRepo lazily; nothing is fetched until get() runs, so building this
   * factory creates no repository.
   */
  private final Provider<GatewayNsdRepo> repoProvider;

  public RepositoryModule_ProvideGatewayNsdRepoFactory(RepositoryModule module, Provider<GatewayNsdRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDeviceDiscoveryRepo get() {
    return provideGatewayNsdRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideGatewayNsdRepoFactory create(RepositoryModule module,
      Provider<GatewayNsdRepo> repoProvider) {
    return new RepositoryModule_ProvideGatewayNsdRepoFactory(module, repoProvider);
  }

  /**
   * Fails with NullPointerException and the message below if the module returns null; otherwise it
   * returns the module's value unchanged.
   */
  public static IDeviceDiscoveryRepo provideGatewayNsdRepo(RepositoryModule instance, GatewayNsdRepo repo) {
    return Preconditions.checkNotNull(instance.provideGatewayNsdRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
