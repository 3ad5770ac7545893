/*
 * Builds a DynamicPresetsPresenterImpl in two steps: newInstance calls the constructor with twelve
 * dependencies, and get() then sets nine more through BasePresenter_MembersInjector. All
 * twenty-one dependencies arrive as Providers that are stored at construction and resolved only
 * inside get(). create and the constructor take the providers in one fixed order, with the twelve
 * constructor ones first and the nine base ones after. That order differs from the alphabetical
 * field order below.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CheckCDMDependencyUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteCustomDynamicCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopDynamicPresetUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new presenter object because newInstance always calls new; only the
 * dependencies inside it may be shared, depending on how their providers are scoped.
 */
public final class DynamicPresetsPresenterImpl_Factory implements Factory<DynamicPresetsPresenterImpl> {
    /**
     * Fields are listed alphabetically, and nothing reads them by position, so their order has no
     * effect on construction.
     */
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider;
    private final Provider<ApplyDynamicPresetUseCase> applyDynamicPresetUseCaseProvider;
    /**
     * appConfigProvider and adsHelperProvider supply the last two constructor arguments, after the
     * ten use-case and OTA dependencies.
     */
    private final Provider<IAppConfiguration> appConfigProvider;
    private final Provider<CheckCDMDependencyUseCase> checkCDMDependencyUseCaseProvider;
    private final Provider<DeleteCustomDynamicCurveUseCase> deleteCustomDynamicCurveUseCaseProvider;
    /**
     * errorFactoryProvider and the getActiveDevice, getActiveUserInfo, getAppState, iTimeFormat,
     * logger, networkUtils, regionChange and saveAppState providers feed the nine base-presenter
     * setters in get(), not the constructor; the other twelve go to newInstance.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;
    private final Provider<GetAllNodeOTAs> getAllNodeOTAsProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;
    private final Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider;
    private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;
    private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<StopDynamicPresetUseCase> stopDynamicPresetUseCaseProvider;

    public DynamicPresetsPresenterImpl_Factory(Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ApplyDynamicPresetUseCase> applyDynamicPresetUseCaseProvider, Provider<StopDynamicPresetUseCase> stopDynamicPresetUseCaseProvider, Provider<GetAllNodeOTAs> getAllNodeOTAsProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<DeleteCustomDynamicCurveUseCase> deleteCustomDynamicCurveUseCaseProvider, Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider, Provider<CheckCDMDependencyUseCase> checkCDMDependencyUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        // No provider's get() is called here, so none of the twenty-one dependencies is created
        // when the factory itself is built.
        this.getDynamicSystemPresetsListUseCaseProvider = getDynamicSystemPresetsListUseCaseProvider;
        this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
        this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
        this.applyDynamicPresetUseCaseProvider = applyDynamicPresetUseCaseProvider;
        this.stopDynamicPresetUseCaseProvider = stopDynamicPresetUseCaseProvider;
        this.getAllNodeOTAsProvider = getAllNodeOTAsProvider;
        this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;
        this.deleteCustomDynamicCurveUseCaseProvider = deleteCustomDynamicCurveUseCaseProvider;
        this.applyCustomDynamicCurveUseCaseProvider = applyCustomDynamicCurveUseCaseProvider;
        this.checkCDMDependencyUseCaseProvider = checkCDMDependencyUseCaseProvider;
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
     * Resolves each of the twenty-one providers exactly once per call: twelve go into the
     * constructor via newInstance and nine are set afterwards, giving 12 + 9 = 21 get() calls per
     * presenter.
     */
    public DynamicPresetsPresenterImpl get() {
        // Argument order here must match the DynamicPresetsPresenterImpl constructor signature as
        // mirrored by newInstance, and the constructor runs before any base field is set.
        DynamicPresetsPresenterImpl instance = newInstance(this.getDynamicSystemPresetsListUseCaseProvider.get(), this.getNodeByIdUseCaseProvider.get(), this.getGroupByIdUseCaseProvider.get(), this.applyDynamicPresetUseCaseProvider.get(), this.stopDynamicPresetUseCaseProvider.get(), this.getAllNodeOTAsProvider.get(), this.getCustomDynamicCurvesUseCaseProvider.get(), this.deleteCustomDynamicCurveUseCaseProvider.get(), this.applyCustomDynamicCurveUseCaseProvider.get(), this.checkCDMDependencyUseCaseProvider.get(), this.appConfigProvider.get(), this.adsHelperProvider.get());
        // Base-presenter fields are set only after construction, so the presenter's constructor
        // cannot rely on the error factory, the logger or the other seven values supplied here.
        // They are available only once get() finishes.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        // Each setter call uses a fresh provider result. If a provider throws, get() stops midway
        // and the partly injected instance is never returned.
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        // This is the last of the nine setters; once it returns, the instance has every dependency
        // this factory knows about.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
        // The result is in the same state a caller would get from newInstance followed by
        // DynamicPresetsPresenterImpl_MembersInjector.injectMembers, which makes these nine setter
        // calls in the same order.
        return instance;
    }

