/*
 * Supplies the location settings screen's presenter, typed as its contract interface, by passing a
 * LocationSettingsPresenterImpl taken from the given provider to the module's provides method. get
 * resolves the implementation on each call and routes it through the static
 * provideLocationSettingsPresenter, which rejects a null result.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory implements Factory<ILocationSettingsViewContract.ISystemSettingsPresenter> {

    private final LocationSettingsActivityModule module;
    private final Provider<LocationSettingsPresenterImpl> locationSettingsPresenterProvider;

    public LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory(
            LocationSettingsActivityModule module,
            Provider<LocationSettingsPresenterImpl> locationSettingsPresenterProvider) {
        this.module = module;
        this.locationSettingsPresenterProvider = locationSettingsPresenterProvider;
    }

    @Override
    public ILocationSettingsViewContract.ISystemSettingsPresenter get() {
        // The provider is queried on every get call, so whether callers share one presenter
        // depends on how that provider is scoped.
        return provideLocationSettingsPresenter(module, locationSettingsPresenterProvider.get());
    }

    public static LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory create(
            LocationSettingsActivityModule module,
            Provider<LocationSettingsPresenterImpl> locationSettingsPresenterProvider) {
        return new LocationSettingsActivityModule_ProvideLocationSettingsPresenterFactory(module, locationSettingsPresenterProvider);
    }

    public static ILocationSettingsViewContract.ISystemSettingsPresenter provideLocationSettingsPresenter(
            LocationSettingsActivityModule instance, LocationSettingsPresenterImpl locationSettingsPresenter) {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // it does not reach the activity as an unset presenter.
        return Preconditions.checkNotNull(
                instance.provideLocationSettingsPresenter(locationSettingsPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
