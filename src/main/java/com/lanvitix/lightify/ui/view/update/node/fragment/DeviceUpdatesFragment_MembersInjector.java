/*
 * Assigns the presenter to a DeviceUpdatesFragment. injectMembers requests one presenter from the
 * held provider per call and writes it through the static helper, which sets the field directly
 * and so needs it visible in this package.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUpdatesFragment_MembersInjector implements MembersInjector<DeviceUpdatesFragment> {
    private final Provider<IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter> deviceUpdatesFragmentPresenterProvider;

    public DeviceUpdatesFragment_MembersInjector(Provider<IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
        this.deviceUpdatesFragmentPresenterProvider = deviceUpdatesFragmentPresenterProvider;
    }

    public static MembersInjector<DeviceUpdatesFragment> create(Provider<IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
        return new DeviceUpdatesFragment_MembersInjector(deviceUpdatesFragmentPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceUpdatesFragment instance) {
        // Each call asks the provider again, so injecting the same fragment twice replaces its
        // presenter with whatever the provider returns the second time.
        injectDeviceUpdatesFragmentPresenter(instance, deviceUpdatesFragmentPresenterProvider.get());
    }

    public static void injectDeviceUpdatesFragmentPresenter(DeviceUpdatesFragment instance, IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter deviceUpdatesFragmentPresenter) {
        // Plain field write with no null check; the provider chain guarantees a non-null value.
        instance.deviceUpdatesFragmentPresenter = deviceUpdatesFragmentPresenter;
    }
}
