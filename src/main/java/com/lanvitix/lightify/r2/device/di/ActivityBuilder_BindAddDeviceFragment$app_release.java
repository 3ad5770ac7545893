/*
 * Contributes the injector for AddNodeFragment: a class-keyed map entry points at a subcomponent
 * factory, and each subcomponent made by it fills one fragment's fields from AddNodeModule and the
 * enclosing component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAddDeviceFragment$app_release {
    private ActivityBuilder_BindAddDeviceFragment$app_release() {}

    /**
     * A second entry keyed by AddNodeFragment.class in the same component graph would be rejected
     * by Dagger as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddNodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddNodeFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AddNodeModule.class)
    public interface AddNodeFragmentSubcomponent extends AndroidInjector<AddNodeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddNodeFragment> {}
    }
}
