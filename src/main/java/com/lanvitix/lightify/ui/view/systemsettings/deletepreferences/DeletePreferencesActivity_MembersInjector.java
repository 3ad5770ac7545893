/*
 * Fills the injectable fields of an already created DeletePreferencesActivity. injectMembers first
 * sets the five fields declared by its base activity through BaseActivity_MembersInjector, then
 * sets the activity's own presenter field. Each provider is held as given and asked for a value
 * once per injectMembers call, so one activity gets one value of each dependency. Whether two
 * activities share a value depends on how each provider is scoped.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeletePreferencesActivity_MembersInjector implements MembersInjector<DeletePreferencesActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * Feeds the base activity's general presenter field, which is separate from the
     * screen-specific presenter in the last field.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
    private final Provider<IDeletePreferencesContract.IDeletePreferencesPresenter> deletePreferencesPresenterProvider;



    /**
     * The parameter order must match create and the order the caller passes providers in. Every
     * parameter has a different type, so a swapped pair fails to compile instead of wiring the
     * wrong value.
     */
    public DeletePreferencesActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IDeletePreferencesContract.IDeletePreferencesPresenter> deletePreferencesPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.deletePreferencesPresenterProvider = deletePreferencesPresenterProvider;
    }

    public static MembersInjector<DeletePreferencesActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IDeletePreferencesContract.IDeletePreferencesPresenter> deletePreferencesPresenterProvider) {
        return new DeletePreferencesActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, deletePreferencesPresenterProvider);
    }

    @Override
    public void injectMembers(DeletePreferencesActivity instance) {
        // The base activity's fields are set before the subclass field, so all of them are present
        // once the subclass presenter is in place.
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
        // The last step, so the screen presenter is assigned only after all five base fields are
        // filled.
        injectDeletePreferencesPresenter(instance, deletePreferencesPresenterProvider.get());
    }

    /**
     * Writes the field directly rather than through a setter, so the field must stay visible to
     * this package. It is public and static so other code can set the presenter on an activity
     * without building a whole injector.
     */
    public static void injectDeletePreferencesPresenter(DeletePreferencesActivity instance, IDeletePreferencesContract.IDeletePreferencesPresenter deletePreferencesPresenter) {
        instance.deletePreferencesPresenter = deletePreferencesPresenter;
    }
}
