/*
 * Builds a LocationSettingsPresenterImpl in two stages: first constructor injection with three
 * dependencies, then field injection of nine members that the presenter inherits from its base
 * presenter. The factory keeps twelve providers. get asks the first three for constructor
 * arguments through newInstance, then passes the new object to BasePresenter_MembersInjector's
 * static setters for the rest. The setter sequence repeats the one in
 * LocationSettingsPresenterImpl_MembersInjector instead of calling it, so a change to the base
 * presenter's fields affects both classes.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayLocationUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettingsPresenterImpl_Factory implements Factory<LocationSettingsPresenterImpl> {
    /**
     * The first three providers supply constructor arguments, and the remaining nine supply
     * base-presenter fields.
     */
    private final Provider<SetGatewayLocationUseCase> setLocationUseCaseProvider;
    private final Provider<IAppConfiguration> appConfigurationProvider;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    /**
     * Provider names follow the setters they feed, so getActiveUserInfoUseCaseProvider supplies a
     * GetActiveUserUseCase to injectGetActiveUserInfoUseCase even though the name and the type
     * differ.
     */
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

    /**
     * Only stores the providers; each one is queried later, once per get call.
     */
    public LocationSettingsPresenterImpl_Factory(
            Provider<SetGatewayLocationUseCase> setLocationUseCaseProvider,
            Provider<IAppConfiguration> appConfigurationProvider,
            Provider<AdsHelper> adsHelperProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.setLocationUseCaseProvider = setLocationUseCaseProvider;
        this.appConfigurationProvider = appConfigurationProvider;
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

    @Override
    public LocationSettingsPresenterImpl get() {
        // Construction has to come first because field injection needs an instance, which means
        // none of the nine base fields have been injected while the constructor runs.
        LocationSettingsPresenterImpl instance =
                newInstance(setLocationUseCaseProvider.get(), appConfigurationProvider.get(), adsHelperProvider.get());
        // The nine setters fill inherited fields one at a time. If any provider throws, the partly
        // injected instance is dropped and never returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // Nothing is cached here, so each get call builds and returns a new, fully injected
        // presenter.
        return instance;
    }

    /**
     * A static equivalent of the constructor that adds nothing except an entry point.
     */
    public static LocationSettingsPresenterImpl_Factory create(
            Provider<SetGatewayLocationUseCase> setLocationUseCaseProvider,
            Provider<IAppConfiguration> appConfigurationProvider,
            Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new LocationSettingsPresenterImpl_Factory(
                setLocationUseCaseProvider,
                appConfigurationProvider,
                adsHelperProvider,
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
     * A plain constructor call with no base-field injection, so a presenter made only by this
     * method lacks the nine inherited members until something sets them.
     */
    public static LocationSettingsPresenterImpl newInstance(
            SetGatewayLocationUseCase setGatewayLocationUseCases,
            IAppConfiguration appConfiguration,
            AdsHelper adsHelper) {
        // The arguments are passed in constructor order: the location use case, then the app
        // configuration, then the ads helper.
        return new LocationSettingsPresenterImpl(
                setGatewayLocationUseCases,
                appConfiguration,
                adsHelper);
    }
}
