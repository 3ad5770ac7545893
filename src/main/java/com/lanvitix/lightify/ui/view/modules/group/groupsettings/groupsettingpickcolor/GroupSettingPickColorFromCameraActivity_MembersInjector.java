/*
 * Fills in the fields of GroupSettingPickColorFromCameraActivity after the Android system has
 * created it. Because an activity is instantiated by the platform, its dependencies arrive through
 * fields rather than a constructor. Five of them go through the static setters of
 * BaseActivity_MembersInjector, and the screen's own settingPresenter is written directly by
 * injectSettingPresenter.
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

public final class GroupSettingPickColorFromCameraActivity_MembersInjector implements MembersInjector<GroupSettingPickColorFromCameraActivity> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<INotificationManager> notificationManagerProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * The base presenter and the pick-color presenter come from separate providers. The activity
     * can therefore hold two different presenter objects unless the bindings resolve them to the
     * same one.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

    /**
     * This provider yields the interface type, so the concrete presenter comes from whatever
     * binding the module supplies.
     */
    private final Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider;

    public GroupSettingPickColorFromCameraActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.settingPresenterProvider = settingPresenterProvider;
    }

    public static MembersInjector<GroupSettingPickColorFromCameraActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IGroupSettingPickColorContract.IGroupSettingImagePresenter> settingPresenterProvider) {
        return new GroupSettingPickColorFromCameraActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, settingPresenterProvider);
    }

    @Override
    public void injectMembers(GroupSettingPickColorFromCameraActivity instance) {
        // Base activity fields are set before settingPresenter, following the order of the calls
        // below.
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
        // settingPresenter is assigned last, after every base activity field is in place.
        injectSettingPresenter(instance, settingPresenterProvider.get());
    }

    /**
     * Writes the field directly, so settingPresenter must stay visible within this package. Making
     * it private or renaming it breaks this line.
     */
    public static void injectSettingPresenter(GroupSettingPickColorFromCameraActivity instance, IGroupSettingPickColorContract.IGroupSettingImagePresenter settingPresenter) {
        instance.settingPresenter = settingPresenter;
    }
}
