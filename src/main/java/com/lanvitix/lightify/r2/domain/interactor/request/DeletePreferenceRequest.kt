/*
 * Wraps the list of preference items to delete; it may be empty.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel

class DeletePreferenceRequest(
    val list: List<DeletePreferencesItemModel>
)
