/*
 * Builds a GroupPickColorPresenterImpl for Dagger's object graph. It constructs the presenter with
 * two use cases, then fills in nine dependencies inherited from the base presenter through the
 * static setters of BasePresenter_MembersInjector. The factory keeps one Provider per dependency
 * and asks each of them exactly once per get() call, so whether presenters share objects depends
 * on how those providers are scoped. create() is the static way to build the factory itself.
 * newInstance() builds only the bare presenter, with none of the base fields set.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickColorPresenterImpl_Factory implements Factory<GroupPickColorPresenterImpl> {
    /**
     * The first two providers feed the presenter's constructor; the other nine feed field
     * injection after construction.
     */
    private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

    private final Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider;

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
     * Stores the providers without calling any of them, so building the factory creates no use
     * cases. Nothing is resolved until get(). The parameter order here must stay in step with
     * create() and with the field assignments below.
     */
    public GroupPickColorPresenterImpl_Factory(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
        this.changeNodeColorUseCaseProvider = changeNodeColorUseCaseProvider;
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
    public GroupPickColorPresenterImpl get() {
        // The constructor has to run first because every inject call below needs an existing
        // instance. Only the group lookup and color change use cases go in through the
        // constructor.
        GroupPickColorPresenterImpl instance = newInstance(getGroupByIdUseCaseProvider.get(), changeNodeColorUseCaseProvider.get());
        // These nine calls match GroupPickColorPresenterImpl_MembersInjector.injectMembers one for
        // one. A new base presenter dependency therefore has to be added in both classes, or
        // presenters built by one path will lack it.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        // The presenter leaves the factory only after all nine base fields have been assigned.
        return instance;
    }

    /**
     * Returns a new factory on each call and resolves nothing. The argument order is the same as
     * in the constructor.
     */
    public static GroupPickColorPresenterImpl_Factory create(Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<ChangeNodeColorUseCase> changeNodeColorUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new GroupPickColorPresenterImpl_Factory(getGroupByIdUseCaseProvider, changeNodeColorUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Skips member injection. A presenter made here has none of the nine base fields set until a
     * members injector runs on it.
     */
    public static GroupPickColorPresenterImpl newInstance(GetGroupByIdUseCase ggbiuc, ChangeNodeColorUseCase cncuc) {
        return new GroupPickColorPresenterImpl(ggbiuc, cncuc);
    }
}
