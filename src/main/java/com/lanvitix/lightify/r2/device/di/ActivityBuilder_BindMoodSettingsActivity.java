/*
 * Lets dagger.android inject MoodControlSettingsActivity. The injector map resolves the activity's
 * class to the factory bound below, which builds a per-injection subcomponent from
 * MoodControlSettingActivityModule and the parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingActivityModule;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMoodSettingsActivity {
    private ActivityBuilder_BindMoodSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MoodControlSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MoodControlSettingActivityModule.class)
    public interface MoodControlSettingsActivitySubcomponent
            extends AndroidInjector<MoodControlSettingsActivity> {

        /**
         * Its create method binds the activity instance into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodControlSettingsActivity> {
        }
    }
}
