/*
 * Supplies an IDeviceDNSDiscovery from two dependencies: get resolves a LoggerImpl and a Context
 * from their providers and passes both to MdnsModule.provideMdns. The static helper rejects a null
 * result, and neither provider is touched before get is called.
 */
package com.lanvitix.lightify.r2.device.di;

import android.content.Context;

import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdnsModule_ProvideMdnsFactory implements Factory<IDeviceDNSDiscovery> {
  private final MdnsModule module;

  /**
   * Typed as the concrete LoggerImpl, so the module receives that class rather than a logging
   * interface.
   */
  private final Provider<LoggerImpl> iLoggerProvider;

  private final Provider<Context> contextProvider;

  public MdnsModule_ProvideMdnsFactory(
      MdnsModule module,
      Provider<LoggerImpl> iLoggerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.iLoggerProvider = iLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDeviceDNSDiscovery get() {
    // Java evaluates arguments left to right, so the logger is resolved before the Context on each
    // call; if the logger provider throws, the Context is never requested.
    return provideMdns(module, iLoggerProvider.get(), contextProvider.get());
  }

  public static MdnsModule_ProvideMdnsFactory create(
      MdnsModule module,
      Provider<LoggerImpl> iLoggerProvider,
      Provider<Context> contextProvider) {
    return new MdnsModule_ProvideMdnsFactory(module, iLoggerProvider, contextProvider);
  }

  public static IDeviceDNSDiscovery provideMdns(
      MdnsModule instance, LoggerImpl iLogger, Context context) {
    // A null discovery object from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideMdns(iLogger, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
