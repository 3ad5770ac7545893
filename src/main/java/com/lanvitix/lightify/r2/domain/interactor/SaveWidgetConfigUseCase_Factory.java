/*
 * Supplies SaveWidgetConfigUseCase objects from providers of a widget manager, a background
 * executor and a UI thread. Each get resolves the three providers and passes them through
 * newInstance to the use case constructor. The factory caches nothing, so every call returns a new
 * use case object.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWidgetConfigUseCase_Factory implements Factory<SaveWidgetConfigUseCase> {
  /**
   * Holds the widget manager provider. The name wigetManagerProvider is used as it stands
   * throughout the file.
   */
  private final Provider<WidgetManager> wigetManagerProvider;

  private final Provider<IBackgroundThreadExecutor> executorProvider;

  private final Provider<IUIThread> threadProvider;

  public SaveWidgetConfigUseCase_Factory(Provider<WidgetManager> wigetManagerProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    this.wigetManagerProvider = wigetManagerProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves the widget manager, then the executor, then the UI thread, and passes them
   * positionally.
   */
  @Override
  public SaveWidgetConfigUseCase get() {  
    return newInstance(wigetManagerProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static SaveWidgetConfigUseCase_Factory create(Provider<WidgetManager> wigetManagerProvider, Provider<IBackgroundThreadExecutor> executorProvider, Provider<IUIThread> threadProvider) {  
    return new SaveWidgetConfigUseCase_Factory(wigetManagerProvider, executorProvider, threadProvider);
  }

  /**
   * Lets callers build the use case from an already resolved widget manager, executor and thread,
   * without providers.
   */
  public static SaveWidgetConfigUseCase newInstance(WidgetManager wigetManager, IBackgroundThreadExecutor executor, IUIThread thread) {  
    return new SaveWidgetConfigUseCase(wigetManager, executor, thread);
  }
}
