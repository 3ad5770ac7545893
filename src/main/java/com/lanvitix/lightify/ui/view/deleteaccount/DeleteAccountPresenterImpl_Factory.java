package com.lanvitix.lightify.ui.view.deleteaccount;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.DeleteCurrentUserAccountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SystemResetUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountPresenterImpl_Factory implements Factory<DeleteAccountPresenterImpl> {
  private final Provider<DeleteCurrentUserAccountUseCase> deleteCurrentUserAccountUseCaseProvider;

  private final Provider<SystemResetUseCase> resetSystemUseCaseProvider;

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
   * Callers pass providers by position, so the two constructor dependencies come first and the
   * base presenter's fields follow. Reordering this list would break every call site of this
   * constructor and of create.
   */
  public DeleteAccountPresenterImpl_Factory(Provider<DeleteCurrentUserAccountUseCase> deleteCurrentUserAccountUseCaseProvider, Provider<SystemResetUseCase> resetSystemUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.deleteCurrentUserAccountUseCaseProvider = deleteCurrentUserAccountUseCaseProvider;
    this.resetSystemUseCaseProvider = resetSystemUseCaseProvider;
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
  public DeleteAccountPresenterImpl get() {
    // The constructor runs with only the two use cases, and the fields this factory sets come
    // afterwards. Nothing the presenter constructor does can rely on the logger, error factory or
    // other injected values.
    DeleteAccountPresenterImpl instance = newInstance(deleteCurrentUserAccountUseCaseProvider.get(), resetSystemUseCaseProvider.get());
    // Field injection uses the same static setters as DeleteAccountPresenterImpl_MembersInjector,
    // so both paths leave the presenter with the same base fields set.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // After this ninth setter the presenter holds every dependency this factory supplies, and only
    // then is it returned.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them. No use case is built until get() runs.
   */
  public static DeleteAccountPresenterImpl_Factory create(Provider<DeleteCurrentUserAccountUseCase> deleteCurrentUserAccountUseCaseProvider, Provider<SystemResetUseCase> resetSystemUseCaseProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new DeleteAccountPresenterImpl_Factory(deleteCurrentUserAccountUseCaseProvider, resetSystemUseCaseProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no field injection. A presenter from this method alone
   * lacks the base fields until something else fills them.
   */
  public static DeleteAccountPresenterImpl newInstance(DeleteCurrentUserAccountUseCase deleteCurrentUserAccountUseCase, SystemResetUseCase resetSystemUseCase) {
    return new DeleteAccountPresenterImpl(deleteCurrentUserAccountUseCase, resetSystemUseCase);
  }
}
