/*
 * Supplies the fragment's presenter through Dagger's MembersInjector: it holds one provider of the
 * presenter contract, and each injectMembers call takes one presenter from it and writes it into
 * the fragment's groupOrbitControlViewPresenter field.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrbitControlFragment_MembersInjector implements MembersInjector<GroupOrbitControlFragment> {
  private final Provider<IGroupOrbitControlViewContract.IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider;

  public GroupOrbitControlFragment_MembersInjector(
      Provider<IGroupOrbitControlViewContract.IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider) {
    this.groupOrbitControlViewPresenterProvider = groupOrbitControlViewPresenterProvider;
  }

  public static MembersInjector<GroupOrbitControlFragment> create(
      Provider<IGroupOrbitControlViewContract.IGroupOrbitControlPresenter> groupOrbitControlViewPresenterProvider) {
    return new GroupOrbitControlFragment_MembersInjector(groupOrbitControlViewPresenterProvider);
  }

  @Override
  public void injectMembers(GroupOrbitControlFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter is decided by the
    // provider passed in, not by this class.
    injectGroupOrbitControlViewPresenter(instance, groupOrbitControlViewPresenterProvider.get());
  }

  /**
   * Static so that code already holding a presenter can assign it without building an injector;
   * the field it writes must be visible within this package.
   */
  public static void injectGroupOrbitControlViewPresenter(GroupOrbitControlFragment instance,
      IGroupOrbitControlViewContract.IGroupOrbitControlPresenter groupOrbitControlViewPresenter) {
    instance.groupOrbitControlViewPresenter = groupOrbitControlViewPresenter;
  }
}
