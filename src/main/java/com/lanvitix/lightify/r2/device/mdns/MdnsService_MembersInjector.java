/*
 * Fills the injectable fields of an MdnsService that was constructed elsewhere. This class never
 * creates the service itself. injectMembers pulls one value from each stored provider and passes
 * it to a matching static setter that writes straight to the field, so those fields must be
 * visible within this package. The static setters can also be called on their own to set a single
 * field without an injector instance.
 */
package com.lanvitix.lightify.r2.device.mdns;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveNSDServiceInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetupOfflineUserUseCase;
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdnsService_MembersInjector implements MembersInjector<MdnsService> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again
   * and may receive new objects unless that provider caches its result.
   */
  private final Provider<IDeviceDNSDiscovery> nsdScanProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAppRepo> appStateRepoProvider;

  private final Provider<SaveNSDServiceInfoUseCase> saveNSDInfoProvider;

  private final Provider<INetwork> networkUtilProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<IDeviceDiscoveryRepo> deviceDiscoveryRepoProvider;

  private final Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved and nothing can
   * fail here.
   */
  public MdnsService_MembersInjector(
      Provider<IDeviceDNSDiscovery> nsdScanProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<SaveNSDServiceInfoUseCase> saveNSDInfoProvider,
      Provider<INetwork> networkUtilProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<IDeviceDiscoveryRepo> deviceDiscoveryRepoProvider,
      Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider) {
    this.nsdScanProvider = nsdScanProvider;
    this.loggerProvider = loggerProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.saveNSDInfoProvider = saveNSDInfoProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.deviceDiscoveryRepoProvider = deviceDiscoveryRepoProvider;
    this.setupOfflineUserUseCaseProvider = setupOfflineUserUseCaseProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<MdnsService> create(
      Provider<IDeviceDNSDiscovery> nsdScanProvider,
      Provider<ILogger> loggerProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<SaveNSDServiceInfoUseCase> saveNSDInfoProvider,
      Provider<INetwork> networkUtilProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<IDeviceDiscoveryRepo> deviceDiscoveryRepoProvider,
      Provider<SetupOfflineUserUseCase> setupOfflineUserUseCaseProvider) {
    return new MdnsService_MembersInjector(
        nsdScanProvider,
        loggerProvider,
        appStateRepoProvider,
        saveNSDInfoProvider,
        networkUtilProvider,
        getAppStateUseCaseProvider,
        deviceDiscoveryRepoProvider,
        setupOfflineUserUseCaseProvider);
  }

  /**
   * Fields are written one after another in this order. If a provider throws, the fields before it
   * are already set on the instance and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(MdnsService instance) {
    // The scanner is set first, so it is already present even if a later provider fails.
    injectNsdScan(instance, nsdScanProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppStateRepo(instance, appStateRepoProvider.get());
    injectSaveNSDInfo(instance, saveNSDInfoProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    injectDeviceDiscoveryRepo(instance, deviceDiscoveryRepoProvider.get());
    injectSetupOfflineUserUseCase(instance, setupOfflineUserUseCaseProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored without any check.
   */
  public static void injectNsdScan(MdnsService instance, IDeviceDNSDiscovery nsdScan) {
    instance.nsdScan = nsdScan;
  }

  public static void injectLogger(MdnsService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectAppStateRepo(MdnsService instance, IAppRepo appStateRepo) {
    instance.appStateRepo = appStateRepo;
  }

  public static void injectSaveNSDInfo(MdnsService instance, SaveNSDServiceInfoUseCase saveNSDInfo) {
    instance.saveNSDInfo = saveNSDInfo;
  }

  public static void injectNetworkUtil(MdnsService instance, INetwork networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectGetAppStateUseCase(
      MdnsService instance, GetAppStateUseCase getAppStateUseCase) {
    instance.getAppStateUseCase = getAppStateUseCase;
  }

  public static void injectDeviceDiscoveryRepo(
      MdnsService instance, IDeviceDiscoveryRepo deviceDiscoveryRepo) {
    instance.deviceDiscoveryRepo = deviceDiscoveryRepo;
  }

  /**
   * This is the last field written by injectMembers, so it is only set once every earlier provider
   * has succeeded.
   */
  public static void injectSetupOfflineUserUseCase(
      MdnsService instance, SetupOfflineUserUseCase setupOfflineUserUseCase) {
    instance.setupOfflineUserUseCase = setupOfflineUserUseCase;
  }
}
