/*
 * Lets EditMoodActivity be injected: the bind method registers this subcomponent's factory under
 * the activity class key, and an injection call for the activity looks up that factory, builds a
 * subcomponent with EditMoodActivityModule and the activity instance, and injects its fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 
 * Entrance point for the edit mood activity.
 */
@Module(subcomponents = {ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.class})
public abstract class ActivityBuilder_BindEditMoodActivity {
    // Private to stop instantiation; the module only carries the abstract binding that Dagger
    // reads at compile time.
    private ActivityBuilder_BindEditMoodActivity() {

    }

    /**
     * Injects edit mood activity.
     *
     * @param builder {@link EditMoodActivitySubcomponent}
     * @return injector factory for {@link EditMoodActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(EditMoodActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {EditMoodActivityModule.class})
    public interface EditMoodActivitySubcomponent extends AndroidInjector<EditMoodActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMoodActivity> {

        }

    }
}
