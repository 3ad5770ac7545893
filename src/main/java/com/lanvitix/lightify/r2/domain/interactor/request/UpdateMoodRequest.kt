/*
 * Identifies a mood by id, with an optional new name and image path that stay changeable.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UpdateMoodRequest(val currentMoodID: String, var updatedName: String?, var moodImagePath: String?)
