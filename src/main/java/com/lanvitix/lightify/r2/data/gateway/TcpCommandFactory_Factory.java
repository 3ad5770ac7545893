/*
 * Dagger factory that builds a TcpCommandFactory from a logger. The logger's provider is read
 * again on each get, so every call returns a new TcpCommandFactory.
 */
package com.lanvitix.lightify.r2.data.gateway;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpCommandFactory_Factory implements Factory<TcpCommandFactory> {
  private final Provider<ILogger> loggerProvider;

  public TcpCommandFactory_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TcpCommandFactory get() {
    // Resolves the logger at call time, then delegates to newInstance.
    return newInstance(loggerProvider.get());
  }

  public static TcpCommandFactory_Factory create(Provider<ILogger> loggerProvider) {
    return new TcpCommandFactory_Factory(loggerProvider);
  }

  public static TcpCommandFactory newInstance(ILogger logger) {
    return new TcpCommandFactory(logger);
  }
}
