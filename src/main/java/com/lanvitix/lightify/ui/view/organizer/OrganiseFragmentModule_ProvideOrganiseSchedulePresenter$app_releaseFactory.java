/*
 * Supplies the organise screen's presenter as an
 * IOrganiseFragmentContract.IOrganiseFragmentPresenter. get pulls an OrganiseFragmentPresenterImpl
 * from the stored provider and passes it through the module's method. The result is null-checked
 * before it is returned.
 */
package com.lanvitix.lightify.ui.view.organizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory implements Factory<IOrganiseFragmentContract.IOrganiseFragmentPresenter> {
  private final OrganiseFragmentModule module;
  private final Provider<OrganiseFragmentPresenterImpl> organiseSchedulePresenterProvider;

  public OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory(OrganiseFragmentModule module, Provider<OrganiseFragmentPresenterImpl> organiseSchedulePresenterProvider) {
    this.module = module;
    this.organiseSchedulePresenterProvider = organiseSchedulePresenterProvider;
  }

  @Override
  public IOrganiseFragmentContract.IOrganiseFragmentPresenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // that provider, not on this class.
    return provideOrganiseSchedulePresenter$app_release(module, organiseSchedulePresenterProvider.get());
  }

  public static OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory create(OrganiseFragmentModule module, Provider<OrganiseFragmentPresenterImpl> organiseSchedulePresenterProvider) {
    return new OrganiseFragmentModule_ProvideOrganiseSchedulePresenter$app_releaseFactory(module, organiseSchedulePresenterProvider);
  }

  public static IOrganiseFragmentContract.IOrganiseFragmentPresenter provideOrganiseSchedulePresenter$app_release(OrganiseFragmentModule instance, OrganiseFragmentPresenterImpl organiseSchedulePresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a caller never receives null from here.
    return Preconditions.checkNotNull(instance.provideOrganiseSchedulePresenter$app_release(organiseSchedulePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
