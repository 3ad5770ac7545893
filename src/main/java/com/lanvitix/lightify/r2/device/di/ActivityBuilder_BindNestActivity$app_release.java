/*
 * Makes NestActivity injectable by declaring a subcomponent built from NestActivityModule and
 * binding that subcomponent's factory into the injector map under the NestActivity class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.nest.NestActivity;
import com.lanvitix.lightify.ui.view.nest.NestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNestActivity$app_release {

    private ActivityBuilder_BindNestActivity$app_release() {
    }

    /**
     * Without this entry the dispatching injector has no factory for NestActivity, and injecting
     * it fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(NestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NestActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {NestActivityModule.class})
    public interface NestActivitySubcomponent extends AndroidInjector<NestActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NestActivity> {
        }
    }
}
