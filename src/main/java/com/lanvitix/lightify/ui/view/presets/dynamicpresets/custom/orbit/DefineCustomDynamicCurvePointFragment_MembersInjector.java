/*
 * Supplies DefineCustomDynamicCurvePointFragment with its presenter by writing the value from a
 * single Provider straight into the fragment's field each time injectMembers() is called.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefineCustomDynamicCurvePointFragment_MembersInjector implements MembersInjector<DefineCustomDynamicCurvePointFragment> {
  /**
   * The provider is typed to the presenter interface rather than a concrete class, so the binding
   * that feeds this provider decides which implementation the fragment receives.
   */
  private final Provider<IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter> defineDefineCustomDynamicCurvePresenterProvider;

  public DefineCustomDynamicCurvePointFragment_MembersInjector(Provider<IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter> defineDefineCustomDynamicCurvePresenterProvider) {
    this.defineDefineCustomDynamicCurvePresenterProvider = defineDefineCustomDynamicCurvePresenterProvider;
  }

  public static MembersInjector<DefineCustomDynamicCurvePointFragment> create(Provider<IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter> defineDefineCustomDynamicCurvePresenterProvider) {
    return new DefineCustomDynamicCurvePointFragment_MembersInjector(defineDefineCustomDynamicCurvePresenterProvider);
  }

  @Override
  public void injectMembers(DefineCustomDynamicCurvePointFragment instance) {
    injectDefineDefineCustomDynamicCurvePresenter(instance, defineDefineCustomDynamicCurvePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private. The static form lets
   * code set the presenter without building an injector, and a null argument is stored as is.
   */
  public static void injectDefineDefineCustomDynamicCurvePresenter(DefineCustomDynamicCurvePointFragment instance, IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter defineDefineCustomDynamicCurvePresenter) {
    instance.defineDefineCustomDynamicCurvePresenter = defineDefineCustomDynamicCurvePresenter;
  }
}
