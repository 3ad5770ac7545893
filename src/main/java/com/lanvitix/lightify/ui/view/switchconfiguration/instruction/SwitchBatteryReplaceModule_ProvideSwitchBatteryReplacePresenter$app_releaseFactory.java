/*
 * Turns the module's provideSwitchBatteryReplacePresenter$app_release method into a Dagger Factory
 * that exposes the presenter only through its ISwitchReplaceBatteryPresenter interface. get()
 * takes a concrete presenter from the held provider and passes it to the module method along with
 * the module instance, so one module object serves every request.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.instruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory
  implements Factory<ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter>
{
  private final SwitchBatteryReplaceModule module;
  private final Provider<SwitchBatterReplacePresenterImpl> switchBatterReplacePresenterImplProvider;
  
  public SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory(SwitchBatteryReplaceModule module, Provider<SwitchBatterReplacePresenterImpl> switchBatterReplacePresenterImplProvider)
  {
    this.module = module;
    this.switchBatterReplacePresenterImplProvider = switchBatterReplacePresenterImplProvider;
  }
  
  public static SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory create(SwitchBatteryReplaceModule module, Provider<SwitchBatterReplacePresenterImpl> presenterProvider)
  {
    return new SwitchBatteryReplaceModule_ProvideSwitchBatteryReplacePresenter$app_releaseFactory(module, presenterProvider);
  }
  
  /**
   * A null from the module method causes Preconditions.checkNotNull to throw a
   * NullPointerException with the given message, so consumers never receive a null presenter.
   */
  public static ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter provideSwitchBatteryReplacePresenter$app_release(SwitchBatteryReplaceModule module, SwitchBatterReplacePresenterImpl presenter)
  {
    return Preconditions.checkNotNull(module.provideSwitchBatteryReplacePresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ISwitchReplaceBatteryContract.ISwitchReplaceBatteryPresenter get()
  {
    // The presenter provider is asked again on every call. Whether callers get a new presenter
    // each time therefore depends on that provider and on the module method.
    return provideSwitchBatteryReplacePresenter$app_release(module, switchBatterReplacePresenterImplProvider.get());
  }
}