    /**
     * Static entry point taking the providers in constructor order; it only forwards them and adds
     * no caching, so every call yields a separate factory.
     */
    public static DynamicPresetsPresenterImpl_Factory create(Provider<GetDynamicSystemPresetsListUseCase> getDynamicSystemPresetsListUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ApplyDynamicPresetUseCase> applyDynamicPresetUseCaseProvider, Provider<StopDynamicPresetUseCase> stopDynamicPresetUseCaseProvider, Provider<GetAllNodeOTAs> getAllNodeOTAsProvider, Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider, Provider<DeleteCustomDynamicCurveUseCase> deleteCustomDynamicCurveUseCaseProvider, Provider<ApplyCustomDynamicCurveUseCase> applyCustomDynamicCurveUseCaseProvider, Provider<CheckCDMDependencyUseCase> checkCDMDependencyUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        // Arguments are forwarded unchanged in the same order as the constructor parameters, so
        // reordering one of them means reordering the other.
        return new DynamicPresetsPresenterImpl_Factory(getDynamicSystemPresetsListUseCaseProvider, getNodeByIdUseCaseProvider, getGroupByIdUseCaseProvider, applyDynamicPresetUseCaseProvider, stopDynamicPresetUseCaseProvider, getAllNodeOTAsProvider, getCustomDynamicCurvesUseCaseProvider, deleteCustomDynamicCurveUseCaseProvider, applyCustomDynamicCurveUseCaseProvider, checkCDMDependencyUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Constructs the presenter with its twelve constructor dependencies only and leaves the nine
     * base-presenter fields unset. Code calling this directly must inject those itself, for
     * example with DynamicPresetsPresenterImpl_MembersInjector.
     */
    public static DynamicPresetsPresenterImpl newInstance(GetDynamicSystemPresetsListUseCase getDynamicSystemPresetsListUseCase, GetNodeByIdUseCase getNodeByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase, ApplyDynamicPresetUseCase applyDynamicPresetUseCase, StopDynamicPresetUseCase stopDynamicPresetUseCase, GetAllNodeOTAs getAllNodeOTAs, GetCustomDynamicCurvesUseCase getCustomDynamicCurvesUseCase, DeleteCustomDynamicCurveUseCase deleteCustomDynamicCurveUseCase, ApplyCustomDynamicCurveUseCase applyCustomDynamicCurveUseCase, CheckCDMDependencyUseCase checkCDMDependencyUseCase, IAppConfiguration iAppConfiguration, AdsHelper adsHelper) {
        // Passes the arguments straight through with no checks here, so any null handling is left
        // to the presenter's constructor.
        return new DynamicPresetsPresenterImpl(getDynamicSystemPresetsListUseCase, getNodeByIdUseCase, getGroupByIdUseCase, applyDynamicPresetUseCase, stopDynamicPresetUseCase, getAllNodeOTAs, getCustomDynamicCurvesUseCase, deleteCustomDynamicCurveUseCase, applyCustomDynamicCurveUseCase, checkCDMDependencyUseCase, iAppConfiguration, adsHelper);
    }
}
