/*
 * Builds a fully wired DeletePreferencesPresenterImpl in two stages. get() first calls the
 * presenter's six-argument constructor through newInstance. It then sets nine more dependencies,
 * declared on the base presenter, through BasePresenter_MembersInjector. Those nine are the same
 * ones DeletePreferencesPresenterImpl_MembersInjector sets, in the same order, so a change to the
 * base presenter's injected fields has to be reflected in both classes. Every provider is asked
 * for a fresh value on each get() call, and no presenter is cached here.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeletePreferenceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePreferencesPresenterImpl_Factory implements Factory<DeletePreferencesPresenterImpl> {
    /**
     * The first six providers feed the constructor, in the order its parameters are declared.
     */
    private final Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider;
    private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;
    private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;
    private final Provider<IAppConfiguration> appConfigurationProvider;
    private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;
    private final Provider<AdsHelper> adsHelperProvider;
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<INetwork> networkUtilsProvider;

    /**
     * The nine providers from errorFactoryProvider down to this point feed fields rather than
     * constructor parameters, and are applied only after the object exists.
     */
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

    /**
     * The constructor stores the providers without calling any of them. Nothing is resolved until
     * get(), so building this factory never creates a use case or helper.
     */
    public DeletePreferencesPresenterImpl_Factory(Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider, Provider<GetGroupsUseCase> getGroupsUseCaseProvider, Provider<GetMoodsUseCase> getMoodsUseCaseProvider, Provider<IAppConfiguration> appConfigurationProvider, Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.deletePreferenceUseCaseProvider = deletePreferenceUseCaseProvider;
        this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
        this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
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
    public DeletePreferencesPresenterImpl get() {
        // The constructor runs before any base-presenter field is set. Code inside the presenter's
        // constructor therefore sees the error factory, logger, time format, network, region,
        // app-state, device and user fields as unset.
        DeletePreferencesPresenterImpl instance = newInstance(deletePreferenceUseCaseProvider.get(), getGroupsUseCaseProvider.get(), getMoodsUseCaseProvider.get(), appConfigurationProvider.get(), getScheduleListUseCaseProvider.get(), adsHelperProvider.get());
        // Injection goes through the base presenter's static setters, so this class needs no
        // access to those fields. The order is fixed but each call sets a separate field, so no
        // step relies on an earlier one.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // The final field set; after this line the instance holds all fifteen dependencies and is
        // returned.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        return instance;
    }

    /**
     * A static entry point that only wraps the fifteen providers. Their order must match the
     * constructor exactly, and because each type differs, any mismatch is caught at compile time.
     */
    public static DeletePreferencesPresenterImpl_Factory create(Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider, Provider<GetGroupsUseCase> getGroupsUseCaseProvider, Provider<GetMoodsUseCase> getMoodsUseCaseProvider, Provider<IAppConfiguration> appConfigurationProvider, Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new DeletePreferencesPresenterImpl_Factory(deletePreferenceUseCaseProvider, getGroupsUseCaseProvider, getMoodsUseCaseProvider, appConfigurationProvider, getScheduleListUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Creates the presenter from concrete values without any providers and without the
     * field-injection step. An instance from this method alone still lacks the nine base-presenter
     * dependencies until something like the members injector fills them.
     */
    public static DeletePreferencesPresenterImpl newInstance(DeletePreferenceUseCase deletePreferenceUseCase,
                                                             GetGroupsUseCase getGroupsUseCase,
                                                             GetMoodsUseCase getMoodsUseCase,
                                                             IAppConfiguration appConfiguration,
                                                             GetScheduleListUseCase getScheduleListUseCase,
                                                             AdsHelper adsHelper) {
        return new DeletePreferencesPresenterImpl(deletePreferenceUseCase, getGroupsUseCase, getMoodsUseCase, appConfiguration, getScheduleListUseCase, adsHelper);
    }
}
