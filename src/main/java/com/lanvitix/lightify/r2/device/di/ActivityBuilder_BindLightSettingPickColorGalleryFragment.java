/*
 * Connects PickColorFromGalleryFragment to dagger.android. A subcomponent built with
 * PickColorGalleryModule is declared, and its factory is added under the fragment's class to the
 * multibound injector map, so injecting the fragment can find and use it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLightSettingPickColorGalleryFragment {
    private ActivityBuilder_BindLightSettingPickColorGalleryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PickColorFromGalleryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PickColorGalleryModule.class)
    public interface PickColorFromGalleryFragmentSubcomponent
            extends AndroidInjector<PickColorFromGalleryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PickColorFromGalleryFragment> {
        }
    }
}
