/*
 * Wires AddLightToGroupActivity into dagger.android injection. The bound factory is looked up by
 * the activity's class and creates a subcomponent that adds AddLightToGroupActivityModule on top
 * of the parent component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module; without
 * that install the factory binding below cannot resolve.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddGroupActivity {
    private ActivityBuilder_BindAddGroupActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddLightToGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AddLightToGroupActivityModule.class)
    public interface AddLightToGroupActivitySubcomponent
            extends AndroidInjector<AddLightToGroupActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddLightToGroupActivity> {
        }
    }
}
