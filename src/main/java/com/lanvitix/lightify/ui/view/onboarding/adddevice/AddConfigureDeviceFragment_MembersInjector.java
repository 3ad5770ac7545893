/*
 * Fills the iConfigDevicePresenter field of an existing AddConfigureDeviceFragment with a
 * presenter taken from the stored provider. injectMembers fetches the presenter and delegates to
 * the static injectIConfigDevicePresenter, which assigns the field.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConfigureDeviceFragment_MembersInjector
		implements MembersInjector<AddConfigureDeviceFragment> {
	private final Provider<IConfigureDeviceContract.IConfigDevicePresenter> iConfigDevicePresenterProvider;

	public AddConfigureDeviceFragment_MembersInjector(
			Provider<IConfigureDeviceContract.IConfigDevicePresenter> iConfigDevicePresenterProvider) {
		this.iConfigDevicePresenterProvider = iConfigDevicePresenterProvider;
	}

	public static MembersInjector<AddConfigureDeviceFragment> create(
			Provider<IConfigureDeviceContract.IConfigDevicePresenter> iConfigDevicePresenterProvider) {
		return new AddConfigureDeviceFragment_MembersInjector(iConfigDevicePresenterProvider);
	}

	@Override
	public void injectMembers(AddConfigureDeviceFragment instance) {
		injectIConfigDevicePresenter(instance, iConfigDevicePresenterProvider.get());
	}

	public static void injectIConfigDevicePresenter(
			AddConfigureDeviceFragment instance,
			IConfigureDeviceContract.IConfigDevicePresenter iConfigDevicePresenter) {
		// Direct assignment needs the field to be visible from this package, and calling this
		// again replaces whatever presenter was set before.
		instance.iConfigDevicePresenter = iConfigDevicePresenter;
	}
}
