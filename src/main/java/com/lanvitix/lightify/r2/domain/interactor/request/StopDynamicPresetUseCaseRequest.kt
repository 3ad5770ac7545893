/*
 * Wraps the IControllableItem whose dynamic preset is to be stopped.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

class StopDynamicPresetUseCaseRequest (val item: IControllableItem)
