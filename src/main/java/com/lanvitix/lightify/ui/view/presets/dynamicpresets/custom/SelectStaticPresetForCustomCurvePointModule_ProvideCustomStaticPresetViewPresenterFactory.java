/*
 * Provides ISelectStaticPresetCurvePointViewPresenter by passing a
 * SelectStaticPresetForCustomCurvePointPresenterImpl to
 * SelectStaticPresetForCustomCurvePointModule and null-checking what the module returns. get
 * fetches the impl from its provider and delegates to the static provide method. Other code can
 * call that method with an impl it already holds, skipping the provider.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory implements Factory<ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter> {
  /**
   * The module decides how the concrete presenter is exposed as the interface; this class only
   * forwards to it.
   */
  private final SelectStaticPresetForCustomCurvePointModule module;

  /**
   * Asked on every get call, so whether presenters are shared depends on this provider's binding,
   * not on this factory.
   */
  private final Provider<SelectStaticPresetForCustomCurvePointPresenterImpl> selectStaticPresetViewPresenterImplProvider;

  public SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory(SelectStaticPresetForCustomCurvePointModule module, Provider<SelectStaticPresetForCustomCurvePointPresenterImpl> selectStaticPresetViewPresenterImplProvider) {
    this.module = module;
    this.selectStaticPresetViewPresenterImplProvider = selectStaticPresetViewPresenterImplProvider;
  }

  /**
   * Nothing is cached between calls. Two get calls give two results from the module, each built
   * from a separate provider fetch.
   */
  @Override
  public ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter get() {    return provideCustomStaticPresetViewPresenter(module, selectStaticPresetViewPresenterImplProvider.get());
  }

  public static SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory create(SelectStaticPresetForCustomCurvePointModule module, Provider<SelectStaticPresetForCustomCurvePointPresenterImpl> selectStaticPresetViewPresenterImplProvider) {    return new SelectStaticPresetForCustomCurvePointModule_ProvideCustomStaticPresetViewPresenterFactory(module, selectStaticPresetViewPresenterImplProvider);
  }

  /**
   * A null from the module raises a NullPointerException with this message, so null never reaches
   * the fragment injector.
   */
  public static ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter provideCustomStaticPresetViewPresenter(SelectStaticPresetForCustomCurvePointModule module, SelectStaticPresetForCustomCurvePointPresenterImpl impl) {    return Preconditions.checkNotNull(module.provideCustomStaticPresetViewPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
