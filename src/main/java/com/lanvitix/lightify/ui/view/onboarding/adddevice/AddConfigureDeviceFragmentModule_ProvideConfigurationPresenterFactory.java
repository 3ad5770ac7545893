/*
 * Supplies the configure-device presenter interface by taking an AddConfigureDevicePresenterImpl
 * from its provider and passing it to the module's provideConfigurationPresenter method. The
 * module and the provider are fixed at construction. Each get() asks the provider for a presenter
 * and routes it through the static provideConfigurationPresenter, which rejects a null result.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory
		implements Factory<IConfigureDeviceContract.IConfigDevicePresenter> {
	private final AddConfigureDeviceFragmentModule module;

	private final Provider<AddConfigureDevicePresenterImpl> configDevicePresenterProvider;

	public AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory(
			AddConfigureDeviceFragmentModule module,
			Provider<AddConfigureDevicePresenterImpl> configDevicePresenterProvider) {
		this.module = module;
		this.configDevicePresenterProvider = configDevicePresenterProvider;
	}

	@Override
	public IConfigureDeviceContract.IConfigDevicePresenter get() {
		// The provider is asked again on every call, so whether callers share one presenter
		// depends on how that provider is scoped.
		return provideConfigurationPresenter(module, configDevicePresenterProvider.get());
	}

	public static AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory
	create(AddConfigureDeviceFragmentModule module,
		   Provider<AddConfigureDevicePresenterImpl> configDevicePresenterProvider) {
		return new AddConfigureDeviceFragmentModule_ProvideConfigurationPresenterFactory(
				module, configDevicePresenterProvider);
	}

	public static IConfigureDeviceContract.IConfigDevicePresenter provideConfigurationPresenter(
			AddConfigureDeviceFragmentModule instance, AddConfigureDevicePresenterImpl configDevicePresenter) {
		// A null from the module method throws a NullPointerException with this message instead of
		// reaching the injected field.
		return Preconditions.checkNotNull(
				instance.provideConfigurationPresenter(configDevicePresenter),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
