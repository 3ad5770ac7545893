/*
 * Produces an ICommandJobManager on demand: get() obtains the Application from its provider,
 * passes it to CommandJobModule's provide method and returns the result after a null check.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandJobModule_ProvideJobManager$app_releaseFactory implements Factory<ICommandJobManager> {
  /**
   * CommandJobModule instance whose provide method builds the job manager from the Application.
   */
  private final CommandJobModule module;

  private final Provider<Application> applicationProvider;

  public CommandJobModule_ProvideJobManager$app_releaseFactory(CommandJobModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ICommandJobManager get() {
    // Each call runs the provide method again, so without outside scoping every call can yield a
    // new manager.
    return provideJobManager$app_release(module, applicationProvider.get());
  }

  public static CommandJobModule_ProvideJobManager$app_releaseFactory create(
      CommandJobModule module, Provider<Application> applicationProvider) {
    return new CommandJobModule_ProvideJobManager$app_releaseFactory(module, applicationProvider);
  }

  public static ICommandJobManager provideJobManager$app_release(CommandJobModule instance,
      Application application) {
    // A null job manager throws a NullPointerException with this message, since the provide method
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideJobManager$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
