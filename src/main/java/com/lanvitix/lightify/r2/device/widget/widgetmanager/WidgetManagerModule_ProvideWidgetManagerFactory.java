/*
 * Supplies an IWidgetManager by pulling a WidgetManager from widgetProvider on each get() and
 * passing it through the module's provideWidgetManager, which decides the object returned. The
 * static method runs the same step without a factory instance.
 */
package com.lanvitix.lightify.r2.device.widget.widgetmanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetManagerModule_ProvideWidgetManagerFactory implements Factory<IWidgetManager> {
  private final WidgetManagerModule module;

  private final Provider<WidgetManager> widgetProvider;

  public WidgetManagerModule_ProvideWidgetManagerFactory(
      WidgetManagerModule module, Provider<WidgetManager> widgetProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public IWidgetManager get() {
    return provideWidgetManager(module, widgetProvider.get());
  }

  public static WidgetManagerModule_ProvideWidgetManagerFactory create(
      WidgetManagerModule module, Provider<WidgetManager> widgetProvider) {
    return new WidgetManagerModule_ProvideWidgetManagerFactory(module, widgetProvider);
  }

  public static IWidgetManager provideWidgetManager(
      WidgetManagerModule instance, WidgetManager widgetManager) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.provideWidgetManager(widgetManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
