/*
 * Sets each injected field of a GroupSceneWidgetProvider by direct assignment, one static method
 * per field; GroupSceneWidgetProvider_Factory calls them after construction. The fields must be
 * visible to this package. No check is made, so a null argument is stored as null.
 */
package com.lanvitix.lightify.module.widget;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase;

/**
 * Sets the injected fields of a GroupSceneWidgetProvider, one static method a field.
 */
public final class GroupSceneWidgetProvider_MembersInjector {
  /**
   * Private, so no instance is ever made; every member is static.
   */
  private GroupSceneWidgetProvider_MembersInjector() {
  }

  public static void injectToggleWidgetGroupUseCase(GroupSceneWidgetProvider instance,
      ChangeControllableItemStatusUseCase toggleWidgetGroupUseCase) {
    // Replaces any earlier value, so calling a method twice keeps the second argument.
    instance.toggleWidgetGroupUseCase = toggleWidgetGroupUseCase;
  }

  public static void injectApplyWidgetMoodUseCase(GroupSceneWidgetProvider instance,
      ApplyMoodUseCase applyWidgetMoodUseCase) {
    instance.applyWidgetMoodUseCase = applyWidgetMoodUseCase;
  }

  public static void injectWidgetManager(GroupSceneWidgetProvider instance,
      IWidgetManager widgetManager) {
    instance.widgetManager = widgetManager;
  }

  public static void injectLogger(GroupSceneWidgetProvider instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectRefreshSessionUseCase(GroupSceneWidgetProvider instance,
      RefreshSessionUseCase refreshSessionUseCase) {
    instance.refreshSessionUseCase = refreshSessionUseCase;
  }

  public static void injectNetworkUtil(GroupSceneWidgetProvider instance, INetwork networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
