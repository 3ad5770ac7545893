/*
 * Turns the module's provideDefineCustomDynamicCurvePointPresenter method into a Dagger Factory.
 * On each get() it takes a DefineCustomDynamicCurvePointPresenterImpl from its provider and passes
 * it to the module. It then returns the module's result as the presenter interface, after checking
 * that the result is not null.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory implements Factory<IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter> {
  /**
   * The module instance whose provide method is called on every get(); the factory never replaces
   * it.
   */
  private final DefineCustomDynamicCurvePointModule module;

  private final Provider<DefineCustomDynamicCurvePointPresenterImpl> defineCustomDynamicCurvePointPresenterProvider;

  public DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory(DefineCustomDynamicCurvePointModule module, Provider<DefineCustomDynamicCurvePointPresenterImpl> defineCustomDynamicCurvePointPresenterProvider) {
    this.module = module;
    this.defineCustomDynamicCurvePointPresenterProvider = defineCustomDynamicCurvePointPresenterProvider;
  }

  @Override
  public IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter get() {
    return provideDefineCustomDynamicCurvePointPresenter(module, defineCustomDynamicCurvePointPresenterProvider.get());
  }

  public static DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory create(DefineCustomDynamicCurvePointModule module, Provider<DefineCustomDynamicCurvePointPresenterImpl> defineCustomDynamicCurvePointPresenterProvider) {
    return new DefineCustomDynamicCurvePointModule_ProvideDefineCustomDynamicCurvePointPresenterFactory(module, defineCustomDynamicCurvePointPresenterProvider);
  }

  /**
   * Static form of the same lookup. Preconditions.checkNotNull throws a NullPointerException
   * carrying the quoted message if the module returns null, so a null presenter is never returned
   * from here.
   */
  public static IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter provideDefineCustomDynamicCurvePointPresenter(DefineCustomDynamicCurvePointModule module, DefineCustomDynamicCurvePointPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        module.provideDefineCustomDynamicCurvePointPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
