/*
 * Adapts a DynamicPresetFragmentModule binding into a Dagger Factory: each get() pulls a
 * DynamicPresetsPresenterImpl from its provider and hands it to the module's
 * provideDynamicPresetViewPresenter, which returns it as the IDynamicPresetViewPresenter
 * interface.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory implements Factory<IDynamicPresetContract.IDynamicPresetViewPresenter> {
    private final DynamicPresetFragmentModule module;
    private final Provider<DynamicPresetsPresenterImpl> dynamicPresetViewPresenterImplProvider;

    public DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory(DynamicPresetFragmentModule module, Provider<DynamicPresetsPresenterImpl> dynamicPresetViewPresenterImplProvider) {
        this.module = module;
        this.dynamicPresetViewPresenterImplProvider = dynamicPresetViewPresenterImplProvider;
    }

    public IDynamicPresetContract.IDynamicPresetViewPresenter get() {
        // The provider is queried on every call, so whether callers share one presenter depends on
        // how that provider is scoped, not on this class.
        return provideDynamicPresetViewPresenter(this.module, this.dynamicPresetViewPresenterImplProvider.get());
    }

    public static DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory create(DynamicPresetFragmentModule module, Provider<DynamicPresetsPresenterImpl> dynamicPresetViewPresenterImplProvider) {
        return new DynamicPresetFragmentModule_ProvideDynamicPresetViewPresenterFactory(module, dynamicPresetViewPresenterImplProvider);
    }

    public static IDynamicPresetContract.IDynamicPresetViewPresenter provideDynamicPresetViewPresenter(DynamicPresetFragmentModule instance, DynamicPresetsPresenterImpl dynamicPresetViewPresenterImpl) {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message, so a missing presenter fails at injection time rather than later.
        return Preconditions.checkNotNull(instance.provideDynamicPresetViewPresenter(dynamicPresetViewPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
