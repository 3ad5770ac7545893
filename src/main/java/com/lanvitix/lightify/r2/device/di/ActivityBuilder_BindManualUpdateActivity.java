/*
 * Ties ManualUpdateActivity to a subcomponent whose graph adds ManualUpdateModule to the parent
 * bindings. dagger.android finds it through the class-keyed factory map when the activity requests
 * injection.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindManualUpdateActivity {
    private ActivityBuilder_BindManualUpdateActivity() {}

    /**
     * The key must match the class exactly at lookup time, so only ManualUpdateActivity itself
     * resolves to this factory, not a subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(ManualUpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ManualUpdateModule.class)
    public interface ManualUpdateActivitySubcomponent
            extends AndroidInjector<ManualUpdateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManualUpdateActivity> {
        }
    }
}
