/*
 * Sets the presenter of a ModulesFragment from a provider of the IViewModulesViewPresenter
 * contract, using Dagger's MembersInjector contract.
 */
package com.lanvitix.lightify.ui.view.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesFragment_MembersInjector implements MembersInjector<ModulesFragment> {
  private final Provider<IViewModulesContract.IViewModulesViewPresenter> modulesPresenterImplProvider;

  public ModulesFragment_MembersInjector(Provider<IViewModulesContract.IViewModulesViewPresenter> modulesPresenterImplProvider) {  
    this.modulesPresenterImplProvider = modulesPresenterImplProvider;
  }

  public static MembersInjector<ModulesFragment> create(Provider<IViewModulesContract.IViewModulesViewPresenter> modulesPresenterImplProvider) {  
      return new ModulesFragment_MembersInjector(modulesPresenterImplProvider);
  }

  @Override
  public void injectMembers(ModulesFragment instance) {
    // One get() per injection; the value goes through the static helper below, so both paths write
    // the field the same way.
    injectModulesPresenterImpl(instance, modulesPresenterImplProvider.get());
  }

  public static void injectModulesPresenterImpl(ModulesFragment instance, IViewModulesContract.IViewModulesViewPresenter modulesPresenterImpl) {
    // Direct field assignment, so modulesPresenterImpl cannot be private; a null argument is
    // stored as is.
    instance.modulesPresenterImpl = modulesPresenterImpl;
  }

}
