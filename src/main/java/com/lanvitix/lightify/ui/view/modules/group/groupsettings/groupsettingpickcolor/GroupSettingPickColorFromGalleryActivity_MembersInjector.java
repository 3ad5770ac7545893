/*
 * Fills in the fields of GroupSettingPickColorFromGalleryActivity once the platform has created
 * the activity. Five inherited dependencies go through BaseActivity_MembersInjector, and the
 * screen-specific settingPresenter is assigned directly. Apart from the target type, the steps are
 * the same as in the camera activity's injector, so a change to one usually belongs in both.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupSettingPickColorFromGalleryActivity_MembersInjector implements MembersInjector<GroupSettingPickColorFromGalleryActivity> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<INotificationManager> notificationManagerProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Kept apart from settingPresenterProvider. The activity receives the base presenter and the
     * pick-color presenter through different bindings.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

    /**
     * Typed as the presenter interface; the module binding decides which implementation arrives
     * here.
     */
    private final Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider;

    public GroupSettingPickColorFromGalleryActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.settingPresenterProvider = settingPresenterProvider;
    }

    public static MembersInjector<GroupSettingPickColorFromGalleryActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider) {
        return new GroupSettingPickColorFromGalleryActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, settingPresenterProvider);
    }

    @Override
    public void injectMembers(GroupSettingPickColorFromGalleryActivity instance) {
        // Each provider is resolved at the moment of injection, one get() per field, and the base
        // activity fields come first.
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
        // The screen's presenter is assigned only after every base activity field has been set.
        injectSettingPresenter(instance, settingPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which requires settingPresenter to stay non-private and keep
     * this name in the activity class.
     */
    public static void injectSettingPresenter(GroupSettingPickColorFromGalleryActivity instance, IGroupSettingPickColorContract.IGroupSettingImagePresenter settingPresenter) {
        instance.settingPresenter = settingPresenter;
    }
}
