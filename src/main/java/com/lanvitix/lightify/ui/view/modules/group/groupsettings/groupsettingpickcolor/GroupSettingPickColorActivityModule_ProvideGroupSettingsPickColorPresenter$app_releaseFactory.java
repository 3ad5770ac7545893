/*
 * Supplies the IGroupSettingImagePresenter interface binding. It takes a
 * GroupPickColorPresenterImpl from its provider and passes it through the module's provide method.
 * The static helper wraps that call in Dagger's null check, so a module method that returns null
 * makes injection fail with an exception instead of handing null to an activity.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory implements Factory<IGroupSettingPickColorContract.IGroupSettingImagePresenter> {
    /**
     * The module instance is kept because the provide method it calls is an instance method.
     */
    private final GroupSettingPickColorActivityModule module;

    private final Provider<GroupPickColorPresenterImpl> groupSettingPickColorPresenterProvider;

    public GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory(GroupSettingPickColorActivityModule module, Provider<GroupPickColorPresenterImpl> groupSettingPickColorPresenterProvider) {
        this.module = module;
        this.groupSettingPickColorPresenterProvider = groupSettingPickColorPresenterProvider;
    }

    @Override
    public IGroupSettingPickColorContract.IGroupSettingImagePresenter get() {
        // Each get() asks the provider for a presenter and runs it through the module. Whether
        // repeated calls return one object therefore depends on the provider's scoping.
        IGroupSettingPickColorContract.IGroupSettingImagePresenter provideGroupSettingsPickColorPresenter$app_release = provideGroupSettingsPickColorPresenter$app_release(module, groupSettingPickColorPresenterProvider.get());
        return provideGroupSettingsPickColorPresenter$app_release;
    }

    public static GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory create(GroupSettingPickColorActivityModule module, Provider<GroupPickColorPresenterImpl> groupSettingPickColorPresenterProvider) {
        return new GroupSettingPickColorActivityModule_ProvideGroupSettingsPickColorPresenter$app_releaseFactory(module, groupSettingPickColorPresenterProvider);
    }

    public static IGroupSettingPickColorContract.IGroupSettingImagePresenter provideGroupSettingsPickColorPresenter$app_release(GroupSettingPickColorActivityModule instance, GroupPickColorPresenterImpl groupSettingPickColorPresenter) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, and otherwise returns the value unchanged.
        return Preconditions.checkNotNull(instance.provideGroupSettingsPickColorPresenter$app_release(groupSettingPickColorPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
