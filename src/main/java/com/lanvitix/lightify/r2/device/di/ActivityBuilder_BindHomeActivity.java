/*
 * Registers HomeFragment, the class named in the @ClassKey, for Dagger Android injection. Its
 * subcomponent installs HomeModule. The fragment's class selects the factory, which builds the
 * subcomponent and injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.home.HomeFragment;
import com.lanvitix.lightify.ui.view.home.HomeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindHomeActivity {
    private ActivityBuilder_BindHomeActivity() {
    }

    // The key, not the module's class name, decides which instances this factory injects.
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    // HomeModule can depend on the HomeFragment instance bound by create.
    @Subcomponent(modules = HomeModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
