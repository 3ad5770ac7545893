/*
 * Wires CreateEditScheduleActivity into Dagger Android's per-class injection. The @Binds method
 * puts the nested subcomponent's factory into a map keyed by the activity class. The entry exists
 * only in a component that includes this module.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.class})
public abstract class ActivityBuilder_BindEditScheduleActivity$app_release {
    private ActivityBuilder_BindEditScheduleActivity$app_release() {
    }

    // The key is matched against the exact runtime class of the instance being injected, so a
    // subclass needs its own entry. Two entries with the same key in one component fail the Dagger
    // build.
    @Binds
    @IntoMap
    @ClassKey(CreateEditScheduleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateEditScheduleActivitySubcomponent.Factory factory);

    // Lists no modules, so the activity can only receive bindings from its parent components and
    // the instance itself.
    @Subcomponent
    public interface CreateEditScheduleActivitySubcomponent extends AndroidInjector<CreateEditScheduleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateEditScheduleActivity> {
        }
    }
}
