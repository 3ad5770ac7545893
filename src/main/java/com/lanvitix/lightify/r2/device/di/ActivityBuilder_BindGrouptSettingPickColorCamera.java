/*
 * Wires GroupSettingPickColorFromCameraActivity into Dagger Android. The activity class is keyed
 * to a subcomponent that installs GroupSettingPickColorActivityModule. The gallery variant
 * installs the same module. Each activity is still injected from its own subcomponent, created
 * when that activity instance is injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent.class})
public abstract class ActivityBuilder_BindGrouptSettingPickColorCamera {
    private ActivityBuilder_BindGrouptSettingPickColorCamera() {
    }

    // Keyed to the camera activity only; the gallery activity has a separate entry, and both are
    // needed for each class to be found.
    @Binds
    @IntoMap
    @ClassKey(GroupSettingPickColorFromCameraActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupSettingPickColorFromCameraActivitySubcomponent.Factory factory);

    // Because the factory binds the concrete camera activity, shared module bindings that need the
    // activity must accept this type or a supertype.
    @Subcomponent(modules = GroupSettingPickColorActivityModule.class)
    public interface GroupSettingPickColorFromCameraActivitySubcomponent extends AndroidInjector<GroupSettingPickColorFromCameraActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupSettingPickColorFromCameraActivity> {
        }
    }
}
