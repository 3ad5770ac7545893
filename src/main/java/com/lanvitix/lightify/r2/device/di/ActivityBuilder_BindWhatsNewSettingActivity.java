/*
 * Registers WhatsNewSettingActivity for dagger.android injection by binding the factory of its
 * subcomponent into the class-keyed AndroidInjector factory map.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWhatsNewSettingActivity {
    private ActivityBuilder_BindWhatsNewSettingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WhatsNewSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WhatsNewSettingActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so this subcomponent can supply only its parent's bindings plus the
     * activity instance handed to the factory.
     */
    @Subcomponent
    public interface WhatsNewSettingActivitySubcomponent extends AndroidInjector<WhatsNewSettingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewSettingActivity> {
        }
    }

}
