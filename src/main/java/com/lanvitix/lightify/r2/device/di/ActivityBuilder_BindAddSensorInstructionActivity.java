/*
 * Connects SensorInstructionActivity to dagger.android: the injector factory lives in the map
 * under the activity's class, and calling it yields a subcomponent that injects the activity with
 * SensorInstructionActivityModule and the parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindAddSensorInstructionActivity
        .SensorInstructionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAddSensorInstructionActivity {
    private ActivityBuilder_BindAddSensorInstructionActivity() {}

    /**
     * Keyed by class so the dispatcher can find this factory from the class of the activity being
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SensorInstructionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SensorInstructionActivitySubcomponent.Factory builder);

    @dagger.Subcomponent(modules = SensorInstructionActivityModule.class)
    public interface SensorInstructionActivitySubcomponent extends AndroidInjector<SensorInstructionActivity> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SensorInstructionActivity> {}
    }
}
