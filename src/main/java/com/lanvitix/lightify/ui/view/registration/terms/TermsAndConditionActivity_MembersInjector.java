/*
 * Fills the dependencies of a TermsAndConditionActivity that already exists. It holds six
 * providers: five values are written through the base activity's injector helpers, and the sixth
 * goes straight into the activity's presenter field. The constructor and create() only store the
 * providers. Nothing is fetched until injectMembers runs, so each injection pulls values from the
 * providers at that moment.
 */
package com.lanvitix.lightify.ui.view.registration.terms;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TermsAndConditionActivity_MembersInjector implements MembersInjector<TermsAndConditionActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Presenter for the shared base activity contract. It is separate from the terms presenter held
   * below, and both end up on the same activity.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Source of the screen-specific presenter that injectTermsAndConditionPresenter writes.
   */
  private final Provider<ITermsAndConditionContract.ITermsAndConditionPresenter> termsAndConditionPresenterProvider;

  public TermsAndConditionActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITermsAndConditionContract.ITermsAndConditionPresenter> termsAndConditionPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.termsAndConditionPresenterProvider = termsAndConditionPresenterProvider;
  }

  public static MembersInjector<TermsAndConditionActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITermsAndConditionContract.ITermsAndConditionPresenter> termsAndConditionPresenterProvider) {
    return new TermsAndConditionActivity_MembersInjector(
            loggerProvider,
            notificationManagerProvider,
            androidInjectorProvider,
            navigatorProvider,
            basePresenterImplProvider,
            termsAndConditionPresenterProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionActivity instance) {
    // Base class members are set first, so the logger, notification manager, android injector,
    // navigator and base presenter are already in place before the terms presenter is written.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Every get() happens inside this call, so a second injectMembers on the same activity asks
    // each provider again and overwrites the earlier values.
    injectTermsAndConditionPresenter(instance, termsAndConditionPresenterProvider.get());
  }

  public static void injectTermsAndConditionPresenter(
      TermsAndConditionActivity instance,
      ITermsAndConditionContract.ITermsAndConditionPresenter termsAndConditionPresenter) {
    // This is a direct field write, so the field has to stay visible to this package; making it
    // private would stop this line compiling. A null argument is stored as is, with no check here.
    instance.termsAndConditionPresenter = termsAndConditionPresenter;
  }
}
