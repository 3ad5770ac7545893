/*
 * Wires LandingActivity into dagger.android injection: the module declares a subcomponent built
 * from LandingActivityModule and binds its factory into the map keyed by activity class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.landing.LandingActivity;
import com.lanvitix.lightify.ui.view.landing.LandingActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLandingActivity {
    private ActivityBuilder_BindLandingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LandingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LandingActivityModule.class)
    public interface LandingActivitySubcomponent
            extends AndroidInjector<LandingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LandingActivity> {
        }
    }
}
