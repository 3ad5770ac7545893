/*
 * Registers a subcomponent for MoodRemoteViewsService and puts its injector factory into the map
 * keyed by that class. A dispatching injector uses the map to inject a MoodRemoteViewsService
 * instance.
 */
package com.lanvitix.lightify.r2.device.widget.view.di;

import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent.class)
public abstract class SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory {
    private SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory() {
    }

    /**
     * The key is MoodRemoteViewsService, not a scene type; the map entry is found by this class
     * only.
     */
    @Binds
    @ClassKey(MoodRemoteViewsService.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodRemoteViewsServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface MoodRemoteViewsServiceSubcomponent extends AndroidInjector<MoodRemoteViewsService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodRemoteViewsService> {
        }
    }

}
