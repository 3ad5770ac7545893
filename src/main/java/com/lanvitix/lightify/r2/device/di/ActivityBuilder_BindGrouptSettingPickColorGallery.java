/*
 * Registers GroupSettingPickColorFromGalleryActivity for injection. A subcomponent installs the
 * same GroupSettingPickColorActivityModule used by the camera variant. The factory is looked up by
 * the activity's runtime class and builds that subcomponent around the instance.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent.class})
public abstract class ActivityBuilder_BindGrouptSettingPickColorGallery {
    private ActivityBuilder_BindGrouptSettingPickColorGallery() {
    }

    // Shares its module with the camera variant but not its key; two keys give two independent map
    // entries.
    @Binds
    @IntoMap
    @ClassKey(GroupSettingPickColorFromGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupSettingPickColorFromGalleryActivitySubcomponent.Factory factory);

    // Module bindings resolved here are independent of those resolved for the camera activity,
    // even though the module is the same.
    @Subcomponent(modules = GroupSettingPickColorActivityModule.class)
    public interface GroupSettingPickColorFromGalleryActivitySubcomponent extends AndroidInjector<GroupSettingPickColorFromGalleryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupSettingPickColorFromGalleryActivity> {
        }
    }
}
