/*
 * Builds a ShortcutTypeListFragmentPresenterImpl and completes its setup in two stages. First,
 * get() passes six values to the presenter's constructor through newInstance: the lights, groups,
 * moods and schedule-list use cases, the app configuration and the ads helper. It then fills in
 * nine base-presenter members through the static inject methods of BasePresenter_MembersInjector,
 * the same set that ShortcutTypeListFragmentPresenterImpl_MembersInjector covers. Fifteen
 * providers are stored by the constructor, or by create, which only forwards to it. Each get()
 * call builds a new presenter object and calls get() on all fifteen providers once.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutTypeListFragmentPresenterImpl_Factory implements Factory<ShortcutTypeListFragmentPresenterImpl> {
    /**
     * The first six providers feed constructor arguments. The remaining nine, from
     * errorFactoryProvider on, feed members that are injected after construction.
     */
    private final Provider<GetLightsUseCase> getLightsUseCaseProvider;
    private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;
    private final Provider<GetMoodsListUseCase> getMoodsUseCaseProvider;
    private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;
    /**
     * The configuration and the ads helper are plain constructor inputs like the four use cases;
     * this class does nothing with them but pass them on.
     */
    private final Provider<IAppConfiguration> appConfigProvider;
    private final Provider<AdsHelper> adsHelperProvider;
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
     * Takes the six constructor providers first and the nine base-presenter providers after them.
     * Each is stored unchecked, so a null provider fails only when get() calls it.
     */
    public ShortcutTypeListFragmentPresenterImpl_Factory(
            Provider<GetLightsUseCase> getLightsUseCaseProvider,
            Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
            Provider<GetMoodsListUseCase> getMoodsUseCaseProvider,
            Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
            Provider<IAppConfiguration> appConfigProvider,
            Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {

        // Fields are final and assigned once, so one factory can build any number of presenters
        // from the same providers.
        this.getLightsUseCaseProvider = getLightsUseCaseProvider;
        this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
        this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
        this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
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

    /**
     * The order is fixed: all six constructor values are fetched and the presenter is built before
     * any of the nine member providers is asked for a value.
     */
    @Override
    public ShortcutTypeListFragmentPresenterImpl get() {
        // Java evaluates arguments left to right, so the lights use case is requested first and
        // the ads helper last.
        ShortcutTypeListFragmentPresenterImpl instance = newInstance(
                getLightsUseCaseProvider.get(),
                getGroupsUseCaseProvider.get(),
                getMoodsUseCaseProvider.get(),
                getScheduleListUseCaseProvider.get(),
                appConfigProvider.get(),
                adsHelperProvider.get()
        );
        // These members are set only after the constructor has returned, so code run from the
        // presenter's constructor cannot use them. If one provider throws here, the exception
        // propagates and the half-injected presenter is never returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // Returned only after all nine member injections have completed.
        return instance;
    }

    /**
     * Same argument list and order as the constructor, which it calls directly.
     */
    public static ShortcutTypeListFragmentPresenterImpl_Factory create(
            Provider<GetLightsUseCase> getLightsUseCaseProvider,
            Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
            Provider<GetMoodsListUseCase> getMoodsUseCaseProvider,
            Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
            Provider<IAppConfiguration> appConfigProvider,
            Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {

        return new ShortcutTypeListFragmentPresenterImpl_Factory(
                getLightsUseCaseProvider,
                getGroupsUseCaseProvider,
                getMoodsUseCaseProvider,
                getScheduleListUseCaseProvider,
                appConfigProvider,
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
     * Creates the presenter from already resolved values, with none of the nine base members set.
     * Callers using it outside get() must inject those members themselves, for example through
     * ShortcutTypeListFragmentPresenterImpl_MembersInjector.
     */
    public static ShortcutTypeListFragmentPresenterImpl newInstance(
            GetLightsUseCase getLightsUseCase,
            GetGroupsUseCase getGroupsUseCase,
            GetMoodsListUseCase getMoodsUseCase,
            GetScheduleListUseCase getScheduleListUseCase,
            IAppConfiguration appConfig, AdsHelper adsHelper) {
        return new ShortcutTypeListFragmentPresenterImpl(
                getLightsUseCase,
                getGroupsUseCase,
                getMoodsUseCase,
                getScheduleListUseCase,
                appConfig,
                adsHelper);
    }
}
