/*
 * Builds a CreateEditVacationFragmentPresenterImpl in two stages. Ten dependencies go into its
 * constructor through newInstance, and nine more are then written into fields it inherits from
 * BasePresenter through BasePresenter_MembersInjector. All nineteen are held as providers and
 * resolved only inside get(). Each get() call therefore asks every provider exactly once, and
 * whether it returns a fresh presenter built from fresh or shared dependencies depends on those
 * providers. create and the constructor only store the providers, and newInstance alone yields a
 * presenter without the base fields.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator of {@link CreateEditVacationFragmentPresenterImpl}.
 */
public final class CreateEditVacationFragmentPresenterImpl_Factory
        implements Factory<CreateEditVacationFragmentPresenterImpl> {
    /**
     * The first ten providers feed the presenter constructor in the same order as newInstance's
     * parameters; field names and the types they hold do not always match, for example this one
     * holds a CreateScheduleUseCase.
     */
    private final Provider<CreateScheduleUseCase> createVacationSchedulerUseCaseProvider;
    private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;
    private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;
    private final Provider<AppConfiguration> appConfigProvider;
    private final Provider<UpdateScheduleNameUseCase> updateVacationNameUseCaseProvider;
    private final Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;
    private final Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider;
    private final Provider<GetScheduleNameListUseCase> getScheduleNameListProvider;
    private final Provider<IAnalytics> iAnalyticsProvider;
    /**
     * Analytics and the ad helper are constructor dependencies like those above; they are not
     * among the BasePresenter fields that follow.
     */
    private final Provider<AdsHelper> adsHelperProvider;

    // Injecting variables from BasePresenter.
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ITimeFormat> iTimeFormatProvider;
    private final Provider<INetwork> networkUtilsProvider;
    private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
    private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
    private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
    private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
    /**
     * These nine providers mirror the ones in
     * CreateEditVacationFragmentPresenterImpl_MembersInjector, and get() applies them in the same
     * order that class's injectMembers does, so both paths leave the base fields in the same
     * state.
     */
    private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

    /**
     * Only stores references: no provider is called here, so any failure to build a dependency, or
     * a null provider, surfaces as an exception from get() rather than at construction.
     */
    public CreateEditVacationFragmentPresenterImpl_Factory(
            Provider<CreateScheduleUseCase> createVacationSchedulerUseCaseProvider,
            Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
            Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
            Provider<AppConfiguration> appConfigProvider,
            Provider<UpdateScheduleNameUseCase> updateVacationNameUseCaseProvider,
            Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
            Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
            Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
            Provider<IAnalytics> iAnalyticsProvider,
            Provider<AdsHelper> adsHelperProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        this.createVacationSchedulerUseCaseProvider = createVacationSchedulerUseCaseProvider;
        this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
        this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.updateVacationNameUseCaseProvider = updateVacationNameUseCaseProvider;
        this.deleteScheduleUseCaseProvider = deleteScheduleUseCaseProvider;
        this.getScheduleByIdUseCaseProvider = getScheduleByIdUseCaseProvider;
        this.getScheduleNameListProvider = getScheduleNameListProvider;
        this.iAnalyticsProvider = iAnalyticsProvider;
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
     * Java evaluates the newInstance arguments left to right, so the providers are asked in field
     * order, starting with the CreateScheduleUseCase one. Construction finishes before any base
     * field is set, so code running inside the presenter constructor cannot rely on the values
     * injected below; anything that needs them must run after get() returns.
     */
    @Override
    public CreateEditVacationFragmentPresenterImpl get() {
        CreateEditVacationFragmentPresenterImpl createEditVacationFragmentPresenter =
                newInstance(this.createVacationSchedulerUseCaseProvider.get(),
                        this.getNodeByIdUseCaseProvider.get(),
                        this.getGroupByIdUseCaseProvider.get(),
                        this.appConfigProvider.get(),
                        this.updateVacationNameUseCaseProvider.get(),
                        this.deleteScheduleUseCaseProvider.get(),
                        this.getScheduleByIdUseCaseProvider.get(),
                        this.getScheduleNameListProvider.get(),
                        this.iAnalyticsProvider.get(),
                        this.adsHelperProvider.get());

        // Inject the fields inherited from BasePresenter.
        BasePresenter_MembersInjector.injectErrorFactory(createEditVacationFragmentPresenter, this.errorFactoryProvider.get());
        // The setters run in a fixed order, each asking its provider once; if a provider throws,
        // the later fields stay uninjected and the exception leaves get() without returning the
        // presenter.
        BasePresenter_MembersInjector.injectLogger(createEditVacationFragmentPresenter, this.loggerProvider.get());
        BasePresenter_MembersInjector.injectITimeFormat(createEditVacationFragmentPresenter, this.iTimeFormatProvider.get());
        BasePresenter_MembersInjector.injectNetworkUtils(createEditVacationFragmentPresenter, this.networkUtilsProvider.get());
        BasePresenter_MembersInjector.injectRegionChangeUseCase(createEditVacationFragmentPresenter, this.regionChangeUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetAppStateUseCase(createEditVacationFragmentPresenter, this.getAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectSaveAppStateUseCase(createEditVacationFragmentPresenter, this.saveAppStateUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(createEditVacationFragmentPresenter, this.getActiveDeviceUseCaseProvider.get());
        BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(createEditVacationFragmentPresenter, this.getActiveUserInfoUseCaseProvider.get());

        // Reached only after all nine base fields are written, so callers of get() never receive a
        // partly injected presenter.
        return createEditVacationFragmentPresenter;
    }

    /**
     * Static entry that forwards the nineteen providers unchanged to the constructor; it does no
     * checking and calls no provider.
     */
    public static CreateEditVacationFragmentPresenterImpl_Factory create(
            Provider<CreateScheduleUseCase> createVacationSchedulerUseCaseProvider,
            Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
            Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
            Provider<AppConfiguration> appConfigProvider,
            Provider<UpdateScheduleNameUseCase> updateVacationNameUseCaseProvider,
            Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider,
            Provider<GetScheduleByIdUseCase> getScheduleByIdUseCaseProvider,
            Provider<GetScheduleNameListUseCase> getScheduleNameListProvider,
            Provider<IAnalytics> iAnalyticsProvider,
            Provider<AdsHelper> adsHelperProvider,
            Provider<ErrorFactory> errorFactoryProvider,
            Provider<ILogger> loggerProvider,
            Provider<ITimeFormat> iTimeFormatProvider,
            Provider<INetwork> networkUtilsProvider,
            Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
            Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
            Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
            Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
            Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
        return new CreateEditVacationFragmentPresenterImpl_Factory(
                createVacationSchedulerUseCaseProvider,
                getNodeByIdUseCaseProvider,
                getGroupByIdUseCaseProvider,
                appConfigProvider,
                updateVacationNameUseCaseProvider,
                deleteScheduleUseCaseProvider,
                getScheduleByIdUseCaseProvider,
                getScheduleNameListProvider,
                iAnalyticsProvider,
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
     * Runs only the constructor stage: the presenter it returns has none of the nine BasePresenter
     * fields set by this method, so a caller using it directly must apply
     * CreateEditVacationFragmentPresenterImpl_MembersInjector or the BasePresenter_MembersInjector
     * setters itself. Parameters pass straight through in the same order, and this method does not
     * check any of them for null.
     */
    public static CreateEditVacationFragmentPresenterImpl newInstance(
            CreateScheduleUseCase createVacationSchedulerUseCase,
            GetNodeByIdUseCase getNodeByIdUseCase,
            GetGroupByIdUseCase getGroupByIdUseCase,
            AppConfiguration appConfig,
            UpdateScheduleNameUseCase updateVacationNameUseCase,
            DeleteScheduleUseCase deleteScheduleUseCase,
            GetScheduleByIdUseCase getScheduleByIdUseCase,
            GetScheduleNameListUseCase getScheduleNameList,
            IAnalytics analytics,
            AdsHelper adsHelper) {
        // The constructor receives exactly these ten values, with no conversion or default applied
        // between the parameters and the call.
        return new CreateEditVacationFragmentPresenterImpl(
                createVacationSchedulerUseCase,
                getNodeByIdUseCase,
                getGroupByIdUseCase,
                appConfig,
                updateVacationNameUseCase,
                deleteScheduleUseCase,
                getScheduleByIdUseCase,
                getScheduleNameList,
                analytics,
                adsHelper);
    }
}
