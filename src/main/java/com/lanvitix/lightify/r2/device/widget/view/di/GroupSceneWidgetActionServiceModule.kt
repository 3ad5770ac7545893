/*
 * Abstract class with one abstract method returning a GroupSceneWidgetActionExecutor; the class
 * and the method carry no Dagger annotations.
 */
package com.lanvitix.lightify.r2.device.widget.view.di

import com.lanvitix.lightify.r2.device.widget.view.GroupSceneWidgetActionExecutor

abstract class GroupSceneWidgetActionServiceModule {
    abstract fun providesListRemoteViewsFactory(): GroupSceneWidgetActionExecutor
}
