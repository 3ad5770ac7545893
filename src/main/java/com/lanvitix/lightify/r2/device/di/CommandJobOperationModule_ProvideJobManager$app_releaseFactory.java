/*
 * Produces an IOperationCommandJobManager: get() takes the Application from its provider, calls
 * CommandJobOperationModule's provide method with it and returns the null-checked result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandJobOperationModule_ProvideJobManager$app_releaseFactory implements Factory<IOperationCommandJobManager> {
  /**
   * The provide method shares its name with CommandJobModule's, but it is called on this distinct
   * module and returns IOperationCommandJobManager instead.
   */
  private final CommandJobOperationModule module;

  private final Provider<Application> applicationProvider;

  public CommandJobOperationModule_ProvideJobManager$app_releaseFactory(
      CommandJobOperationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IOperationCommandJobManager get() {
    // The provider and the provide method both run on each get(); this class caches neither
    // result.
    return provideJobManager$app_release(module, applicationProvider.get());
  }

  public static CommandJobOperationModule_ProvideJobManager$app_releaseFactory create(
      CommandJobOperationModule module, Provider<Application> applicationProvider) {
    return new CommandJobOperationModule_ProvideJobManager$app_releaseFactory(module, applicationProvider);
  }

  public static IOperationCommandJobManager provideJobManager$app_release(
      CommandJobOperationModule instance, Application application) {
    // Rejects a null from the module with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideJobManager$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
