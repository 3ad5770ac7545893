/*
 * Adapts the module's presenter binding into a Dagger Factory. get() takes a
 * GroupOrbitControlPresenterImpl from its provider and passes it to the module's
 * provideGroupOrbitControlPresenter, which returns it as the presenter contract type.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory implements Factory<IGroupOrbitControlViewContract.IGroupOrbitControlPresenter> {
  private final GroupOrbitControlModule module;

  private final Provider<GroupOrbitControlPresenterImpl> groupOrbitControlPresenterProvider;

  public GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(GroupOrbitControlModule module, Provider<GroupOrbitControlPresenterImpl> groupOrbitControlPresenterProvider) {
    this.module = module;
    this.groupOrbitControlPresenterProvider = groupOrbitControlPresenterProvider;
  }

  @Override
  public IGroupOrbitControlViewContract.IGroupOrbitControlPresenter get() {
    // Each get() asks the provider again, so any caching comes from the provider supplied to this
    // factory, not from the factory itself.
    return provideGroupOrbitControlPresenter(module, groupOrbitControlPresenterProvider.get());
  }

  public static GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory create(GroupOrbitControlModule module, Provider<GroupOrbitControlPresenterImpl> groupOrbitControlPresenterProvider) {
    return new GroupOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(module, groupOrbitControlPresenterProvider);
  }

  public static IGroupOrbitControlViewContract.IGroupOrbitControlPresenter provideGroupOrbitControlPresenter(GroupOrbitControlModule instance, GroupOrbitControlPresenterImpl groupOrbitControlPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands null to its callers.
    return Preconditions.checkNotNull(instance.provideGroupOrbitControlPresenter(groupOrbitControlPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
