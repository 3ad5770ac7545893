/*
 * Registers ReorderSectionsActivity under its class in the injector map, with a subcomponent built
 * from ReorderSectionsModule supplying whatever the activity's injected members need beyond the
 * parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger 2 builder to provide the required fields to be injected into {@link ReorderSectionsActivity}
 */

@Module(subcomponents = ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReorderSections {

    private ActivityBuilder_BindReorderSections() {
    }

    /**
     * The return type must be AndroidInjector.Factory<?> so this entry fits the same map as every
     * other screen's factory, and the parameter type decides which subcomponent's factory is
     * stored.
     */
    @Binds
    @IntoMap
    @ClassKey(ReorderSectionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderSectionsActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {ReorderSectionsModule.class})
    public interface ReorderSectionsActivitySubcomponent extends AndroidInjector<ReorderSectionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReorderSectionsActivity> {
        }
    }
}
