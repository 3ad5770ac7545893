/*
 * Builds ReorderSectionsActivityPresenterImpl objects for Dagger in two steps. get() first takes
 * one value each from four providers and passes them to the presenter constructor through
 * newInstance. It then takes one value from each of nine more providers and writes them into the
 * base-presenter fields through BasePresenter_MembersInjector. The presenter is complete only
 * after both steps. Each get() makes a new presenter with new, and calls every provider once.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveReorderCategoryListUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderSectionsActivityPresenterImpl_Factory implements Factory<ReorderSectionsActivityPresenterImpl> {
    /**
     * This provider and the next three feed the constructor; setReorderCategoryListUseCaseProvider
     * holds a SaveReorderCategoryListUseCase despite its name.
     */
    private final Provider<GetReorderCategoryListUseCase> getReorderCategoryListUseCaseProvider;

    private final Provider<SaveReorderCategoryListUseCase> setReorderCategoryListUseCaseProvider;

    private final Provider<IAppConfiguration> appConfigProvider;

    private final Provider<AdsHelper> adsHelperProvider;

    /**
     * This provider and the eight after it never reach the constructor; get() passes their values
     * to BasePresenter_MembersInjector after the presenter exists.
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
     * Only stores the providers and calls get() on none of them, so nothing is resolved until the
     * factory's own get() runs.
     */
    public ReorderSectionsActivityPresenterImpl_Factory(
            Provider<GetReorderCategoryListUseCase> getReorderCategoryListUseCaseProvider,
            Provider<SaveReorderCategoryListUseCase> setReorderCategoryListUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.getReorderCategoryListUseCaseProvider = getReorderCategoryListUseCaseProvider;
        this.setReorderCategoryListUseCaseProvider = setReorderCategoryListUseCaseProvider;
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

    @Override
    public ReorderSectionsActivityPresenterImpl get() {
        // The argument order must match newInstance: list getter, list saver, app configuration,
        // ads helper.
        ReorderSectionsActivityPresenterImpl instance = newInstance(getReorderCategoryListUseCaseProvider.get(), setReorderCategoryListUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
        // Field injection can only start once the constructor has returned, because it writes into
        // the built instance. Any constructor code in the presenter or its base class runs before
        // these nine values are assigned.
        BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
        BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
        // This is the last of the nine base fields, so only after this line is the returned
        // presenter fully wired.
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
        return instance;
    }

    /**
     * Wraps the same thirteen providers in a new factory with the same parameter order as the
     * constructor; a mismatch here would feed a value into the wrong slot only where the types
     * line up.
     */
    public static ReorderSectionsActivityPresenterImpl_Factory create(
            Provider<GetReorderCategoryListUseCase> getReorderCategoryListUseCaseProvider,
            Provider<SaveReorderCategoryListUseCase> setReorderCategoryListUseCaseProvider, Provider<IAppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new ReorderSectionsActivityPresenterImpl_Factory(getReorderCategoryListUseCaseProvider, setReorderCategoryListUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
    }

    /**
     * Runs only the constructor and skips all nine base-field injections. A caller that uses this
     * directly must fill those fields itself, for example with
     * ReorderSectionsActivityPresenterImpl_MembersInjector.
     */
    public static ReorderSectionsActivityPresenterImpl newInstance(
            GetReorderCategoryListUseCase grcluc, SaveReorderCategoryListUseCase srcluc, IAppConfiguration configuration, AdsHelper helper) {
        return new ReorderSectionsActivityPresenterImpl(grcluc, srcluc, configuration, helper);
    }
}
