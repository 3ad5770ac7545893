/*
 * Builds MoodLightListFragmentPresenterImpl objects in two stages. First the constructor gets the
 * two use cases it takes: mood by id and group by id. Then nine inherited base-presenter
 * dependencies are set one by one through BasePresenter_MembersInjector. Providers are held rather
 * than their values, so each get() asks all eleven providers again; whether that yields new or
 * shared objects depends on the providers. The presenter is returned only after all nine
 * injections, so callers receive a populated object, but the presenter's own constructor cannot
 * use those inherited fields.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodLightListFragmentPresenterImpl_Factory
    implements Factory<MoodLightListFragmentPresenterImpl> {
  /**
   * Only this provider and the group provider feed the constructor. The remaining nine are used
   * solely for injection after construction.
   */
  private final Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider;
  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;
  private final Provider<ErrorFactory> errorFactoryProvider;
  private final Provider<ILogger> loggerProvider;
  private final Provider<ITimeFormat> iTimeFormatProvider;
  private final Provider<INetwork> networkUtilsProvider;
  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;
  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;
  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;
  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public MoodLightListFragmentPresenterImpl_Factory(
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getMoodByIdUseCaseProvider = getMoodByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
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
   * Construction must come first because every inject call needs an existing instance to write
   * into.
   */
  @Override
  public MoodLightListFragmentPresenterImpl get() {
    // The mood use case provider is queried before the group provider, matching the constructor's
    // parameter order.
    MoodLightListFragmentPresenterImpl instance =
        newInstance(getMoodByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get());
    // If any provider throws here or below, the exception escapes before return, and the partly
    // injected instance is discarded.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor exactly. Each parameter has a distinct type, so
   * swapping two of them would not compile.
   */
  public static MoodLightListFragmentPresenterImpl_Factory create(
      Provider<GetMoodByIdUseCase> getMoodByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new MoodLightListFragmentPresenterImpl_Factory(
        getMoodByIdUseCaseProvider,
        getGroupByIdUseCaseProvider,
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
   * Returns a presenter with none of the nine base dependencies set. A caller using this path must
   * run the members injector itself before the presenter is used.
   */
  public static MoodLightListFragmentPresenterImpl newInstance(
      GetMoodByIdUseCase getMoodByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase) {
    return new MoodLightListFragmentPresenterImpl(getMoodByIdUseCase, getGroupByIdUseCase);
  }
}
