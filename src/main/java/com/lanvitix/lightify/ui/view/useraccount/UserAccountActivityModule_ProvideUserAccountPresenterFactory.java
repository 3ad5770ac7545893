/*
 * Supplies the user account presenter through UserAccountActivityModule. get() takes a
 * UserAccountPresenterImpl from the stored provider and passes it, with the module, to the static
 * helper. That helper calls the module's method and rejects a null result, while the constructor
 * and create only capture the module and that provider.
 */
package com.lanvitix.lightify.ui.view.useraccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAccountActivityModule_ProvideUserAccountPresenterFactory
    implements Factory<IUserAccountViewContract.IUserAccountPresenter> {
  private final UserAccountActivityModule module;

  private final Provider<UserAccountPresenterImpl> userAccountPresenterProvider;

  public UserAccountActivityModule_ProvideUserAccountPresenterFactory(
      UserAccountActivityModule module,
      Provider<UserAccountPresenterImpl> userAccountPresenterProvider) {
    this.module = module;
    this.userAccountPresenterProvider = userAccountPresenterProvider;
  }

  @Override
  public IUserAccountViewContract.IUserAccountPresenter get() {
    // The provider is asked again on each get(), so whether one presenter is shared depends on
    // that provider's binding, not on this class.
    return provideUserAccountPresenter(module, userAccountPresenterProvider.get());
  }

  public static UserAccountActivityModule_ProvideUserAccountPresenterFactory create(
      UserAccountActivityModule module,
      Provider<UserAccountPresenterImpl> userAccountPresenterProvider) {
    return new UserAccountActivityModule_ProvideUserAccountPresenterFactory(
        module, userAccountPresenterProvider);
  }

  public static IUserAccountViewContract.IUserAccountPresenter provideUserAccountPresenter(
      UserAccountActivityModule instance, UserAccountPresenterImpl userAccountPresenter) {
    // Throws a NullPointerException with this message if the module returns null, so the failure
    // shows up here instead of later in the activity.
    return Preconditions.checkNotNull(
        instance.provideUserAccountPresenter(userAccountPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
