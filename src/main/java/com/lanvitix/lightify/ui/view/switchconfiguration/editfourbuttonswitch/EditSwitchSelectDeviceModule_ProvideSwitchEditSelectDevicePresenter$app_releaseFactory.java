/*
 * Wraps the module method provideSwitchEditSelectDevicePresenter$app_release as a Factory for
 * IEditSwitchSelectDeviceContract.IEditSwitchPresenter. get() obtains an
 * EditSwitchSelectDevicePresenterImpl from the stored provider. It passes that impl, together with
 * the stored module instance, to the static helper and returns the module's answer.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory
    implements Factory<IEditSwitchSelectDeviceContract.IEditSwitchPresenter> {
  /**
   * The same module instance is fixed at construction and reused for every get.
   */
  private final EditSwitchSelectDeviceModule module;

  private final Provider<EditSwitchSelectDevicePresenterImpl> fourButtonSwitchEditSelectDevicePresenterProvider;

  public EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory(
      EditSwitchSelectDeviceModule module,
      Provider<EditSwitchSelectDevicePresenterImpl> fourButtonSwitchEditSelectDevicePresenterProvider) {
    this.module = module;
    this.fourButtonSwitchEditSelectDevicePresenterProvider = fourButtonSwitchEditSelectDevicePresenterProvider;
  }

  @Override
  public IEditSwitchSelectDeviceContract.IEditSwitchPresenter get() {
    return provideSwitchEditSelectDevicePresenter$app_release(module, fourButtonSwitchEditSelectDevicePresenterProvider.get());
  }

  public static EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory create(
      EditSwitchSelectDeviceModule module,
      Provider<EditSwitchSelectDevicePresenterImpl> fourButtonSwitchEditSelectDevicePresenterProvider) {
    return new EditSwitchSelectDeviceModule_ProvideSwitchEditSelectDevicePresenter$app_releaseFactory(module, fourButtonSwitchEditSelectDevicePresenterProvider);
  }

  /**
   * Being static, this applies the module binding to an impl that is already in hand, without a
   * factory. A null result from the module raises a NullPointerException with the given message
   * instead of being returned.
   */
  public static IEditSwitchSelectDeviceContract.IEditSwitchPresenter provideSwitchEditSelectDevicePresenter$app_release(
      EditSwitchSelectDeviceModule module,
      EditSwitchSelectDevicePresenterImpl impl) {
    return Preconditions.checkNotNull(module.provideSwitchEditSelectDevicePresenter$app_release(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
