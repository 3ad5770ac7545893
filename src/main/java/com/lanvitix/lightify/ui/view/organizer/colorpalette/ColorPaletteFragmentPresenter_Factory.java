/*
 * Builds a fully wired ColorPaletteFragmentPresenter on demand from fourteen stored providers.
 * Five providers supply the presenter's constructor arguments through newInstance. The other nine
 * supply dependencies declared on the base presenter, which get() sets through
 * BasePresenter_MembersInjector only after the object exists. Nothing is resolved when the factory
 * is built; every call to get() asks each provider again. So whether two presenters share a use
 * case or logger depends on how those providers are scoped, not on this class.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetColorPaletteListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PreviewColorPaletteUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorPaletteFragmentPresenter_Factory implements Factory<ColorPaletteFragmentPresenter> {
  /**
   * The first five providers, from here through changeControllableItemStatusUseCaseProvider, feed
   * the constructor in newInstance. Their order must match that constructor's parameter order,
   * since all five types are distinct but are passed by position.
   */
  private final Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider;

  private final Provider<PreviewColorPaletteUseCase> previewColorPaletteUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider;

  /**
   * This and the next eight providers are never passed to the constructor. get() uses them to set
   * base-presenter members after construction, and the same nine appear in
   * ColorPaletteFragmentPresenter_MembersInjector.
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
   * Only stores the providers and calls none of them, so creating the factory has no cost. A
   * provider that cannot supply a value fails only later, inside get().
   */
  public ColorPaletteFragmentPresenter_Factory(
      Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider,
      Provider<PreviewColorPaletteUseCase> previewColorPaletteUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getColorPaletteListUseCaseProvider = getColorPaletteListUseCaseProvider;
    this.previewColorPaletteUseCaseProvider = previewColorPaletteUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.changeControllableItemStatusUseCaseProvider = changeControllableItemStatusUseCaseProvider;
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
   * Builds the presenter in two phases: constructor injection of the five use cases, then nine
   * member injections into base-presenter fields. The members are set only after newInstance
   * returns, so the presenter's constructor cannot rely on logger, error factory or other base
   * members already being present. If any provider throws partway, the half-wired instance is
   * dropped and never returned.
   */
  @Override
  public ColorPaletteFragmentPresenter get() {
    ColorPaletteFragmentPresenter instance = newInstance(
        getColorPaletteListUseCaseProvider.get(),
        previewColorPaletteUseCaseProvider.get(),
        getGroupByIdUseCaseProvider.get(),
        getNodeByIdUseCaseProvider.get(),
        changeControllableItemStatusUseCaseProvider.get());
    // These calls match ColorPaletteFragmentPresenter_MembersInjector.injectMembers one for one. A
    // dependency added to the base presenter must be added to both sequences, or presenters made
    // by this factory will lack it.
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
   * Static entry point equivalent to the constructor, taking the fourteen providers in the same
   * order.
   */
  public static ColorPaletteFragmentPresenter_Factory create(
      Provider<GetColorPaletteListUseCase> getColorPaletteListUseCaseProvider,
      Provider<PreviewColorPaletteUseCase> previewColorPaletteUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ColorPaletteFragmentPresenter_Factory(
        getColorPaletteListUseCaseProvider,
        previewColorPaletteUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getNodeByIdUseCaseProvider,
        changeControllableItemStatusUseCaseProvider,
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
   * Performs only constructor injection with already resolved values. Unlike get(), it does not
   * apply the nine base-presenter member injections, so callers using it directly must supply
   * those themselves.
   */
  public static ColorPaletteFragmentPresenter newInstance(
      GetColorPaletteListUseCase getColorPaletteListUseCase,
      PreviewColorPaletteUseCase previewColorPaletteUseCase,
      GetGroupByIdUseCase getGroupByIdUseCase,
      GetNodeByIdUseCase getNodeByIdUseCase,
      ChangeControllableItemStatusUseCase changeControllableItemStatusUseCase) {
    return new ColorPaletteFragmentPresenter(
        getColorPaletteListUseCase,
        previewColorPaletteUseCase,
        getGroupByIdUseCase,
        getNodeByIdUseCase,
        changeControllableItemStatusUseCase);
  }
}
