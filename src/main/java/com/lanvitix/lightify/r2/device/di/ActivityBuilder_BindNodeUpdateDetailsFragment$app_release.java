/*
 * Registers NodeUpdateDetailsFragment in the injector map by pairing its class with the factory of
 * a subcomponent whose extra bindings come from NodeUpdateDetailsFragmentModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 builder to provide the required fields to be injected into {@link NodeUpdateDetailsFragment}
 */

@Module(subcomponents = ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNodeUpdateDetailsFragment$app_release {

    private ActivityBuilder_BindNodeUpdateDetailsFragment$app_release() {
    }

    /**
     * Injection finds this entry by the fragment's exact runtime class, so a subclass of
     * NodeUpdateDetailsFragment would need an entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(NodeUpdateDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NodeUpdateDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {NodeUpdateDetailsFragmentModule.class})
    public interface NodeUpdateDetailsFragmentSubcomponent extends AndroidInjector<NodeUpdateDetailsFragment> {
        // Declares no methods of its own; the generated implementation supplies create(instance),
        // which is inherited from AndroidInjector.Factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NodeUpdateDetailsFragment> {
        }
    }
}
