/*
 * Lets Dagger Android inject CreateEditScheduleFragment. A per-fragment subcomponent built with
 * ScheduleFragmentModule is registered under the fragment's class. At injection time the factory
 * is looked up by that class and creates the subcomponent around the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindEditScheduleFragment$app_release {
    private ActivityBuilder_BindEditScheduleFragment$app_release() {
    }

    // Dagger supplies the generated factory implementation; this abstract method only declares the
    // map entry and never runs.
    @Binds
    @IntoMap
    @ClassKey(CreateEditScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateEditScheduleFragmentSubcomponent.Factory factory);

    // ScheduleFragmentModule's bindings are visible only inside this subcomponent, not in its
    // parent.
    @Subcomponent(modules = ScheduleFragmentModule.class)
    public interface CreateEditScheduleFragmentSubcomponent extends AndroidInjector<CreateEditScheduleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateEditScheduleFragment> {
        }
    }
}
