/*
 * Holds a new name and icon name for a group, which may be null.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

class UpdateGroupNameRequest(val updatedName: String, val currentGroup: ImmutableGroup?, val groupIconName: String)
