/*
 * Wires EditGroupActivity into dagger.android: the bind method maps the activity class to this
 * subcomponent's factory, and an injection call for the activity uses it to build a subcomponent
 * with EditGroupActivityModule and the activity instance, then injects the activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.class})
public abstract class ActivityBuilder_BindEditGroupActivity {

    private ActivityBuilder_BindEditGroupActivity() {
    }

    /**
     * Injects edit group activity.
     *
     * @param builder {@link EditGroupActivitySubcomponent}
     * @return injector factory for {@link EditGroupActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(EditGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final EditGroupActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {EditGroupActivityModule.class})
    public interface EditGroupActivitySubcomponent extends AndroidInjector<EditGroupActivity> {

        // The create method receives the activity instance, which the subcomponent exposes as a
        // binding for EditGroupActivityModule to use.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditGroupActivity> {
        }
    }
}
