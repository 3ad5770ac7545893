/*
 * Fills the members of a MoodControlSettingsActivity once the activity object exists. Five members
 * are set through BaseActivity_MembersInjector, and then the screen's own presenter field is
 * written directly. The presenter comes from a Provider bound to IControlSettingViewPresenter, the
 * same type that MoodControlSettingActivityModule_ProvideGroupControlSettingPresenterFactory
 * returns. Each provider is asked once per injectMembers call.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract.IBasePresenter;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.IMoodControlSettingActivityContract.IControlSettingViewPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MoodControlSettingsActivity_MembersInjector implements MembersInjector<MoodControlSettingsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<IBasePresenter> basePresenterImplProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<IControlSettingViewPresenter> moodControlSettingActivityPresenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<INotificationManager> notificationManagerProvider;

    /**
     * Only stores the six providers; the parameter order here and in create fixes which provider
     * feeds which member.
     */
    public MoodControlSettingsActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider, Provider<IControlSettingViewPresenter> moodControlSettingActivityPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.moodControlSettingActivityPresenterProvider = moodControlSettingActivityPresenterProvider;
    }

    @Override
    public void injectMembers(MoodControlSettingsActivity instance) {
        // The base activity members are set first and the screen presenter last, and each value is
        // fetched from its provider at the moment it is set.
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, this.basePresenterImplProvider.get());
        // This is the only member set by this class itself rather than by the base injector,
        // because the field is declared for MoodControlSettingsActivity.
        injectMoodControlSettingActivityPresenter(instance, this.moodControlSettingActivityPresenterProvider.get());
    }

    /**
     * Static entry point that wraps the providers without calling any of them and exposes only the
     * MembersInjector interface.
     */
    public static MembersInjector<MoodControlSettingsActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider, Provider<IControlSettingViewPresenter> moodControlSettingActivityPresenterProvider) {
        return new MoodControlSettingsActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, moodControlSettingActivityPresenterProvider);
    }

    /**
     * Writes the field directly with no null check, so the field must stay visible from this
     * package.
     */
    public static void injectMoodControlSettingActivityPresenter(MoodControlSettingsActivity instance, IControlSettingViewPresenter moodControlSettingActivityPresenter) {
        instance.moodControlSettingActivityPresenter = moodControlSettingActivityPresenter;
    }
}
