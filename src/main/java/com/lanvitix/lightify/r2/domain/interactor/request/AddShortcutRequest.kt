package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType

/**
 * The id and kind of the item to add to the shortcuts.
 */
class AddShortcutRequest(val id: String, val type: ControllableItemType)
