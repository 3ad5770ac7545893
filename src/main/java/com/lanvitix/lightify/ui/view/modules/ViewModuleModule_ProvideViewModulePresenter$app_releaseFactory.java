/*
 * Exposes ViewModuleModule's provideViewModulePresenter$app_release binding as a Dagger Factory
 * for IViewModulesContract.IViewModulesViewPresenter. On each get() it resolves a
 * ModulesPresenterImpl from its provider and hands that to the module method. It then rejects a
 * null result before returning it.
 */
package com.lanvitix.lightify.ui.view.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory
    implements Factory<IViewModulesContract.IViewModulesViewPresenter> {
  private final ViewModuleModule module;

  private final Provider<ModulesPresenterImpl> viewModulePresenterProvider;

  public ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory(
      ViewModuleModule module, Provider<ModulesPresenterImpl> viewModulePresenterProvider) {
    this.module = module;
    this.viewModulePresenterProvider = viewModulePresenterProvider;
  }

  @Override
  public IViewModulesContract.IViewModulesViewPresenter get() {
    // The presenter provider is resolved before the module method runs. A failure there therefore
    // surfaces from the provider, not from the module.
    return provideViewModulePresenter$app_release(module, viewModulePresenterProvider.get());
  }

  public static ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory create(
      ViewModuleModule module, Provider<ModulesPresenterImpl> viewModulePresenterProvider) {
    return new ViewModuleModule_ProvideViewModulePresenter$app_releaseFactory(
        module, viewModulePresenterProvider);
  }

  public static IViewModulesContract.IViewModulesViewPresenter provideViewModulePresenter$app_release(
      ViewModuleModule module, ModulesPresenterImpl viewModulePresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message. No null presenter ever reaches a consumer.
    return Preconditions.checkNotNull(
        module.provideViewModulePresenter$app_release(viewModulePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
