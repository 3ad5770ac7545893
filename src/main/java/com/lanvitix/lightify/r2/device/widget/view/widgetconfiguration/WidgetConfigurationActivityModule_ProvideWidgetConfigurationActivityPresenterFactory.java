/*
 * Supplies the IWidgetConfigurationMVPPresenter binding. It takes a
 * WidgetConfigurationActivityPresenter from its provider and passes it to the module's
 * provideWidgetConfigurationActivityPresenter method. The result is null-checked, so the interface
 * binding never yields null. No instance is kept, so each get runs the provider and the module
 * method again.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory implements Factory<IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter> {
  /**
   * Module object whose provide method maps the concrete presenter to the interface; it is held
   * and called on every get.
   */
  private final WidgetConfigurationActivityModule module;

  private final Provider<WidgetConfigurationActivityPresenter> presenterProvider;

  public WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory(
      WidgetConfigurationActivityModule module,
      Provider<WidgetConfigurationActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter get() {
    return provideWidgetConfigurationActivityPresenter(module, presenterProvider.get());
  }

  public static WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory create(
      WidgetConfigurationActivityModule module,
      Provider<WidgetConfigurationActivityPresenter> presenterProvider) {
    return new WidgetConfigurationActivityModule_ProvideWidgetConfigurationActivityPresenterFactory(module, presenterProvider);
  }

  public static IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter provideWidgetConfigurationActivityPresenter(
      WidgetConfigurationActivityModule instance,
      WidgetConfigurationActivityPresenter presenter) {
    // Throws NullPointerException with this message if the module method returns null, rather than
    // passing null on to whatever depends on the binding.
    return Preconditions.checkNotNull(instance.provideWidgetConfigurationActivityPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
