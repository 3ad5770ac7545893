/*
 * Lets DeleteAccountActivity be injected through dagger.android: the bind method maps the activity
 * class to this subcomponent's factory, and an injection call for the activity resolves that
 * entry, builds the subcomponent with DeleteAccountActivityModule and the activity instance, and
 * injects its fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 
 * Entrance point for the delete account activity.
 */
@Module(subcomponents = {ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.class})
public abstract class ActivityBuilder_BindDeleteAccountActivity {
    private ActivityBuilder_BindDeleteAccountActivity() {

    }

    /**
     * Injects delete account activity.
     *
     * @param builder {@link DeleteAccountActivitySubcomponent}
     * @return injector factory for {@link DeleteAccountActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(DeleteAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory builder);

    // The subcomponent has no scope annotation, so Dagger rejects any scoped binding placed in
    // DeleteAccountActivityModule at compile time.
    @Subcomponent(modules = {DeleteAccountActivityModule.class})
    public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {

        }
    }
}
