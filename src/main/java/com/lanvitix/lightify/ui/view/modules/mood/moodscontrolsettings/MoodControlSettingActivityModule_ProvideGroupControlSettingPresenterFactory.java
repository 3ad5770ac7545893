/*
 * Supplies the mood control settings screen's presenter under its IControlSettingViewPresenter
 * interface. It asks a Provider for the concrete MoodControlSettingPresenterImpl and passes that
 * object through the module's provideGroupControlSettingPresenter method. Each get call asks the
 * provider again, so whether callers share one presenter depends on how that provider is scoped.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.IMoodControlSettingActivityContract.IControlSettingViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory implements Factory<IControlSettingViewPresenter> {
    private final MoodControlSettingActivityModule module;
    private final Provider<MoodControlSettingPresenterImpl> moodGroupPresenterGroupProvider;

    public MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory(MoodControlSettingActivityModule module, Provider<MoodControlSettingPresenterImpl> moodGroupPresenterGroupProvider) {
        this.module = module;
        this.moodGroupPresenterGroupProvider = moodGroupPresenterGroupProvider;
    }

    @Override
    public IControlSettingViewPresenter get() {
        // The concrete presenter is fetched first and then handed to the static helper, so the
        // instance path and the static path share one null check.
        return provideGroupControlSettingPresenter(module, moodGroupPresenterGroupProvider.get());
    }

    public static MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory create(MoodControlSettingActivityModule module, Provider<MoodControlSettingPresenterImpl> moodGroupPresenterGroupProvider) {
        return new MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory(module, moodGroupPresenterGroupProvider);
    }

    public static IControlSettingViewPresenter provideGroupControlSettingPresenter(MoodControlSettingActivityModule instance, MoodControlSettingPresenterImpl moodGroupPresenterGroup) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so no consumer ever receives a null presenter.
        return Preconditions.checkNotNull(instance.provideGroupControlSettingPresenter(moodGroupPresenterGroup), "Cannot return null from a non-@Nullable @Provides method");
    }
}
