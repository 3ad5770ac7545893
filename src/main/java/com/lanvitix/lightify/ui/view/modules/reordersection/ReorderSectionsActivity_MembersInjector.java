/*
 * Fills the fields of a ReorderSectionsActivity: five base-activity fields through
 * BaseActivity_MembersInjector, then its own reorder-sections presenter. injectMembers resolves
 * all six providers when it is called, not when the injector is built. The static
 * injectReorderSectionActivityPresenter can set the presenter on its own, without an injector
 * instance.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract.IBasePresenter;
import com.lanvitix.lightify.ui.view.modules.reordersection.IReorderSectionsActivityContract.IReorderSectionsActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReorderSectionsActivity_MembersInjector implements MembersInjector<ReorderSectionsActivity> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<INotificationManager> notificationManagerProvider;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * This general presenter and the reorder-sections presenter below come from separate
     * providers; nothing here makes them the same object.
     */
    private final Provider<IBasePresenter> basePresenterImplProvider;

    private final Provider<IReorderSectionsActivityPresenter> reorderSectionActivityPresenterProvider;

    public ReorderSectionsActivity_MembersInjector(Provider<ILogger> loggerProvider,
            Provider<INotificationManager> notificationManagerProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider,
            Provider<IReorderSectionsActivityPresenter> reorderSectionActivityPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.reorderSectionActivityPresenterProvider = reorderSectionActivityPresenterProvider;
    }

    public static MembersInjector<ReorderSectionsActivity> create(
            Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBasePresenter> basePresenterImplProvider, Provider<IReorderSectionsActivityPresenter> reorderSectionActivityPresenterProvider) {
        return new ReorderSectionsActivity_MembersInjector(
                loggerProvider,
                notificationManagerProvider,
                androidInjectorProvider,
                navigatorProvider,
                basePresenterImplProvider,
                reorderSectionActivityPresenterProvider);
    }

    @Override
    public void injectMembers(ReorderSectionsActivity instance) {
        // The base-activity fields go in before the activity's own presenter field; each provider
        // is called once per injection.
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
        // This is the only field this class sets itself; the other five go through the
        // base-activity setters.
        injectReorderSectionActivityPresenter(instance, reorderSectionActivityPresenterProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package. Passing null is
     * not checked and leaves the field null.
     */
    public static void injectReorderSectionActivityPresenter(ReorderSectionsActivity instance,
            IReorderSectionsActivityPresenter reorderSectionActivityPresenter) {
        instance.reorderSectionActivityPresenter = reorderSectionActivityPresenter;
    }
}
