/*
 * Contributes the injector factory for ColorPaletteFragment under the fragment's class key; the
 * subcomponent that factory builds fills the fragment from ColorPaletteFragmentModule and the
 * component it is a child of.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragment;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindColorPaletteFragment$app_release {
    private ActivityBuilder_BindColorPaletteFragment$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(ColorPaletteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ColorPaletteFragmentSubcomponent.Factory builder);

    /**
     * Distinct from the subcomponent used for ColorPaletteActivity; the fragment and the activity
     * each resolve their dependencies through their own module.
     */
    @dagger.Subcomponent(modules = ColorPaletteFragmentModule.class)
    public interface ColorPaletteFragmentSubcomponent extends AndroidInjector<ColorPaletteFragment> {

        @dagger.Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ColorPaletteFragment> {
        }
    }
}
