/*
 * Fills the injectable members of a NotificationsDetailedViewActivity instance: first five
 * base-activity members through the static setters on BaseActivity_MembersInjector, then the
 * screen's own presenter through injectNotificationDetailsPresenter. The constructor and create
 * only store the six providers. injectMembers reads each one once per call, in a fixed sequence,
 * and never creates the activity.
 */
package com.lanvitix.lightify.ui.view.notification.deatils;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationsDetailedViewActivity_MembersInjector implements MembersInjector<NotificationsDetailedViewActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
    /**
     * Supplies the screen presenter typed as the INotificationScreenPresenter interface, so the
     * activity receives it only through that interface and never as NotificationDetailsPresenter
     * directly.
     */
    private final Provider<INotificationDetailsContract.INotificationScreenPresenter> notificationDetailsPresenterProvider;

    /**
     * Stores the six providers as given, without reading or null-checking them.
     */
    public NotificationsDetailedViewActivity_MembersInjector(Provider<ILogger> loggerProvider,
                                                             Provider<INotificationManager> notificationManagerProvider,
                                                             Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<Navigator> navigatorProvider,
                                                             Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
                                                             Provider<INotificationDetailsContract.INotificationScreenPresenter>
                                                                     notificationDetailsPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.notificationDetailsPresenterProvider = notificationDetailsPresenterProvider;
    }

    /**
     * Static counterpart of the constructor, returned as the MembersInjector interface; the
     * parameters pass through in the same order.
     */
    public static MembersInjector<NotificationsDetailedViewActivity> create(Provider<ILogger> loggerProvider,
                                                                            Provider<INotificationManager> notificationManagerProvider,
                                                                            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                            Provider<Navigator> navigatorProvider,
                                                                            Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
                                                                            Provider<INotificationDetailsContract.INotificationScreenPresenter>
                                                                                    notificationDetailsPresenterProvider) {
        return new NotificationsDetailedViewActivity_MembersInjector(loggerProvider,
                notificationManagerProvider,
                androidInjectorProvider,
                navigatorProvider,
                basePresenterImplProvider,
                notificationDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(NotificationsDetailedViewActivity instance) {
        // Base activity members go first, so by the time the screen presenter is set, the logger,
        // notification manager, Android injector, navigator and base presenter are already in
        // place.
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
        // If any earlier provider throws, this step never runs and the screen presenter stays
        // unset.
        injectNotificationDetailsPresenter(instance, notificationDetailsPresenterProvider.get());
    }

    /**
     * Writes the field directly, so notificationDetailsPresenter on the activity must be visible
     * to this class, which shares its package. Neither the instance nor the presenter is checked
     * for null.
     */
    public static void injectNotificationDetailsPresenter(NotificationsDetailedViewActivity instance,
                                                          INotificationDetailsContract.INotificationScreenPresenter notificationDetailsPresenter) {
        instance.notificationDetailsPresenter = notificationDetailsPresenter;
    }
}
