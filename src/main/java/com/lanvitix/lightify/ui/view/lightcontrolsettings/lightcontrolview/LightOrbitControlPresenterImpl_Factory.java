/*
 * Builds fully wired LightOrbitControlPresenterImpl objects for Dagger through the Factory
 * interface. The constructor only stores sixteen providers. Each call to get() pulls seven values
 * for the presenter's constructor through newInstance, then pulls nine more and hands them to
 * BasePresenter_MembersInjector to set the base-presenter members. The static create method builds
 * the factory from the same sixteen providers in the same order. newInstance can also be called on
 * its own when only construction, without member setting, is wanted.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve many get() calls; whether those
 * calls share dependency objects depends only on what each provider returns.
 */
public final class LightOrbitControlPresenterImpl_Factory implements Factory<LightOrbitControlPresenterImpl> {
    /**
     * The first six fields, together with appConfigProvider, supply the presenter's constructor
     * arguments, and their values are read from the providers again on every get().
     */
    private final Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider;
    private final Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider;
    private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;
    /**
     * Despite its name, this provider yields a ChangeControllableItemStatusUseCase, which
     * newInstance passes as the fourth constructor argument.
     */
    private final Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider;
    private final Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider;
    private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;
    private final Provider<IAppConfiguration> appConfigProvider;
    /**
     * This field and the eight after it feed the base-presenter members set after construction,
     * not the constructor.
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
     * Stores the providers without calling or checking them, so a null provider is only noticed
     * when get() dereferences it and throws a NullPointerException. Parameters are matched by
     * position, so callers must keep this exact order.
     */
    public LightOrbitControlPresenterImpl_Factory(Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.changeNodeBrightnessUseCaseProvider = changeNodeBrightnessUseCaseProvider;
        this.changeNodeCCTValueUseCaseProvider = changeNodeCCTValueUseCaseProvider;
        this.changeNodeColorUseCaseProvider = changeNodeColorUseCaseProvider;
        this.changeNodeStatusUseCaseProvider = changeNodeStatusUseCaseProvider;
        this.createStaticPresetUseCaseProvider = createStaticPresetUseCaseProvider;
        this.getNodeUseCaseProvider = getNodeUseCaseProvider;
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

    /**
     * Each call constructs a new presenter, because newInstance always uses new and nothing is
     * cached here.
     */
    @Override
    public LightOrbitControlPresenterImpl get() {
        // Construction comes first because the member setters need an existing instance, so on
        // this path the presenter's constructor runs before any of the nine base members are
        // supplied.
        LightOrbitControlPresenterImpl instance = newInstance(this.changeNodeBrightnessUseCaseProvider.get(), this.changeNodeCCTValueUseCaseProvider.get(), this.changeNodeColorUseCaseProvider.get(), this.changeNodeStatusUseCaseProvider.get(), this.createStaticPresetUseCaseProvider.get(), this.getNodeUseCaseProvider.get(), this.appConfigProvider.get());
        // The nine setter calls follow the same order as
        // LightOrbitControlPresenterImpl_MembersInjector.injectMembers, so both paths leave the
        // presenter with the same members set. If one provider throws, the remaining members stay
        // unset and no instance is returned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, this.errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, this.getActiveUserInfoUseCaseProvider.get());
        // Returns the instance only after all nine members have been set.
        return instance;
    }

    /**
     * Static builder with the same sixteen-parameter order as the constructor; it forwards the
     * providers untouched.
     */
    public static LightOrbitControlPresenterImpl_Factory create(Provider<ChangeNodeBrightnessUseCase> changeNodeBrightnessUseCaseProvider, Provider<ChangeNodeCCTValueUseCase> changeNodeCCTValueUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ChangeControllableItemStatusUseCase> changeNodeStatusUseCaseProvider, Provider<CreateStaticPresetUseCase> createStaticPresetUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new LightOrbitControlPresenterImpl_Factory(changeNodeBrightnessUseCaseProvider, changeNodeCCTValueUseCaseProvider, changeNodeColorUseCaseProvider, changeNodeStatusUseCaseProvider, createStaticPresetUseCaseProvider, getNodeUseCaseProvider, appConfigProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Calls the seven-argument constructor directly and sets none of the base-presenter members,
     * so a caller using it alone must supply those members itself, for example through the members
     * injector.
     */
    public static LightOrbitControlPresenterImpl newInstance(ChangeNodeBrightnessUseCase changeNodeBrightnessUseCase, ChangeNodeCCTValueUseCase changeNodeCCTValueUseCase, ChangeNodeColorUseCase changeNodeColorUseCase, ChangeControllableItemStatusUseCase changeControllableItemStatusUseCase, CreateStaticPresetUseCase createStaticPresetUseCase, GetNodeByIdUseCase getNodeByIdUseCase, IAppConfiguration iAppConfiguration) {
        return new LightOrbitControlPresenterImpl(changeNodeBrightnessUseCase, changeNodeCCTValueUseCase, changeNodeColorUseCase, changeControllableItemStatusUseCase, createStaticPresetUseCase, getNodeByIdUseCase, iAppConfiguration);
    }
}
