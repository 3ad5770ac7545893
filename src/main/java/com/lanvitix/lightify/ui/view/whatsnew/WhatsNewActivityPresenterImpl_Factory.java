/*
 * Builds ready-to-use WhatsNewActivityPresenterImpl objects for Dagger's object graph. The
 * presenter is first constructed with the one AppPreference its constructor takes. The other nine
 * dependencies are then pushed into its base-presenter fields through the static setters of
 * BasePresenter_MembersInjector. Every Provider is stored at construction and queried again on
 * each get(), so each presenter may receive new or shared dependencies depending on how each
 * Provider was bound, not on anything decided here.
 */
package com.lanvitix.lightify.ui.view.whatsnew;

import com.lanvitix.lightify.r2.device.preferences.AppPreference;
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewActivityPresenterImpl_Factory implements Factory<WhatsNewActivityPresenterImpl> {
  /**
   * The only provider whose value reaches the presenter's constructor; all the others are used for
   * field injection after the object exists.
   */
  private final Provider<AppPreference> appPreferenceProvider;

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
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; a null provider goes unnoticed here and fails only when get() calls it.
   */
  public WhatsNewActivityPresenterImpl_Factory(
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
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
   * Every call returns a new presenter, because newInstance always uses the constructor.
   */
  @Override
  public WhatsNewActivityPresenterImpl get() {
    // Construction has to come first: the setters below write into an existing object, and
    // AppPreference cannot be injected later because it is a constructor argument.
    WhatsNewActivityPresenterImpl instance = newInstance(appPreferenceProvider.get());
    // These nine setter calls are identical, in order and content, to
    // WhatsNewActivityPresenterImpl_MembersInjector.injectMembers, so a new base-presenter
    // dependency must be added to both lists.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The instance is returned only after all nine setters have run, so a caller of get() never
    // sees it with only some of those fields set.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order, for
   * code that holds a Factory rather than calling new directly.
   */
  public static WhatsNewActivityPresenterImpl_Factory create(
      Provider<AppPreference> appPreferenceProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new WhatsNewActivityPresenterImpl_Factory(appPreferenceProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Runs the constructor alone and sets none of the base-presenter dependencies; code that calls
   * it directly must inject those fields itself, for example through the members injector.
   */
  public static WhatsNewActivityPresenterImpl newInstance(AppPreference appPreference) {
    return new WhatsNewActivityPresenterImpl(appPreference);
  }
}
