/*
 * Completes an already constructed DynamicPresetsPresenterImpl by setting its nine base-presenter
 * dependencies; each is fetched from its Provider and passed to the matching static setter in
 * BasePresenter_MembersInjector. It is the separate form of the second half of
 * DynamicPresetsPresenterImpl_Factory.get(), which makes the same nine calls in the same order, so
 * the two must be changed together.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets;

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

/**
 * The injector holds no state besides the providers, so one instance can be reused across many
 * presenters.
 */
public final class DynamicPresetsPresenterImpl_MembersInjector implements MembersInjector<DynamicPresetsPresenterImpl> {
    /**
     * Fields are alphabetical, while the constructor and create take errorFactory, logger,
     * iTimeFormat, networkUtils, regionChange, getAppState, saveAppState, getActiveDevice and
     * getActiveUserInfo, the same order as the nine base providers in the factory.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

    /**
     * Stores providers only; none is resolved until injectMembers runs.
     */
    public DynamicPresetsPresenterImpl_MembersInjector(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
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
     * Returns the injector typed as MembersInjector so callers depend only on the Dagger
     * interface; each call builds a new injector.
     */
    public static MembersInjector<DynamicPresetsPresenterImpl> create(Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new DynamicPresetsPresenterImpl_MembersInjector(errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Each call resolves all nine providers afresh and overwrites the instance's existing base
     * fields, so injecting the same presenter twice replaces its logger, error factory and the
     * rest with whatever the providers return at that time.
     */
    public void injectMembers(DynamicPresetsPresenterImpl instance) {
        // The setters belong to the base presenter's injector, so the fields written here live on
        // the base type and are the same ones the factory sets.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        // If any earlier provider throws, the calls after it are skipped and the presenter is left
        // partly injected, since this method does not roll back.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
    }
}
