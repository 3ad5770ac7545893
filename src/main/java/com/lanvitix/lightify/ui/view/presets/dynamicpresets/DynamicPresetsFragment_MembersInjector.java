/*
 * Injects the dynamic-preset presenter into a DynamicPresetsFragment: injectMembers fetches one
 * presenter from the provider per call and passes it to the static setter, which writes it into
 * the fragment's dynamicPresetPresenter field.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPresetsFragment_MembersInjector implements MembersInjector<DynamicPresetsFragment> {
    private final Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider;

    public DynamicPresetsFragment_MembersInjector(Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider) {
        this.dynamicPresetPresenterProvider = dynamicPresetPresenterProvider;
    }

    public static MembersInjector<DynamicPresetsFragment> create(Provider<IDynamicPresetContract.IDynamicPresetViewPresenter> dynamicPresetPresenterProvider) {
        return new DynamicPresetsFragment_MembersInjector(dynamicPresetPresenterProvider);
    }

    public void injectMembers(DynamicPresetsFragment instance) {
        injectDynamicPresetPresenter(instance, this.dynamicPresetPresenterProvider.get());
    }

    public static void injectDynamicPresetPresenter(DynamicPresetsFragment instance, IDynamicPresetContract.IDynamicPresetViewPresenter dynamicPresetPresenter) {
        // This is a plain field write, so the field must stay visible to this package, and calling
        // it again replaces the earlier presenter.
        instance.dynamicPresetPresenter = dynamicPresetPresenter;
    }
}
