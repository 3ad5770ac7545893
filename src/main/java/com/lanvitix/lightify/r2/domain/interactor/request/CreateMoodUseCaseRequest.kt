/*
 * Holds a mood name, its group and a background image path.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

class CreateMoodUseCaseRequest(val moodName: String, val group: ImmutableGroup, val backImagePath: String)
