/*
 * Hands out INodeRepo by calling the module's provideNodeRepo with a NodeRepoImpl obtained from
 * the provider, and throws if the module yields null.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.data.repository.NodeRepoImpl;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds INodeRepo to the NodeRepoImpl implementation through RepositoryModule.
 */
public final class RepositoryModule_ProvideNodeRepoFactory implements Factory<INodeRepo> {
  private final RepositoryModule module;

  /**
   * Not called at construction; the first NodeRepoImpl is requested on the first get().
   */
  private final Provider<NodeRepoImpl> repoProvider;

  public RepositoryModule_ProvideNodeRepoFactory(RepositoryModule module, Provider<NodeRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public INodeRepo get() {
    // No caching: each call makes a full round through the provider and then the module.
    return provideNodeRepo(module, repoProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static RepositoryModule_ProvideNodeRepoFactory create(RepositoryModule module,
      Provider<NodeRepoImpl> repoProvider) {
    return new RepositoryModule_ProvideNodeRepoFactory(module, repoProvider);
  }

  public static INodeRepo provideNodeRepo(RepositoryModule instance, NodeRepoImpl repo) {
    // Returns the module's value as is; only null is rejected, with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNodeRepo(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
