/*
 * Declares the subcomponent that injects WhatsNewActivity with bindings from
 * WhatsNewActivityModule and adds its factory to the class-keyed map that dagger.android consults
 * when the activity asks to be injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWhatsNewActivity {
    private ActivityBuilder_BindWhatsNewActivity() {
    }

    /**
     * The map value is the subcomponent Factory itself, bound without a method body and stored
     * under WhatsNewActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WhatsNewActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    WhatsNewActivityModule.class
            }
    )
    public interface WhatsNewActivitySubcomponent extends AndroidInjector<WhatsNewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewActivity> {
        }
    }
}
