/*
 * Builds DNSDiscovery objects from a logger and an Android Context, each taken from its own
 * provider when get is called. create only stores the two providers, so nothing is resolved until
 * the first get. newInstance skips the providers for callers that already hold both values.
 */
package com.lanvitix.lightify.r2.device.mdns;

import android.content.Context;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DNSDiscovery_Factory implements Factory<DNSDiscovery> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public DNSDiscovery_Factory(Provider<ILogger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DNSDiscovery get() {
    return newInstance(loggerProvider.get(), contextProvider.get());
  }

  public static DNSDiscovery_Factory create(
      Provider<ILogger> loggerProvider, Provider<Context> contextProvider) {
    return new DNSDiscovery_Factory(loggerProvider, contextProvider);
  }

  public static DNSDiscovery newInstance(ILogger logger, Context context) {
    return new DNSDiscovery(logger, context);
  }
}
