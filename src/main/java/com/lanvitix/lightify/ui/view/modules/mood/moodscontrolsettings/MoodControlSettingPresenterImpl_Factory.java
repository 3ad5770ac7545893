/*
 * Builds MoodControlSettingPresenterImpl objects in two phases. First, five dependencies go
 * through the constructor. Then nine more are set on the new object through
 * BasePresenter_MembersInjector's static setters. The fourteen Provider fields are stored once,
 * and each get call asks every one of them again, so each call yields a new presenter whose
 * dependencies follow the scoping of their own providers. Callers of the constructor and of create
 * must follow the parameter order, which is not the alphabetical field order.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodControlSettingPresenterImpl_Factory implements Factory<MoodControlSettingPresenterImpl> {
    /**
     * Five of these providers feed constructor arguments and nine feed base presenter members;
     * none of them is asked for a value until get runs.
     */
    private final Provider<IAppConfiguration> appConfigProvider;
    private final Provider<CreateMoodUseCase> createMoodUseCaseProvider;
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;
    private final Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider;
    private final Provider<IAnalytics> iAnalyticsProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

    /**
     * Nothing is obtained from the providers here; every lookup is deferred to get, so building
     * the factory creates no dependency.
     */
    public MoodControlSettingPresenterImpl_Factory(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<CreateMoodUseCase> createMoodUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
        this.createMoodUseCaseProvider = createMoodUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.getMoodCountUseCaseProvider = getMoodCountUseCaseProvider;
        this.iAnalyticsProvider = iAnalyticsProvider;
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
    public MoodControlSettingPresenterImpl get() {
        // The constructor dependencies come first through newInstance, so the object exists before
        // any base member can be set on it.
        MoodControlSettingPresenterImpl instance = newInstance(this.getGroupByIdUseCaseProvider.get(), this.createMoodUseCaseProvider.get(), this.appConfigProvider.get(), this.getMoodCountUseCaseProvider.get(), this.iAnalyticsProvider.get());
        // The presenter's constructor runs before any of these nine members is set, so code in
        // that constructor sees them unset.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        // This injection order matches MoodControlSettingPresenterImpl_MembersInjector, so both
        // construction paths set the same members in the same sequence.
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
        // If any provider throws, the exception propagates and the partly built instance is never
        // returned.
        return instance;
    }

    /**
     * Static entry point that wraps the providers without calling any of them; its argument order
     * is the same as the constructor's.
     */
    public static MoodControlSettingPresenterImpl_Factory create(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<CreateMoodUseCase> createMoodUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider, Provider<IAnalytics> iAnalyticsProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new MoodControlSettingPresenterImpl_Factory(getGroupByIdUseCaseProvider, createMoodUseCaseProvider, appConfigProvider, getMoodCountUseCaseProvider, iAnalyticsProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Calls the constructor directly with ready objects, so other code can build the presenter
     * without providers; unlike get, it sets none of the nine base presenter members.
     */
    public static MoodControlSettingPresenterImpl newInstance(GetGroupByIdUseCase getGroupById, CreateMoodUseCase createMoodUseCase, IAppConfiguration appConfig, GetMoodCountUseCase getMoodCountUseCase, IAnalytics iAnalytics) {
        return new MoodControlSettingPresenterImpl(getGroupById, createMoodUseCase, appConfig, getMoodCountUseCase, iAnalytics);
    }
}
