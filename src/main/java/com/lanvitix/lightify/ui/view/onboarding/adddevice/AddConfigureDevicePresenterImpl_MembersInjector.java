/*
 * Injects the nine base-presenter dependencies into an AddConfigureDevicePresenterImpl that
 * already exists, rather than creating one. The providers are captured at construction or through
 * the static create. injectMembers pulls one value from each and hands it to the matching static
 * setter on BasePresenter_MembersInjector. The fields and their order are the same as in the
 * presenter factory's get(), so both paths leave a presenter in the same state.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConfigureDevicePresenterImpl_MembersInjector
		implements MembersInjector<AddConfigureDevicePresenterImpl> {
	/**
	 * Holds one provider per dependency; none is called until injectMembers runs, so building this
	 * injector resolves no dependency.
	 */
	private final Provider<ErrorFactory> errorFactoryProvider;

	private final Provider<ILogger> loggerProvider;

	private final Provider<ITimeFormat> iTimeFormatProvider;

	private final Provider<INetwork> networkUtilsProvider;

	private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

	private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

	private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

	private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

	private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

	/**
	 * Stores the providers in the given positional order; their types all differ, so passing them
	 * in a different order fails to compile.
	 */
	public AddConfigureDevicePresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		this.errorFactoryProvider = errorFactoryProvider;
		this.loggerProvider = loggerProvider;
		this.iTimeFormatProvider = iTimeFormatProvider;
		this.networkUtilsProvider = networkUtilsProvider;
		this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
		this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
		this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
		this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
		this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
	}

	/**
	 * Returns the injector through its interface type, so callers hold only a MembersInjector and
	 * depend on nothing but injectMembers.
	 */
	public static MembersInjector<AddConfigureDevicePresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		return new AddConfigureDevicePresenterImpl_MembersInjector(
				errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
	}

	/**
	 * Calling this on an instance that was already injected replaces each field with whatever the
	 * providers return now.
	 */
	@Override
	public void injectMembers(AddConfigureDevicePresenterImpl instance) {
		// Fields are set one at a time, one provider call each; if a provider throws, the fields
		// set before it stay assigned and the rest keep their previous values.
		BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
		BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
		BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
		BasePresenter_MembersInjector
				.injectNetworkUtils(instance, networkUtilsProvider.get());
		BasePresenter_MembersInjector
				.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
		BasePresenter_MembersInjector
				.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector
				.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector
				.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
		// This is the last of the nine setters; once it returns, every base-presenter field listed
		// here has been assigned.
		BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
	}
}
