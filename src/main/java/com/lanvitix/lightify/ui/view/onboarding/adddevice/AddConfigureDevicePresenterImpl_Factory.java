/*
 * Builds a ready AddConfigureDevicePresenterImpl in two stages. newInstance calls the no-argument
 * constructor, then get() fills nine inherited base-presenter dependencies through the static
 * setters on BasePresenter_MembersInjector. The nine providers are held from construction, and
 * create is a static shortcut for the constructor with the same argument order. Each get() asks
 * every provider once, in a fixed order, so a presenter built here ends with the same nine fields
 * set as the presenter's own members injector sets on an instance built elsewhere.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddConfigureDevicePresenterImpl_Factory
		implements Factory<AddConfigureDevicePresenterImpl> {
	/**
	 * One provider per injected dependency; the constructor, create and get() all use the same
	 * nine in the same order, so adding a dependency means changing all three.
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

	public AddConfigureDevicePresenterImpl_Factory(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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

	@Override
	public AddConfigureDevicePresenterImpl get() {
		// The constructor runs before any injection, so code in it cannot use the injected fields;
		// they are only set by the calls below.
		AddConfigureDevicePresenterImpl instance = newInstance();
		// Each provider's get() runs here, for every presenter built, rather than once when the
		// factory is made; what comes back depends on that provider's scope.
		BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
		BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
		BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
		BasePresenter_MembersInjector
				.injectNetworkUtils(instance, networkUtilsProvider.get());
		BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
		return instance;
	}

	/**
	 * Takes the nine providers in the same positional order as the constructor and passes them
	 * straight through.
	 */
	public static AddConfigureDevicePresenterImpl_Factory create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		return new AddConfigureDevicePresenterImpl_Factory(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
	}

	/**
	 * Returns a bare presenter with none of the base-presenter fields set; a caller using it
	 * directly must inject those itself.
	 */
	public static AddConfigureDevicePresenterImpl newInstance() {
		return new AddConfigureDevicePresenterImpl();
	}
}
