/*
 * Builds NestDetailPresenterImpl objects for Dagger's object graph in two stages. First, get()
 * pulls five use cases from their providers and passes them to the presenter's constructor through
 * newInstance. Then it pulls nine more values and hands each one to a
 * BasePresenter_MembersInjector setter. The factory holds only providers, so no dependency is
 * resolved until get() runs, and each get() call builds a new presenter. The static create method
 * wraps the constructor, while newInstance on its own returns a presenter whose base-class members
 * are still unset.
 */
package com.lanvitix.lightify.ui.view.nest;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNestStructureUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveNestStructureUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestDetailPresenterImpl_Factory implements Factory<NestDetailPresenterImpl> {
  /**
   * The first five providers, from this one through saveNestStructureUseCaseProvider, supply the
   * presenter's constructor arguments in the order the constructor declares them.
   */
  private final Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodUseCaseProvider;

  private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

  private final Provider<GetNestStructureUseCase> getNestStructureUseCaseProvider;

  private final Provider<SaveNestStructureUseCase> saveNestStructureUseCaseProvider;

  /**
   * This provider and the eight after it feed the base presenter's injected members, not the
   * constructor, so they are only read after the object exists.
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

  public NestDetailPresenterImpl_Factory(
      Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodUseCaseProvider,
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<GetNestStructureUseCase> getNestStructureUseCaseProvider,
      Provider<SaveNestStructureUseCase> saveNestStructureUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created while the factory itself is built; each one is requested later in get().
    this.unLinkNestDeviceUseCaseProvider = unLinkNestDeviceUseCaseProvider;
    this.getMoodUseCaseProvider = getMoodUseCaseProvider;
    this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
    this.getNestStructureUseCaseProvider = getNestStructureUseCaseProvider;
    this.saveNestStructureUseCaseProvider = saveNestStructureUseCaseProvider;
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
  public NestDetailPresenterImpl get() {
    // Constructor injection has to come first because the base-class setters below need an
    // instance to write into. The five provider calls are evaluated left to right before the
    // constructor runs.
    NestDetailPresenterImpl instance =
        newInstance(unLinkNestDeviceUseCaseProvider.get(), getMoodUseCaseProvider.get(), getDeviceListUseCaseProvider.get(), getNestStructureUseCaseProvider.get(), saveNestStructureUseCaseProvider.get());
    // Each of the nine setters receives a freshly requested provider value. The order matches
    // NestDetailPresenterImpl_MembersInjector.injectMembers, so a presenter filled by either route
    // ends up with the same members set.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // At this point all fourteen dependencies have been supplied, five through the constructor and
    // nine through setters.
    return instance;
  }

  public static NestDetailPresenterImpl_Factory create(
      Provider<UnLinkNestDeviceUseCase> unLinkNestDeviceUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodUseCaseProvider,
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<GetNestStructureUseCase> getNestStructureUseCaseProvider,
      Provider<SaveNestStructureUseCase> saveNestStructureUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // Forwards the fourteen providers to the constructor by position, so their order must match
    // the constructor's parameter list. Because all fourteen parameter types differ, a mismatched
    // order fails to compile.
    return new NestDetailPresenterImpl_Factory(unLinkNestDeviceUseCaseProvider, getMoodUseCaseProvider, getDeviceListUseCaseProvider, getNestStructureUseCaseProvider, saveNestStructureUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  public static NestDetailPresenterImpl newInstance(
      UnLinkNestDeviceUseCase unLinkNestDeviceUseCase,
      GetMoodsUseCase getMoodUseCase,
      GetDeviceListUseCase getDeviceListUseCase,
      GetNestStructureUseCase getNestStructureUseCase,
      SaveNestStructureUseCase saveNestStructureUseCase) {
    // Passes the five use cases straight to the presenter constructor and injects nothing else. A
    // caller that uses this method directly must still set the nine base members, for example
    // through NestDetailPresenterImpl_MembersInjector.injectMembers.
    return new NestDetailPresenterImpl(unLinkNestDeviceUseCase, getMoodUseCase, getDeviceListUseCase, getNestStructureUseCase, saveNestStructureUseCase);
  }
}
