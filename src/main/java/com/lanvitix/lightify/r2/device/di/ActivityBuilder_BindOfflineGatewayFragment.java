/*
 * Registers the injector factory for OfflineGatewayFragment under that fragment's class, and
 * builds its subcomponent from OfflineGatewayModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayFragment;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindOfflineGatewayFragment {

    private ActivityBuilder_BindOfflineGatewayFragment() {
    }

    /**
     * The map allows one entry per key, so binding the same fragment class twice fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(OfflineGatewayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineGatewayFragmentSubcomponent.Factory factory);

    /**
     * The offline gateway activity's subcomponent lists no modules, so bindings from
     * OfflineGatewayModule reach this fragment but not that activity, unless a parent also
     * supplies them.
     */
    @Subcomponent(modules = {OfflineGatewayModule.class})
    public interface OfflineGatewayFragmentSubcomponent extends AndroidInjector<OfflineGatewayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfflineGatewayFragment> {
        }
    }
}
