/*
 * Supplies the IUIThread interface by passing a concrete IUIThreadImpl, resolved from its
 * provider, to ExecuterModule.providePostExecutionThread$app_release. The module method maps the
 * implementation onto the interface, and the static helper rejects a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.thread.IUIThreadImpl;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecuterModule_ProvidePostExecutionThread$app_releaseFactory
    implements Factory<IUIThread> {
  private final ExecuterModule module;

  /**
   * Yields the concrete IUIThreadImpl, not the interface; the interface is what get returns after
   * the module call.
   */
  private final Provider<IUIThreadImpl> iUiThreadImplProvider;

  public ExecuterModule_ProvidePostExecutionThread$app_releaseFactory(
      ExecuterModule module, Provider<IUIThreadImpl> iUiThreadImplProvider) {
    this.module = module;
    this.iUiThreadImplProvider = iUiThreadImplProvider;
  }

  @Override
  public IUIThread get() {
    // Resolves the implementation on every call before delegating, so consumers of IUIThread
    // receive whatever the IUIThreadImpl provider yields, passed through the module.
    return providePostExecutionThread$app_release(module, iUiThreadImplProvider.get());
  }

  public static ExecuterModule_ProvidePostExecutionThread$app_releaseFactory create(
      ExecuterModule module, Provider<IUIThreadImpl> iUiThreadImplProvider) {
    return new ExecuterModule_ProvidePostExecutionThread$app_releaseFactory(
        module, iUiThreadImplProvider);
  }

  public static IUIThread providePostExecutionThread$app_release(
      ExecuterModule instance, IUIThreadImpl iUiThreadImpl) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread$app_release(iUiThreadImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
