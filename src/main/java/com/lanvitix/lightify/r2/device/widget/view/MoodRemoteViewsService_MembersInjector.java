/*
 * Fills the widget manager, logger and GroupSceneWidgetProvider fields of a MoodRemoteViewsService
 * created outside Dagger, using the same dependency types as the group service's injector.
 * injectMembers resolves each provider once per call and hands the value to a static setter.
 * Components may also call each setter on its own.
 */
package com.lanvitix.lightify.r2.device.widget.view;

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodRemoteViewsService_MembersInjector implements MembersInjector<MoodRemoteViewsService> {
  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GroupSceneWidgetProvider> providerProvider;

  public MoodRemoteViewsService_MembersInjector(
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<GroupSceneWidgetProvider> providerProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.loggerProvider = loggerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MoodRemoteViewsService> create(
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<GroupSceneWidgetProvider> providerProvider) {
    return new MoodRemoteViewsService_MembersInjector(
        widgetManagerProvider, loggerProvider, providerProvider);
  }

  @Override
  public void injectMembers(MoodRemoteViewsService instance) {
    // The order is widget manager, then logger, then provider. If one provider throws, the fields
    // after it stay unassigned.
    injectWidgetManager(instance, widgetManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  public static void injectWidgetManager(MoodRemoteViewsService instance, IWidgetManager widgetManager) {
    instance.widgetManager = widgetManager;
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  public static void injectLogger(MoodRemoteViewsService instance, ILogger logger) {
    instance.logger = logger;
  }

  @SuppressWarnings("checkstyle:RedundantModifier")
  public static void injectProvider(MoodRemoteViewsService instance, GroupSceneWidgetProvider provider) {
    instance.provider = provider;
  }
}
