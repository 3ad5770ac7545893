/*
 * Sets the injected fields of an existing ColorPaletteActivity in two groups. First come five
 * fields inherited from the base activity, set through BaseActivity_MembersInjector. Then comes
 * the activity's own presenter field. Each injectMembers call pulls one value per provider in that
 * order. The presenter field is typed by the contract interface, so it receives whatever the graph
 * binds to IColorPaletteActivityPresenter.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ColorPaletteActivity_MembersInjector
    implements MembersInjector<ColorPaletteActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Kept apart from the presenter provider below: the activity receives a base presenter through
   * the base setter and, separately, its color-palette presenter, each from its own provider.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IColorPaletteActivityContract.IColorPaletteActivityPresenter>
      colorPaletteActivityPresenterProvider;

  public ColorPaletteActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IColorPaletteActivityContract.IColorPaletteActivityPresenter>
          colorPaletteActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.colorPaletteActivityPresenterProvider = colorPaletteActivityPresenterProvider;
  }

  public static MembersInjector<ColorPaletteActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IColorPaletteActivityContract.IColorPaletteActivityPresenter>
          colorPaletteActivityPresenterProvider) {
    return new ColorPaletteActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        colorPaletteActivityPresenterProvider);
  }

  /**
   * Only assigns fields, so the activity must already exist. Its own presenter is set last, after
   * all five base fields.
   */
  @Override
  public void injectMembers(ColorPaletteActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    injectColorPaletteActivityPresenter(instance, colorPaletteActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so colorPaletteActivityPresenter must stay accessible from this
   * package. The value is assigned without any null check here.
   */
  public static void injectColorPaletteActivityPresenter(
      ColorPaletteActivity instance,
      IColorPaletteActivityContract.IColorPaletteActivityPresenter colorPaletteActivityPresenter) {
    instance.colorPaletteActivityPresenter = colorPaletteActivityPresenter;
  }
}
