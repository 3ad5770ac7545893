/*
 * Builds a fully wired DeviceUpdatesFragmentPresenterImpl. get() first constructs the presenter
 * from its two constructor dependencies, then sets the nine inherited base-presenter members
 * through BasePresenter_MembersInjector, each from its own provider, and only then returns it.
 * Construction must come first because members can only be set on an existing object. The member
 * list and its order match DeviceUpdatesFragmentPresenterImpl_MembersInjector, so both paths leave
 * the presenter in the same state.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeTypeOTAs;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUpdatesFragmentPresenterImpl_Factory implements Factory<DeviceUpdatesFragmentPresenterImpl> {
    /**
     * The first two providers feed the constructor; the other nine feed member injection after
     * construction.
     */
    private final Provider<GetAllNodeTypeOTAs> getNodeOTAStatusesProvider;
    private final Provider<IAppConfiguration> appConfigProvider;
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
     * Parameter order here and in create must stay in step, since callers pass eleven providers
     * positionally and several of the types could be confused only by position.
     */
    public DeviceUpdatesFragmentPresenterImpl_Factory(Provider<GetAllNodeTypeOTAs> getNodeOTAStatusesProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getNodeOTAStatusesProvider = getNodeOTAStatusesProvider;
        this.appConfigProvider = appConfigProvider;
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
    public DeviceUpdatesFragmentPresenterImpl get() {
        // The constructor runs before any member below is set, so code in the presenter's
        // constructor cannot rely on the error factory, logger or other injected members.
        DeviceUpdatesFragmentPresenterImpl instance = newInstance(getNodeOTAStatusesProvider.get(), appConfigProvider.get());
        // Each provider is asked once per get(), so a second get() builds a new presenter and
        // requests every member again.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // The instance is returned only after all nine members are set, so callers of get() never
        // see a partly injected presenter.
        return instance;
    }

    /**
     * Static entry point that only wraps the providers; no dependency is requested until get()
     * runs.
     */
    public static DeviceUpdatesFragmentPresenterImpl_Factory create(Provider<GetAllNodeTypeOTAs> getNodeOTAStatusesProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new DeviceUpdatesFragmentPresenterImpl_Factory(getNodeOTAStatusesProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Does construction alone and leaves the nine base-presenter members unset; a caller using
     * this directly must inject them itself.
     */
    public static DeviceUpdatesFragmentPresenterImpl newInstance(GetAllNodeTypeOTAs getNodeOTAs, IAppConfiguration appConfig) {
        return new DeviceUpdatesFragmentPresenterImpl(getNodeOTAs, appConfig);
    }
}
