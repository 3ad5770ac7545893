/*
 * Maps DiscoverGatewayActivity to a subcomponent factory so dagger.android can inject it, drawing
 * on DiscoverGatewayActivityModule and the parent component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindListOfGatewayActivity {
    private ActivityBuilder_BindListOfGatewayActivity() {}

    /**
     * A second binding under the same class key in one component fails the build, because map keys
     * must be unique.
     */
    @Binds
    @IntoMap
    @ClassKey(DiscoverGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.Factory builder);

    @Subcomponent(modules = DiscoverGatewayActivityModule.class)
    public interface DiscoverGatewayActivitySubcomponent
            extends AndroidInjector<DiscoverGatewayActivity> {

        /**
         * Needs no extra methods; the inherited create takes the activity and returns the injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverGatewayActivity> {
        }
    }
}
