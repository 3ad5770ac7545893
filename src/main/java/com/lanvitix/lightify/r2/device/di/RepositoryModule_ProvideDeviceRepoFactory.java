/*
 * Turns a DeviceRepoImpl into an IDeviceRepo by routing it through
 * RepositoryModule.provideDeviceRepo. Nothing is cached here, so each get() repeats both the
 * provider call and the module call.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IDeviceRepo to the DeviceRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideDeviceRepoFactory implements Factory<IDeviceRepo> {
  private final RepositoryModule module;

  private final Provider<DeviceRepoImpl> repoProvider;

  public RepositoryModule_ProvideDeviceRepoFactory(RepositoryModule module, Provider<DeviceRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDeviceRepo get() {
    // The provider is resolved first and the module method runs after it; an exception from either
    // reaches the caller of get().
    return provideDeviceRepo(module, repoProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepoFactory create(RepositoryModule module,
      Provider<DeviceRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideDeviceRepoFactory(module, repoProvider);
  }

  public static IDeviceRepo provideDeviceRepo(RepositoryModule instance, DeviceRepoImpl repo) {
    // A null from provideDeviceRepo becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideDeviceRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
