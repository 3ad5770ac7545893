/*
 * Groups mood counts with mood names; nodeRespectiveMoodCount is zero unless a caller passes it.
 */
package com.lanvitix.lightify.r2.domain.interactor.response

class MoodInfo(val moodCount: Int,
               val moodForGroupCount: Int,
               val moodNames: List<String>,
               val nodeRespectiveMoodCount: Int = 0)
