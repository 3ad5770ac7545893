/*
 * Assigns five dependencies to an existing BaseActivity: a logger, a notification manager, an
 * Android injector, a navigator and the base presenter. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter, which writes straight into the
 * activity's field. The static setters can also be called on their own to set a single field
 * without any provider.
 */
package com.lanvitix.lightify.ui.view.base;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * Typed as the presenter interface, so the activity receives whatever object is bound to
     * IBaseViewContract.IBasePresenter rather than a BasePresenterImpl as such.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

    public BaseActivity_MembersInjector(Provider<ILogger> loggerProvider,
            Provider<INotificationManager> notificationManagerProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<ILogger> loggerProvider,
            Provider<INotificationManager> notificationManagerProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider) {
        return new BaseActivity_MembersInjector(loggerProvider, notificationManagerProvider,
                androidInjectorProvider, navigatorProvider, basePresenterImplProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each provider is called exactly once per injection, in this order. If a provider throws,
        // the fields set before it stay assigned and the later ones keep their previous values.
        injectLogger(instance, loggerProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    }

    /**
     * Writes the field directly with no null check, so the field must stay visible to this package
     * and a null argument is stored as given.
     */
    public static void injectLogger(BaseActivity instance, ILogger logger) {
        instance.logger = logger;
    }

    public static void injectNotificationManager(BaseActivity instance,
            INotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectAndroidInjector(BaseActivity instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectNavigator(BaseActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectBasePresenterImpl(BaseActivity instance,
            IBaseViewContract.IBasePresenter basePresenterImpl) {
        instance.basePresenterImpl = basePresenterImpl;
    }
}
