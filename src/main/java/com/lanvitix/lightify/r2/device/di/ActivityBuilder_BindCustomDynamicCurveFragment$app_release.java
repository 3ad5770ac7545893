/*
 * Registers how a CreateEditCustomDynamicCurveFragment gets its dependencies under dagger.android.
 * The bind method puts this subcomponent's factory into a class-keyed injector map. When injection
 * is requested for that fragment, the matching factory builds a fresh subcomponent holding the
 * fragment and its module bindings, then fills the fragment's injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * its graph can use that parent's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindCustomDynamicCurveFragment$app_release {
    private ActivityBuilder_BindCustomDynamicCurveFragment$app_release() {
    }

    /**
     * Injects custom dynamic curve fragment
     *
     * @param builder {@link CreateEditCustomDynamicCurveFragmentSubcomponent}
     * @return injector factory for the custom dynamic curve fragment
     */
    @Binds
    @IntoMap
    @ClassKey(CreateEditCustomDynamicCurveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final CreateEditCustomDynamicCurveFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {CreateEditCustomDynamicCurveModule.class})
    public interface CreateEditCustomDynamicCurveFragmentSubcomponent extends AndroidInjector<CreateEditCustomDynamicCurveFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateEditCustomDynamicCurveFragment> {

        }
    }
}
