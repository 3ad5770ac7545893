/*
 * Sets the single presenter field of a ModulesSearchSortFragment from a provider of
 * IModuleSearchSortContract.IViewModulesViewPresenter. injectMembers resolves the provider, and
 * the static injectModulesPresenterImpl does the assignment.
 */
package com.lanvitix.lightify.ui.view.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesSearchSortFragment_MembersInjector
    implements MembersInjector<ModulesSearchSortFragment> {
  private final Provider<IModuleSearchSortContract.IViewModulesViewPresenter>
      modulesPresenterImplProvider;

  public ModulesSearchSortFragment_MembersInjector(
      Provider<IModuleSearchSortContract.IViewModulesViewPresenter> modulesPresenterImplProvider) {
    this.modulesPresenterImplProvider = modulesPresenterImplProvider;
  }

  public static MembersInjector<ModulesSearchSortFragment> create(
      Provider<IModuleSearchSortContract.IViewModulesViewPresenter> modulesPresenterImplProvider) {
    return new ModulesSearchSortFragment_MembersInjector(modulesPresenterImplProvider);
  }

  @Override
  public void injectMembers(ModulesSearchSortFragment instance) {
    // A fresh get() happens on every call, so re-injecting a fragment replaces its presenter with
    // whatever the provider returns then.
    injectModulesPresenterImpl(instance, modulesPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly, so modulesPresenterImpl must stay visible to this package and
   * cannot be private.
   */
  public static void injectModulesPresenterImpl(
      ModulesSearchSortFragment instance,
      IModuleSearchSortContract.IViewModulesViewPresenter modulesPresenterImpl) {
    instance.modulesPresenterImpl = modulesPresenterImpl;
  }
}
