/*
 * Supplies the create-group presenter interface by taking a CreateGroupPresenterImpl from a
 * provider and passing it through the module's provideCreateGraoupPresenter method. That method
 * decides which object stands behind the interface, and the static helper checks the result for
 * null.
 */
package com.lanvitix.lightify.ui.view.modules.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory
    implements Factory<ICreateGroupViewContract.ICreateGroupViewPresenter> {
  private final CreateGroupActivityModule module;

  private final Provider<CreateGroupPresenterImpl> createGroupPresenterProvider;

  public CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory(
      CreateGroupActivityModule module,
      Provider<CreateGroupPresenterImpl> createGroupPresenterProvider) {
    this.module = module;
    this.createGroupPresenterProvider = createGroupPresenterProvider;
  }

  @Override
  public ICreateGroupViewContract.ICreateGroupViewPresenter get() {
    // Each call asks the provider again, so whether callers share one presenter depends on how
    // that provider is scoped.
    return provideCreateGraoupPresenter(module, createGroupPresenterProvider.get());
  }

  public static CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory create(
      CreateGroupActivityModule module,
      Provider<CreateGroupPresenterImpl> createGroupPresenterProvider) {
    return new CreateGroupActivityModule_ProvideCreateGraoupPresenterFactory(
        module, createGroupPresenterProvider);
  }

  public static ICreateGroupViewContract.ICreateGroupViewPresenter provideCreateGraoupPresenter(
      CreateGroupActivityModule instance, CreateGroupPresenterImpl createGroupPresenterImpl) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so injection fails at once instead of handing out a null presenter.
    return Preconditions.checkNotNull(
        instance.provideCreateGraoupPresenter(createGroupPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
