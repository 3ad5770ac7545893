/*
 * Registers injection for CreateSchedulerDynamicPresetFragment: the bind method adds this
 * subcomponent's factory to a map keyed by the fragment class, and injecting the fragment looks up
 * that key, creates a subcomponent holding the fragment plus DynamicPresetModule's bindings, and
 * injects it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.scheduler.CreateSchedulerDynamicPresetFragment;
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module, so
 * DynamicPresetModule's bindings can depend on objects that parent provides.
 */
@Module(subcomponents = ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDynamicPresetScheduleFragment$app_release {

    private ActivityBuilder_BindDynamicPresetScheduleFragment$app_release() {
    }

    /**
     * Injects scheduler dynamic preset fragment.
     *
     * @param builder {@link CreateSchedulerDynamicPresetFragmentSubcomponent}
     * @return injector factory for {@link CreateSchedulerDynamicPresetFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(CreateSchedulerDynamicPresetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final CreateSchedulerDynamicPresetFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {DynamicPresetModule.class})
    public interface CreateSchedulerDynamicPresetFragmentSubcomponent extends AndroidInjector<CreateSchedulerDynamicPresetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateSchedulerDynamicPresetFragment> {

        }
    }
}
