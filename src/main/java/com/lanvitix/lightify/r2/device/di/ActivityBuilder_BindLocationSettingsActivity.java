/*
 * Lets dagger.android inject LocationSettingsActivity. The class-keyed map entry selects this
 * subcomponent's factory, and the resulting injector sets the activity's fields from
 * LocationSettingsActivityModule and inherited parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLocationSettingsActivity {
    /**
     * Blocks instantiation; only the abstract binding is used.
     */
    private ActivityBuilder_BindLocationSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LocationSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is created on every injection call, so a recreated activity gets new
     * instances of any bindings scoped to it.
     */
    @Subcomponent(modules = LocationSettingsActivityModule.class)
    public interface LocationSettingsActivitySubcomponent
            extends AndroidInjector<LocationSettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationSettingsActivity> {
        }
    }
}
