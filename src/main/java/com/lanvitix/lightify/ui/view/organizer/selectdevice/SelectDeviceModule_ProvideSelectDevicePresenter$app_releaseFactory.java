/*
 * Adapts SelectDeviceModule's presenter-providing method to a Factory. get() takes a
 * SelectDevicePresenterImpl from its provider, passes it to the module, and returns what the
 * module gives back, typed as the ISelectDevicePresenter interface.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory implements Factory<ISelectDeviceContract.ISelectDevicePresenter> {
	private final SelectDeviceModule module;

	private final Provider<SelectDevicePresenterImpl> selectDevicePresenterProvider;

	public SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory(SelectDeviceModule module, Provider<SelectDevicePresenterImpl> selectDevicePresenterProvider) {
		this.module = module;
		this.selectDevicePresenterProvider = selectDevicePresenterProvider;
	}

	@Override
	public ISelectDeviceContract.ISelectDevicePresenter get() {
		return provideSelectDevicePresenter$app_release(module, selectDevicePresenterProvider.get());
	}

	public static SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory create(SelectDeviceModule module, Provider<SelectDevicePresenterImpl> selectDevicePresenterProvider) {
		return new SelectDeviceModule_ProvideSelectDevicePresenter$app_releaseFactory(module, selectDevicePresenterProvider);
	}

	/**
	 * Wraps the module call in Preconditions.checkNotNull, so a null from the module fails at once
	 * with a NullPointerException carrying this message instead of reaching an injected field.
	 */
	public static ISelectDeviceContract.ISelectDevicePresenter provideSelectDevicePresenter$app_release(SelectDeviceModule instance, SelectDevicePresenterImpl presenter) {
		return Preconditions.checkNotNull(
				instance.provideSelectDevicePresenter$app_release(presenter),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
