/*
 * Builds AddSwitchPresenterImpl instances in two stages. First, constructor injection supplies the
 * three dependencies the presenter takes directly: the lights use case, the app configuration and
 * the ads helper. Then field injection writes nine base-presenter dependencies via
 * BasePresenter_MembersInjector. All twelve providers are stored at construction, and nothing is
 * fetched until get runs. Each get call reads every provider once and returns a presenter with all
 * twelve dependencies in place.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.switchpairing;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSwitchPresenterImpl_Factory implements Factory<AddSwitchPresenterImpl> {
    /**
     * The fields are sorted by name. The constructor order differs: the three constructor-argument
     * providers come first and the nine base-presenter providers follow.
     */
    private final Provider<IAppConfiguration> appConfigProvider;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<GetLightsUseCase> getLightsUseCaseProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

    /**
     * The first three parameters feed newInstance and the remaining nine feed the base-presenter
     * setters. This split must be kept when a parameter is added or moved.
     */
    public AddSwitchPresenterImpl_Factory(Provider<GetLightsUseCase> getLightsUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getLightsUseCaseProvider = getLightsUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.adsHelperProvider = adsHelperProvider;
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

    public AddSwitchPresenterImpl get() {
        // The constructor arguments are evaluated left to right, lights use case, then
        // configuration, then ads helper. This happens before any base field is set, so the
        // presenter's constructor runs without those fields.
        AddSwitchPresenterImpl instance = newInstance(this.getLightsUseCaseProvider.get(), this.appConfigProvider.get(), this.adsHelperProvider.get());
        // Field injection begins only after the constructor returns. If any provider throws, the
        // exception leaves get and the half-built presenter is discarded.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
        // The returned presenter now holds all three constructor dependencies and all nine base
        // fields.
        return instance;
    }

    /**
     * This static entry point mirrors the constructor and must keep the same twelve-parameter
     * order.
     */
    public static AddSwitchPresenterImpl_Factory create(Provider<GetLightsUseCase> getLightsUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new AddSwitchPresenterImpl_Factory(getLightsUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Takes the three constructor dependencies directly and sets none of the base fields. When
     * calling this outside get, use AddSwitchPresenterImpl_MembersInjector afterwards.
     */
    public static AddSwitchPresenterImpl newInstance(GetLightsUseCase getLightsUseCase, IAppConfiguration iAppConfiguration, AdsHelper adsHelper) {
        return new AddSwitchPresenterImpl(getLightsUseCase, iAppConfiguration, adsHelper);
    }
}
