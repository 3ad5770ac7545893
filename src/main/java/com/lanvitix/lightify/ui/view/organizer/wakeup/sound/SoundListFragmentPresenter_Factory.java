/*
 * Builds SoundListFragmentPresenter objects for injection in two stages. get() first constructs
 * the presenter through newInstance, which takes only the sound-play dependency. It then writes
 * nine more dependencies into that instance through the base presenter's member-injection helpers,
 * so the object is complete only after every step has run. These nine providers and their order
 * match SoundListFragmentPresenter_MembersInjector, which uses the same helpers on a presenter
 * that already exists.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound;

import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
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

public final class SoundListFragmentPresenter_Factory implements Factory<SoundListFragmentPresenter> {
  /**
   * This is the only dependency passed to the constructor; the other nine are set on the object
   * after it is built.
   */
  private final Provider<ISoundPlay> iSoundPlayProvider;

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
   * The providers are only stored here and none is called, so no dependency is created until
   * get().
   */
  public SoundListFragmentPresenter_Factory(Provider<ISoundPlay> iSoundPlayProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.iSoundPlayProvider = iSoundPlayProvider;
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
  public SoundListFragmentPresenter get() {
    // Construction must come first because each helper writes into an existing instance; a new
    // presenter is built on every call.
    SoundListFragmentPresenter instance = newInstance(iSoundPlayProvider.get());
    // Each provider is called at the moment its helper runs. If one throws, the exception
    // propagates and the half-filled presenter is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // After this last helper, all nine inherited dependencies are set and the instance is handed
    // to the caller.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * This is a static shortcut for the constructor and takes the same ten providers in the same
   * order.
   */
  public static SoundListFragmentPresenter_Factory create(
      Provider<ISoundPlay> iSoundPlayProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SoundListFragmentPresenter_Factory(iSoundPlayProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * This uses plain construction with no caching, so any reuse of one presenter would have to come
   * from whatever wraps this factory.
   */
  public static SoundListFragmentPresenter newInstance(ISoundPlay iSoundPlay) {
    return new SoundListFragmentPresenter(iSoundPlay);
  }
}
