/*
 * Gives EditLightActivity its injector: the bind method stores this subcomponent's factory under
 * the activity class, and injecting the activity creates the subcomponent around the instance and
 * injects it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent.class})
public abstract class ActivityBuilder_BindEditLightActivity {
    private ActivityBuilder_BindEditLightActivity() {

    }

    /**
     * Injects edit light activity
     *
     * @param builder {@link EditLightActivitySubcomponent}
     * @return injector factory for {@link EditLightActivity}
     */

    @Binds
    @IntoMap
    @ClassKey(EditLightActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final EditLightActivitySubcomponent.Factory builder);

    // Declared with no modules, so only parent-component bindings and the activity itself are
    // available for injection into EditLightActivity.
    @Subcomponent
    public interface EditLightActivitySubcomponent extends AndroidInjector<EditLightActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditLightActivity> {
        }
    }
}
