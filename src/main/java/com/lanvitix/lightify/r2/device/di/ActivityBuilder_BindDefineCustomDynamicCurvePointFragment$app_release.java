/*
 * Registers injection for DefineCustomDynamicCurvePointFragment: the bind method places this
 * subcomponent's factory in the map keyed by the fragment class, and injecting the fragment looks
 * it up, creates a subcomponent around that fragment and populates its members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release.DefineCustomDynamicCurvePointFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release {

    private ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release() {

    }

    /**
     * Injects custom point curve fragment.
     *
     * @param builder {@link DefineCustomDynamicCurvePointFragmentSubcomponent}
     * @return injector factory for {@link DefineCustomDynamicCurvePointFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(DefineCustomDynamicCurvePointFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DefineCustomDynamicCurvePointFragmentSubcomponent.Factory builder);

    /**
     * The same DefineCustomDynamicCurvePointModule is also installed by the define-point
     * activity's subcomponent; since each subcomponent is a separate graph, the fragment and the
     * activity get their own instances of any unscoped bindings from it.
     */
    @Subcomponent(modules = {DefineCustomDynamicCurvePointModule.class})
    public interface DefineCustomDynamicCurvePointFragmentSubcomponent extends AndroidInjector<DefineCustomDynamicCurvePointFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DefineCustomDynamicCurvePointFragment> {

        }
    }
}
