/*
 * Wires DashBoardActivity into dagger.android injection: the abstract bind method adds the
 * subcomponent factory to a map keyed by the activity class, and injecting a DashBoardActivity
 * looks up that key, creates a new DashBoardActivitySubcomponent around the instance and injects
 * it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 *
 * Entrance point for the dashboard activity.
 */
@Module(subcomponents = {ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.class})
public abstract class ActivityBuilder_BindDashBoardActivity {
    private ActivityBuilder_BindDashBoardActivity() {

    }

    /**
     * Injects Dashboard.
     *
     * @param builder {@link DashBoardActivitySubcomponent}
     * @return injector factory for {@link DashBoardActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(DashBoardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory builder);

    // Bindings from DashBoardActivityModule exist only inside this subcomponent, so other screens
    // cannot receive them through their own injectors.
    @Subcomponent(modules = {DashBoardActivityModule.class})
    public interface DashBoardActivitySubcomponent extends AndroidInjector<DashBoardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashBoardActivity> {

        }
    }
}
