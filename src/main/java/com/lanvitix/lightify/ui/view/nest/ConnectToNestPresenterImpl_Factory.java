/*
 * Builds ConnectToNestPresenterImpl objects on request, acting as a Dagger Factory. Only the
 * LinkNestDeviceUseCase goes through the constructor. The nine other dependencies belong to the
 * base presenter and are assigned afterwards through BasePresenter_MembersInjector. create wires
 * up the ten providers once, and every later get() yields a newly constructed presenter with those
 * nine fields set. newInstance only runs the constructor and injects nothing.
 */
package com.lanvitix.lightify.ui.view.nest;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LinkNestDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectToNestPresenterImpl_Factory implements Factory<ConnectToNestPresenterImpl> {
  // This is the only provider whose value reaches the constructor; the other nine feed
  // base-presenter fields after construction.
  private final Provider<LinkNestDeviceUseCase> linkNestDeviceUseCaseProvider;

  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  // Supplies GetActiveUserUseCase values, which get() passes to injectGetActiveUserInfoUseCase.
  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  public ConnectToNestPresenterImpl_Factory(
      Provider<LinkNestDeviceUseCase> linkNestDeviceUseCaseProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.linkNestDeviceUseCaseProvider = linkNestDeviceUseCaseProvider;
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

  // Construction comes first and injection second, so the nine base fields are assigned only after
  // the constructor returns, and the constructor cannot rely on them. Each call asks all ten
  // providers again and calls new. Two get() calls therefore never return the same presenter
  // object, although the dependencies inside may be shared if their bindings hand out one
  // instance.
  @Override
  public ConnectToNestPresenterImpl get() {
    ConnectToNestPresenterImpl instance = newInstance(linkNestDeviceUseCaseProvider.get());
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

  // Static counterpart of the constructor, taking the same ten providers in the same order.
  public static ConnectToNestPresenterImpl_Factory create(
      Provider<LinkNestDeviceUseCase> linkNestDeviceUseCaseProvider, 
      Provider<ErrorFactory> errorFactoryProvider, 
      Provider<ILogger> loggerProvider, 
      Provider<ITimeFormat> iTimeFormatProvider, 
      Provider<INetwork> networkUtilsProvider, 
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider, 
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider, 
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, 
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, 
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ConnectToNestPresenterImpl_Factory(linkNestDeviceUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  // Runs only the constructor. None of the nine base-presenter fields that get() assigns are set
  // on this path, so a caller that uses it alone must inject them separately, for example through
  // ConnectToNestPresenterImpl_MembersInjector.
  public static ConnectToNestPresenterImpl newInstance(LinkNestDeviceUseCase lnduc) {
    return new ConnectToNestPresenterImpl(lnduc);
  }
}
