/*
 * Supplies the fragment's ICustomDynamicPresetViewPresenter by passing a
 * CreateEditCustomDynamicCurvePresenterImpl to CreateEditCustomDynamicCurveModule and
 * null-checking the result. get fetches the impl from its provider, then delegates to the static
 * provide method together with the module. Other code may also call that static method with an
 * impl it already has.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory implements Factory<ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter> {
  private final CreateEditCustomDynamicCurveModule module;

  /**
   * Queried on every get call; this class caches nothing, so any reuse of a presenter is decided
   * by the binding of this provider.
   */
  private final Provider<CreateEditCustomDynamicCurvePresenterImpl> createEditCustomDynamicCurvePresenterProvider;

  public CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory(CreateEditCustomDynamicCurveModule module, Provider<CreateEditCustomDynamicCurvePresenterImpl> createEditCustomDynamicCurvePresenterProvider) {
    this.module = module;
    this.createEditCustomDynamicCurvePresenterProvider = createEditCustomDynamicCurvePresenterProvider;
  }

  @Override
  public ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter get() {    return provideCustomDynamicPresetPresenter$app_release(module, createEditCustomDynamicCurvePresenterProvider.get());
  }

  public static CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory create(CreateEditCustomDynamicCurveModule module, Provider<CreateEditCustomDynamicCurvePresenterImpl> createEditCustomDynamicCurvePresenterProvider) {    return new CreateEditCustomDynamicCurveModule_ProvideCustomDynamicPresetPresenter$app_releaseFactory(module, createEditCustomDynamicCurvePresenterProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null, so get never yields null.
   */
  public static ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter provideCustomDynamicPresetPresenter$app_release(CreateEditCustomDynamicCurveModule module, CreateEditCustomDynamicCurvePresenterImpl impl) {    return Preconditions.checkNotNull(module.provideCustomDynamicPresetPresenter$app_release(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
