/*
 * Registers, through dagger.android, how AcknowledgementActivity gets its dependencies. A map
 * entry keyed by the activity class holds a subcomponent factory, and the subcomponent built from
 * it injects one activity instance using AcknowledgementModule plus whatever the parent component
 * provides.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementModule;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAcknowlwdgementActivity$app_release {
    /**
     * Private so the module is never instantiated; Dagger only reads its abstract binding and
     * needs no instance.
     */
    private ActivityBuilder_BindAcknowlwdgementActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(AcknowledgementActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AcknowledgementActivitySubcomponent.Factory builder);

    @dagger.Subcomponent(modules = AcknowledgementModule.class)
    public interface AcknowledgementActivitySubcomponent extends AndroidInjector<AcknowledgementActivity> {

        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcknowledgementActivity> {
        }
    }
}
