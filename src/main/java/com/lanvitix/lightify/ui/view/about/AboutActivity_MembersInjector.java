/*
 * Fills the fields of an AboutActivity that has already been created. Five providers feed the
 * members it shares with the base activity, each set through BaseActivity_MembersInjector. A sixth
 * provider feeds the activity's own urlViewWithTermsPresenterImpl field, which is written
 * directly. injectMembers sets the base members first and the activity's field last.
 */
package com.lanvitix.lightify.ui.view.about;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The base presenter and the about presenter come from separate providers. The activity
   * therefore holds two presenter references, and whether they point to the same object depends
   * only on the bindings behind the providers.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IAboutViewContract.IURLViewWithTermsMVPPresenter> urlViewWithTermsPresenterImplProvider;

  /**
   * Stores the providers without null checks; a null one fails only inside injectMembers, after
   * any earlier members are set.
   */
  public AboutActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAboutViewContract.IURLViewWithTermsMVPPresenter> urlViewWithTermsPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.urlViewWithTermsPresenterImplProvider = urlViewWithTermsPresenterImplProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAboutViewContract.IURLViewWithTermsMVPPresenter> urlViewWithTermsPresenterImplProvider) {
    return new AboutActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        urlViewWithTermsPresenterImplProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Each provider is called once per injectMembers call, and the base-class members are set
    // before the field declared by AboutActivity.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Assigned directly rather than through a helper, which requires the field to be visible from
    // this package; the static method below performs the same single assignment.
    instance.urlViewWithTermsPresenterImpl = urlViewWithTermsPresenterImplProvider.get();
  }

  /**
   * Sets only the presenter field, touching neither the base members nor any provider, for callers
   * that already hold a presenter instance.
   */
  public static void injectUrlViewWithTermsPresenterImpl(
      AboutActivity instance, IAboutViewContract.IURLViewWithTermsMVPPresenter urlViewWithTermsPresenterImpl) {
    instance.urlViewWithTermsPresenterImpl = urlViewWithTermsPresenterImpl;
  }
}
