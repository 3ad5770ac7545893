/*
 * Wires MoodLightListFragment into dagger.android injection: the nested subcomponent, built with
 * MoodLightListFragmentModule, injects one fragment instance, and its Factory is placed into the
 * class-keyed map of AndroidInjector factories so a lookup by MoodLightListFragment.class finds
 * it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindViewMoodLightListControlFragment$app_release {
    /**
     * The private constructor keeps the module from being instantiated; Dagger reads only its
     * abstract, annotated declarations.
     */
    private ActivityBuilder_BindViewMoodLightListControlFragment$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoodLightListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoodLightListFragmentSubcomponent.Factory builder);

    /**
     * Bindings from MoodLightListFragmentModule are visible only inside this subcomponent,
     * together with those of its parent.
     */
    @Subcomponent(
            modules = {
                    MoodLightListFragmentModule.class
            }
    )
    public interface MoodLightListFragmentSubcomponent extends AndroidInjector<MoodLightListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodLightListFragment> {
        }
    }


}
