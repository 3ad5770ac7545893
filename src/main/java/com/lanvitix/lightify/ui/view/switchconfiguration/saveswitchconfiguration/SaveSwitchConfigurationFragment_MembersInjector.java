/*
 * Injects the presenter that SaveSwitchConfigurationFragment uses: one provider is stored at
 * construction, resolved with get on each injectMembers call, and the result is written to the
 * fragment's switchSaveConfigurationFragmentPresenter field through the static setter.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveSwitchConfigurationFragment_MembersInjector
    implements MembersInjector<SaveSwitchConfigurationFragment> {
  private final Provider<ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter>
      switchSaveConfigurationFragmentPresenterProvider;

  public SaveSwitchConfigurationFragment_MembersInjector(
      Provider<ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter>
          switchSaveConfigurationFragmentPresenterProvider) {
    this.switchSaveConfigurationFragmentPresenterProvider =
        switchSaveConfigurationFragmentPresenterProvider;
  }

  public static MembersInjector<SaveSwitchConfigurationFragment> create(
      Provider<ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter>
          switchSaveConfigurationFragmentPresenterProvider) {
    return new SaveSwitchConfigurationFragment_MembersInjector(
        switchSaveConfigurationFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SaveSwitchConfigurationFragment instance) {
    injectSwitchSaveConfigurationFragmentPresenter(
        instance, switchSaveConfigurationFragmentPresenterProvider.get());
  }

  /**
   * Assigns straight to the field, so that field must stay accessible from this package. Because
   * it is static, it can be called without building an injector or a provider, and the value is
   * stored as given, null included.
   */
  public static void injectSwitchSaveConfigurationFragmentPresenter(
      SaveSwitchConfigurationFragment instance,
      ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter
          switchSaveConfigurationFragmentPresenter) {
    instance.switchSaveConfigurationFragmentPresenter =
        switchSaveConfigurationFragmentPresenter;
  }
}
