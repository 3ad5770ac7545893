/*
 * Declares a subcomponent that injects GroupSceneWidgetProvider and binds its factory into the
 * class-keyed injector map. A dispatching injector finds it there by the provider's class.
 */
package com.lanvitix.lightify.r2.device.widget.view.di;

import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent.class)
public abstract class WidgetProviderModule_BindGroupSceneWidgetProviderKT {
    private WidgetProviderModule_BindGroupSceneWidgetProviderKT() {
    }

    /**
     * The abstract method is never called; the binding comes from the annotations alone.
     */
    @Binds
    @ClassKey(GroupSceneWidgetProvider.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupSceneWidgetProviderSubcomponent.Factory builder);

    @Subcomponent()
    public interface GroupSceneWidgetProviderSubcomponent extends AndroidInjector<GroupSceneWidgetProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupSceneWidgetProvider> {
        }
    }

}
