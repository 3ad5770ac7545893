/*
 * Builds OnClearFromRecentService objects for the dependency graph. get creates one with the
 * no-argument constructor, then sets its widgetMAnager field through the members injector's static
 * setter, so each object it returns has that field filled.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnClearFromRecentService_Factory implements Factory<OnClearFromRecentService> {
  private final Provider<WidgetManager> widgetMAnagerProvider;

  public OnClearFromRecentService_Factory(
      Provider<WidgetManager> widgetMAnagerProvider) {
    this.widgetMAnagerProvider = widgetMAnagerProvider;
  }

  @Override
  public OnClearFromRecentService get() {
    OnClearFromRecentService instance = newInstance();
    OnClearFromRecentService_MembersInjector.injectWidgetMAnager(instance, widgetMAnagerProvider.get());
    return instance;
  }

  public static OnClearFromRecentService_Factory create(
      Provider<WidgetManager> widgetMAnagerProvider) {
    return new OnClearFromRecentService_Factory(widgetMAnagerProvider);
  }

  /**
   * Returns a bare instance; a caller that skips get must set widgetMAnager itself.
   */
  public static OnClearFromRecentService newInstance() {
    return new OnClearFromRecentService();
  }
}
