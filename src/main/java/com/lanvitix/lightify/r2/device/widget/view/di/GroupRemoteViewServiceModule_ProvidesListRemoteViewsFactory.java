/*
 * Registers a Dagger subcomponent for GroupRemoteViewsService and adds its injector factory to the
 * class-keyed multibinding map. A dispatching Android injector can then look the factory up by the
 * service's class and inject the service's members.
 */
package com.lanvitix.lightify.r2.device.widget.view.di;

import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent.class)
public abstract class GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory {
    private GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory() {
    }

    /**
     * Two entries with the same class key in this map stop the graph from building.
     */
    @Binds
    @ClassKey(GroupRemoteViewsService.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupRemoteViewsServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface GroupRemoteViewsServiceSubcomponent extends AndroidInjector<GroupRemoteViewsService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupRemoteViewsService> {
        }
    }

}
