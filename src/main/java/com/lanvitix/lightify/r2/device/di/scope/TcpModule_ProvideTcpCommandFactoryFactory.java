/*
 * Supplies a TcpCommandFactory by asking the stored TcpModule to build one, passing a logger taken
 * from the logger provider at the moment get is called. The static provideTcpCommandFactory lets
 * callers pass a module and logger directly. It throws a NullPointerException with a fixed message
 * if the module returns null.
 */
package com.lanvitix.lightify.r2.device.di.scope;

import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TcpModule_ProvideTcpCommandFactoryFactory implements Factory<TcpCommandFactory> {
  private final TcpModule module;

  private final Provider<ILogger> loggerProvider;

  public TcpModule_ProvideTcpCommandFactoryFactory(
      TcpModule module, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TcpCommandFactory get() {
    // No instance is cached here, so each get call makes the module build and return a factory
    // again.
    return provideTcpCommandFactory(module, loggerProvider.get());
  }

  public static TcpModule_ProvideTcpCommandFactoryFactory create(
      TcpModule module, Provider<ILogger> loggerProvider) {
    return new TcpModule_ProvideTcpCommandFactoryFactory(module, loggerProvider);
  }

  public static TcpCommandFactory provideTcpCommandFactory(TcpModule instance, ILogger logger) {
    return Preconditions.checkNotNull(
        instance.provideTcpCommandFactory(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
