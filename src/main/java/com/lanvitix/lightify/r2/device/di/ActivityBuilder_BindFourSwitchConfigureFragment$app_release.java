/*
 * Maps FourButtonSwitchOverviewFragment to a subcomponent factory for Dagger Android injection.
 * The subcomponent installs FourButtonSwitchOverviewModule, so that module's bindings serve only
 * this fragment. As with every @ClassKey contribution, the fragment's exact runtime class must
 * match the key for injection to find it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindFourSwitchConfigureFragment$app_release {
    private ActivityBuilder_BindFourSwitchConfigureFragment$app_release() {
    }

    // Only a declaration for the code generator; the generated component supplies the factory that
    // this entry exposes.
    @Binds
    @IntoMap
    @ClassKey(FourButtonSwitchOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FourButtonSwitchOverviewFragmentSubcomponent.Factory factory);

    // One subcomponent is built per injected fragment instance, with that instance bound into its
    // graph.
    @Subcomponent(modules = FourButtonSwitchOverviewModule.class)
    public interface FourButtonSwitchOverviewFragmentSubcomponent
            extends AndroidInjector<FourButtonSwitchOverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FourButtonSwitchOverviewFragment> {
        }
    }
}
