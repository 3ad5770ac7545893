/*
 * Supplies the injector for DefineCustomDynamicCurvePointActivity: the bind method registers this
 * subcomponent's factory under the activity's class key, and each injection request for such an
 * activity creates a separate subcomponent with the instance bound and
 * DefineCustomDynamicCurvePointModule installed, then injects the activity's fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDefineCustomDynamicCurvePointActivity.DefineCustomDynamicCurvePointActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDefineCustomDynamicCurvePointActivity {

    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * abstract binding declarations.
     */
    private ActivityBuilder_BindDefineCustomDynamicCurvePointActivity() {

    }

    /**
     * Injects custom dynamic curve point activity
     *
     * @param builder {@link DefineCustomDynamicCurvePointActivitySubcomponent}
     * @return injector factory for the define point activity
     */
    @Binds
    @IntoMap
    @ClassKey(DefineCustomDynamicCurvePointActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DefineCustomDynamicCurvePointActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {DefineCustomDynamicCurvePointModule.class})
    public interface DefineCustomDynamicCurvePointActivitySubcomponent extends AndroidInjector<DefineCustomDynamicCurvePointActivity> {

        // The factory's create method, inherited from AndroidInjector.Factory, takes the activity
        // itself, so module bindings can depend on that instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DefineCustomDynamicCurvePointActivity> {

        }
    }
}
