/*
 * Fills the fields of a sensor instruction activity: five base activity dependencies through the
 * base activity's static inject helpers, then the activity's own sensor instruction presenter.
 * Each injectMembers call resolves all six providers once and writes them in a fixed order, with
 * the activity's own presenter last. The presenter has the same interface type that the module
 * factory in this package returns.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SensorInstructionActivity_MembersInjector implements MembersInjector<SensorInstructionActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Two presenters reach the activity: a general base presenter for the base class and the
     * sensor instruction presenter below. They come from separate providers and are stored in
     * separate fields.
     */
    private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ISensorInstructionActivityContract.ISensorInstructionActivityPresenter> sensorInstructionPresenterProvider;

    public SensorInstructionActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISensorInstructionActivityContract.ISensorInstructionActivityPresenter> sensorInstructionPresenterProvider) {
        this.loggerProvider = loggerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.basePresenterImplProvider = basePresenterImplProvider;
        this.sensorInstructionPresenterProvider = sensorInstructionPresenterProvider;
    }

    public static MembersInjector<SensorInstructionActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISensorInstructionActivityContract.ISensorInstructionActivityPresenter> sensorInstructionPresenterProvider) {
        return new SensorInstructionActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, sensorInstructionPresenterProvider);
    }

    /**
     * Every provider is resolved on each call and nothing is cached between calls, so injecting
     * the same activity twice replaces all six fields.
     */
    @Override
    public void injectMembers(SensorInstructionActivity instance) {
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        BaseActivity_MembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        // The dispatching injector is passed in as a value like the others; it is stored in the
        // activity and not used here.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectBasePresenterImpl(instance, this.basePresenterImplProvider.get());
        injectSensorInstructionPresenter(instance, this.sensorInstructionPresenterProvider.get());
    }

    /**
     * Writes the field directly, so sensorInstructionPresenter must stay visible to this package,
     * and making it private would break this assignment. Because the method is static, it can set
     * the presenter without building a full injector.
     */
    public static void injectSensorInstructionPresenter(SensorInstructionActivity instance, ISensorInstructionActivityContract.ISensorInstructionActivityPresenter sensorInstructionPresenter) {
        instance.sensorInstructionPresenter = sensorInstructionPresenter;
    }
}
