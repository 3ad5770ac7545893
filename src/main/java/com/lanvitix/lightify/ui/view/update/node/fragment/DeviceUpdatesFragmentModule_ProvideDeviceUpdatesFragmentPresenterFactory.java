/*
 * Supplies the fragment's presenter as its contract interface. Each get() asks the held provider
 * for a DeviceUpdatesFragmentPresenterImpl and passes it, with the module, to the module's
 * provideDeviceUpdatesFragmentPresenter method. The static create and
 * provideDeviceUpdatesFragmentPresenter methods let callers build the factory or run the provision
 * without an instance.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory implements Factory<IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter> {
    /**
     * Module whose provide method maps the implementation to the interface; it is held so every
     * get() goes through the same module object.
     */
    private final DeviceUpdatesFragmentModule module;
    /**
     * Source of implementation objects; this factory keeps no instance, so any reuse across get()
     * calls depends on this provider alone.
     */
    private final Provider<DeviceUpdatesFragmentPresenterImpl> deviceUpdatesFragmentFragmentPresenterProvider;

    public DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory(DeviceUpdatesFragmentModule module, Provider<DeviceUpdatesFragmentPresenterImpl> deviceUpdatesFragmentFragmentPresenterProvider) {
        this.module = module;
        this.deviceUpdatesFragmentFragmentPresenterProvider = deviceUpdatesFragmentFragmentPresenterProvider;
    }

    @Override
    public IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter get() {
        return provideDeviceUpdatesFragmentPresenter(module, deviceUpdatesFragmentFragmentPresenterProvider.get());
    }

    public static DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory create(DeviceUpdatesFragmentModule module, Provider<DeviceUpdatesFragmentPresenterImpl> deviceUpdatesFragmentFragmentPresenterProvider) {
        return new DeviceUpdatesFragmentModule_ProvideDeviceUpdatesFragmentPresenterFactory(module, deviceUpdatesFragmentFragmentPresenterProvider);
    }

    public static IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter provideDeviceUpdatesFragmentPresenter(DeviceUpdatesFragmentModule instance, DeviceUpdatesFragmentPresenterImpl fragmentPresenter) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a missing presenter fails at injection time rather than later inside the fragment.
        return Preconditions.checkNotNull(instance.provideDeviceUpdatesFragmentPresenter(fragmentPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
