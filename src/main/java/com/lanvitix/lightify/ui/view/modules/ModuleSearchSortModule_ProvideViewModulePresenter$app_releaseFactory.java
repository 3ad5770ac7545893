/*
 * Turns a provider method of ModuleSearchSortModule into a Dagger Factory that yields the
 * presenter under its IViewModulesViewPresenter contract type. get obtains a
 * ModuleSearchSortPresenter from the stored provider, passes it to the module method and rejects a
 * null result.
 */
package com.lanvitix.lightify.ui.view.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory implements Factory<IModuleSearchSortContract.IViewModulesViewPresenter> {
  private final ModuleSearchSortModule module;

  private final Provider<ModuleSearchSortPresenter> viewModulePresenterProvider;

  public ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory(ModuleSearchSortModule module, Provider<ModuleSearchSortPresenter> viewModulePresenterProvider) {  
    this.module = module;
    this.viewModulePresenterProvider = viewModulePresenterProvider;
  }

  @Override
  public IModuleSearchSortContract.IViewModulesViewPresenter get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideViewModulePresenter$app_release(viewModulePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory create(ModuleSearchSortModule module, Provider<ModuleSearchSortPresenter> viewModulePresenterProvider) {  
    return new ModuleSearchSortModule_ProvideViewModulePresenter$app_releaseFactory(module, viewModulePresenterProvider);
  }

  /**
   * Same call and null check as get, but the module and presenter are passed in directly instead
   * of read from stored fields.
   */
  public static IModuleSearchSortContract.IViewModulesViewPresenter provideViewModulePresenter$app_release(ModuleSearchSortModule instance, ModuleSearchSortPresenter viewModulePresenter) {  
    return Preconditions.checkNotNull(
        instance.provideViewModulePresenter$app_release(viewModulePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
