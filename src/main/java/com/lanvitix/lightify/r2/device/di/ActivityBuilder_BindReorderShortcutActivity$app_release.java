/*
 * Binds the injector factory for ReorderByCategoryActivity into the class-keyed injector map; the
 * map key is that activity's class, and the subcomponent installs ReorderShortcutModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 builder to provide the required fields to be injected into {@link ReorderByCategoryActivity}
 */

@Module(subcomponents = ActivityBuilder_BindReorderShortcutActivity$app_release.ReorderByCategoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReorderShortcutActivity$app_release {

    private ActivityBuilder_BindReorderShortcutActivity$app_release() {
    }

    /**
     * The key is ReorderByCategoryActivity rather than any shortcut class, so injection only
     * reaches that activity, and the module's name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(ReorderByCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderByCategoryActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {ReorderShortcutModule.class})
    public interface ReorderByCategoryActivitySubcomponent extends AndroidInjector<ReorderByCategoryActivity> {
        // create binds the activity instance into the new subcomponent before injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReorderByCategoryActivity> {
        }
    }
}
