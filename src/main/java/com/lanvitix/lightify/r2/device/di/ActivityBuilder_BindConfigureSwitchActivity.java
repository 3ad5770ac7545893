/*
 * Registers FourButtonSwitchOverviewActivity for dagger.android injection; the class-keyed factory
 * creates a subcomponent that uses FourButtonSwitchModule plus parent bindings to fill the
 * activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component makes that component the subcomponent's parent, which
 * decides which outer bindings the activity can receive.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindConfigureSwitchActivity {
    private ActivityBuilder_BindConfigureSwitchActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FourButtonSwitchOverviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FourButtonSwitchOverviewActivitySubcomponent.Factory builder);

    /**
     * A binding missing from FourButtonSwitchModule and the parent is reported when Dagger builds
     * the graph, not when the activity starts.
     */
    @Subcomponent(modules = FourButtonSwitchModule.class)
    public interface FourButtonSwitchOverviewActivitySubcomponent
            extends AndroidInjector<FourButtonSwitchOverviewActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FourButtonSwitchOverviewActivity> {}
    }
}
