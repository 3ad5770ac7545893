/*
 * Registers PickColorFromCameraFragment with dagger.android. A subcomponent using
 * PickColorFragmentModule is declared, and its factory is bound into the map of injector factories
 * under the fragment's class. Fragment injection looks up that key to build the subcomponent and
 * inject the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFragmentModule;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLightSettingPickColorFragment {
    private ActivityBuilder_BindLightSettingPickColorFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PickColorFromCameraFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.Factory builder);

    /**
     * Because this is a subcomponent, bindings in PickColorFragmentModule can use anything the
     * parent component exposes.
     */
    @Subcomponent(modules = PickColorFragmentModule.class)
    public interface PickColorFromCameraFragmentSubcomponent
            extends AndroidInjector<PickColorFromCameraFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PickColorFromCameraFragment> {
        }
    }
}
