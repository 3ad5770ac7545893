/*
 * Adds OfflineGatewayActivity to the class-keyed injector map through a subcomponent that installs
 * no modules of its own.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOfflineGatewayActivity {

    /**
     * The class is only read by Dagger as a module and is never instantiated.
     */
    private ActivityBuilder_BindOfflineGatewayActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OfflineGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineGatewayActivitySubcomponent.Factory factory);

    /**
     * With no modules listed, the activity can only receive what the parent graph binds, plus the
     * activity instance passed to the factory.
     */
    @Subcomponent
    public interface OfflineGatewayActivitySubcomponent extends AndroidInjector<OfflineGatewayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfflineGatewayActivity> {
        }
    }
}
