/*
 * Enables dagger.android injection of AddConfigureDeviceFragment, pairing the fragment class with
 * a subcomponent factory whose subcomponent draws on AddConfigureDeviceFragmentModule and the
 * parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindConfigureFragment
            .AddConfigureDeviceFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindConfigureFragment {
    private ActivityBuilder_BindConfigureFragment() {}

    /**
     * The map value type is AndroidInjector.Factory<?> so factories for different activities and
     * fragments share one map; only the class key tells them apart.
     */
    @Binds
    @IntoMap
    @ClassKey(AddConfigureDeviceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddConfigureDeviceFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AddConfigureDeviceFragmentModule.class)
    public interface AddConfigureDeviceFragmentSubcomponent
            extends AndroidInjector<AddConfigureDeviceFragment> {

        /**
         * create receives the fragment about to be injected and returns the injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddConfigureDeviceFragment> {
        }
    }

}
