/*
 * Binds an injector factory for NestDetailActivity into the class-keyed injector map, and
 * NestDetailActivityModule supplies bindings that are visible only inside that activity's
 * subcomponent.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.nest.NestDetailActivity;
import com.lanvitix.lightify.ui.view.nest.NestDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNestDetailActivity {

    private ActivityBuilder_BindNestDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NestDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NestDetailActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {NestDetailActivityModule.class})
    public interface NestDetailActivitySubcomponent extends AndroidInjector<NestDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NestDetailActivity> {
        }
    }
}
