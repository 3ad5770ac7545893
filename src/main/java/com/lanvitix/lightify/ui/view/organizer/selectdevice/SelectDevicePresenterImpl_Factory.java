/*
 * Builds SelectDevicePresenterImpl in two phases. get() first calls the constructor with the
 * group, light and mood list use cases and the AppConfiguration. It then fills nine fields
 * inherited from the base presenter through BasePresenter_MembersInjector, in the same order
 * SelectDevicePresenterImpl_MembersInjector uses. Each get() creates a new presenter and asks each
 * of the thirteen providers for one value, so sharing between presenters depends only on how each
 * provider is bound.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDevicePresenterImpl_Factory implements Factory<SelectDevicePresenterImpl> {
	/**
	 * The first four providers feed the constructor; the remaining nine feed the base-presenter
	 * fields after construction.
	 */
	private final Provider<GetGroupsListUseCase> getGroupsListUseCaseProvider;

	private final Provider<GetLightsListUseCase> getLightsListUseCaseProvider;

	private final Provider<GetMoodsListUseCase> getMoodUseListCaseProvider;

	private final Provider<AppConfiguration> appConfigurationProvider;

	private final Provider<ErrorFactory> errorFactoryProvider;

	private final Provider<ILogger> loggerProvider;

	private final Provider<ITimeFormat> iTimeFormatProvider;

	private final Provider<INetwork> networkUtilsProvider;

	private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

	private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

	private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

	private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

	/**
	 * Supplies GetActiveUserUseCase values, which are passed to injectGetActiveUserInfoUseCase
	 * despite the provider's name.
	 */
	private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

	/**
	 * Only stores the providers; none is queried until get(), so building the factory creates no
	 * dependencies yet.
	 */
	public SelectDevicePresenterImpl_Factory(Provider<GetGroupsListUseCase> getGroupsListUseCaseProvider, Provider<GetLightsListUseCase> getLightsListUseCaseProvider, Provider<GetMoodsListUseCase> getMoodUseListCaseProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		this.getGroupsListUseCaseProvider = getGroupsListUseCaseProvider;
		this.getLightsListUseCaseProvider = getLightsListUseCaseProvider;
		this.getMoodUseListCaseProvider = getMoodUseListCaseProvider;
		this.appConfigurationProvider = appConfigurationProvider;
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
	 * Construction has to come first because the base fields can only be set on an existing
	 * object. As a result, the presenter's constructor runs before any inherited field is set here
	 * and cannot rely on errorFactory, logger or the others.
	 */
	@Override
	public SelectDevicePresenterImpl get() {
		SelectDevicePresenterImpl instance =
				newInstance(
						getGroupsListUseCaseProvider.get(), getLightsListUseCaseProvider.get(), getMoodUseListCaseProvider.get(), appConfigurationProvider.get());
		// From here the order follows the provider fields. If any provider throws, the presenter
		// is left partly injected and the exception escapes get() with no result.
		BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
		BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
		BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
		BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
		BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
		BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
		// This factory keeps no reference to the presenter, so each result of get() is independent
		// of earlier ones.
		return instance;
	}

	/**
	 * Forwards its thirteen providers unchanged, in the constructor's order.
	 */
	public static SelectDevicePresenterImpl_Factory create(Provider<GetGroupsListUseCase> getGroupsListUseCaseProvider, Provider<GetLightsListUseCase> getLightsListUseCaseProvider, Provider<GetMoodsListUseCase> getMoodUseListCaseProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
		return new SelectDevicePresenterImpl_Factory(getGroupsListUseCaseProvider, getLightsListUseCaseProvider, getMoodUseListCaseProvider, appConfigurationProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
	}

	/**
	 * Runs only the constructor, so a presenter obtained here has none of the nine base-presenter
	 * fields set by this class. It needs SelectDevicePresenterImpl_MembersInjector or an
	 * equivalent injector before use.
	 */
	public static SelectDevicePresenterImpl newInstance(GetGroupsListUseCase getGroupListUseCase, GetLightsListUseCase getLightsListUseCase, GetMoodsListUseCase getMoodsListUseCase, AppConfiguration appConfiguration) {
		return new SelectDevicePresenterImpl(getGroupListUseCase, getLightsListUseCase, getMoodsListUseCase, appConfiguration);
	}
}
