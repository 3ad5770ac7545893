/*
 * Lets GroupMoodWidgetConfigurationActivity receive its dependencies: a subcomponent built with
 * WidgetConfigurationActivityModule is declared, and its factory is bound into the AndroidInjector
 * factory map keyed by that activity's class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWidgetConfigurationActivity {
    private ActivityBuilder_BindWidgetConfigurationActivity() {
    }

    /**
     * The key is GroupMoodWidgetConfigurationActivity.class, not a widget-configuration base type,
     * so only instances of exactly this class are matched.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupMoodWidgetConfigurationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GroupMoodWidgetConfigurationActivitySubcomponent.Factory builder);

    /**
     * WidgetConfigurationActivityModule contributes its bindings to this subcomponent alone.
     */
    @Subcomponent(
            modules = {
                    WidgetConfigurationActivityModule.class
            }
    )
    public interface GroupMoodWidgetConfigurationActivitySubcomponent extends AndroidInjector<GroupMoodWidgetConfigurationActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupMoodWidgetConfigurationActivity> {
        }
    }
}
