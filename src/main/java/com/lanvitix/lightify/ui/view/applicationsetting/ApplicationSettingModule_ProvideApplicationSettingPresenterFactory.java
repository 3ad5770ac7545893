/*
 * Supplies the activity's presenter as the IApplicationSettingPresenter interface. It asks a
 * provider for a concrete ApplicationSettingPresenterImpl and passes it through the module's
 * provideApplicationSettingPresenter method. Any Provider<ApplicationSettingPresenterImpl> can
 * feed it, including ApplicationSettingPresenterImpl_Factory.
 */
package com.lanvitix.lightify.ui.view.applicationsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationSettingModule_ProvideApplicationSettingPresenterFactory implements Factory<IApplicationSettingContract.IApplicationSettingPresenter> {
  private final ApplicationSettingModule module;

  private final Provider<ApplicationSettingPresenterImpl> applicationSettingPresenterImplProvider;

  public ApplicationSettingModule_ProvideApplicationSettingPresenterFactory(ApplicationSettingModule module, Provider<ApplicationSettingPresenterImpl> applicationSettingPresenterImplProvider) {
    this.module = module;
    this.applicationSettingPresenterImplProvider = applicationSettingPresenterImplProvider;
  }

  @Override
  public IApplicationSettingContract.IApplicationSettingPresenter get() {
    // Each call pulls a new value from the implementation provider and runs it through the module,
    // so this factory caches nothing itself.
    return provideApplicationSettingPresenter(module, applicationSettingPresenterImplProvider.get());
  }

  public static ApplicationSettingModule_ProvideApplicationSettingPresenterFactory create(ApplicationSettingModule module, Provider<ApplicationSettingPresenterImpl> applicationSettingPresenterImplProvider) {
    return new ApplicationSettingModule_ProvideApplicationSettingPresenterFactory(module, applicationSettingPresenterImplProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the given
   * message. That way a missing presenter fails at injection time, not at first use.
   */
  public static IApplicationSettingContract.IApplicationSettingPresenter provideApplicationSettingPresenter(ApplicationSettingModule module, ApplicationSettingPresenterImpl applicationSettingPresenterImpl) {
    return Preconditions.checkNotNull(module.provideApplicationSettingPresenter(applicationSettingPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
