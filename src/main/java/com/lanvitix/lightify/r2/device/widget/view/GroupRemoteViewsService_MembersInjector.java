/*
 * Fills the widget manager, logger and GroupSceneWidgetProvider fields of a
 * GroupRemoteViewsService that was created outside Dagger. injectMembers resolves the three
 * providers in a fixed order and writes each value through a static setter. Components may also
 * call these setters one at a time.
 */
package com.lanvitix.lightify.r2.device.widget.view;

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class GroupRemoteViewsService_MembersInjector implements MembersInjector<GroupRemoteViewsService> {
  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GroupSceneWidgetProvider> providerProvider;

  public GroupRemoteViewsService_MembersInjector(
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<GroupSceneWidgetProvider> providerProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.loggerProvider = loggerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<GroupRemoteViewsService> create(
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ILogger> loggerProvider,
      Provider<GroupSceneWidgetProvider> providerProvider) {
    return new GroupRemoteViewsService_MembersInjector(
        widgetManagerProvider, loggerProvider, providerProvider);
  }

  @Override
  public void injectMembers(GroupRemoteViewsService instance) {
    // The providers are resolved in this order: widget manager, then logger, then provider. If one
    // provider throws, the fields after it are left unset.
    injectWidgetManager(instance, widgetManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectProvider(instance, providerProvider.get());
  }

  public static void injectWidgetManager(GroupRemoteViewsService instance, IWidgetManager widgetManager) {
    // The field is assigned directly, so widgetManager must be visible to this package rather than
    // private. The same holds for logger and provider below.
    instance.widgetManager = widgetManager;
  }

  public static void injectLogger(GroupRemoteViewsService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectProvider(GroupRemoteViewsService instance, GroupSceneWidgetProvider provider) {
    instance.provider = provider;
  }
}
