/*
 * Sets the widgetMAnager field of an OnClearFromRecentService built outside its factory, using a
 * held provider. The static injectWidgetMAnager is also what OnClearFromRecentService_Factory
 * calls right after construction.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnClearFromRecentService_MembersInjector implements MembersInjector<OnClearFromRecentService> {
  private final Provider<WidgetManager> widgetMAnagerProvider;

  public OnClearFromRecentService_MembersInjector(
      Provider<WidgetManager> widgetMAnagerProvider) {
    this.widgetMAnagerProvider = widgetMAnagerProvider;
  }

  public static MembersInjector<OnClearFromRecentService> create(
      Provider<WidgetManager> widgetMAnagerProvider) {
    return new OnClearFromRecentService_MembersInjector(widgetMAnagerProvider);
  }

  /**
   * Asks the provider on each call and overwrites the field, so injecting twice reassigns it.
   */
  @Override
  public void injectMembers(OnClearFromRecentService instance) {
    injectWidgetMAnager(instance, widgetMAnagerProvider.get());
  }

  public static void injectWidgetMAnager(OnClearFromRecentService instance,
                                         WidgetManager widgetMAnager) {
    instance.widgetMAnager = widgetMAnager;
  }
}
