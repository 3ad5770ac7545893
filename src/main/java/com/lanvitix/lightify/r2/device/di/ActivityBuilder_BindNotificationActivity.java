/*
 * Binds the injector factory for NotificationListActivity into the class-keyed injector map, with
 * NotificationModule as the only module in that activity's subcomponent.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.notification.NotificationListActivity;
import com.lanvitix.lightify.ui.view.notification.NotificationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNotificationActivity {

    private ActivityBuilder_BindNotificationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NotificationListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListActivitySubcomponent.Factory factory);

    /**
     * Bindings from NotificationModule exist only inside this subcomponent, so other screens
     * cannot inject them unless their own subcomponent or a parent also provides them.
     */
    @Subcomponent(modules = {NotificationModule.class})
    public interface NotificationListActivitySubcomponent extends AndroidInjector<NotificationListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationListActivity> {
        }
    }
}
