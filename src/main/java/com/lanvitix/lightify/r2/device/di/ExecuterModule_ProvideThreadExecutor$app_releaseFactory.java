/*
 * Supplies an IBackgroundThreadExecutor by resolving an IBackgroundThreadExecutorImpl and passing
 * it to ExecuterModule.provideThreadExecutor$app_release. It follows the same
 * implementation-to-interface pattern as the IUIThread factory in this package, and the static
 * helper rejects a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecuterModule_ProvideThreadExecutor$app_releaseFactory
    implements Factory<IBackgroundThreadExecutor> {
  private final ExecuterModule module;

  /**
   * Provides the concrete executor implementation; the module method receives it and returns it as
   * the IBackgroundThreadExecutor interface.
   */
  private final Provider<IBackgroundThreadExecutorImpl> threadExecuterImplProvider;

  public ExecuterModule_ProvideThreadExecutor$app_releaseFactory(
      ExecuterModule module,
      Provider<IBackgroundThreadExecutorImpl> threadExecuterImplProvider) {
    this.module = module;
    this.threadExecuterImplProvider = threadExecuterImplProvider;
  }

  @Override
  public IBackgroundThreadExecutor get() {
    // The implementation is requested from its provider on each call, so this class itself never
    // shares one executor across calls; any sharing comes from the provider.
    return provideThreadExecutor$app_release(module, threadExecuterImplProvider.get());
  }

  public static ExecuterModule_ProvideThreadExecutor$app_releaseFactory create(
      ExecuterModule module,
      Provider<IBackgroundThreadExecutorImpl> threadExecuterImplProvider) {
    return new ExecuterModule_ProvideThreadExecutor$app_releaseFactory(
        module, threadExecuterImplProvider);
  }

  public static IBackgroundThreadExecutor provideThreadExecutor$app_release(
      ExecuterModule instance, IBackgroundThreadExecutorImpl threadExecuterImpl) {
    // checkNotNull throws a NullPointerException with this message if the module yields no
    // executor.
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor$app_release(threadExecuterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
