/*
 * Fills the injectable fields of an IssueReportingActivity that already exists, as a Dagger
 * MembersInjector. The constructor or create only stores six providers. Each injectMembers call
 * asks every provider for one value. It hands five of those values to the static setters of
 * BaseActivity_MembersInjector, which fill the fields the activity inherits, and then sets the
 * activity's own reportingPresenterImpl. The injector keeps nothing between calls except the
 * stored providers, so one instance can fill many activities.
 */
package com.lanvitix.lightify.ui.view.help.reportissue;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IssueReportingActivity_MembersInjector implements MembersInjector<IssueReportingActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The presenter typed as the base view contract is resolved from its own provider, separately
   * from reportingPresenterImpl, and nothing here ties the two to the same object.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IssueReportingPresenterImpl> reportingPresenterImplProvider;

  public IssueReportingActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IssueReportingPresenterImpl> reportingPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.reportingPresenterImplProvider = reportingPresenterImplProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<IssueReportingActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IssueReportingPresenterImpl> reportingPresenterImplProvider) {
    return new IssueReportingActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        reportingPresenterImplProvider);
  }

  /**
   * Inherited base fields are filled first and the subclass field last. Each provider's get runs
   * once per call, and if one throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(IssueReportingActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    injectReportingPresenterImpl(instance, reportingPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so reportingPresenterImpl must be at least package-visible in
   * IssueReportingActivity. Being public static, this setter lets other code set this one field
   * without building the whole injector.
   */
  public static void injectReportingPresenterImpl(
      IssueReportingActivity instance, IssueReportingPresenterImpl reportingPresenterImpl) {
    instance.reportingPresenterImpl = reportingPresenterImpl;
  }
}
