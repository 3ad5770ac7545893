/*
 * Fills the organiserPresenter field of an OrganiserFragment from a provider of the presenter
 * interface. injectMembers resolves that provider on each call and delegates to the static
 * injectOrganiserPresenter.
 */
package com.lanvitix.lightify.ui.view.organizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganiserFragment_MembersInjector implements MembersInjector<OrganiserFragment> {
  private final Provider<IOrganiseFragmentContract.IOrganiseFragmentPresenter> organiserPresenterProvider;

  public OrganiserFragment_MembersInjector(
      Provider<IOrganiseFragmentContract.IOrganiseFragmentPresenter> organiserPresenterProvider) {  this.organiserPresenterProvider = organiserPresenterProvider;
  }

  public static MembersInjector<OrganiserFragment> create(
      Provider<IOrganiseFragmentContract.IOrganiseFragmentPresenter> organiserPresenterProvider) {
    return new OrganiserFragment_MembersInjector(organiserPresenterProvider);
  }

  @Override
  public void injectMembers(OrganiserFragment instance) {
    injectOrganiserPresenter(instance, organiserPresenterProvider.get());
  }

  public static void injectOrganiserPresenter(OrganiserFragment instance,
      IOrganiseFragmentContract.IOrganiseFragmentPresenter organiserPresenter) {
    // Plain field assignment with no null check, so whatever value is passed in is stored as it
    // is.
    instance.organiserPresenter = organiserPresenter;
  }
}
