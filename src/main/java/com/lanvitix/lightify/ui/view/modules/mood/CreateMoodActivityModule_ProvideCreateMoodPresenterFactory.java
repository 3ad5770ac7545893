/*
 * Supplies the create-mood presenter, typed as its contract interface, by passing an injected
 * concrete presenter through the module's provide method and rejecting a null result. The instance
 * get() path and the static provideCreateMoodPresenter path share the same null check, so both
 * report a null module result in the same way.
 */
package com.lanvitix.lightify.ui.view.modules.mood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMoodActivityModule_ProvideCreateMoodPresenterFactory implements Factory<ICreateMoodViewContract.ICreateMoodPresenter> {
  private final CreateMoodActivityModule module;

  private final Provider<CreateMoodPresenterImpl> createMoodPresenterImplProvider;

  public CreateMoodActivityModule_ProvideCreateMoodPresenterFactory(CreateMoodActivityModule module, Provider<CreateMoodPresenterImpl> createMoodPresenterImplProvider) {
    this.module = module;
    this.createMoodPresenterImplProvider = createMoodPresenterImplProvider;
  }

  @Override
  public ICreateMoodViewContract.ICreateMoodPresenter get() {
    // On each get(), the concrete presenter is resolved from its provider before the module is
    // consulted.
    return provideCreateMoodPresenter(module, createMoodPresenterImplProvider.get());
  }

  public static CreateMoodActivityModule_ProvideCreateMoodPresenterFactory create(CreateMoodActivityModule module, Provider<CreateMoodPresenterImpl> createMoodPresenterImplProvider) {
    return new CreateMoodActivityModule_ProvideCreateMoodPresenterFactory(module, createMoodPresenterImplProvider);
  }

  public static ICreateMoodViewContract.ICreateMoodPresenter provideCreateMoodPresenter(CreateMoodActivityModule instance, CreateMoodPresenterImpl createMoodPresenterImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives a null presenter.
    return Preconditions.checkNotNull(instance.provideCreateMoodPresenter(createMoodPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
