/*
 * Registers MdnsService in the same class-keyed injector map the activities use, so the service
 * can have its fields injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.mdns.MdnsService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.class)
public abstract class ActivityBuilder_BindMdnsService$app_release {
    private ActivityBuilder_BindMdnsService$app_release() {}

    @Binds
    @IntoMap
    @ClassKey(MdnsService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.Factory builder);

    /**
     * Lists no modules, so everything injected into MdnsService must come from the parent
     * component; a dependency the parent lacks fails at build time.
     */
    @Subcomponent
    public interface MdnsServiceSubcomponent
            extends AndroidInjector<MdnsService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MdnsService> {
        }
    }
}
