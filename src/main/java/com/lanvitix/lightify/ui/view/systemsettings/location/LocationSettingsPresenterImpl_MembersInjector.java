/*
 * Sets the nine base-presenter fields on a LocationSettingsPresenterImpl that has already been
 * built, for cases where members are injected into an existing presenter rather than during
 * construction. It holds one provider per field. injectMembers routes each value through
 * BasePresenter_MembersInjector's static setters, so the code that writes the fields stays in that
 * class. The constructor dependencies (the location use case, app configuration and ads helper)
 * are not touched here.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location;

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

public final class LocationSettingsPresenterImpl_MembersInjector implements MembersInjector<LocationSettingsPresenterImpl> {
	/**
	 * These are the same types, in the same order, as the nine inherited-member providers held by
	 * LocationSettingsPresenterImpl_Factory.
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
	 * Only stores the providers, and resolution is deferred to injectMembers.
	 */
	public LocationSettingsPresenterImpl_MembersInjector(
			Provider<ErrorFactory> errorFactoryProvider,
			Provider<ILogger> loggerProvider,
			Provider<ITimeFormat> iTimeFormatProvider,
			Provider<INetwork> networkUtilsProvider,
			Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
			Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
			Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
			Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
			Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
	 * A static equivalent of the constructor that returns the MembersInjector interface type.
	 */
	public static
	MembersInjector<LocationSettingsPresenterImpl> create (
			Provider<ErrorFactory> errorFactoryProvider,
			Provider<ILogger> loggerProvider,
			Provider<ITimeFormat> iTimeFormatProvider,
			Provider<INetwork> networkUtilsProvider,
			Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
			Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
			Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
			Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
			Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		return new LocationSettingsPresenterImpl_MembersInjector(
				errorFactoryProvider,
				loggerProvider,
				iTimeFormatProvider,
				networkUtilsProvider,
				regionChangeUseCaseProvider,
				getAppStateUseCaseProvider,
				saveAppStateUseCaseProvider,
				getActiveDeviceUseCaseProvider,
				getActiveUserInfoUseCaseProvider);
	}

	/**
	 * Neither creates nor checks the presenter, so the caller must pass an instance already built
	 * with its three constructor arguments.
	 */
	@Override
	public void injectMembers (LocationSettingsPresenterImpl instance) {
		// Each provider is called once per injectMembers call, and a second run on the same
		// presenter overwrites every field with whatever the providers return that time.
		BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
		BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
		BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
		BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
		BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
		// Values are paired with setters by position and type: the GetActiveUserUseCase goes to
		// the setter named for active user info.
		BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
	}
}
