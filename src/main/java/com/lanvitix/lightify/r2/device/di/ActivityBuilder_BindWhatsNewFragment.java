/*
 * Makes WhatsNewFragment injectable: its subcomponent uses WhatsNewModule, and the subcomponent's
 * factory is entered into the AndroidInjector factory map under WhatsNewFragment.class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragment;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindWhatsNewFragment {
    private ActivityBuilder_BindWhatsNewFragment() {
    }

    /**
     * A lookup by the fragment's exact class returns this factory, which then builds a fresh
     * subcomponent for each fragment instance passed to create.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WhatsNewFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    WhatsNewModule.class
            }
    )
    public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
        }
    }
}
