/*
 * Sets the presenter field on a SelectStaticPresetForCustomCurvePointFragment from a Dagger
 * Provider of ISelectStaticPresetCurvePointViewPresenter. injectMembers fetches one presenter and
 * delegates to the static setter, which does the single field write.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStaticPresetForCustomCurvePointFragment_MembersInjector implements MembersInjector<SelectStaticPresetForCustomCurvePointFragment> {
  /**
   * Typed to the presenter interface, so which implementation the fragment receives is decided
   * entirely by the binding behind this provider.
   */
  private final Provider<ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter> selectStaticPresetForCustomCurvePointPresenterProvider;

  public SelectStaticPresetForCustomCurvePointFragment_MembersInjector(Provider<ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter> selectStaticPresetForCustomCurvePointPresenterProvider) {
    this.selectStaticPresetForCustomCurvePointPresenterProvider = selectStaticPresetForCustomCurvePointPresenterProvider;
  }

  public static MembersInjector<SelectStaticPresetForCustomCurvePointFragment> create(Provider<ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter> selectStaticPresetForCustomCurvePointPresenterProvider) {
    return new SelectStaticPresetForCustomCurvePointFragment_MembersInjector(selectStaticPresetForCustomCurvePointPresenterProvider);
  }

  @Override
  public void injectMembers(SelectStaticPresetForCustomCurvePointFragment instance) {
    // One provider call per injection. Injecting the same fragment again replaces its presenter
    // with the provider's next result.
    injectSelectStaticPresetForCustomCurvePointPresenter(instance, selectStaticPresetForCustomCurvePointPresenterProvider.get());
  }

  public static void injectSelectStaticPresetForCustomCurvePointPresenter(SelectStaticPresetForCustomCurvePointFragment instance, ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter selectStaticPresetForCustomCurvePointPresenter) {
    // Direct write from a class in the same package, which requires the field to have at least
    // package access; no null check is made on either argument.
    instance.selectStaticPresetForCustomCurvePointPresenter = selectStaticPresetForCustomCurvePointPresenter;
  }
}
