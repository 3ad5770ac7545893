/*
 * Provides the class-keyed map entry through which NodeUpdateDetailsActivity is injected: the key
 * is the activity class, and the value is the factory of a subcomponent that installs
 * NodeUpdateDetailsActivityModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 injector for {@link NodeUpdateDetailsActivity}
 *
 */
@Module(subcomponents = ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNodeUpdateDetailsActivity {

    private ActivityBuilder_BindNodeUpdateDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NodeUpdateDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NodeUpdateDetailsActivitySubcomponent.Factory factory);


    @Subcomponent(modules = {NodeUpdateDetailsActivityModule.class})
    public interface NodeUpdateDetailsActivitySubcomponent extends AndroidInjector<NodeUpdateDetailsActivity> {
        // create receives the activity instance itself, so bindings in
        // NodeUpdateDetailsActivityModule can depend on that activity, and a new subcomponent is
        // built for each injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NodeUpdateDetailsActivity> {
        }
    }
}
