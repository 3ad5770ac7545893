/*
 * Builds a TimeZoneSelectionPresenterImpl in two stages from thirteen providers. The first four
 * providers feed the constructor. The remaining nine fill fields inherited from the base presenter
 * through BasePresenter_MembersInjector. Each get pulls one value from every provider and returns
 * the instance only once all nine fields are set, so the presenter's constructor cannot rely on
 * those inherited fields.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneSelectionPresenterImpl_Factory implements Factory<TimeZoneSelectionPresenterImpl> {
    /**
     * The first four providers, down to appPreferenceProvider, are the ones whose values go to the
     * presenter's constructor through newInstance.
     */
    private final Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider;

    private final Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider;

    private final Provider<SetDSTTimezoneUseCase> setDSTTimezonUseCaseProvider;

    private final Provider<AppPreference> appPreferenceProvider;

    /**
     * This provider and the eight below it supply the base presenter fields that are set after
     * construction rather than passed to the constructor.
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
     * The parameters are positional and share types with nothing else, yet create and newInstance
     * pass them on by order, so reordering them here means changing every caller to match.
     */
    public TimeZoneSelectionPresenterImpl_Factory(
            Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider,
            Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider,
            Provider<SetDSTTimezoneUseCase> setDSTTimezonUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getTimezoneUseCaseProvider = getTimezoneUseCaseProvider;
        this.updateTimezoneUseCaseProvider = updateTimezoneUseCaseProvider;
        this.setDSTTimezonUseCaseProvider = setDSTTimezonUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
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
    public TimeZoneSelectionPresenterImpl get() {
        // The constructor takes only the four domain and preference dependencies; it has to run
        // first because the injection steps below need an existing instance to write into.
        TimeZoneSelectionPresenterImpl instance = newInstance(getTimezoneUseCaseProvider.get(), updateTimezoneUseCaseProvider.get(), setDSTTimezonUseCaseProvider.get(), appPreferenceProvider.get());
        // The nine injections each set one inherited field. They are independent of one another,
        // but all of them happen after the constructor has returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // At this point all thirteen dependencies are in place. A fresh instance is built on every
        // get, so any sharing has to come from the scope around this factory.
        return instance;
    }

    /**
     * Takes the same thirteen providers in the same order as the constructor and simply forwards
     * them, giving callers a static entry point.
     */
    public static TimeZoneSelectionPresenterImpl_Factory create(
            Provider<GetTimezoneListUseCase> getTimezoneUseCaseProvider,
            Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider,
            Provider<SetDSTTimezoneUseCase> setDSTTimezonUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new TimeZoneSelectionPresenterImpl_Factory(getTimezoneUseCaseProvider, updateTimezoneUseCaseProvider, setDSTTimezonUseCaseProvider, appPreferenceProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Covers only the constructor stage. An instance made through this method alone still has its
     * nine base presenter fields unset until a members injector fills them.
     */
    public static TimeZoneSelectionPresenterImpl newInstance(GetTimezoneListUseCase getTimezoneUseCase, UpdateTimezoneUseCase updateTimezoneUseCase, SetDSTTimezoneUseCase setDSTTimezonUseCase, AppPreference appPreference) {
        return new TimeZoneSelectionPresenterImpl(getTimezoneUseCase, updateTimezoneUseCase, setDSTTimezonUseCase, appPreference);
    }
}
