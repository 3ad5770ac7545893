/*
 * Makes MoodOrbitControlFragment injectable through dagger.android by declaring a subcomponent
 * that uses MoodOrbitControlModule and registering that subcomponent's factory in the class-keyed
 * map of AndroidInjector factories.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindViewMoodOrbitControlFragment$app_release {
    private ActivityBuilder_BindViewMoodOrbitControlFragment$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoodOrbitControlFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoodOrbitControlFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    MoodOrbitControlModule.class
            }
    )
    public interface MoodOrbitControlFragmentSubcomponent extends AndroidInjector<MoodOrbitControlFragment> {

        // The create method inherited from AndroidInjector.Factory takes the fragment instance and
        // builds a subcomponent for that one instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodOrbitControlFragment> {
        }
    }


}
