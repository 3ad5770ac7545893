/*
 * Maps SwitchDeleteActivity to its own injector: the bind method stores this subcomponent's
 * factory under the activity's class key, and injecting the activity creates that subcomponent
 * around the instance and injects it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point module for the switch delete activity.
 */
@Module(subcomponents = {ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent.class})
public abstract class ActivityBuilder_BindDeleteSwitchActivity {

    private ActivityBuilder_BindDeleteSwitchActivity() {
    }

    /**
     * Injects delete switch activity.
     *
     * @param builder {@link SwitchDeleteActivitySubcomponent}
     * @return injector factory for {@link SwitchDeleteActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(SwitchDeleteActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final SwitchDeleteActivitySubcomponent.Factory builder);

    // No modules are listed, so the activity can only receive bindings inherited from the parent
    // component plus the activity instance itself.
    @Subcomponent()
    public interface SwitchDeleteActivitySubcomponent extends AndroidInjector<SwitchDeleteActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchDeleteActivity> {

        }
    }

}
