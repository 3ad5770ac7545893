/*
 * Builds a fresh GroupSceneWidgetProvider on every get call, for the dagger Factory interface. The
 * constructor only keeps the six Providers, and nothing is resolved until get. get makes the
 * object with its no-argument constructor, asks each Provider for a value and sets it through
 * GroupSceneWidgetProvider_MembersInjector. create is a static shortcut to the constructor with
 * the same parameter order.
 */
package com.lanvitix.lightify.module.widget;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a GroupSceneWidgetProvider with its no-argument constructor and fills its injected fields.
 */
public final class GroupSceneWidgetProvider_Factory implements Factory<GroupSceneWidgetProvider> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<ChangeControllableItemStatusUseCase> toggleWidgetGroupUseCaseProvider;

  private final Provider<ApplyMoodUseCase> applyWidgetMoodUseCaseProvider;

  private final Provider<INetwork> networkUtilProvider;

  private final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  /**
   * Keeping the Providers instead of their values lets each get call receive whatever the binding
   * supplies at that moment, new or shared depending on its scope.
   */
  public GroupSceneWidgetProvider_Factory(Provider<ILogger> loggerProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ChangeControllableItemStatusUseCase> toggleWidgetGroupUseCaseProvider,
      Provider<ApplyMoodUseCase> applyWidgetMoodUseCaseProvider,
      Provider<INetwork> networkUtilProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.toggleWidgetGroupUseCaseProvider = toggleWidgetGroupUseCaseProvider;
    this.applyWidgetMoodUseCaseProvider = applyWidgetMoodUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
  }

  @Override
  public GroupSceneWidgetProvider get() {
    // A new instance on every call; nothing here keeps the last one.
    GroupSceneWidgetProvider instance = new GroupSceneWidgetProvider();
    // Fields are set in a fixed order, from the logger first to the session use case last, each
    // from a fresh Provider.get call. If one Provider throws, the half-filled instance is dropped
    // and the exception reaches the caller.
    GroupSceneWidgetProvider_MembersInjector.injectLogger(instance, loggerProvider.get());
    GroupSceneWidgetProvider_MembersInjector.injectWidgetManager(instance, widgetManagerProvider.get());
    GroupSceneWidgetProvider_MembersInjector.injectToggleWidgetGroupUseCase(instance, toggleWidgetGroupUseCaseProvider.get());
    GroupSceneWidgetProvider_MembersInjector.injectApplyWidgetMoodUseCase(instance, applyWidgetMoodUseCaseProvider.get());
    GroupSceneWidgetProvider_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    GroupSceneWidgetProvider_MembersInjector.injectRefreshSessionUseCase(instance, refreshSessionUseCaseProvider.get());
    return instance;
  }

  public static GroupSceneWidgetProvider_Factory create(Provider<ILogger> loggerProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<ChangeControllableItemStatusUseCase> toggleWidgetGroupUseCaseProvider,
      Provider<ApplyMoodUseCase> applyWidgetMoodUseCaseProvider,
      Provider<INetwork> networkUtilProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider) {
    // Arguments are passed on in the declared order. Because every Provider has a different type,
    // swapping two of them is a compile error.
    return new GroupSceneWidgetProvider_Factory(loggerProvider, widgetManagerProvider,
        toggleWidgetGroupUseCaseProvider, applyWidgetMoodUseCaseProvider, networkUtilProvider,
        refreshSessionUseCaseProvider);
  }
}
