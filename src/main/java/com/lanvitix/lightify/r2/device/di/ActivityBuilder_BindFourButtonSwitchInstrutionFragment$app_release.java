/*
 * Makes FourButtonSwitchInstructionFragment injectable through Dagger Android. The fragment class
 * is mapped to a subcomponent factory whose subcomponent installs
 * FourButtonSwitchInstructionModule. When the fragment is injected, its class selects the factory.
 * The factory then builds the subcomponent and injects the fragment's fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release {
    private ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release() {
    }

    // The map value type is AndroidInjector.Factory<?> so entries for unrelated classes can share
    // one multibound map.
    @Binds
    @IntoMap
    @ClassKey(FourButtonSwitchInstructionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FourButtonSwitchInstructionFragmentSubcomponent.Factory factory);

    // Bindings from FourButtonSwitchInstructionModule are scoped to this subcomponent's graph and
    // are not visible to sibling subcomponents.
    @Subcomponent(modules = FourButtonSwitchInstructionModule.class)
    public interface FourButtonSwitchInstructionFragmentSubcomponent extends AndroidInjector<FourButtonSwitchInstructionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FourButtonSwitchInstructionFragment> {
        }
    }
}
