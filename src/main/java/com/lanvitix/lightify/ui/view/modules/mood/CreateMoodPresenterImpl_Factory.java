/*
 * Builds a create-mood presenter in two stages. First it constructs the presenter with four
 * collaborators: the groups use case, app configuration, mood-count use case and ads helper. Then
 * it fills nine base-presenter fields through the shared base-presenter injector. The thirteen
 * providers are stored when the factory is built and read afresh on each get(), so each call
 * constructs a new presenter and fills all of its fields before returning it. newInstance covers
 * only the constructor stage and leaves the nine base fields unset, which is why get() follows it
 * with the injector calls.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMoodPresenterImpl_Factory implements Factory<CreateMoodPresenterImpl> {
  /**
   * The first four providers feed the presenter's constructor, and their order here matches the
   * constructor's parameter order.
   */
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the eight after it are used only for field injection into the base
   * presenter, after construction.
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
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public CreateMoodPresenterImpl_Factory(Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.getMoodCountUseCaseProvider = getMoodCountUseCaseProvider;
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
  public CreateMoodPresenterImpl get() {
    // The constructor dependencies are resolved first. If any of these providers throws, no
    // instance is created and none of the later providers is called.
    CreateMoodPresenterImpl instance =
        newInstance(getGroupsUseCaseProvider.get(), appConfigProvider.get(), getMoodCountUseCaseProvider.get(), adsHelperProvider.get());
    // Base-presenter fields are filled in the same order the standalone members injector uses, so
    // both routes leave an instance in the same state. Until this block finishes, these fields on
    // the new instance are still unset.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes all thirteen providers straight to the constructor, so their positional order must stay
   * aligned with it.
   */
  public static CreateMoodPresenterImpl_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<GetMoodCountUseCase> getMoodCountUseCaseProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new CreateMoodPresenterImpl_Factory(getGroupsUseCaseProvider, appConfigProvider,
        getMoodCountUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider,
        iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider,
        getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Covers the constructor stage only. The returned presenter still lacks the nine base-presenter
   * fields, so a caller must run the members injector on it afterwards, as get() does.
   */
  public static CreateMoodPresenterImpl newInstance(GetGroupsUseCase getGroupsUseCase,
      IAppConfiguration appConfig, GetMoodCountUseCase getMoodCountUseCase, AdsHelper adsHelper) {
    return new CreateMoodPresenterImpl(getGroupsUseCase, appConfig, getMoodCountUseCase, adsHelper);
  }
}
