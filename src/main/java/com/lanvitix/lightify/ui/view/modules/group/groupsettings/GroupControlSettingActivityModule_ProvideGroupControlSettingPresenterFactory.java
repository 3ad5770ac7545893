/*
 * Hands the control-setting presenter to Dagger's object graph as its interface type. get() takes
 * a concrete presenter from the provider and passes it through the module's provide method. The
 * static helper then rejects a null result from the module: Preconditions.checkNotNull throws a
 * NullPointerException carrying the given message.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupControlSettingActivityContract.IControlSettingViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory implements Factory<IControlSettingViewPresenter> {
  private final GroupControlSettingActivityModule module;

  /**
   * Supplies the concrete presenter that the module exposes under the interface. It is queried on
   * every get(), so whether callers share one presenter is decided by how this provider was built.
   */
  private final Provider<GroupControlSettingPresenterImpl> editGroupPresenterGroupProvider;

  public GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory(GroupControlSettingActivityModule module, Provider<GroupControlSettingPresenterImpl> editGroupPresenterGroupProvider) {
    this.module = module;
    this.editGroupPresenterGroupProvider = editGroupPresenterGroupProvider;
  }

  @Override
  public IControlSettingViewPresenter get() {
    return provideGroupControlSettingPresenter(module, editGroupPresenterGroupProvider.get());
  }

  public static GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory create(GroupControlSettingActivityModule module, Provider<GroupControlSettingPresenterImpl> editGroupPresenterGroupProvider) {
    return new GroupControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory(module, editGroupPresenterGroupProvider);
  }

  /**
   * Static, so the same module call and null check can run without a factory instance. A module
   * that returns null fails here instead of handing null to the caller.
   */
  public static IControlSettingViewPresenter provideGroupControlSettingPresenter(GroupControlSettingActivityModule instance, GroupControlSettingPresenterImpl editGroupPresenterGroupImpl) {
    return Preconditions.checkNotNull(instance.provideGroupControlSettingPresenter(editGroupPresenterGroupImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
