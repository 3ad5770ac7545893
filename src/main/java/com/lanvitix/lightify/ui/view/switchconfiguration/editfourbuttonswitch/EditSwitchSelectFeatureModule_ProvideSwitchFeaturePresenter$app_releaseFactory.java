/*
 * Supplies the select-operation presenter interface by handing a concrete
 * EditSwitchSelectFeaturePresenterImpl to the module's provide method. On each get() call it pulls
 * an implementation from its provider and passes it, together with the one stored module, to the
 * static method. That static method can also be called directly with any module and
 * implementation.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory
    implements Factory<IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter> {
  /**
   * Held for the factory's whole life and shared by every get() call. The module's own method
   * decides which object comes back for a given implementation.
   */
  private final EditSwitchSelectFeatureModule module;

  private final Provider<EditSwitchSelectFeaturePresenterImpl> fourButtonSwitchFeaturePresenterImplProvider;

  public EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory(
      EditSwitchSelectFeatureModule module,
      Provider<EditSwitchSelectFeaturePresenterImpl> fourButtonSwitchFeaturePresenterImplProvider) {
    this.module = module;
    this.fourButtonSwitchFeaturePresenterImplProvider =
        fourButtonSwitchFeaturePresenterImplProvider;
  }

  @Override
  public IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter get() {
    return provideSwitchFeaturePresenter$app_release(
        module, fourButtonSwitchFeaturePresenterImplProvider.get());
  }

  public static EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory create(
      EditSwitchSelectFeatureModule module,
      Provider<EditSwitchSelectFeaturePresenterImpl>
          fourButtonSwitchFeaturePresenterImplProvider) {
    return new EditSwitchSelectFeatureModule_ProvideSwitchFeaturePresenter$app_releaseFactory(
        module, fourButtonSwitchFeaturePresenterImplProvider);
  }

  public static IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter
      provideSwitchFeaturePresenter$app_release(
          EditSwitchSelectFeatureModule module,
          EditSwitchSelectFeaturePresenterImpl presenterImpl) {
    // If the module returns null, this throws a NullPointerException with the message below at the
    // moment of provision. The null therefore never reaches the fragment as an unset presenter.
    return Preconditions.checkNotNull(
        module.provideSwitchFeaturePresenter$app_release(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
