/*
 * Wires WhatsNewSettingsFragment into dagger.android: the subcomponent declared here uses
 * WhatsNewSettingsModule, and its factory is stored in the AndroidInjector factory map under
 * WhatsNewSettingsFragment.class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindWhatsNewSettingsFragment {
    private ActivityBuilder_BindWhatsNewSettingsFragment() {
    }

    /**
     * Binding a second factory under this class key in the same graph is a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WhatsNewSettingsFragmentSubcomponent.Factory builder);

    /**
     * Bindings from WhatsNewSettingsModule exist only inside this fragment's subcomponent.
     */
    @Subcomponent(
            modules = {
                    WhatsNewSettingsModule.class
            }
    )
    public interface WhatsNewSettingsFragmentSubcomponent extends AndroidInjector<WhatsNewSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewSettingsFragment> {
        }
    }
}
