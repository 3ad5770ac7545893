package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsModule;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link NotificationsDetailedViewActivity} into the injector map:
 *  - an empty abstract class with the @Module annotation
 *   - the module declares a @Subcomponent for the specific Activity
 *  - the abstract class provides a method that binds the Android injector factory
 *
 */
@Module(subcomponents = ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNotificationDeatilActivity {

    /**
     * Not meant to be constructed; Dagger only reads the annotations.
     */
    private ActivityBuilder_BindNotificationDeatilActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationsDetailedViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsDetailedViewActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {NotificationDetailsModule.class})
    public interface NotificationsDetailedViewActivitySubcomponent extends AndroidInjector<NotificationsDetailedViewActivity> {
        // The factory's create takes the activity instance and makes it injectable within the
        // details module.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsDetailedViewActivity> {
        }
    }
}
