/*
 * Fills the injectable fields of a LocationSettingsActivity that already exists, because the
 * activity is built by the platform rather than by this injector. It holds six providers.
 * injectMembers reads each provider once and passes five base-activity dependencies to
 * BaseActivity_MembersInjector's static setters, then sets the screen's own presenter field. The
 * static injectLocationSettingsPresenter lets other code set that one field without creating the
 * whole injector.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationSettingsActivity_MembersInjector
		implements MembersInjector<LocationSettingsActivity> {
	private final Provider<ILogger> loggerProvider;
	private final Provider<INotificationManager> notificationManagerProvider;
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
	private final Provider<ILocationSettingsViewContract.ISystemSettingsPresenter> locationSettingsPresenterProvider;

	/**
	 * Only stores the providers, so a dependency that cannot be resolved fails during
	 * injectMembers, not here.
	 */
	public LocationSettingsActivity_MembersInjector (
			Provider<ILogger> loggerProvider,
			Provider<INotificationManager> notificationManagerProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<Navigator> navigatorProvider,
			Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
			Provider<ILocationSettingsViewContract.ISystemSettingsPresenter> locationSettingsPresenterProvider) {
		this.loggerProvider = loggerProvider;
		this.notificationManagerProvider = notificationManagerProvider;
		this.androidInjectorProvider = androidInjectorProvider;
		this.navigatorProvider = navigatorProvider;
		this.basePresenterImplProvider = basePresenterImplProvider;
		this.locationSettingsPresenterProvider = locationSettingsPresenterProvider;
	}

	/**
	 * A static equivalent of the constructor that returns the MembersInjector interface type.
	 */
	public static
	MembersInjector<LocationSettingsActivity> create (
			Provider<ILogger> loggerProvider,
			Provider<INotificationManager> notificationManagerProvider,
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<Navigator> navigatorProvider,
			Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
			Provider<ILocationSettingsViewContract.ISystemSettingsPresenter> locationSettingsPresenterProvider) {
		return new LocationSettingsActivity_MembersInjector(
				loggerProvider,
				notificationManagerProvider,
				androidInjectorProvider,
				navigatorProvider,
				basePresenterImplProvider,
				locationSettingsPresenterProvider);
	}

	@Override
	public void injectMembers (LocationSettingsActivity instance) {
		// Inherited fields are filled before the subclass field, and each provider is queried
		// exactly once per injectMembers call.
		BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
		BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
		BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
		// The activity receives the presenter through its contract interface type, not as
		// LocationSettingsPresenterImpl.
		injectLocationSettingsPresenter(instance, locationSettingsPresenterProvider.get());
	}

	public static
	void injectLocationSettingsPresenter (LocationSettingsActivity instance,
	                                      ILocationSettingsViewContract.ISystemSettingsPresenter locationSettingsPresenter) {
		// This is a direct field write, so locationSettingsPresenter must be visible within this
		// package, and a null argument is stored as it is.
		instance.locationSettingsPresenter = locationSettingsPresenter;
	}
}
