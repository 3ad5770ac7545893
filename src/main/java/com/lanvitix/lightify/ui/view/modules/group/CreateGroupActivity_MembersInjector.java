/*
 * Fills the injected fields of a CreateGroupActivity. Five base-activity dependencies are set
 * through BaseActivity_MembersInjector, and then the activity's own create-group presenter is set.
 * Each injectMembers call takes one value from every provider at that moment. The static
 * injectCreateGroupPresenterImpl lets other code set the presenter field without building a whole
 * injector.
 */
package com.lanvitix.lightify.ui.view.modules.group;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * This provider is separate from the create-group presenter provider below, so the base field
   * and the activity's own presenter field can receive different objects.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<ICreateGroupViewContract.ICreateGroupViewPresenter> createGroupPresenterImplProvider;

  /**
   * Only the providers are stored here, and none is resolved until injectMembers runs.
   */
  public CreateGroupActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ICreateGroupViewContract.ICreateGroupViewPresenter> createGroupPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.createGroupPresenterImplProvider = createGroupPresenterImplProvider;
  }

  /**
   * All six provider types differ, so arguments passed in the wrong order fail to compile instead
   * of wiring the wrong dependency.
   */
  public static MembersInjector<CreateGroupActivity> create(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ICreateGroupViewContract.ICreateGroupViewPresenter> createGroupPresenterImplProvider) {
    return new CreateGroupActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, createGroupPresenterImplProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // Base-class fields are set first and the create-group presenter last. If a provider throws
    // partway through, the fields before it are already set and the later ones are left untouched.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectCreateGroupPresenterImpl(instance, createGroupPresenterImplProvider.get());
  }

  public static void injectCreateGroupPresenterImpl(CreateGroupActivity instance,
      ICreateGroupViewContract.ICreateGroupViewPresenter createGroupPresenterImpl) {
    // The field is written directly, so it must not be private to CreateGroupActivity. No null
    // check is made at this point.
    instance.createGroupPresenterImpl = createGroupPresenterImpl;
  }
}
