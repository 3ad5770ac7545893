/*
 * Supplies the fragment's presenter through Dagger's MembersInjector contract. Each injectMembers
 * call pulls one presenter from the held provider and passes it to the static injectPresenter,
 * which assigns the fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightStatusAfterFirmwareUpdateFragment_MembersInjector implements MembersInjector<LightStatusAfterFirmwareUpdateFragment> {
  private final Provider<ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter> presenterProvider;

  public LightStatusAfterFirmwareUpdateFragment_MembersInjector(Provider<ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightStatusAfterFirmwareUpdateFragment> create(Provider<ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter> presenterProvider) {
    return new LightStatusAfterFirmwareUpdateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightStatusAfterFirmwareUpdateFragment instance) {
    // The provider is asked again on every call, so two fragments get the same presenter only if
    // the provider's binding returns a shared instance.
    injectPresenter(instance, presenterProvider.get());
  }

  // This is static so a component can set the field without building an injector object; it writes
  // the field directly, so the field must be visible from this package.
  public static void injectPresenter(LightStatusAfterFirmwareUpdateFragment instance, ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
