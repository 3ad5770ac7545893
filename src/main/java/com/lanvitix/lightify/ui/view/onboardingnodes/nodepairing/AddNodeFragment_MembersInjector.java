/*
 * Fills the presenter field of an already created AddNodeFragment from a provider. injectMembers
 * takes one presenter and hands it to the static injectAddDevicePresenter, which writes the field
 * directly.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNodeFragment_MembersInjector implements MembersInjector<AddNodeFragment> {
  private final Provider<IAddNodeViewContract.IAddNodePresenter> addDevicePresenterProvider;

  public AddNodeFragment_MembersInjector(
      Provider<IAddNodeViewContract.IAddNodePresenter> addDevicePresenterProvider) {
    this.addDevicePresenterProvider = addDevicePresenterProvider;
  }

  public static MembersInjector<AddNodeFragment> create(
      Provider<IAddNodeViewContract.IAddNodePresenter> addDevicePresenterProvider) {
    return new AddNodeFragment_MembersInjector(addDevicePresenterProvider);
  }

  @Override
  public void injectMembers(AddNodeFragment instance) {
    // The provider is called once per injection, so whether fragments share a presenter depends on
    // how that provider is scoped.
    injectAddDevicePresenter(instance, addDevicePresenterProvider.get());
  }

  public static void injectAddDevicePresenter(
      AddNodeFragment instance, IAddNodeViewContract.IAddNodePresenter addDevicePresenter) {
    instance.addDevicePresenter = addDevicePresenter;
  }
}
