/*
 * Binds the injector factory for AddNodesTypeSelectionActivity into the class-keyed multibinding
 * map that dagger.android dispatches through. Injecting that activity goes map lookup, then
 * factory create, then subcomponent inject, drawing on AddNodesTypeSelectionModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindAddNodesTypeSelectionActivity
        .AddNodesTypeSelectionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAddNodesTypeSelectionActivity {
    private ActivityBuilder_BindAddNodesTypeSelectionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddNodesTypeSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddNodesTypeSelectionActivitySubcomponent.Factory builder);

    @dagger.Subcomponent(modules = AddNodesTypeSelectionModule.class)
    public interface AddNodesTypeSelectionActivitySubcomponent
            extends AndroidInjector<AddNodesTypeSelectionActivity> {

        @dagger.Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddNodesTypeSelectionActivity> {}
    }
}
