/*
 * Sets the injectable fields of an existing SelectDeviceActivity from six providers. Five fill
 * fields inherited from the base activity, written through the static setters of
 * BaseActivity_MembersInjector. The screen's own presenter is written through this class's static
 * setter. The providers are kept for the injector's lifetime, and each is asked for a value on
 * every injectMembers call, so whether two activities share an object depends on how that provider
 * is bound.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectDeviceActivity_MembersInjector implements MembersInjector<SelectDeviceActivity> {
	private final Provider<ILogger> loggerProvider;

	private final Provider<INotificationManager> notificationManagerProvider;

	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<Navigator> navigatorProvider;

	/**
	 * Supplies the base presenter, which is injected separately from the screen-specific presenter
	 * below, so the activity ends up holding both.
	 */
	private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

	private final Provider<ISelectDeviceContract.ISelectDevicePresenter> scheduleSelectDevicePresenterProvider;

	public SelectDeviceActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISelectDeviceContract.ISelectDevicePresenter> scheduleSelectDevicePresenterProvider) {
		this.loggerProvider = loggerProvider;
		this.notificationManagerProvider = notificationManagerProvider;
		this.androidInjectorProvider = androidInjectorProvider;
		this.navigatorProvider = navigatorProvider;
		this.basePresenterImplProvider = basePresenterImplProvider;
		this.scheduleSelectDevicePresenterProvider = scheduleSelectDevicePresenterProvider;
	}

	/**
	 * Forwards to the constructor without checks, so a null provider only shows up when
	 * injectMembers calls get() on it.
	 */
	public static MembersInjector<SelectDeviceActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISelectDeviceContract.ISelectDevicePresenter> scheduleSelectDevicePresenterProvider) {
		return new SelectDeviceActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, scheduleSelectDevicePresenterProvider);
	}

	/**
	 * Base-class fields are filled before the screen's own presenter. Nothing is called on the
	 * instance here; it only receives references, so it has to be injected before it uses any of
	 * them.
	 */
	@Override
	public void injectMembers(SelectDeviceActivity instance) {
		BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
		BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
		BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
		injectScheduleSelectDevicePresenter(instance, scheduleSelectDevicePresenterProvider.get());
	}

	/**
	 * Assigns the field directly rather than through a setter, so scheduleSelectDevicePresenter
	 * must stay non-private and reachable from this package; a null argument is stored as is.
	 */
	public static void injectScheduleSelectDevicePresenter(SelectDeviceActivity instance, ISelectDeviceContract.ISelectDevicePresenter scheduleSelectDevicePresenter) {
		instance.scheduleSelectDevicePresenter = scheduleSelectDevicePresenter;
	}
}
