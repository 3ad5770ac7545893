/*
 * Supplies the add-light-to-group screen's presenter interface. It asks the injected provider for
 * an AddLightToGroupPresenterImpl and hands it to the module's provideAddLightToGroupPresenter
 * method. Both get() and the static helper follow that one path, and a null result is rejected
 * through Dagger's Preconditions.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory implements Factory<IAddLightToGroupViewContract.IAddLightToGroupViewPresenter> {
  private final AddLightToGroupActivityModule module;

  private final Provider<AddLightToGroupPresenterImpl> addGroupPresenterImplProvider;

  public AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory(
      AddLightToGroupActivityModule module,
      Provider<AddLightToGroupPresenterImpl> addGroupPresenterImplProvider) {
    this.module = module;
    this.addGroupPresenterImplProvider = addGroupPresenterImplProvider;
  }

  @Override
  public IAddLightToGroupViewContract.IAddLightToGroupViewPresenter get() {
    // Each call asks the provider again, so any reuse or scoping of the implementation comes from
    // that provider, not from this factory.
    return provideAddLightToGroupPresenter(module, addGroupPresenterImplProvider.get());
  }

  public static AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory create(
      AddLightToGroupActivityModule module,
      Provider<AddLightToGroupPresenterImpl> addGroupPresenterImplProvider) {
    return new AddLightToGroupActivityModule_ProvideAddLightToGroupPresenterFactory(
        module, addGroupPresenterImplProvider);
  }

  public static IAddLightToGroupViewContract.IAddLightToGroupViewPresenter provideAddLightToGroupPresenter(
      AddLightToGroupActivityModule instance,
      AddLightToGroupPresenterImpl addGroupPresenterImpl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never reaches the activity.
    return Preconditions.checkNotNull(
        instance.provideAddLightToGroupPresenter(addGroupPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
