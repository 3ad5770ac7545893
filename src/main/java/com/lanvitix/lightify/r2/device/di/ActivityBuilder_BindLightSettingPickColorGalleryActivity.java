/*
 * Declares the dagger.android subcomponent that injects LightSettingPickColorGalleryActivity and
 * puts its factory in the multibound map keyed by that class. Injecting the activity looks up the
 * key, builds the subcomponent and injects the activity's members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module; without
 * that, its Factory could not be bound below.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLightSettingPickColorGalleryActivity {
    private ActivityBuilder_BindLightSettingPickColorGalleryActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LightSettingPickColorGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LightSettingPickColorActivityModule.class)
    public interface LightSettingPickColorGalleryActivitySubcomponent
            extends AndroidInjector<LightSettingPickColorGalleryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightSettingPickColorGalleryActivity> {
        }
    }
}
