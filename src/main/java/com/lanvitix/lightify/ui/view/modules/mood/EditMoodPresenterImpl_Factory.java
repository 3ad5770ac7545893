/*
 * Builds ready-to-use EditMoodPresenterImpl objects for Dagger in two steps. First, the three mood
 * use cases are passed to the presenter's constructor. Then nine base-presenter members are set
 * through BasePresenter_MembersInjector. Each get() call asks every one of the twelve providers
 * for a value exactly once. Because the base members are written only after the constructor
 * returns, code inside the presenter's constructor cannot rely on them being set.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateMoodUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMoodPresenterImpl_Factory implements Factory<EditMoodPresenterImpl> {
  /**
   * The first three providers feed the presenter's constructor, and the remaining nine feed the
   * base-presenter member injection in get().
   */
  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<GetMoodByIdUseCase> getMoodUseCaseProvider;

  private final Provider<UpdateMoodUseCase> updateMoodUseCaseProvider;

  /**
   * From here down, the providers match the nine held by EditMoodPresenterImpl_MembersInjector, in
   * the same order.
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
   * This only stores the providers and calls none of them, so no dependency is resolved until
   * get() runs.
   */
  public EditMoodPresenterImpl_Factory(
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodUseCaseProvider,
      Provider<UpdateMoodUseCase> updateMoodUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.getMoodUseCaseProvider = getMoodUseCaseProvider;
    this.updateMoodUseCaseProvider = updateMoodUseCaseProvider;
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
  public EditMoodPresenterImpl get() {
    // Construction must come first, because every injection call below needs an existing instance
    // to write into.
    EditMoodPresenterImpl instance =
        newInstance(
            getMoodsUseCaseProvider.get(), getMoodUseCaseProvider.get(), updateMoodUseCaseProvider.get());
    // These follow the same sequence as EditMoodPresenterImpl_MembersInjector.injectMembers, so a
    // presenter built here ends up with the same base members as one injected there.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // No instance is kept, so each get() call returns a newly constructed presenter.
    return instance;
  }

  /**
   * This is equivalent to the constructor, and its parameter order must match the constructor's
   * order one to one.
   */
  public static EditMoodPresenterImpl_Factory create(
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetMoodByIdUseCase> getMoodUseCaseProvider,
      Provider<UpdateMoodUseCase> updateMoodUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new EditMoodPresenterImpl_Factory(
        getMoodsUseCaseProvider,
        getMoodUseCaseProvider,
        updateMoodUseCaseProvider,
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
   * This runs only the constructor and performs no base-member injection, so a caller using it
   * directly must set those members itself, for example with
   * EditMoodPresenterImpl_MembersInjector.
   */
  public static EditMoodPresenterImpl newInstance(
      GetMoodsUseCase getMoodsUseCase,
      GetMoodByIdUseCase getMoodUseCase,
      UpdateMoodUseCase updateMoodUseCase) {
    return new EditMoodPresenterImpl(getMoodsUseCase, getMoodUseCase, updateMoodUseCase);
  }
}
