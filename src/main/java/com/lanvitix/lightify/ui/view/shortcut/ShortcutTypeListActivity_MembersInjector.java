/*
 * Injects the members of a ShortcutTypeListActivity after it has been created: five members
 * belonging to its base activity and one presenter declared on the activity itself. create builds
 * the injector from six providers. injectMembers reads each provider once and sends the first five
 * values through the static inject methods of BaseActivity_MembersInjector. It assigns the last
 * one through this class's own static helper. The activity ends up holding two presenter
 * references, a base presenter and a shortcut-type-list presenter, each drawn from its own
 * provider.
 */
package com.lanvitix.lightify.ui.view.shortcut;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShortcutTypeListActivity_MembersInjector implements MembersInjector<ShortcutTypeListActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    /**
     * Provider of the dispatching injector that is handed to the base activity, typed over Object.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * The two presenter providers are kept apart. This one feeds the base activity's presenter
     * member, and the next one feeds the activity's own presenter field.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
    private final Provider<IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider;

    /**
     * Stores the six providers as given, without null checks, so a null one surfaces as a
     * NullPointerException only when injectMembers calls get() on it.
     */
    public ShortcutTypeListActivity_MembersInjector(Provider<ILogger> loggerProvider,
                                                    Provider<INotificationManager> notificationManagerProvider,
                                                    Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                    Provider<Navigator> navigatorProvider,
                                                    Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
                                                    Provider<IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.shortcutTypeListActivityPresenterProvider = shortcutTypeListActivityPresenterProvider;
    }

    public static MembersInjector<ShortcutTypeListActivity> create(Provider<ILogger> loggerProvider,
                                                                   Provider<INotificationManager> notificationManagerProvider,
                                                                   Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                   Provider<Navigator> navigatorProvider,
                                                                   Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
                                                                   Provider<IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter> shortcutTypeListActivityPresenterProvider) {
        return new ShortcutTypeListActivity_MembersInjector(loggerProvider,
                notificationManagerProvider,
                androidInjectorProvider,
                navigatorProvider,
                basePresenterImplProvider,
                shortcutTypeListActivityPresenterProvider);
    }

    /**
     * Base activity members are set before the activity's own presenter field. If any provider
     * throws part way through, the members after it are left unset on that instance.
     */
    @Override
    public void injectMembers(ShortcutTypeListActivity instance) {
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, this.basePresenterImplProvider.get());
        injectShortcutTypeListActivityPresenter(instance, this.shortcutTypeListActivityPresenterProvider.get());
    }

    /**
     * Writes straight into the activity's shortcutTypeListActivityPresenter field, so that field
     * must stay visible to this package. Being static, it can also be called on its own to set
     * just that presenter without touching the base members.
     */
    public static void injectShortcutTypeListActivityPresenter(ShortcutTypeListActivity instance, IShortcutTypeListActivityContract.IShortcutTypeListActivityPresenter shortcutTypeListActivityPresenter) {
        instance.shortcutTypeListActivityPresenter = shortcutTypeListActivityPresenter;
    }
}
