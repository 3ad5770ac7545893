/*
 * Gives OrganiserFragment its injector: the fragment's class keys an entry in the injector map
 * whose value is the factory of a subcomponent built from OrganiseFragmentModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentModule;
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 builder to provide the required fields to be injected into {@link OrganiserFragment}
 */

@Module(subcomponents = ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindOrganiserFragment$app_release {

    private ActivityBuilder_BindOrganiserFragment$app_release() {
    }

    /**
     * The map holds a Provider of each factory, so this subcomponent factory is only obtained when
     * an OrganiserFragment is actually injected.
     */
    @Binds
    @IntoMap
    @ClassKey(OrganiserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrganiserFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {OrganiseFragmentModule.class})
    public interface OrganiserFragmentSubcomponent extends AndroidInjector<OrganiserFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrganiserFragment> {
        }
    }
}
