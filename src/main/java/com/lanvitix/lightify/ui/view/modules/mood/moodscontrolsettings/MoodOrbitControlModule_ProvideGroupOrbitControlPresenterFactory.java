/*
 * Supplies an IGroupOrbitControlPresenter by fetching a concrete MoodOrbitControlPresenterImpl
 * from its provider and passing it through MoodOrbitControlModule's provide method. It follows the
 * same shape as the settings presenter factory. Whatever the module returns is checked for null
 * before it leaves this class.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract.IGroupOrbitControlPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory implements Factory<IGroupOrbitControlPresenter> {
    private final MoodOrbitControlModule module;
    private final Provider<MoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider;

    public MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(MoodOrbitControlModule module, Provider<MoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider) {
        this.module = module;
        this.moodOrbitControlPresenterProvider = moodOrbitControlPresenterProvider;
    }

    @Override
    public IGroupOrbitControlPresenter get() {
        // The provider is asked on each get, so repeated calls yield new presenters unless that
        // provider caches its result.
        return provideGroupOrbitControlPresenter(this.module, this.moodOrbitControlPresenterProvider.get());
    }

    public static MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory create(MoodOrbitControlModule module, Provider<MoodOrbitControlPresenterImpl> moodOrbitControlPresenterProvider) {
        return new MoodOrbitControlModule_ProvideGroupOrbitControlPresenterFactory(module, moodOrbitControlPresenterProvider);
    }

    public static IGroupOrbitControlPresenter provideGroupOrbitControlPresenter(MoodOrbitControlModule instance, MoodOrbitControlPresenterImpl moodOrbitControlPresenter) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching a consumer.
        return Preconditions.checkNotNull(instance.provideGroupOrbitControlPresenter(moodOrbitControlPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
